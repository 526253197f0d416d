package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Point2;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Basic level select button sprite
 */
public class LevelSelector extends FrameSprite {
    
    /**
     * Instantiate a new LevelSelector
     * 
     * @param texture	Sprite set texture
     */
    public LevelSelector(final TextureSlot texture) {
        super(texture);
        
        // Five animation frames, spaced 180 apart down the sheet. The first one sets the starting
        // crop.
        final Point2 frames[] = {
            new Point2(0, 180),
            new Point2(0, 360),
            new Point2(0, 540),
            new Point2(0, 720),
            new Point2(0, 900) };
        
        sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 180;
		sourceRect.width = 512;
		sourceRect.height = 180;

        // Leaves a 5% margin, so screen width 800 gives left 40.
        drawRect.left = (int) ((Settings.screenWidth - Settings.screenWidth * 0.9f) / 2f);
        drawRect.top = (int) (Settings.baseWidth * 0.5f);
        drawRect.width = (int) (Settings.screenWidth * 0.9f);
        // Height is 35.15% of the drawn width, the crop's 180 by 512. For example, 800 gives 720
        // by 253.
        drawRect.height = (int) (drawRect.width * 0.3515f);

        this.frames = frames;
        animated = true;
        frameCount = frames.length;

		// The crop size comes from sourceRect.width and sourceRect.height.
		setCrop(frames[0].x, frames[0].y, sourceRect.width, sourceRect.height);
    }
}
