/*
 * Builds the fully opaque, icon-sized marker that Celebration draws while visible, cut from the
 * game texture at left 161 with the same 152 by 152 crop that Celebration uses at left 0.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Class for indicator
 */
class Indicator extends FrameSprite {

    /**
     * The owner class.
     */
    final Celebration owner;

    /**
     * Constructor for indicator class
     */
    public Indicator(Celebration celebration) {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game));
        this.owner = celebration;
        this.sourceRect = new Bounds();
        this.drawRect = new Bounds();
        this.sourceRect.left = 161;
        this.sourceRect.right = 987;
        this.sourceRect.width = 152;
        this.sourceRect.height = 152;
        this.centered = true;
        this.drawRect.height = this.drawRect.width = this.height = this.width = Settings.iconSize;
        this.posX = this.drawRect.left = Settings.indicatorX - Settings.baseSize;
        // This starting spot holds only until Celebration's setX or setY is called, since those
        // pass the owner's coordinates on to this sprite.
        this.posY = this.drawRect.top = GameScreen.borderTop - Settings.indicatorOffsetY;
        this.alpha = 1;
        super.resetCrop();
    }

}
