/*
 * Draws the bottom-menu sound button and, while SoundManager.muted is true, the MuteIcon over it.
 * The icon has the same size and centering, and setAlpha, setX and setY pass each value on to it
 * so the two stay aligned. The muted flag is read on every draw, so a change shows on the next
 * frame.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * 
 * Bottom menu sprite with an icon drawn on top of it.
 */
public class SoundButton extends FrameSprite {
	public boolean active = false;
	private MuteIcon icon;

    
    /**
	 * Intantiate a new SoundButton sprite.
	 */
	public SoundButton() {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.bottom_menu));
        
        sourceRect = new Bounds();
		drawRect = new Bounds();
        
        sourceRect.left = 28;
		sourceRect.right = 400;
		sourceRect.width = 100;
		sourceRect.height = 100;
        drawRect.width = drawRect.height = height = width = Settings.bottomMenuSize;
        drawRect.left = (int) (posX = 0);
        drawRect.top = (int) (posY = 0);
		alpha = 1.0f;
		centered = true;
		resetCrop();
		// Created last: setAlpha, setX and setY dereference icon, so they must not run on this
		// object before this line.
		icon = new MuteIcon(this);
	}

	@Override
	public void draw(final GL10 gl) {
		// The base is drawn first so the icon paints on top of it.
		super.draw(gl);
		if (SoundManager.muted) {
			icon.draw(gl);
		}
	}

	@Override
	public void setAlpha(final float alpha) {
		super.setAlpha(alpha);
		icon.setAlpha(alpha);
	}

	@Override
	public void setX(final float x) {
		super.setX(x);
		icon.setX(x);
	}

	@Override
	public void setY(final float y) {
		super.setY(y);
		icon.setY(y);
	}
}
