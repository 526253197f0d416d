/*
 * HUD meter that draws a background bar along the bottom of the play field and owns five parts
 * sharing its texture: a fill bar, a slider marker, an icon, a frame and a text label. The
 * constructor sets barY first because each part reads it while being built. setPercent moves only
 * the fill and shows the value against the current level's maxPercent, while setValues moves both
 * the fill and the slider and shows both numbers. draw and setAlpha forward to every part.
 */
package com.velneVex.spaceSaw.gameplay;

import java.text.NumberFormat;

import com.velneVex.spaceSaw.LevelCatalog;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

public class PercentMeter extends FrameSprite {
    MeterFill fillBar;
    MeterSlider sliderBar;
    MeterIcon icon;
    MeterFrame frame;
    TextLabel label;
    int barY;
    private NumberFormat formatter;
    private double percent;

    public PercentMeter(TextureSlot texture) {
        super(texture);

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 80;
        sourceRect.right = 457;
        sourceRect.width = 30;
        sourceRect.height = 40;

        drawRect.left = Settings.meterX;
        // barY is the first row below the field: the field's top border plus the field height.
        drawRect.top = barY = GameScreen.borderTop + GameScreen.fieldHeight;
        drawRect.height = GameScreen.hudBottomMargin;
        drawRect.width = Settings.meterWidth;

        this.resetCrop();

        fillBar = new MeterFill(this, texture);
        sliderBar = new MeterSlider(this, texture);
        icon = new MeterIcon(this, texture);
        frame = new MeterFrame(this, texture);

        label = new TextLabel((byte) 0, "0%", Settings.meterLabelSize, Settings.meterPadding, (byte) 2, (byte) 2);
        label.setX(Settings.meterLabelX);
        label.setY(barY);

        // The default-locale formatter keeps exactly one fraction digit until setDecimals changes
        // it, e.g. 42.37 shows as 42.4.
        formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);
    }

    public void setPercent(double fillPercent) {
        // The cast truncates before the fill is sized, so 42.9 fills as 42 while the label still
        // reads 42.9.
        fillBar.setFillPercent((int) fillPercent);

        // The level's maxPercent is appended as it is, not through the formatter.
        label.setText(formatter.format(fillPercent) + "/" + LevelCatalog.getCurrentLevel().maxPercent + "%");
    }

    /**
     * playbackSpeed sets the fill and maxPercent the slider position, both as a percent of the
     * meter width.
     */
    public void setValues(double playbackSpeed, double maxPercent) {
        this.percent = maxPercent;
        // Both values are truncated for the bars, while the label formats the unrounded values.
        fillBar.setFillPercent((int) playbackSpeed);

        sliderBar.setSliderPercent((int) this.percent);

        label.setText(formatter.format(playbackSpeed) + "/" + formatter.format(maxPercent) + "%");
    }

    @Override
    public void draw(GL10 gl) {
        // The background bar is drawn first so the parts drawn after it appear over it; the frame
        // comes after the label, so it ends up on top.
        super.draw(gl);

        this.fillBar.draw(gl);
        this.sliderBar.draw(gl);
        this.icon.draw(gl);
        this.label.draw(gl);
        this.frame.draw(gl);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);

        this.fillBar.setAlpha(alpha);
        this.sliderBar.setAlpha(alpha);
        this.icon.setAlpha(alpha);
        this.label.setAlpha(alpha);
        this.frame.setAlpha(alpha);
    }

    /**
     * Setting both minimum and maximum fixes the label at exactly that many fraction digits; this
     * affects only later setPercent or setValues calls.
     */
    public void setDecimals(int digits) {
        formatter.setMinimumFractionDigits(digits);
        formatter.setMaximumFractionDigits(digits);
    }
}
