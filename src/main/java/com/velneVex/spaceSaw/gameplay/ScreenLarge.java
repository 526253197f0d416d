/*
 * Sets up a banner sprite from a 240 by 60 region of the game2 texture, drawn bannerWidth wide at
 * x bannerX and y 0. Its height keeps the source's 4:1 shape, and the int cast truncates, so a
 * width of 330 gives a height of 82.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class ScreenLarge extends FrameSprite {

    public ScreenLarge() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
        sourceRect = new Bounds();
        drawRect = new Bounds();
        sourceRect.left = 0;
        sourceRect.right = 912;
        sourceRect.width = 240;
        sourceRect.height = 60;
        width = drawRect.width = Settings.bannerWidth;
        height = drawRect.height = (int) (drawRect.width * 0.25); // a quarter of the width
        drawRect.left = Settings.bannerX;
        drawRect.top = 0;
        posX = Settings.bannerX;
        posY = 0;
        resetCrop();
    }
}
