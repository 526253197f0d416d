/*
 * Sizes a gauge sprite cut from the store texture so its drawn height keeps the crop's aspect
 * ratio, starting at Settings.gaugeWidth; setWidth2 resizes it the same way later.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class Gauge extends FrameSprite {

    Gauge(){
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.store));
        this.sourceRect = new Bounds();
        this.drawRect = new Bounds();
        this.sourceRect.left = 0;
        this.sourceRect.right = 512;
        this.sourceRect.width = 280;
        this.sourceRect.height = 60;
        this.drawRect.left = 0;
        this.posX = 0;
        this.drawRect.top = 0;
        this.posY = 0;
        this.width = this.drawRect.width = Settings.gaugeWidth;
        // The factor 0.2142857 is 60/280, the source crop's height over its width, so a 560-wide
        // gauge comes out about 120 high, with the cast dropping any fraction.
        this.drawRect.height = this.height = (int)((float)this.width*0.21428571428571f);
        this.centered = true;
        super.resetCrop();
    }

    public void setWidth2(int w){
        this.drawRect.width=this.width = w;
        this.drawRect.height =this.height = (int)((float)w*0.21428571428571f);
    }
 }
