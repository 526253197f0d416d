/*
 * Places a level-select button on a circular orbit around a shared center, with an enemy item
 * drawn at the button's position and a number label riding a second ring at the same angle. The
 * constructor picks the item, the orbit phase and the item scale from the level index. Each update
 * call advances the inherited rotation and, if swinging, a vertical swing angle, then setX and
 * setY move the item and the fallback sprite together. draw shows either the plain sprite or the
 * item plus label, chosen by spriteMode.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.enemies.CrabBoss;
import com.velneVex.spaceSaw.enemies.ClawBoss;
import com.velneVex.spaceSaw.enemies.EarthBomber;
import com.velneVex.spaceSaw.enemies.EarthCruiser;
import com.velneVex.spaceSaw.enemies.EarthFighter;
import com.velneVex.spaceSaw.enemies.EarthShipLarge;
import com.velneVex.spaceSaw.enemies.EarthShipMedium;
import com.velneVex.spaceSaw.enemies.JupiterEnemyLarge;
import com.velneVex.spaceSaw.enemies.JupiterEnemySmall;
import com.velneVex.spaceSaw.enemies.JupiterFighter;
import com.velneVex.spaceSaw.enemies.JupiterShipLarge;
import com.velneVex.spaceSaw.enemies.JupiterShipMedium;
import com.velneVex.spaceSaw.enemies.MarsEnemyA;
import com.velneVex.spaceSaw.enemies.MarsEnemyB;
import com.velneVex.spaceSaw.enemies.MarsEnemyC;
import com.velneVex.spaceSaw.enemies.MarsEnemyD;
import com.velneVex.spaceSaw.enemies.MarsEnemyE;
import com.velneVex.spaceSaw.enemies.MercuryEnemyA;
import com.velneVex.spaceSaw.enemies.MercuryEnemyB;
import com.velneVex.spaceSaw.enemies.MercuryEnemyC;
import com.velneVex.spaceSaw.enemies.NeptuneBoss;
import com.velneVex.spaceSaw.enemies.NeptuneEnemy;
import com.velneVex.spaceSaw.enemies.QuadWingBoss;
import com.velneVex.spaceSaw.enemies.SaturnEnemy;
import com.velneVex.spaceSaw.enemies.SaturnHighEnemy;
import com.velneVex.spaceSaw.enemies.SaturnLowEnemy;
import com.velneVex.spaceSaw.enemies.SaturnMidEnemy;
import com.velneVex.spaceSaw.enemies.SaturnTailEnemy;
import com.velneVex.spaceSaw.enemies.SpaceEnemy;
import com.velneVex.spaceSaw.enemies.TwinTurretBoss;
import com.velneVex.spaceSaw.enemies.UranusDiscEnemy;
import com.velneVex.spaceSaw.enemies.UranusFighter;
import com.velneVex.spaceSaw.enemies.UranusPodEnemy;
import com.velneVex.spaceSaw.enemies.UranusRingEnemy;
import com.velneVex.spaceSaw.enemies.UranusSpikeEnemy;
import com.velneVex.spaceSaw.enemies.VenusEnemy;
import com.velneVex.spaceSaw.enemies.VenusLarge;
import com.velneVex.spaceSaw.enemies.VenusMedium;
import com.velneVex.spaceSaw.enemies.VenusSmall;
import com.velneVex.spaceSaw.enemies.VenusTall;
import com.velneVex.spaceSaw.enemies.WingedBoss;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

public class OrbitalLevelButton extends BaseSprite {
	/**
	 * When true, draw shows only the menu-sheet sprite in place of the item and label.
	 */
	private boolean spriteMode = false;
	private boolean overlayEnabled = false;
	/**
	 * Orbit radii move the button and ring radii move the label; each pair starts equal, so both
	 * paths are circles.
	 */
	private int orbitRadiusX = Settings.orbitRadius;
	private int orbitRadiusY = Settings.orbitRadius;
	private int ringRadiusX = Settings.levelButtonSize;
	private int ringRadiusY = Settings.levelButtonSize;
	/**
	 * Amplitude of the vertical swing that update adds while swinging is on.
	 */
	private int swingRadius = Settings.swingRadius;
	private int phaseOffset = 0;
	private boolean counterVisible = true;
	/**
	 * Multiplier on the item's size, applied only in setWidth and setHeight and chosen per phase
	 * in the constructor.
	 */
	private float itemScale = 1;

	/**
	 * Orbiting starts on and swinging off; update moves nothing while both are off.
	 */
	private boolean orbiting = true;
	private boolean swinging = false;

	private int spriteSize;
	private FrameSprite sprite;
	private LevelNumberLabel levelNumber;
	/**
	 * Swing angle in degrees; the orbit angle itself is the inherited rotation field.
	 */
	private float swingAngle;
	private float centerX;
	private float centerY;

	private SpaceEnemy item;


	/**
	 * Instantiate a level button whose enemy item orbits a center point,
	 * together with a label showing the level number.
	 *
	 * @param levelIndex The number/index of this level button. The index determines
	 * the enemy item; levelIndex % 5 sets the orbit phase, the shown number
	 * and the item scale.
	 */
	public OrbitalLevelButton(final int levelIndex) {

		// Consecutive indices give phases 1, 2, 3, 4, 0, which spread five buttons around the
		// orbit.
		int phase = levelIndex % 5;

		// Buttons sit 72 degrees apart, shifted by -90, so phase 0 has sin(-90) = -1 and starts
		// left of center at rotation 0; index 7 gives phase 2 and an offset of 54.
		phaseOffset = (phase * 72) - 90;
		// Direct field writes, not setWidth or setHeight, so itemScale is not yet applied to the
		// item here.
		this.height = this.width = Settings.levelButtonSize;

		spriteSize = Settings.levelButtonSpriteSize;
		TextureSlot texture_menu = SpaceSawActivity.getResourceCache().getTexture(R.drawable.menu);
		sprite = new FrameSprite(texture_menu);
		sprite.setWidth(spriteSize);
		sprite.setHeight(spriteSize);
		// The sprite is cropped from the menu sheet and drawn at spriteSize square.
		sprite.setCrop(0, 511, 126, 126);

		// Phase 0 shows 5, so index 5 shows 5 and index 6 shows 1.
		levelNumber = new LevelNumberLabel(this, texture_menu, phase > 0 ? phase : 5);

		// levelIndex must be 0 to 40, and 0 and 1 both map to MercuryEnemyA. Any other value
		// leaves item null, so disableShadow below throws.
		switch (levelIndex) {
		case 0:
		case 1:
			item = new MercuryEnemyA();
			break;
		case 2:
			item = new MercuryEnemyB();
			break;
		case 3:
			item = new MercuryEnemyC();
			break;
		case 4:
			item = new QuadWingBoss();
			break;
		case 5:
			item = new TwinTurretBoss();
			break;
		case 6:
			item = new VenusEnemy();
			break;
		case 7:
			item = new VenusLarge();
			break;
		case 8:
			item = new VenusMedium();
			break;
		case 9:
			item = new VenusSmall();
			break;
		case 10:
			item = new VenusTall();
			break;
		case 11:
			item = new EarthShipLarge();
			break;
		case 12:
			item = new EarthShipMedium();
			break;
		case 13:
			item = new EarthFighter();
			break;
		case 14:
			item = new EarthBomber();
			break;
		case 15:
			item = new EarthCruiser();
			break;
		case 16:
			item = new MarsEnemyA();
			break;
		case 17:
			item = new MarsEnemyB();
			break;
		case 18:
			item = new MarsEnemyC();
			break;
		case 19:
			item = new MarsEnemyD();
			break;
		case 20:
			item = new MarsEnemyE();
			break;
		case 21:
			item = new JupiterShipLarge();
			break;
		case 22:
			item = new JupiterShipMedium();
			break;
		case 23:
			item = new JupiterFighter();
			break;
		case 24:
			item = new JupiterEnemyLarge();
			break;
		case 25:
			item = new JupiterEnemySmall();
			break;
		case 26:
			item = new SaturnEnemy();
			break;
		case 27:
			item = new SaturnMidEnemy();
			break;
		case 28:
			item = new SaturnLowEnemy();
			break;
		case 29:
			item = new SaturnHighEnemy();
			break;
		case 30:
			item = new SaturnTailEnemy();
			break;
		case 31:
			item = new UranusFighter();
			break;
		case 32:
			item = new UranusPodEnemy();
			break;
		case 33:
			item = new UranusRingEnemy();
			break;
		case 34:
			item = new UranusDiscEnemy();
			break;
		case 35:
			item = new UranusSpikeEnemy();
			break;
		case 36:
			item = new NeptuneBoss();
			break;
		case 37:
			item = new WingedBoss();
			break;
		case 38:
			item = new CrabBoss();
			break;
		case 39:
			item = new ClawBoss();
			break;
		case 40:
			item = new NeptuneEnemy();
			break;
		}
		item.disableShadow();
		// Scale grows by 0.05 per phase and phase 0 is the largest; index 8 (phase 3) gets 1.1.
		if (levelIndex % 5 == 1) {
			itemScale = 1f;
		} else if(levelIndex % 5 == 2) {
			itemScale = 1.05f;
		} else if(levelIndex % 5 == 3) {
			itemScale = 1.1f;
		} else if(levelIndex % 5 == 4) {
			itemScale = 1.15f;
		} else if(levelIndex % 5 == 0) {
			itemScale = 1.2f;
		}

		// Starting position before the first update moves the button onto the orbit.
		this.setX(Settings.levelButtonSize);
		this.setY(Settings.levelButtonSize);
		// The center is read only in update and the getTip methods, so assigning it after the
		// initial setX and setY leaves that starting position as it is.
		centerX = Settings.orbitCenterX;
		centerY = Settings.orbitCenterY + Settings.orbitCenterOffsetY;
	}

	@Override
	public void update(final float dt) {
		// The item animates with dt, but the swing and orbit steps below are fixed per call, so
		// their speed follows the call rate rather than dt.
		item.update(dt);

		float newX = 0;
		float newY = 0;

		if(this.swinging) {
			// At 0.9 degrees per call, one full swing cycle takes 400 calls.
			swingAngle += 0.9f;
			newX = 0;
			newY = newY + (float)Math.sin(Math.toRadians(swingAngle + phaseOffset)) * (swingRadius);
			// Subtracting 360 keeps the angle bounded without changing its sine.
			if (swingAngle > 360) {
				swingAngle -= 360;
			}
		}

		if (this.orbiting) {

			// At 0.2 degrees per call, one full orbit takes 1800 calls.
			rotation += 0.2f;
			// Offsets add up, so with both flags on x comes from the orbit alone and y is the
			// orbit's cosine plus the swing's sine.
			newX = newX + (float)Math.sin(Math.toRadians(rotation + phaseOffset)) * (orbitRadiusX);
			newY = newY + (float)Math.cos(Math.toRadians(rotation + phaseOffset)) * (orbitRadiusY);
			// The label uses the same angle on the ring radius and subtracts half its width to
			// center itself; it is square, so half the width also centers it vertically.
			levelNumber.setX(centerX - levelNumber.getWidth()/2 + ((float)Math.sin(Math.toRadians(rotation + phaseOffset)) * (ringRadiusX)));
			levelNumber.setY(centerY - levelNumber.getWidth()/2 + ((float)Math.cos(Math.toRadians(rotation + phaseOffset)) * (ringRadiusY)));
			if (rotation > 360) {
				rotation -= 360;
			}
		}

		// With both flags off the button keeps its last position.
		if (this.swinging || this.orbiting) {
			this.setX(centerX + newX);
			this.setY(centerY + newY);
		}
	}

	@Override
	public void setWidth(final int width) {
		super.setWidth(width);
		// A width of 100 at phase 3 gives an item width of 110.
		item.setWidth((int) (width * itemScale));
	}

	@Override
	public void draw(final GL10 gl) {
		if (alpha != 0) {
			// spriteMode swaps the whole visible content; counterVisible matters only in item
			// mode.
			if (spriteMode) {
				sprite.draw(gl);
			} else {

				item.draw(gl);
				if (overlayEnabled) {
				}
				if (counterVisible) {
					levelNumber.draw(gl);
				}
			}
		}
	}

	public void setSpriteMode(final boolean value) {
		spriteMode = value;
	}

	@Override
	public void setAlpha(final float alpha) {
		// Alpha goes to all three children whichever one draw shows, so switching spriteMode keeps
		// the same fade.
		sprite.setAlpha(alpha);
		item.setAlpha(alpha);
		levelNumber.setAlpha(alpha);
	}

	@Override
	public void setHeight(final int height) {
		super.setHeight(height);
		// Same scaling as setWidth.
		item.setHeight((int) (height * itemScale));
	}

	@Override
	public void setX(final float x) {
		super.setX(x);
		// The sprite is shifted by half its size (integer division) so it is centered on x, while
		// the item gets x itself.
		sprite.setX(x - spriteSize / 2);
		item.setX(x);
	}

	@Override
	public void setY(final float y) {
		super.setY(y);
		// Same centering as setX, on the vertical axis.
		sprite.setY(y - spriteSize / 2);
		item.setY(y);
	}

	/**
	 * Stops the angle from advancing and, unless swinging, all movement; rotation is kept, so
	 * resumeOrbit continues from the same spot.
	 */
	public void pauseOrbit() {
		this.orbiting = false;
	}

	public void resumeOrbit() {
		this.orbiting = true;
	}

	public boolean isSpriteMode() {
		return this.spriteMode;
	}

	/**
	 * Same orbit point that update computes, without the swing term; it matches the button's
	 * position when only orbiting.
	 */
	public float getTipX() {
		return centerX + (float)Math.sin(Math.toRadians(rotation + phaseOffset)) * (orbitRadiusX);
	}

	public float getTipY() {
		return centerY + (float)Math.cos(Math.toRadians(rotation + phaseOffset)) * (orbitRadiusY);
	}

	/**
	 * Zeroes the angle and then runs one update, so the button ends at rotation 0.2, not 0, and
	 * the item also advances by a dt of 1; nothing moves if orbiting and swinging are both off.
	 */
	public void reset() {
		rotation = 0;
		update(1);
	}

	/**
	 * Horizontal distance from the orbit center to baseWidth.
	 */
	public float getSlideRange() {
		return Settings.baseWidth - Settings.orbitCenterX;
	}

	/**
	 * True when the item currently has a texture.
	 */
	public boolean hasItem() {
		return item.getTexture() != null ? true : false;
	}

	public void clearItem() {
		if(item != null) {
			item.applyTexture();
		}
	}

	/**
	 * Only hides the label; update keeps moving it, so showCounter brings it back in place.
	 */
	public void hideCounter() {
		counterVisible = false;
	}

	public void showCounter() {
		counterVisible = true;
	}

	/**
	 * Plays the button sound and starts the item's wobble.
	 */
	public void selectLevel() {
		SoundManager.playSound(R.raw.btn3);
		item.startWobble();
	}
}
