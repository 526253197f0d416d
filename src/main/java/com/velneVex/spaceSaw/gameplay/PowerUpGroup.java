package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.GeometryUtils;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds five top and ten bottom items. Both arrays stay null until allocateItems or clearItems
 * runs, so every other method needs one of those first.
 */
public class PowerUpGroup extends BaseSprite {

	public PowerUpItem[] fieldItems = null;

	public PowerUpItem[] activeItems = null;

	/**
	 * This lock is static, so every group shares it. It guards the loops below against clearItems
	 * swapping the arrays.
	 */
	public static final Object lock = new Object();

	public PowerUpItem spawnItem(PowerUpType type) {

		// the last slot is reused when all others are taken
		for (byte slot = 0; slot < 5; slot++)
			if (this.fieldItems[slot] == null || slot == 4) {
				this.fieldItems[slot] = new PowerUpItem(type, slot, this);
				this.fieldItems[slot].setX(this.posX);
				this.fieldItems[slot].setY(this.posY);
				return this.fieldItems[slot];
			}

		return null;
	}

	@Override
	public void update(float z2) {
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.fieldItems[slot] != null)
					this.fieldItems[slot].update(z2);
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.activeItems[slot] != null)
					this.activeItems[slot].update(z2);
		}
	}

	/**
	 * Picks its slot the same way as spawnItem. Both coordinates span scaledHeight, so candidates
	 * fall in a square measured from the left and top borders.
	 */
	public void spawnItemInField(final SawBlade targetBlade, PowerUpType type) {
		List edges = GeometryUtils.toPointList(targetBlade);

		for (byte slot = 0; slot < 5; slot++)
			if (this.fieldItems[slot] == null || slot == 4) {
				// up to five random positions are tried before giving up
				for (byte attempts = 0; attempts < 5; attempts++) {
					int spawnX = (int) (GameScreen.borderLeft + GameScreen.scaledHeight
							* Math.random());
					int spawnY = (int) (GameScreen.borderTop + GameScreen.scaledHeight
							* Math.random());
					if (GeometryUtils.isClearOfEdges(spawnX, spawnY, PowerUpItem.SLOT_SIZE,
							edges)) {
						this.fieldItems[slot] = new PowerUpItem(type, slot, this);
						this.fieldItems[slot].setX(spawnX);
						this.fieldItems[slot].setY(spawnY);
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
	public void removeActiveItem(PowerUpItem powerItem) {
		this.activeItems[powerItem.slot] = null;
		// shift the remaining blades one slot to the left
		for (byte slot = (byte) powerItem.slot; slot < 9; slot = (byte) (slot + 1)) {
			// The loop stops at 8 because it reads slot + 1, and index 9 is the last of ten.
			this.activeItems[slot] = this.activeItems[(slot + 1)];
			this.activeItems[(slot + 1)] = null;

			if (this.activeItems[slot] != null) {
				this.activeItems[slot].slot = slot;
				this.activeItems[slot].setX(Settings.edgeInset + Settings.buttonSize * slot);
				this.activeItems[slot].setY(GameScreen.borderTop + GameScreen.fieldHeight
						- Settings.iconSize);
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.fieldItems[slot] != null)
					this.fieldItems[slot].draw(gl);
		}
	}

	@Override
	public void hide() {
		super.hide();
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.fieldItems[slot] != null)
					this.fieldItems[slot].hide();
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.activeItems[slot] != null)
					this.activeItems[slot].hide();
		}
	}

	public void drawActiveItems(GL10 gl) {
		synchronized (lock) {
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.activeItems[slot] != null)
					this.activeItems[slot].draw(gl);
		}
	}

	@Override
	public void show() {
		super.show();
		synchronized (lock) {
			for (byte slot = 0; slot < 5; slot = (byte) (slot + 1))
				if (this.fieldItems[slot] != null)
					this.fieldItems[slot].show();
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.activeItems[slot] != null)
					this.activeItems[slot].show();
		}
	}

	/**
	 * Bottom items get their callback before both arrays are replaced; top items are dropped
	 * without one.
	 */
	public void clearItems() {
		synchronized (lock) {
			for (byte slot = 0; slot < 10; slot = (byte) (slot + 1))
				if (this.activeItems[slot] != null)
					this.activeItems[slot].runCallback();
			this.fieldItems = new PowerUpItem[5];
			this.activeItems = new PowerUpItem[10];
		}
	}

	public void allocateItems() {
		this.fieldItems = new PowerUpItem[5];
		this.activeItems = new PowerUpItem[10];
	}

}
