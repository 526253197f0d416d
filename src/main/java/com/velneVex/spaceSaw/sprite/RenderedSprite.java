/*
 * A FrameSprite with 1 by 1 source and draw rects that takes itself out of its RenderableList
 * after each draw call.
 */
package com.velneVex.spaceSaw.sprite;

import com.velneVex.spaceSaw.RenderableList;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

public class RenderedSprite extends FrameSprite {
    private RenderableList owner;

    public RenderedSprite(TextureSlot tex, RenderableList owner) {
        super(tex);
        this.owner = owner;
        this.sourceRect = new Bounds();
        sourceRect.left = 0;
        sourceRect.right = 0;
        sourceRect.width = 1;
        sourceRect.height = 1;
        this.drawRect = new Bounds();
        drawRect.left = 0;
        drawRect.top = 0;
        drawRect.width = 1;
        drawRect.height = 1;
        resetCrop();
    }

    @Override
    public void draw(GL10 gl) {
        super.draw(gl);
        // Runs even when super.draw returned early, for example on an unloaded texture, so removal
        // does not depend on anything being drawn.
        owner.remove(this);
    }
}
