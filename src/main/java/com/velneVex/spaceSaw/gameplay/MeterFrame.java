/*
 * Square frame of a PercentMeter, placed meterFrameOffset in from the meter's left edge and bar
 * row and sized meterFrameSize. The meter draws it last, over the other parts.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class MeterFrame extends FrameSprite {
    final PercentMeter meter;

    MeterFrame(PercentMeter meter, TextureSlot texture) {
        super(texture);
        this.meter = meter;

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 69;
        sourceRect.right = 524;
        sourceRect.width = 65;
        sourceRect.height = 65;

        drawRect.left = Settings.meterX + Settings.meterFrameOffset;
        drawRect.height = drawRect.width = Settings.meterFrameSize;
        // barY must already be set on the meter when this runs; PercentMeter assigns it before it
        // creates its parts.
        drawRect.top = meter.barY + Settings.meterFrameOffset;

        this.resetCrop();
    }
}
