/*
 * Groups the progress HUD into one sprite that owns a fill, a frame, a trim and a text label, all
 * positioned from barY. setProgress sends the integer percent to the fill and the formatted value
 * to the label. draw and setAlpha pass through to every child, so the whole group fades together.
 */
package com.velneVex.spaceSaw.gameplay;

import java.text.NumberFormat;

import javax.microedition.khronos.opengles.GL10;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

public class ProgressPanel extends FrameSprite {
  
  private NumberFormat format;
  private TextLabel label;
  ProgressFill fill;
  ProgressFrame frame;
  private ProgressTrim trim;
  int barY;
  
  public ProgressPanel(TextureSlot slot) {
    super(slot);
    
    sourceRect = new Bounds();
    drawRect = new Bounds();
    
    sourceRect.left = 298;
    sourceRect.right = 457;
    sourceRect.width = 10;
    sourceRect.height = 40;
    
    resetCrop();
    
    drawRect.left = 1;
    // barY holds the bar's top y, just below the playfield; the child sprites read it, so it must
    // be set before they are built.
    drawRect.top = (barY = GameScreen.borderTop + GameScreen.fieldHeight);
    drawRect.height = GameScreen.hudBottomMargin ;
    drawRect.width = Settings.progressBarWidth;
    
    fill = new ProgressFill(this, slot);
    frame = new ProgressFrame(this, slot);
    trim = new ProgressTrim(this, slot);
    
    // The label starts as "0%" and sits at the right end of the bar, as its x shows.
    label = new TextLabel((byte) 0, "0%", Settings.labelWidth, Settings.labelHeight, (byte) 2, (byte) 2);
    label.setX(Settings.progressBarWidth - Settings.labelWidth);
    label.setY(barY);
    
    format = NumberFormat.getInstance();
    // Defaults to exactly two decimals; setDecimalPlaces changes this later.
    format.setMinimumFractionDigits(2);
    format.setMaximumFractionDigits(2);
  }
  
  /**
   * The fill gets the value truncated to an int, while the label shows it rounded by the format;
   * 49.7 picks tier 2 but reads "49.70%" in a locale that uses a dot.
   */
  public void setProgress(double p) {
    fill.setPercent((int) p);
    label.setText(format.format(p) + "%"); 
  }
  
  /**
   * Later calls paint over earlier ones, so the label lands above the fill and frame, and the trim
   * is drawn last.
   */
  @Override
  public void draw(GL10 gl) {
    super.draw(gl);
    fill.draw(gl);
    frame.draw(gl);
    label.draw(gl);
    trim.draw(gl);
  }
  
  @Override
  public void setAlpha(float alpha) {
    super.setAlpha(alpha);
    fill.setAlpha(alpha);
    frame.setAlpha(alpha);
    label.setAlpha(alpha);
    trim.setAlpha(alpha);
  }

  /**
   * Equal minimum and maximum give a fixed digit count; the label text changes only on the next
   * setProgress.
   */
  public void setDecimalPlaces(int places) {
    format.setMinimumFractionDigits(places);
    format.setMaximumFractionDigits(places);
  }

}
