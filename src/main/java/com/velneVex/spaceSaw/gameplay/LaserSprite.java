/*
 * Builds a frame sprite that takes a 168 by 168 region of the game2 texture and draws it as an
 * iconSize square, with centered set and its position starting at the origin. resetCrop is called
 * last, after both rectangles are filled in.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class LaserSprite extends FrameSprite {

    public LaserSprite() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
        sourceRect = new Bounds();
        drawRect = new Bounds();
        sourceRect.left = 336;
        sourceRect.right = 224;
        sourceRect.width = 168;
        sourceRect.height = 168;
        drawRect.height = Settings.iconSize;
        drawRect.width = Settings.iconSize;
        height = Settings.iconSize;
        width = Settings.iconSize;
        drawRect.left = 0;
        posX = 0;
        drawRect.top = 0;
        posY = 0;
        centered = true;
        resetCrop();
    }
}
