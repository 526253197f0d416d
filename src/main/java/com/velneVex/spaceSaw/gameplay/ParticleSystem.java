package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

/** Class for particle system. */
public class ParticleSystem {

	/**
	 * Owner.
	 */
	final Celebration owner;
	
	/** The particles. */
	private Particle[] particles;
	
	/** The max particles. */
	private final byte maxParticles = 60;
	
	/** The live count. */
	public int liveCount;

	/**
	 * Instantiates a new particle system.
	 *
	 * @param celebration The owner celebration
	 * @param texture the texture
	 */
	public ParticleSystem(Celebration celebration, TextureSlot texture) {
		owner = celebration;
		particles = new Particle[maxParticles];
		liveCount = maxParticles;

		for (int loop = 0; loop < maxParticles; loop++) {
			particles[loop] = new Particle(celebration, texture);
		}
	}

	/**
	 * Emit all particles
	 *
	 * @param x the x position
	 * @param y the y position
	 */
	public void emitAll(int x, int y) {
		// All sixty particles start together from one point as a single burst.
		for (int loop = 0; loop < maxParticles; loop++) {
			particles[loop].emit(x,y);
		}
	}

	/**
	 * Draw the particles.
	 *
	 * @param gl The opengl interface
	 */
	public void draw(GL10 gl) {
		for (int loop = 0; loop < maxParticles; loop++) {
			particles[loop].draw(gl);
		}
	}

	/**
	 * Update x and y position.
	 *
	 * @param x the x position
	 * @param y the y position
	 */
	public void update(int x, int y) {
		for (int loop = 0; loop < maxParticles; loop++) {
			// Inactive particles ignore the call.
			particles[loop].update(x,y);
		}
	}

}
