package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.GeometryUtils;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds five top and ten bottom items. Both arrays stay null until allocateBlades or clearBlades
 * runs, so every other method needs one of those first.
 */
public class BladeGroup extends BaseSprite {

	public PowerUpItem[] topBlades = null;

	public PowerUpItem[] bottomBlades = null;

	/**
	 * This lock is static, so every group shares it. It guards the loops below against clearBlades
	 * swapping the arrays.
	 */
	public static final Object lock = new Object();

	public PowerUpItem spawnBlade(PowerUpType type) {

		// the last slot is reused when all others are taken
		for (byte slot = 0; slot < 5; slot++)
			if (this.topBlades[slot] == null || slot == 4) {
				this.topBlades[slot] = new PowerUpItem(type, slot, this);
				this.topBlades[slot].setX(this.posX);
				this.topBlades[slot].setY(this.posY);
				return this.topBlades[slot];
			}

		return null;
	}

	@Override
	public void update(float z2) {
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.topBlades[slot] != null)
					this.topBlades[slot].update(z2);
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.bottomBlades[slot] != null)
					this.bottomBlades[slot].update(z2);
		}
	}

	/**
	 * Picks its slot the same way as spawnBlade. Both coordinates span scaledHeight, so candidates
	 * fall in a square measured from the left and top borders.
	 */
	public void spawnBladeOnTarget(final SawBlade targetBlade, PowerUpType type) {
		List edges = GeometryUtils.toPointList(targetBlade);

		for (byte slot = 0; slot < 5; slot++)
			if (this.topBlades[slot] == null || slot == 4) {
				// up to five random positions are tried before giving up
				for (byte attempts = 0; attempts < 5; attempts++) {
					int spawnX = (int) (GameScreen.borderLeft + GameScreen.scaledHeight
							* Math.random());
					int spawnY = (int) (GameScreen.borderTop + GameScreen.scaledHeight
							* Math.random());
					if (GeometryUtils.isClearOfEdges(spawnX, spawnY, PowerUpItem.SLOT_SIZE,
							edges)) {
						this.topBlades[slot] = new PowerUpItem(type, slot, this);
						this.topBlades[slot].setX(spawnX);
						this.topBlades[slot].setY(spawnY);
						return;
					}
				}
				// Only the first chosen slot is tried; if all five points touch an edge, nothing
				// spawns.
				return;
			}
	}

	/**
	 * Keeps the bottom row free of gaps. Removing slot 2 from a, b, c, d leaves a, b, d, with d
	 * renumbered 2 and moved to edgeInset + 2 * buttonSize.
	 */
	public void removeBottomBlade(PowerUpItem powerItem) {
		this.bottomBlades[powerItem.slot] = null;
		// shift the remaining blades one slot to the left
		for (byte slot = (byte) powerItem.slot; slot < 9; slot = (byte) (slot + 1)) {
			// The loop stops at 8 because it reads slot + 1, and index 9 is the last of ten.
			this.bottomBlades[slot] = this.bottomBlades[(slot + 1)];
			this.bottomBlades[(slot + 1)] = null;

			if (this.bottomBlades[slot] != null) {
				this.bottomBlades[slot].slot = slot;
				this.bottomBlades[slot].setX(Settings.edgeInset + Settings.buttonSize * slot);
				this.bottomBlades[slot].setY(GameScreen.borderTop + GameScreen.fieldHeight
						- Settings.iconSize);
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.topBlades[slot] != null)
					this.topBlades[slot].draw(gl);
		}
	}

	@Override
	public void hide() {
		super.hide();
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.topBlades[slot] != null)
					this.topBlades[slot].hide();
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.bottomBlades[slot] != null)
					this.bottomBlades[slot].hide();
		}
	}

	public void drawBottomBlades(GL10 gl) {
		synchronized (lock) {
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.bottomBlades[slot] != null)
					this.bottomBlades[slot].draw(gl);
		}
	}

	@Override
	public void show() {
		super.show();
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.topBlades[slot] != null)
					this.topBlades[slot].show();
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.bottomBlades[slot] != null)
					this.bottomBlades[slot].show();
		}
	}

	/**
	 * Bottom items get their callback before both arrays are replaced; top items are dropped
	 * without one.
	 */
	public void clearBlades() {
		synchronized (lock) {
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.bottomBlades[slot] != null)
					this.bottomBlades[slot].runCallback();
			this.topBlades = new PowerUpItem[5];
			this.bottomBlades = new PowerUpItem[10];
		}
	}

	public void allocateBlades() {
		this.topBlades = new PowerUpItem[5];
		this.bottomBlades = new PowerUpItem[10];
	}

}
