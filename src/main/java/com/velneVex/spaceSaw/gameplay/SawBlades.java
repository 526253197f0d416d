/*
 * Builds an animated saw sprite that steps through six 25-unit frames of the game2 texture. It is
 * horizontal, or vertical when mirrored, and the getters derive edge and centre points from posX,
 * posY and the size in a way that depends on that orientation.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Point2;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class SawBlades extends FrameSprite {
  
  /**
   * Chooses the orientation and decides how each getter below measures.
   */
  final private boolean mirrored;

  public SawBlades(boolean mirrored) {
    super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
    
    sourceRect = new Bounds();
    drawRect = new Bounds();
    
    sourceRect.left = 0;
    sourceRect.right = 0;
    
    this.mirrored = mirrored;
    
    Point2[] saws = new Point2[6];
    
    // Horizontal frames are 225 by 25 and stacked vertically from y 350 to 475; mirrored frames
    // are 25 by 225 and side by side from x 225 to 350.
    if(!mirrored) {
      saws[0] = new Point2(0, 350);
      saws[1] = new Point2(0, 375);
      saws[2] = new Point2(0, 400);
      saws[3] = new Point2(0, 425);
      saws[4] = new Point2(0, 450);
      saws[5] = new Point2(0, 475);
      
      sourceRect.width = 225;
      sourceRect.height = 25;
      
      this.width = drawRect.width = Settings.sawLength;
      // 0.111 is about 25 / 225, so a sawLength of 450 gives a height of 49.
      this.height = drawRect.height = (int) (width * 0.111f);
    } else {
      saws[0] = new Point2(225, 450);
      saws[1] = new Point2(250, 450);
      saws[2] = new Point2(275, 450);
      saws[3] = new Point2(300, 450);
      saws[4] = new Point2(325, 450);
      saws[5] = new Point2(350, 450);
      
      sourceRect.width = 25;
      sourceRect.height = 225;
      
      this.height = drawRect.height = Settings.sawLength;
      this.width = drawRect.width = (int) (height * 0.111f);
    }
    
    drawRect.top = drawRect.left = 0;
    this.posX = drawRect.left;
    this.posY = drawRect.top;
    
    this.centered = true;

    this.frames = saws;
    this.animated = true;
    this.frameCount = this.frames.length;
    
    // Crops to the first frame so the sprite shows something before animation advances.
    setCrop(saws[0].x, saws[0].y, sourceRect.width, sourceRect.height);
  }
  
  /**
   * Horizontal returns posX as is; mirrored adds half the width, so posX 100 with width 50 gives
   * 125.
   */
  public int getCenterX() {
    if(!mirrored)
      return (int) posX;
    else
      return (int) posX + width / 2;
  }
  
  public int getCenterY() {
    if(!mirrored)
      return (int) posY + height / 2;
    else
      return (int) posY;
  }
  
  /**
   * In mirrored mode this equals getCenterX, as the saw is only a thin strip on that axis.
   */
  public int getRightX() {
    if(!mirrored)
      return (int) posX + width;
    else
      return (int) posX + width / 2;
  }
  
  /**
   * In horizontal mode this returns the same value as getCenterY.
   */
  public int getBottomY() {
    if(!mirrored)
      return (int) posY + height / 2;
    else
      return (int) posY + height;
  }

}
