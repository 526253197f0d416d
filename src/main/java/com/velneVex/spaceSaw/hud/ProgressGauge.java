package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Progress gauge made of a moving ticker, a track and a fill bar.
 */
public class ProgressGauge extends FrameSprite {
	private ProgressTicker ticker;
	private ProgressTrack track;
	private ProgressFill fill;
	private int padding;

	/**
	 * Instantiate a new ProgressGauge.
	 *
	 * @param texture Reference to the sprite sheet containing the gauge
	 */
	public ProgressGauge(final TextureSlot texture) {
		super(texture);
		ticker = new ProgressTicker(this, texture);
		track = new ProgressTrack(this, texture);
		fill = new ProgressFill(this, texture);
		// Vertical inset of the ticker and fill below the track. At baseWidth 1024 it is 15.
		padding = (int) (Settings.baseWidth * 0.0146484375f);
	}

	@Override
	public void update(final float dt) {
		// Only the ticker moves. The track and fill stay still between setFillPercent calls.
		ticker.update(dt);
	}

	@Override
	public void draw(final GL10 gl) {
		if (alpha != 0) {
			// Later draws cover earlier ones, so the track sits on top of the fill and the ticker.
			ticker.draw(gl);
			fill.draw(gl);
			track.draw(gl);
		}
	}

	public void setFillPercent(final int percent) {
		fill.setFillPercent(percent);
	}

	@Override
	public void setY(final float y) {
		// Moves the children only. The gauge's own position is not set.
		ticker.setY(padding + y);
		track.setY(y);
		fill.setY(padding + y);
	}
}
