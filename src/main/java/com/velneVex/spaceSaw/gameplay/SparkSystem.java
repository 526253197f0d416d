package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

/** Class for spark emitter. */
public class SparkSystem {

	/**
	 * Owner scene.
	 */
	final PlayerSaw owner;
	
	/** The sparks. */
	private Spark[] sparks;
	
	/** The max sparks. */
	private final byte maxSparks = 40;
	
	/** The live count. */
	public int liveCount;

	/**
	 * Instantiates a new spark manager.
	 *
	 * @param playerSaw The owner scene.
	 * @param texture the texture
	 */
	public SparkSystem(PlayerSaw playerSaw, TextureSlot texture) {
		owner = playerSaw;
		sparks = new Spark[maxSparks];
		// Starting at the maximum means emit adds no spark until clear sets liveCount to 0.
		liveCount = maxSparks;

		for (int loop = 0; loop < maxSparks; loop++) {
			sparks[loop] = new Spark(playerSaw, texture);
		}
	}

    public void clear(){
        this.liveCount = 0;
    }

	/**
	 * Emit a spark.
	 *
	 * @param x the x position
	 * @param y the y position
	 */
	public void emit(int x, int y) {
		if (liveCount < maxSparks) {
			// After clear, each call brings in one more spark, so all 40 are live after 40 frames
			// and their arcs are staggered.
			sparks[liveCount++].emit(x, y);
		}
		// Every spark is updated; inactive ones ignore the call.
		for (int loop = 0; loop < maxSparks; loop++) {
			sparks[loop].update(x, y);
		}
	}
	
	/**
	 * Draw the sparks.
	 *
	 * @param gl the opengl interface
	 */
	public void draw(GL10 gl) {
		for (int loop = 0; loop < maxSparks; loop++) {
			sparks[loop].draw(gl);
		}
	}

	/**
	 * Resets the spark system.
	 */
	public void restart() {
		// Unlike stopAll, sparks finish their current arc. Both block new emission until clear.
		this.liveCount = maxSparks;
		for (int loop = 0; loop < maxSparks; loop++) {
			sparks[loop].requestStop();
		}
	}

	/**
	 * Stop all particles immediately.
	 */
	public void stopAll() {
		this.liveCount = maxSparks;
		for (int loop = 0; loop < maxSparks; loop++) {
			sparks[loop].deactivate();
		}
	}
}
