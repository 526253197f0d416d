/*
 * Places a square trim sprite, Settings.trimSize on each side, inset by Settings.trimMargin from
 * the left edge and from the panel's barY.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class ProgressTrim extends FrameSprite {
  
  final ProgressPanel panel;

  ProgressTrim(ProgressPanel panel, TextureSlot slot) {
    super(slot);
    this.panel = panel;
    
    sourceRect = new Bounds();
    drawRect = new Bounds();
    
    sourceRect.left = 2;
    sourceRect.right = 524;
    sourceRect.width = 65;
    sourceRect.height = 65;
    
    drawRect.left = Settings.trimMargin;
    drawRect.width = drawRect.height = Settings.trimSize;
    // Uses the same margin vertically, so the inset is equal on both axes.
    drawRect.top = panel.barY + Settings.trimMargin;
    
    resetCrop();
  }

}
