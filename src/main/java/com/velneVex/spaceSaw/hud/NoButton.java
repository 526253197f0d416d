package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Square button cut from the given texture
 */
public class NoButton extends FrameSprite {

    public NoButton(TextureSlot texture) {
        super(texture);

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 128;
        sourceRect.right = 523;
        sourceRect.width = 138;
        sourceRect.height = 138;

        // Sits at x = secondButtonX. YesButton shares the y and size, and differs only in x and
        // sourceRect.left.
        drawRect.left = (int) (posX = Settings.secondButtonX);
        drawRect.top = (int) (posY = Settings.wideButtonY);
        // One value for drawRect.height, drawRect.width, height and width keeps the button square
        // at largeButtonSize.
        drawRect.height = drawRect.width = height = width = Settings.largeButtonSize;

        resetCrop();
    }

}
