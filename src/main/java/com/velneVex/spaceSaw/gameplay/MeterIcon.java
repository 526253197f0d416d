/*
 * Icon of a PercentMeter, padded in from the meter's left edge. It has a configured height, a
 * width derived from that height, and sits vertically within the meter's row.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class MeterIcon extends FrameSprite {
    final PercentMeter meter;

    protected MeterIcon(PercentMeter meter, TextureSlot texture) {
        super(texture);
        this.meter = meter;

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 170;
        sourceRect.right = 414;
        sourceRect.width = 185;
        sourceRect.height = 56;

        drawRect.left = Settings.meterX + Settings.meterPadding;
        drawRect.height = Settings.meterIconHeight;
        // Width is height divided by 0.3027, truncated: a height of 30 gives about 99.1, so 99.
        drawRect.width = (int) (drawRect.height / 0.3027f);
        // Centred in the HUD strip below barY, then lifted by a tenth of its height: barY 400,
        // margin 50 and height 30 give 400 + 10 - 3 = 407.
        drawRect.top = (int) (meter.barY + (GameScreen.hudBottomMargin - drawRect.height) / 2 - (drawRect.height * 0.1f));


        this.resetCrop();
    }
}
