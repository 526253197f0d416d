/*
 * Builds a wide panel sprite from the given texture, placed and sized from the screen dimensions.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class BackgroundPanel extends FrameSprite {

   public BackgroundPanel(TextureSlot texture) {
      super(texture);
      sourceRect = new Bounds();
      drawRect = new Bounds();
      sourceRect.left = 0;
      sourceRect.right = 140;
      sourceRect.width = 900;
      sourceRect.height = 140;

      // For a screenWidth of 1000, left is (1000 − 930) / 2 = 35, and the width set below is 950.
      drawRect.left = (int) ((Settings.screenWidth - (Settings.screenWidth * 0.93F)) / 2);

      drawRect.top = (int) (Settings.screenHeight * 0.80f);
      drawRect.width = (int) (Settings.screenWidth * 0.95f);

      // Height follows the width: 950 × 0.1555 truncates to 147.
      drawRect.height = (int) ((Settings.screenWidth * 0.95f) * 0.1555f);
      resetCrop();
   }
}
