/*
 * Sets up a 32-frame blast animation cut from one texture of 128-pixel tiles, each frame drawn as
 * a centered square of Settings.backgroundSize; the constructor fills the frame table, marks the
 * sprite animated and crops to the first frame.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Point2;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Animated blast whose 32 frames are 128x128 tiles, each drawn at Settings.backgroundSize
 * square
 */
public class BlastAnimation extends FrameSprite
{
    public BlastAnimation(TextureSlot slot)
    {
        super(slot);
        centered = true;
        sourceRect = new Bounds();
        drawRect = new Bounds();
        sourceRect.left = 0;
        sourceRect.right = 128;
        sourceRect.height = sourceRect.width = 128;
        drawRect.left = drawRect.top = 0;
        height = Settings.backgroundSize;
        width = Settings.backgroundSize;
        drawRect.height = drawRect.width = Settings.backgroundSize;
        // A byte is enough here because the index only runs from 0 to 31.
        byte index = 0;
        // Frames are 128x128 tiles laid out 4 across and 8 down
        frames = new Point2[32];
        for (byte y = 0; y < 8; y++)
        {
            for (byte x = 0; x < 4; x++)
            {
                // Frame index is y*4 + x. Frame 5 is x=1, y=1, at (128, 128), and frame 31 is at
                // (384, 896).
                frames[index] = new Point2(x * 128, y * 128);
                index++;
            }
        }
        animated = true;
        frameCount = frames.length;
        // The starting crop is frames[0], the tile at (0, 0).
        setCrop(frames[0].x, frames[0].y, sourceRect.height, sourceRect.width);
    }
}
