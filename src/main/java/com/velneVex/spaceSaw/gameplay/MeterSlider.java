/*
 * Slider marker of a PercentMeter: a 10-pixel-wide bar on the meter's row. setSliderPercent moves
 * its left edge along the meter width.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class MeterSlider extends FrameSprite {
    final PercentMeter meter;

    protected MeterSlider(PercentMeter meter, TextureSlot texture) {
        super(texture);
        this.meter = meter;

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 160;
        sourceRect.right = 450;
        sourceRect.width = 25;
        sourceRect.height = 25;

        drawRect.left = Settings.meterX;
        drawRect.height = GameScreen.hudBottomMargin - 1;
        drawRect.width = 10;
        drawRect.top = meter.barY;

        this.resetCrop();
    }

    public void setSliderPercent(int sliderPercent) {
        // Subtracting 5, half the marker's width, centres it on the target point: meterX 20, width
        // 300 and 50 percent give 20 + 150 - 5 = 165. At 0 percent the marker starts 5 pixels left
        // of the meter.
        drawRect.left = Settings.meterX + ((Settings.meterWidth * sliderPercent) / 100 - 5); // position as share of the meter width
    }
}
