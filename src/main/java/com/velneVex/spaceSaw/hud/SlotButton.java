/*
 * One row of a slot list: the index fixes the row's y, and position and alpha are forwarded to a
 * PlanetSprite and a PlanetLabel built for the same index. The button stores its own x and y as
 * integer offsets. draw renders the frame, then the planet, then the label; update advances only
 * the planet and the label.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

public class SlotButton extends FrameSprite {

   public boolean selected = false;
   /**
    * Both static finals copy their Settings values once, when the class is initialised.
    */
   public static final int rowSpacing = Settings.slotRowHeight;
   public static final int topMargin = Settings.margin;

   private int xOffset;
   private int yOffset;
   private boolean locked = false;

   private PlanetSprite planet;
   private PlanetLabel planetLabel;
   private int slotIndex = -1;

   public SlotButton(TextureSlot tex, int index) {
      super(tex);
      slotIndex = index;

      planet = new PlanetSprite(slotIndex);
      planetLabel = new PlanetLabel(slotIndex);

      if (locked) {
         planetLabel.setAlpha(0.5f);
         planet.setAlpha(0.5f);
      }

      sourceRect = new Bounds();
      drawRect = new Bounds();

      setY(computeY());
      setX(defaultX());
   }

   private int defaultX() {
      return Settings.columnOffset;
   }

   @Override
   public void update(float z) {
      planet.update(z);
      planetLabel.update(z);
   }

   @Override
   public void draw(GL10 gl) {
      super.draw(gl);
      planet.draw(gl);
      planetLabel.draw(gl);
   }

   public void setLocked(boolean isLocked) {
      locked = isLocked;
   }

   @Override
   public void setAlpha(float alpha) {
      // A locked slot is capped at half alpha. setLocked does not reapply the cap, so it takes
      // effect on the next setAlpha call.
      if (locked && alpha > 0.5f) {
         alpha = 0.5f;
      }

      planetLabel.setAlpha(alpha);
      planet.setAlpha(alpha);
   }

   @Override
   public void setX(float x) {
      xOffset = (int) x;
      planet.setX(x);
      // The label sits columnOffset to the right of the planet, and setY moves only the planet.
      planetLabel.setX(Settings.columnOffset + x);
   }

   @Override
   public int getX() {
      return xOffset;
   }

   @Override
   public void setY(float y) {
      yOffset = (int) y;
      planet.setY(y);
   }

   @Override
   public int getY() {
      return yOffset;
   }

   public PlanetSprite getPlanet() {
      return planet;
   }

   public PlanetLabel getPlanetLabel() {
      return planetLabel;
   }

   public int computeY() {
      // Rows stack by index: with screenHeight 800, margin 10 and slotRowHeight 100, index 0 gets
      // 690 and index 2 gets 490.
      return Settings.screenHeight - topMargin - (rowSpacing * (slotIndex + 1));
   }

   public void reset() {
      setY(computeY());
      setX(defaultX());
      planet.layout();
      planetLabel.layout();
   }

   public boolean isLocked() {
      return locked;
   }
}
