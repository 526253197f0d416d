/*
 * Shows one power-up icon, cut from the store texture according to its type. The item first
 * occupies a playfield slot and later, once started, an entry in the group's active row with a
 * countdown ring. On each update it emits trail puffs, counts ticks after collection before
 * clearing its field slot, and while charging turns elapsed wall-clock time into a remaining
 * percentage on the ring. When the time runs out it leaves the active list and runs its callback.
 * startCountdown moves the item from fieldItems into the first free activeItems entry, after first
 * removing any active items in the same group.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.LevelCatalog;
import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureState;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

public class PowerUpItem extends FrameSprite {
	
	public static final int SLOT_SIZE = Settings.slotIconSize;
	private PowerUpTrail trail;
	private int animFrame;
	private SpinRing progressBar;
	private long startTime;
	private int duration; 
	private Runnable onComplete;
	public final int iconWidth = Settings.slotIconSize;
	public final int iconHeight = Settings.slotIconSize;
	public final int iconPadding = Settings.slotIconSize;
	public boolean collected = false;
	/**
	 * Starts at -1. It indexes fieldItems until startCountdown succeeds, and activeItems after
	 * that.
	 */
	public int slot = -1;
	public boolean paused = false;
	private boolean charging = false;
	public PowerUpType type;
	private PowerUpGroup playfield;
	
	public PowerUpItem(PowerUpType type, int slot, PowerUpGroup group) {
		this.type = type;
		this.slot = slot;
		playfield = group;
		setTexture(SpaceSawActivity.getResourceCache().getTexture(R.drawable.store));
		sourceRect = new Bounds();
		drawRect = new Bounds();

		// Each type chooses the left and right offsets of its 112-pixel cell. The default case
		// leaves both as the new Bounds set them.
		switch (type)
		{
		case ENERGY_UP:
			sourceRect.left = 0;
			sourceRect.right = 112;
			break;
		case ENERGY_DOWN:
			sourceRect.left = 0;
			sourceRect.right = 224;
			break;
		case SPEED_UP:
			sourceRect.left = 112;
			sourceRect.right = 112;
			break;
		case SPEED_DOWN:
			sourceRect.left = 112;
			sourceRect.right = 224;
			break;
		case MSPEED_UP:
			sourceRect.left = 224;
			sourceRect.right = 224;
			break;
		case MSPEED_DOWN:
			sourceRect.left = 224;
			sourceRect.right = 112;
			break;
		case SHIELD:
			sourceRect.left = 0;
			sourceRect.right = 336;
			break;
		case FREEZE:
			sourceRect.left = 112;
			sourceRect.right = 336;
			break;
		case MONEY:
			sourceRect.left = 336;
			sourceRect.right = 224;
			break;
		default:
			break;
		}
		sourceRect.width = 112;
		sourceRect.height = 112;
		// The chained assignment sets the crop height and width and the sprite's width and height
		// all to the same icon size.
		drawRect.height = drawRect.width = width = height = Settings.iconSize;
		centered = true;
		resetCrop();
		
		createTrail();
	}
	

	@Override
	public void update(float zTicks) {
		if(!hidden && !paused)
		{
			// The trail is emitted at the icon's centre; width/2 is used for both axes because the
			// icon is square.
			if(trail != null)
				trail.emitTrail(posX + width/2, posY + width/2);
			
			if (collected)
			{
				// After 120 ticks of being collected the top slot is cleared under
				// PowerUpGroup.lock.
				animFrame++;
				if (animFrame > 120)
					synchronized (PowerUpGroup.lock)
					{
						playfield.fieldItems[slot] = null;
					}
			}
			
			if (charging)
			{
				long now = System.currentTimeMillis();
				long lapsed = now - startTime;
				
				// The countdown ends 10 ms early. With a duration of 5000, it finishes on the
				// first update after 4990 ms have passed. The ring is zeroed and charging cleared
				// before the item is removed and the callback runs.
				if(lapsed > duration - 10)
				{
					progressBar.setProgress(0);
					charging = false;
					playfield.removeActiveItem(this);
					onComplete.run();
				}
				else
				{
					// The ring shows the time left as a percentage. With a duration of 5000 and
					// 1250 ms elapsed: 0.25, then 0.75, then 75.
					float proportion = (float)lapsed / (float)duration;
					proportion =  1f - proportion;
					int value = (int)(proportion * 100f);
					progressBar.setProgress(value);
				}
			}
		}
	}
	
	@Override
	public void draw(GL10 gl) {
		
		// While charging, the ring is drawn instead of the trail.
		if (charging) {
			progressBar.draw(gl);
		} else if(trail != null)
			trail.drawTrail(gl);
		
		// Once collected, the icon is no longer drawn, but the trail is still drawn while not
		// charging.
		if(!collected)
			super.draw(gl);
	}
	
	
	/**
	 * Returns false when all ten active entries are taken. In that case the field slot has already
	 * been cleared and charging stays false.
	 */
	public boolean startCountdown(Runnable callback) {
		
		onComplete = callback;
		
		// Remove active effects of the same group
		for (byte i = 0; i < 10; i++) {
			// Two groups replace each other: SPEED_UP, SPEED_DOWN and MONEY form one group, and
			// MSPEED_UP, MSPEED_DOWN and FREEZE the other. ENERGY_UP, ENERGY_DOWN and SHIELD never
			// cause a removal.
			if (playfield.activeItems[i] != null) {
				// Fast
				if (((playfield.activeItems[i].type == PowerUpType.SPEED_UP) ||
					(playfield.activeItems[i].type == PowerUpType.SPEED_DOWN) ||
					(playfield.activeItems[i].type == PowerUpType.MONEY)) &&
					((type == PowerUpType.SPEED_UP) ||
					(type == PowerUpType.SPEED_DOWN) ||
					(type == PowerUpType.MONEY))) {
					playfield.removeActiveItem(playfield.activeItems[i]);
				// Slow
				} else if (((playfield.activeItems[i].type == PowerUpType.MSPEED_UP) ||
						(playfield.activeItems[i].type == PowerUpType.MSPEED_DOWN) ||
						(playfield.activeItems[i].type == PowerUpType.FREEZE)) &&
						((type == PowerUpType.MSPEED_UP) ||
						(type == PowerUpType.MSPEED_DOWN) ||
						(type == PowerUpType.FREEZE))) {
					playfield.removeActiveItem(playfield.activeItems[i]);	
				}
			}
		}

		// From here on slot indexes activeItems rather than fieldItems.
		playfield.fieldItems[slot] = null;
		for (byte i = 0; i < 10; i++) {
			if (playfield.activeItems[i] == null) {
				playfield.activeItems[i] = this;
				slot = i;
				progressBar = new SpinRing();
				progressBar.setDotsX(2);
				// The ring is created before setX and setY, so those calls also place it. Active
				// entry 2 lands at 2*slotSpacing + margin.
				setX(i*Settings.slotSpacing + Settings.margin);
				setY(GameScreen.borderTop + GameScreen.fieldHeight - Settings.margin);
				charging = true;
				startTime = System.currentTimeMillis();
				// The duration is read from the current level at the moment of activation, not at
				// construction.
				duration = LevelCatalog.getCurrentLevel().powerUpDuration;
				return true;
			}
		}
		return false; // Didn't find any place to put powerUp
	}
	
	@Override
	public void hide()
	{
		super.hide();
	}
	
	/**
	 * Only sets texture parameters from cropRect; the gl argument is not used.
	 */
	@Override
	protected void applyCrop(GL10 gl)
	{
		TextureState.setTexParameters(cropRect);
	}

	@Override
	public void show()
	{
		super.show();
	}

	@Override
	public void setX(float x)
	{
		super.setX(x);
		// The trail is re-centred using the new x and the current posY; setY does the reverse.
		if(trail != null)
			trail.moveTrail(x + width / 2, posY + width / 2);
		if (progressBar != null)
			progressBar.setX(x);
	}
	
	@Override
	public void setY(float y)
	{
		super.setY(y);
		if(trail != null)
			trail.moveTrail(posX + width / 2, y + width / 2);
		if (progressBar != null)
			progressBar.setY(y);
	}
	
	public void createTrail() {
		trail = new PowerUpTrail(this);
		trail.setTexture(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
		trail.moveTrail(posX + width / 2, posY + width / 2);
		trail.setFrameAndScale(width);
		// Five types use trail frame 0 and three use frame 1. FREEZE falls to the default case and
		// keeps frames[0], the crop set in TrailSegment's constructor.
		switch (type)
		{
		case ENERGY_UP:
		case SPEED_UP:
		case MSPEED_DOWN:
		case SHIELD:
		case MONEY:
			trail.setFrame(0);
			break;
		case ENERGY_DOWN:
		case SPEED_DOWN:
		case MSPEED_UP:
			trail.setFrame(1);
			break;
		default:
			break;
		}
	}
	

	/**
	 * Resetting animFrame makes the 120-tick delay in update start from zero.
	 */
	public void markCollected() {
		collected = true;
		animFrame = 0;
	}


	/**
	 * A null-safe way to run the callback outside the timed path in update.
	 */
	public void runCallback() {
		if (onComplete != null)
			onComplete.run();
	}

}
