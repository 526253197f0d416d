package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

/**
 * Number plate cut from the menu sheet, with the level number drawn over it. The owning button
 * sets its position every frame.
 */
class LevelNumberLabel extends FrameSprite {
	private TextLabel numberText;
	final OrbitalLevelButton owner;

	/**
	 * Instantiate a new LevelNumberLabel.
	 *
	 * @param owner2      = The button this label belongs to
	 * @param texture     = Level Button Texture
	 * @param levelNumber = The level number that will be displayed
	 * in the button.
	 */
	public LevelNumberLabel(OrbitalLevelButton owner2, final TextureSlot texture, final int levelNumber) {
		super(texture);
		owner = owner2;

		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 400;
		sourceRect.right = 462;
		sourceRect.width = 77;
		sourceRect.height = 77;

		drawRect.left = 0;
		drawRect.top = 0;
		// The draw size is a square of levelNumberSize, kept equal to width and height.
		drawRect.width = drawRect.height = height = width = Settings.levelNumberSize;

		resetCrop();
		// The number is drawn as text, so 5 becomes "5".
		numberText = new TextLabel((byte) 1, levelNumber + "", Settings.levelNumberSize, Settings.levelNumberTextSize, (byte) 2, (byte) 1);
	}

	@Override
	public void draw(final GL10 gl) {
		if (alpha != 0) {
			super.draw(gl);
			numberText.draw(gl);
		}
	}

	@Override
	public void setX(final float x) {
		super.setX(x);
		numberText.setX(x);
	}

	@Override
	public void setY(final float y) {
		super.setY(y);
		// Only the text is shifted, by levelNumberOffsetY below the plate. Its x matches the
		// plate.
		numberText.setY(Settings.levelNumberOffsetY + y);
	}
}
