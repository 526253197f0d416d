/*
 * Draws the coloured fill of the progress bar inside a ProgressPanel. It reads the panel's barY
 * for its top, and setPercent both picks a colour tier and sets the fill width.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class ProgressFill extends FrameSprite {
  
  final ProgressPanel panel;

  protected ProgressFill(ProgressPanel panel, TextureSlot slot) {
    super(slot);
    this.panel = panel;
    
    sourceRect = new Bounds();
    drawRect = new Bounds();
    
    sourceRect.left = 218;
    sourceRect.right = 450;
    sourceRect.width = 18;
    sourceRect.height = 25;
    
    drawRect.left = 1;
    drawRect.top = panel.barY;
    drawRect.height = GameScreen.hudBottomMargin - 1;
    // Zero width keeps the bar empty until setPercent is first called.
    drawRect.width = 0;
    
    resetCrop();
  }
  
  /**
   * Tier 1 uses source x 278, and each higher tier moves 20 left; 4 and any other value fall back
   * to 218.
   */
  public void setTier(int tier) {
    switch(tier) {
    case 1:
      sourceRect.left = 278;
      break;
    case 2:
      sourceRect.left = 258;
      break;
    case 3:
      sourceRect.left = 238;
      break;
    default:
      sourceRect.left = 218;
    }
    
    resetCrop();
  }
  
  /**
   * For example, percent 60 gives tier 3, and with a progressBarWidth of 400 the width is 400 * 60
   * / 100 = 240; multiplying before the integer division keeps that precision.
   */
  public void setPercent(int percent) {
    if(percent < 25)
      setTier(1);
    else if(percent < 50)
      setTier(2);
    else if(percent < 75)
      setTier(3);
    else
      setTier(4);
    
    drawRect.width = Settings.progressBarWidth * percent / 100;
  }

}
