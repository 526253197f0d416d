/*
 * Draws a ring of 24 dots, spaced 15 degrees apart at ringRadius around the sprite's position,
 * each rotated to match its angle. setX and setY move the whole ring, setProgress lights the dots
 * in order as a percentage gauge, and setDotsX stacks every dot on one X.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;

import javax.microedition.khronos.opengles.GL10;

public class SpinRing extends BaseSprite {

	private int radius = Settings.ringRadius;

	private ToggleSprite[] dots = new ToggleSprite[24];

	private int angleStep = 15;

	public SpinRing() {

		for (byte i = 0; i < 24; i++) {
			ToggleSprite dot = new ToggleSprite(this);
			double radAngle = Math.toRadians(i * this.angleStep);
			// Sine drives X and cosine drives Y, so dot 0 sits one radius away from the center
			// along Y.
			dot.setX((float) (this.posX + this.radius * Math.sin(radAngle)));
			dot.setY((float) (this.posY + this.radius * Math.cos(radAngle)));
			dot.rotation = -(i * this.angleStep);
			this.dots[i] = dot;
		}
	}

	@Override
	public void update(float z2) {
	}

	@Override
	public void draw(GL10 gl) {
		for (byte i = 0; i < 24; i++)
			this.dots[i].draw(gl);
	}

	@Override
	public void setX(float x) {
		super.setX(x);

		for (byte i = 0; i < 24; i++) {
			double radAngle = Math.toRadians(i * this.angleStep);
			this.dots[i].setX((float) (x + this.radius * Math.sin(radAngle)));
		}
	}

	// lights dots up to the given percentage, the partial one fading in
	public void setProgress(int progress) {

		// At 50, 0.5 * 23 = 11.5 gives count 11: dots 0 to 10 are full, dot 11 is at 0.5 and the
		// rest are at 0.3. At 100, count is 23 and the fraction 0 is lifted to 0.3, so the last
		// dot stays dim.
		int count = (int) (progress / 100.0F * 23.0F);

		float alphaFactor = progress / 100.0F * 23.0F - count;
		if (alphaFactor < 0.3F)
			alphaFactor = 0.3F;

		for (byte i = 0; i < 24; i++)
			if (i > count)
				this.dots[i].setAlpha(0.3F);
			else if (i < count)
				this.dots[i].setAlpha(1.0F);
			else
				this.dots[i].setAlpha(alphaFactor);
	}

	@Override
	public void setY(float y) {
		super.setY(y);

		for (byte i = 0; i < 24; i++) {
			double radAngle = Math.toRadians(i * this.angleStep);
			this.dots[i].setY((float) (y + this.radius * Math.cos(radAngle)));
		}
	}

	public void setDotsX(int controllerX) {
		// Unlike setX, this drops the circular offsets, putting all dots on one X until setX runs
		// again.
		for (int d = 0; d < 24; d++)
			this.dots[d].setX(controllerX);
	}

}
