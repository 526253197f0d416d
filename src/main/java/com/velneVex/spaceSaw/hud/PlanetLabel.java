/*
 * Wraps one TextLabel that shows a planet's name, choosing the text and a scaled sprite width from
 * a planet index of 0 to 7. Alpha, position and draw calls are forwarded to the label, and x is
 * shifted by Settings.textOffsetX on the way. The constructor calls initLabel first because it
 * creates the label that every forwarding method relies on. layout() places the label at the edge
 * margin, in the row that belongs to its index.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

/**
 * A text label showing a planet's name.
 */
public class PlanetLabel extends BaseSprite{
	private TextLabel		label;
	private int planetIndex;
	public PlanetLabel(int planetNo){
			initLabel(planetNo);
	}
	
	@Override
	public void update(float z){
	}

	@Override
	public void draw(GL10 gl){
		label.draw(gl);
	}
	
	@Override
	public void setAlpha(float alpha){
		label.setAlpha(alpha);
	}
	

	
	@Override
	public void setX(float x){
			// Every x passes through this offset, so the edge margin set by layout ends up as
			// textOffsetX + edgeMargin.
			label.setX(Settings.textOffsetX + x); 
	}
	
	public void initLabel(int planetNo){
		planetIndex = planetNo;
		label = new TextLabel((byte) 1, " ", Settings.itemWidth, Settings.itemHeight, (byte) 2,			// create label
				(byte) 0);
		// The widths are tuned for a 700-pixel-wide screen; at 1400 pixels the scale is 2, so
		// Earth's width becomes 430.
		float scale = Settings.screenWidth / 700f;
		label.padding = 5f;
		// An index outside 0 to 7 keeps the placeholder text " " and leaves width unchanged.
		if (planetIndex == 2){
			label.setText("Earth"); width = (int) (215f * scale);
		}
		else if (planetIndex == 0){
			label.setText("Mercury"); width = (int) (305f * scale);
		}
		else if (planetIndex == 1){
			label.setText("Venus"); width = (int) (230f * scale);
		}
		else if (planetIndex == 3){
			label.setText("Mars"); width = (int) (185f * scale);
		}
		else if (planetIndex == 4){
			label.setText("Jupiter"); width = (int) (270f * scale);
		}
		else if (planetIndex == 5){
			label.setText("Saturn"); width = (int) (260f * scale);
		}
		else if (planetIndex == 6){
			label.setText("Uranus"); width = (int) (265f * scale);
		}
		
		else if (planetIndex == 7){
			label.setText("Neptune"); width = (int) (320f * scale);
		}
	}
	
	@Override
	public void setY(float y){
		label.setY(y);
	}
	
	public int getLabelY() {
		int labelY;
		// Rows step by rowSpacing from the top margin, plus 6% of rowSpacing truncated to int;
		// with screenHeight 800, topMargin 100, rowSpacing 80 and index 2, the result is
		// 800-100-240-4 = 456.
		labelY = Settings.screenHeight - SlotButton.topMargin - SlotButton.rowSpacing * (planetIndex+1)-(int)(SlotButton.rowSpacing*.06f);
		return labelY;
	}



	public int getLabelX() {
		int x;
		x = Settings.screenHeight - 
				SlotButton.topMargin - Settings.headerHeight - Settings.headerPadding;
		return x;
	}

	public int getCenterX() {
		return (Settings.screenWidth - width) / 2;
	}

	public int getSpacing() {
		return Settings.edgeMargin;
	}

	public float getTextY() {
		return Settings.screenHeight - SlotButton.topMargin - Settings.textTopMargin;
	}
	
	/**
	 * Only the label moves here; the sprite's own position fields are not updated by these
	 * overridden setters.
	 */
	public void layout(){
		setX(getSpacing());
		setY(getLabelY());
	}

	public float getCenterXF() {
		return (Settings.screenWidth - width) / 2;
	}
}
