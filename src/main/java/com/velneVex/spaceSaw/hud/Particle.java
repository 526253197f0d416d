package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Each update call moves it one step: left grows by fallSpeed and top shrinks by drift.
 */
class Particle extends FrameSprite {
   static int speedRange = 15;

   float drift = 3;
   float fallSpeed = 20;

   public Particle(TextureSlot tex, Bounds crop, Bounds draw) {
      super(tex, crop, draw);
      // Every new particle resets the shared static speedRange to 15.
      speedRange = 15;
   }

   @Override
   public void update(float z) {

      // Move single particle
      this.getDrawRect().left += fallSpeed;
      this.getDrawRect().top -= drift;

      // Once the particle passes the right edge, respawn it left of the screen with new speed, drift and alpha
      if (this.getDrawRect().left > Settings.screenWidth) {
         // Respawns with left in (−screenWidth, 0] and top in [50, 50 + screenHeight).
         this.getDrawRect().left = (int) -(Math.random() * Settings.screenWidth);
         this.getDrawRect().top = 50 + (int) (Math.random() * Settings.screenHeight);
         // Speed lies in [speedRange, 2 × speedRange), e.g. [15, 30).
         fallSpeed = (float) (speedRange + (Math.random() * speedRange));
         // Drift can turn negative: density 2, screenHeight 1280 and top 280 give 4 − 7 = −3.
         drift = 2f * Settings.density - ((float) (Settings.screenHeight - this.getDrawRect().top) * 0.007f);
         alpha = (float) (0.1f + (Math.random() * 0.9f));
      }
   }
}
