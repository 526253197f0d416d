package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Full-width strip cut from the given texture.
 */
public class Backdrop extends FrameSprite {

    public Backdrop(TextureSlot texture) {
        super(texture);

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 0;
        sourceRect.right = 695;
        sourceRect.width = 512;
        sourceRect.height = 171;

        // The strip starts at the left edge, and its top comes from Settings.backdropY.
        posX = 0.0f;
        drawRect.left = (int) 0.0f;
        drawRect.top = (int) (posY = Settings.backdropY);
        // drawRect.width and width both get the full screen width, and the height is derived from
        // it. For example, a screen 800 wide gives (int)(800 × 0.333) = 266.
        drawRect.width = width = Settings.screenWidth;

        // height keeps the aspect ratio of the 512x171 source area
        drawRect.height = height = (int)(drawRect.width*0.333);

        // Called only after both rectangles are filled in.
        resetCrop();
    }

}
