/*
 * Builds a backdrop of particles that share one texture and one crop Bounds, each with its own
 * randomly placed draw Bounds. update advances every particle one step, and draw renders them.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.BaseSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * A fixed set of 20 particles. update steps them and draw renders them in array order.
 */
public class ParticleField extends BaseSprite {

   private final static int particleCount = 20;
   private Particle particles[];

   public ParticleField(TextureSlot tex) {
      super();
      Bounds crop = new Bounds();
      crop.left = 0;
      crop.right = 16;
      crop.width = 16;
      crop.height = 16;

      particles = new Particle[particleCount];
      for (int i = 0; i < particleCount; i++) {
         int size;
         int randY;

         Bounds draw = new Bounds();
         // left falls in [−screenWidth, screenWidth), so about half of the particles start beyond
         // the left edge.
         draw.left = (int) (((Math.random() * Settings.screenWidth) * 2) - Settings.screenWidth);
         draw.top = 50 + (int) (Math.random() * Settings.screenHeight);
         size = (int) (Math.random() * 10);
         draw.width = Settings.margin - size;
         draw.height = Settings.padding - size;

         particles[i] = new Particle(tex, crop, draw);
         // fallSpeed lands in [10, 25). The drift set next is 3 − (screenHeight − top) × 0.007;
         // for example, 800 and 450 give 0.55.
         particles[i].fallSpeed = (float) (10 + (Math.random() * 15));

         // The drift varies with the
         // particle's starting height
         particles[i].drift = 3f - ((float) (Settings.screenHeight - draw.top) * 0.007f);
      }
   }

   @Override
   public void update(float z) {
      // Move all particles
      for (int i = 0; i < particleCount; i++) {
         // Particle.update ignores z, so each call moves a particle by a fixed step regardless of
         // frame time.
         particles[i].update(z);
      }
   }

   @Override
   public void draw(GL10 gl) {
      // Render all particles
      for (int i = 0; i < particleCount; i++) {
         particles[i].draw(gl);
      }
   }
}
