/*
 * Crops a fixed region of the given texture and draws it as a banner at the configured x, offset
 * below the field's top border. Its height is derived from the configured width.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class BannerSprite extends FrameSprite {

    public BannerSprite(TextureSlot texture) {
        super(texture);

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 0;
        sourceRect.right = 834;
        sourceRect.width = 512;
        sourceRect.height = 56;

        drawRect.width = Settings.bannerWidth;
        // Height keeps a 0.109 ratio to width, truncated by the cast: a width of 500 gives 54.5,
        // drawn as 54.
        drawRect.height = (int) (drawRect.width * 0.109);
        drawRect.left = Settings.bannerX;
        drawRect.top = GameScreen.borderTop + Settings.bannerOffsetY;

        this.resetCrop();
    }
}
