/*
 * Builds a fixed menu button sprite: a region of the shared menu texture drawn at the origin, with
 * its width taken from Settings.menuButtonSize and its height derived from that width.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class AwardsButton extends FrameSprite {

   public AwardsButton() {
      super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.menu));
      sourceRect = new Bounds();
      drawRect = new Bounds();
      sourceRect.left = 812;
      sourceRect.right = 342;
      sourceRect.width = 83;
      sourceRect.height = 80;

      drawRect.left = 0;
      posX = 0;
      drawRect.top = 0;
      posY = 0;

      // Scale the image from its actual size to our desired display size
      width = drawRect.width = Settings.menuButtonSize;
      // The cast truncates, so a width of 83 gives 79.68 and therefore a height of 79.
      height = drawRect.height = (int) (width * 0.96);

      resetCrop();
   }
}
