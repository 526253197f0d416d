/*
 * Draws a planet icon as two layered sprites: a textured SphereSprite that spins a little further
 * on each update, and a PlanetMask drawn over it at 1.3 times the size. The constructor picks the
 * texture from the planet index, and initPlanet then builds both children. update copies this
 * sprite's position and size onto both children, so changes made through setX, setY, setWidth and
 * setHeight reach the screen only after the next update, while setAlpha reaches them at once.
 * layout places the icon in the row for its index.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.SphereSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * A planet icon: a rotating sphere drawn under a mask.
 */
public class PlanetSprite extends BaseSprite{
	private SphereSprite 	body = null;						
	private PlanetMask		mask = null;
	public  static final int planetSize = Settings.planetIconSize;
	private TextureSlot	texture;
	private int planetIndex;
	private float orbitSpeed;
	public PlanetSprite(int planetNo){
		// Index 0, and any value not listed, falls through to the final else and gets the Mercury
		// texture.
		if (planetNo == 2){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.earth);;
		}
		else if (planetNo == 3){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.mars);;
		}
		else if (planetNo == 1){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.venus);;
		}
		else if (planetNo == 2){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.earth);;
		}
		else if (planetNo == 4){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.jupiter);;
		}
		else if (planetNo == 5){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.saturn);;
		}
		else if (planetNo == 6){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.uranus);;
		}
		
		else if (planetNo == 7){
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.neptune);;
		}
		else 
			texture = SpaceSawActivity.getResourceCache().getTexture (R.drawable.mercury);;
		initPlanet(planetNo);
	}
	
	
	@Override
	public void update(float z){
		// Rotation advances by orbitSpeed on every call regardless of z, so the spin rate follows
		// how often update runs.
		body.rotY+=orbitSpeed;
		body.setWidth(width); 
		body.setHeight(height);
		// Both children are placed at the icon's center; y is also offset by width / 2, which
		// lands on the center while height equals width, as layout keeps it.
		body.setX(posX + width / 2);
		body.setY(posY + width / 2);
		// A 100-pixel icon gets a 130-pixel mask, and because PlanetMask is centered it overhangs
		// the body by 15 pixels on each side.
		mask.setWidth((int) (width * 1.3f));
		mask.setHeight((int) (height * 1.3f));
		mask.setX(posX + width / 2);
		mask.setY(posY + width / 2);
	}
	@Override
	public void setWidth(int width) {
		super.setWidth(width);
	}

	@Override
	public void draw(GL10 gl){
		// The body is drawn first so that the mask paints over it.
		body.draw(gl);
		mask.draw(gl);
	}
	
	@Override
	public void setAlpha(float alpha){
		super.setAlpha(alpha);
		body.setAlpha(alpha);
		mask.setAlpha(alpha);
	}
	
	@Override
	public void setHeight(int height){
		super.setHeight(height);
	}
	
	@Override
	public void setX(float x){
		super.setX(x);
	}
	
	public void initPlanet(int planetNo){
		planetIndex = planetNo;
		body = new SphereSprite(texture);										// create the physical planet.
		width = planetSize;
		body.setWidth(planetSize);
		body.rotX = 195;
		// Random spin step in [1, 3), added to rotY on every update call.
		orbitSpeed = (float)(1+Math.random()*2);
		mask = new PlanetMask(SpaceSawActivity.getResourceCache().getTexture (R.drawable.planet_mask));
		// This first placement uses posX and posY from before layout; the next update overwrites
		// it.
		mask.setX(posX); 
		mask.setY(posY);
		mask.setWidth((int)(planetSize*1.3f)); 
		mask.setHeight((int)(planetSize*1.3f));
	}
	
	
	@Override
	public void setY(float y){
		super.setY(y);
	}
	
	public int getPlanetY() {
		int y2;
		// Uses the same row formula as PlanetLabel.getLabelY without its 6% offset; with
		// screenHeight 800, topMargin 100, rowSpacing 80 and index 2, this gives 460.
		y2 = Settings.screenHeight - SlotButton.topMargin - SlotButton.rowSpacing * (planetIndex+1);
		return y2;
	}

	public float getNegativeSize(float i) {
		return 0 - Settings.planetIconSize;
	}
	
	public float getSizeF() {
		return Settings.planetIconSize;
	}
	


	public int getLabelOffset() {
		return Settings.labelOffset;
	}

	public float getMarginF() {
		return Settings.planetMargin;
	}

	public int getCenterX() {
		
		return (Settings.screenWidth - Settings.itemWidth) / 2;
	}

	public float getDiameter() {
		float planetSize = Settings.itemWidth;
		return planetSize;
	
	}
	
	public void layout(){
		setX(getWidth2());
		setY(getPlanetY());
		// The width is set before the height because the height is copied from it, which keeps the
		// icon square.
		setWidth((int) getSizeF());
		setHeight(getWidth());
	}

	public int getWidth2() {
		return Settings.itemWidth;
	}

	public float getBottomY() {
		return  Settings.screenHeight - Settings.edgeMargin;
	}
}
