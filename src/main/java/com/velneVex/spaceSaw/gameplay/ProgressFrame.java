/*
 * Sizes and places the progress bar's frame sprite from Settings.frameHeight and the owning
 * panel's barY, using the 170 by 56 source region.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class ProgressFrame extends FrameSprite {
  
  final ProgressPanel panel;

  protected ProgressFrame(ProgressPanel panel, TextureSlot slot) {
    super(slot);
    this.panel = panel;
    
    sourceRect = new Bounds();
    drawRect = new Bounds();
    
    sourceRect.left = 0;
    sourceRect.right = 414;
    sourceRect.width = 170;
    sourceRect.height = 56;
    
    drawRect.left = Settings.labelHeight;
    drawRect.height = Settings.frameHeight;
    // 0.3294 is about 56 / 170, so the width keeps the source proportions; a height of 56 gives a
    // width of about 170.
    drawRect.width = (int) (drawRect.height / 0.3294f);
    // Centred in the HUD strip, then lifted by a tenth of its height; e.g. barY 700, margin 80,
    // height 56 gives 706.
    drawRect.top = (int) (panel.barY + (GameScreen.hudBottomMargin - drawRect.height) / 2 - drawRect.height * .1f);
    
    resetCrop();
  }

}
