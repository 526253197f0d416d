/*
 * Crops a 40 by 40 region of the texture and stretches it over the whole screen, from the origin
 * to the configured screen width and height.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class LogoSprite extends FrameSprite {
    public LogoSprite(TextureSlot texture) {
        super(texture);

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 376;
        sourceRect.right = 254;
        sourceRect.width = 40;
        sourceRect.height = 40;

        drawRect.left = 0;
        drawRect.top = 0;
        // A square source is scaled to the screen's shape, so it is stretched unevenly whenever
        // the screen is not square.
        drawRect.width = Settings.screenWidth;
        drawRect.height = Settings.screenHeight;

        this.resetCrop();
    }
}
