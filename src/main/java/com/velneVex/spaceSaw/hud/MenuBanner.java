package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class MenuBanner extends FrameSprite {

   public MenuBanner() {
      super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.menu));
      sourceRect = new Bounds();
      drawRect = new Bounds();
      sourceRect.left = 1;
      sourceRect.right = 942;
      sourceRect.width = 504;
      sourceRect.height = 43 + 82;

      // posX/posY and drawRect start at the same point.
      posX = drawRect.left = Settings.menuLeft;
      posY = drawRect.top = Settings.menuTop;
      // Scale the drawing area to allot enough room for a sprite that's been scaled in the image
      width = drawRect.width = Settings.tickerX + Settings.counterOffsetY;
      height = drawRect.height = (int) (width * 0.24);

      resetCrop();
   }
}
