/*
 * Moves one projectile that starts at its SpaceEnemy's position. launch sets the initial velocity
 * for kind 0 or 1; each update then steers kind 0 toward the player's touch point on top of a
 * decaying launch impulse, or moves kind 1 in a straight line. Once the counted distance passes
 * MAX_TRAVEL, the saw clears its own slot in the owner's rockets array.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.MeshSprite;
import com.velneVex.spaceSaw.enemies.SpaceEnemy;

public class FlyingSaw extends MeshSprite {

	public static final float FAST_SPEED = Settings.baseStep;

	public static final float SLOW_SPEED = Settings.slowStep;

	/**
	 * Computed once when the class initializes, so later changes to GameScreen.scaledHeight are
	 * not reflected here.
	 */
	public static final int MAX_TRAVEL = (int) (GameScreen.scaledHeight * 0.5f);

	private float velocityX;

	private float velocityY;

	public final int kind;

	private final SpaceEnemy owner;

	private final GameScreen gameState;

	public float speed = Settings.baseStep;

	public int spinSpeed = Settings.spinStep;

	public int travelled;

	public int slotIndex;

	public FlyingSaw(int slot, int kind, SpaceEnemy parent) {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
		this.travelled = 0;
		this.slotIndex = slot;
		this.kind = kind;
		this.owner = parent;
		this.gameState = GameScreen.getCurrent();

		// Kinds 0 and 1 take two equal-sized, side-by-side regions of the texture; any other kind
		// sets no region.
		if (kind == 0) {
			setRectSized(0.0f, 0.21875f, 0.078125f, 0.078125f, true);
		} else if (kind == 1) {
			setRectSized(0.078125f, 0.21875f, 0.078125f, 0.078125f, true);
		}

		setWidth(Settings.iconSize);
		setHeight(Settings.iconSize);

		setX(this.owner.posX);
		setY(this.owner.posY);
	}

	/**
	 * The product angleDirection * angle is taken as degrees; with speed s, an angle of 0 gives
	 * velocity (2s, 0) and 90 gives about (0, 2s).
	 */
	public void launch(byte angleDirection, int angle) {
		if (this.kind == 0) {
			this.speed = FAST_SPEED;
			double rad = Math.toRadians(angleDirection * angle);
			this.velocityX = (float) (this.speed * 2.0F * Math.cos(rad));
			this.velocityY = (float) (this.speed * 2.0F * Math.sin(rad));
			// A random head start below MAX_TRAVEL / 5 staggers when fast saws expire.
			this.travelled = (int) (Math.random() * (MAX_TRAVEL / 5));
		} else if (this.kind == 1) {
			this.speed = SLOW_SPEED;
			double rad = Math.toRadians(angleDirection * angle);
			this.velocityX = (float) (this.speed * 2.0F * Math.cos(rad));
			this.velocityY = (float) (this.speed * 2.0F * Math.sin(rad));
			this.travelled = 0;
		}
	}

	@Override
	public void update(float z2) {
		if (this.kind == 0) {
			this.rotation += 6.0F;

			// homes in on the player while the launch impulse decays
			double angle = Math.atan2(this.gameState.playerCursor.touchY - this.posY,
					this.gameState.playerCursor.touchX - this.posX);

			float moveX = (float) (this.speed * Math.cos(angle));
			float moveY = (float) (this.speed * Math.sin(angle));

			// The impulse shrinks by 1% per update, to about 37% after 100 updates, leaving the
			// constant homing step to dominate.
			this.velocityX = (float) (this.velocityX * 0.99D);
			this.velocityY = (float) (this.velocityY * 0.99D);

			this.posX += moveX + this.velocityX;
			this.posY += moveY + this.velocityY;
		} else if (this.kind == 1) {
			this.posX += this.velocityX;
			this.posY += this.velocityY;
		}
		// Distance is counted in speed units per update, not from the actual displacement.
		this.travelled = (int) (this.travelled + this.speed);

		if (this.travelled > MAX_TRAVEL)
			this.owner.rockets[this.slotIndex] = null;
	}
}
