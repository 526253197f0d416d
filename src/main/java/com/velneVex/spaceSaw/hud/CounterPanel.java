/*
 * Groups a total label, an awards icon, a multiplier label and an item panel into one HUD element
 * that draws and fades them together. setCounter rebuilds the total text from a count and a game
 * mode, then calls layoutLabels again. setMultiplier places the multiplier label and item panel
 * and sets the multiplier text. All positions are Settings offsets from hudTop.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;
import com.velneVex.spaceSaw.gameplay.ItemPanel;

import javax.microedition.khronos.opengles.GL10;

/**
 * Counter label with the total and the multiplier
 */
public class CounterPanel extends BaseSprite {

	int count = 0;
	boolean flag = false;
	TextLabel totalLabel = new TextLabel((byte)0, "Total: 0/120", Settings.totalLabelWidth,
			Settings.lineHeight, (byte)2, (byte) 0);
	AwardsButton awardsIcon = new AwardsButton();
	public TextLabel multiplierLabel = new TextLabel((byte)0, "0" + '\u00D7', Settings.multiplierWidth,
			Settings.lineHeight, (byte) 2, (byte) 2);
	public ItemPanel shadow ;

	public CounterPanel() {
		shadow = new ItemPanel();
		shadow.setWidth(Settings.iconSize);
        shadow.setHeight(Settings.iconSize);

		layoutLabels();
	}

    @Override
    public void update(float zvalue) {
        return;  // do nothing
    }

	public void setCounter(int quantity, int gameMode) {
		// the maximum depends on the game mode
		String maxCount = "";
		// Game modes 0, 1 and 2 give the maxima 3, 15 and 120.
		switch (gameMode) {
			case 0:
			maxCount = "3";
			break;
			case 1:
			maxCount = "15";
			break;
			case 2:
			maxCount = "120";
			break;
		}

		// set the label text
		count = quantity;
		String newLabel = "Total: " + quantity + "/" + maxCount;
		// Mode 0 drops the prefix, so quantity 2 shows as "2/3" rather than "Total: 2/3".
		if (gameMode == 0)
			newLabel = quantity + "/" + maxCount;

		totalLabel.setText(newLabel);

		layoutLabels();
	}


	@Override
	public void draw(GL10 gl) {
		totalLabel.draw(gl);
		awardsIcon.draw(gl);
		multiplierLabel.draw(gl);
		shadow.draw(gl);
	}

	@Override
	public void setAlpha(float alpha) {
		totalLabel.setAlpha(alpha);
		awardsIcon.setAlpha(alpha);
		shadow.setAlpha(alpha);
		multiplierLabel.setAlpha(alpha);
	}

	/**
	 * Only the text depends on count; each call sets the positions to the same Settings values.
	 */
	public void setMultiplier(int count) {
		shadow.setX( Settings.iconRight - Settings.barPadding );
		shadow.setY( Settings.hudTop + Settings.fontSize);

		multiplierLabel.setY( Settings.hudTop + Settings.labelPadding);
		multiplierLabel.setX( Settings.multiplierRight - Settings.labelPadding - Settings.multiplierWidth);
		multiplierLabel.setText(count + "" + '\u00D7');
	}

	/**
	 * Always uses mode 2, so count 7 reads "Total: 7/120".
	 */
	public void setTotal(int count) {
		setCounter(count, 2);
	}

	public void layoutLabels() {
		totalLabel.setY( Settings.hudTop + Settings.labelPadding);
		awardsIcon.setY( Settings.hudTop + Settings.barPadding);

		totalLabel.setX( Settings.largeButtonSize + Settings.sidePadding);
		awardsIcon.setX( Settings.buttonSize  - Settings.sidePadding);
	}
}
