/*
 * Fill bar of a PercentMeter. It starts at the meter's x with zero width, sits on the meter's row
 * one pixel shorter than the HUD bottom margin, and changes width only through setFillPercent.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class MeterFill extends FrameSprite {
    final PercentMeter meter;

    protected MeterFill(PercentMeter meter, TextureSlot texture) {
        super(texture);
        this.meter = meter;
        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 0;
        sourceRect.right = 450;
        sourceRect.width = 25;
        sourceRect.height = 25;

        drawRect.left = Settings.meterX;
        drawRect.height = GameScreen.hudBottomMargin - 1;
        drawRect.width = 0;
        drawRect.top = meter.barY;

        this.resetCrop();
    }

    public void setFillPercent(int fillPercent) {
        // The multiply comes before the integer divide, so whole percents keep precision: a
        // 300-wide meter at 45 gives 13500 / 100 = 135.
        drawRect.width = (Settings.meterWidth * fillPercent) / 100; // share of the meter width
    }
}
