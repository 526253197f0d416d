/*
 * Builds a backdrop panel from part of the game2 texture and groups a planet name label, an energy
 * meter and a planet sprite with it. The constructor sizes the backdrop from
 * Settings.backdropWidth and gives it a 512:360 aspect. setAlpha, setX and setY pass each change
 * on to the children, with fixed Settings offsets, so the group fades and moves as one. The label
 * and planet sprite start fully transparent, so they stay hidden until setAlpha is called. update
 * only advances the planet sprite, and draw renders the backdrop first and then the children on
 * top.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.LevelCatalog;
import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.hud.PlanetSprite;
import com.velneVex.spaceSaw.sprite.FrameSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

public class PlanetRevealPanel extends FrameSprite {

	protected TextLabel planetNameLabel;
	protected ScreenLarge energyMeter;
	protected PlanetSprite spinner;


	public PlanetRevealPanel() {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));

		sourceRect = new Bounds();
		drawRect = new Bounds();
		
		sourceRect.left = 0;
		sourceRect.right = 842;
		sourceRect.width = 512;
		sourceRect.height = 330;
		
		drawRect.left = 0;
		posX = 0;
		drawRect.top = 0;
		posY = 0;
		drawRect.width = Settings.backdropWidth;
		width = Settings.backdropWidth;
		// The height is derived from the width at a 360/512 ratio and truncated to an int: a width
		// of 512 gives 360, and a width of 1000 gives 703.
		drawRect.height = (int)(Settings.backdropWidth*360f/512f);
		height = drawRect.height;
		
		resetCrop();
		
		// Create label for button
		planetNameLabel = new TextLabel((byte) 1, LevelCatalog.getPlanetName(),
				 Settings.wideLabelWidth, Settings.slotSpacing, (byte) 1 , (byte) 0);
		planetNameLabel.setAlpha(0.0f);
		
		// Create energy meter
		energyMeter = new ScreenLarge();
		
		// Integer division groups levels in fives: levels 0 to 4 pass 0, and levels 5 to 9 pass 1.
		spinner = new PlanetSprite(LevelCatalog.levelNumber / 5);
		spinner.setWidth(Settings.slotSpacing);
		spinner.setHeight(Settings.slotSpacing);
		spinner.setAlpha(0f);
		
	}
	
	@Override
	public void update(float zTicks) {
		spinner.update(zTicks);
	}
	

	@Override
	public void draw(GL10 gl) {
		
		// Only the panel's own alpha is checked here, so at zero the children are skipped even if
		// their own alpha differs.
		if(this.alpha != 0) {
			super.draw(gl);
			planetNameLabel.draw(gl);
			spinner.draw(gl);
			energyMeter.draw(gl);
		}
	}

	@Override
	public void setAlpha(float alpha)
	{
		super.setAlpha(alpha);
		planetNameLabel.setAlpha(alpha);
		energyMeter.setAlpha(alpha);
		spinner.setAlpha(alpha);
	}
	
	@Override
	public void setX(float x)
	{
		super.setX(x);
		planetNameLabel.setX(x + Settings.backdropInset);
		energyMeter.setX(x + Settings.meterOffsetX);
		// The planet sprite sits one slot spacing in from the panel's left edge, while the label
		// uses the backdrop inset.
		spinner.setX(x + Settings.slotSpacing);
	}

	@Override
	public void setY(float y)
	{
		super.setY(y);
		planetNameLabel.setY(y + Settings.backdropInset);
		energyMeter.setY(y + Settings.meterOffsetY);
		spinner.setY(y + Settings.backdropInset);
	}
	

}
