/*
 * Draws one icon cut from the tutorial texture repeatCount times in a horizontal row, then sets
 * drawRect.left back to posX so the next frame starts from the same place.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

public class RepeatingBanner extends FrameSprite {


   protected  int repeatCount = 1;

   public RepeatingBanner(int count) {
      super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.tutorial));
      repeatCount = count;

      sourceRect = new Bounds();
      drawRect = new Bounds();
      sourceRect.left = 448;
      sourceRect.right = 301;
      sourceRect.width = 56;
      sourceRect.height = 20;

      drawRect.height = Settings.repeatIconHeight;
      drawRect.width = drawRect.height * 3;

      resetCrop();
   }

   @Override
   public void draw(GL10 gl) {

      if (alpha == 0F)
         return;

      for (byte i = 0; i < repeatCount; i++) {
         super.draw(gl);
         // Each copy moves right by 1.45 widths, and the compound assignment truncates; a width of
         // 60 gives steps of 87.
         drawRect.left += drawRect.width * 1.45;
      }

      // Clean-up
      drawRect.left = (int) posX;
   }

   @Override
   public void setY(float y) {
      super.setY(y);
      // top is reduced by half the height using integer division, so y marks the icon's middle;
      // for example, a height of 21 takes 10 off top.
      drawRect.top -= (drawRect.height / 2);
   }
}
