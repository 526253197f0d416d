/*
 * Draws the whole 1024x1024 source area as a square as tall as the screen, at the top and centered
 * across the screen width.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Square sprite as tall as the screen, centered horizontally.
 */
public class CenteredSprite extends FrameSprite {

    public CenteredSprite(TextureSlot texture) {
        super(texture);

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 0;
        sourceRect.right = 1024;
        sourceRect.width = 1024;
        sourceRect.height = 1024;

        drawRect.width = drawRect.height = Settings.screenHeight;
        // For example, an 800x480 screen gives left = (800 - 480)/2 = 160.
        drawRect.left = (Settings.screenWidth - drawRect.width)/2;
        drawRect.top = 0;

        resetCrop();
    }

}
