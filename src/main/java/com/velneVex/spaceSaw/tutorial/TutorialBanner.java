/*
 * Sets up a single tutorial icon from the given texture, sized from Settings.tutorialIconSize and
 * placed from TutorialScreen's origin and scaled height.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Width is kept in drawRect.width and height in drawRect.height.
 */
public class TutorialBanner extends FrameSprite {

   byte phase = 0;

   public TutorialBanner(TextureSlot texture) {
      super(texture);
      sourceRect = new Bounds();
      drawRect = new Bounds();
      sourceRect.left = 270;
      sourceRect.right = 264;
      sourceRect.width = 86;
      sourceRect.height = 119;

      // An icon size of 100 gives a 72 by 100 draw rectangle.
      drawRect.width = (int) (Settings.tutorialIconSize * 0.722);
      drawRect.height = Settings.tutorialIconSize;
      drawRect.left = Settings.margin;
      // With originY 0, scaledHeight 500, icon size 100 and padding 10, top is 390.
      drawRect.top = TutorialScreen.originY + TutorialScreen.scaledHeight - Settings.tutorialIconSize - Settings.padding;

      resetCrop();
   }

   @Override
   public void draw(GL10 gl) {
      super.draw(gl);
   }
}
