/*
 * Draws a textured screen rectangle with the glDrawTexfOES extension call. drawRect gives where
 * and how large it is drawn, and cropRect gives which part of the texture is used; the crop is
 * handed to TextureState before each draw. When animated, each visible draw advances through the
 * frames array, putting each frame point into the crop's first two slots while keeping the source
 * rect's size. Setting width, height, x or y also updates drawRect, so tweens move the drawn quad
 * directly.
 */
package com.velneVex.spaceSaw.sprite;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Point2;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.engine.TextureState;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11Ext;

public class FrameSprite extends BaseSprite {

    protected Bounds drawRect;
    protected float drawZ = 0.0f;
    protected Bounds sourceRect;

    protected Point2[] frames;
    protected int frameIndex = 0;
    protected int frameCount = 0;
    protected boolean animated;

    protected int[] cropRect = new int[4];
    protected boolean centered = false;

    protected TextureSlot texture;

    public FrameSprite() {
        this.drawRect = new Bounds();
        this.sourceRect = new Bounds();
    }

    public FrameSprite(TextureSlot tex) {
        this.texture = tex;
        this.drawRect = new Bounds();
        this.sourceRect = new Bounds();
    }

    public FrameSprite(TextureSlot tex, Bounds sourceRect, Bounds drawRect) {
        this(tex);
        this.sourceRect = sourceRect;
        this.drawRect = drawRect;
        // The crop starts as the whole source rect, as in resetCrop.
        setCrop(sourceRect.left, sourceRect.right,
                sourceRect.width, sourceRect.height);
    }

    @Override
    public void update(float z) { }

    @Override
    public void setWidth(int width) {
    	// drawRect.width is what draw passes as the drawn width.
    	this.width = (drawRect.width = width);
    }

    public void setCrop(int left, int right, int width, int height) {
        cropRect[0] = left;
        cropRect[1] = right;
        cropRect[2] = width;
        // Height is stored negated, and resetCrop does the same, so every crop path keeps this
        // sign.
        cropRect[3] = -height; //negative
    }

    public void setTexture(TextureSlot texture) {
        this.texture = texture;
    }

    @Override
    public void draw(GL10 gl) {
        final TextureSlot tex = this.texture;
        final float a = alpha;
        // !(a > 0f) also rejects NaN, so a zero, negative or NaN alpha skips drawing and, with it,
        // the frame advance.
        if(!(a > 0f) || gl == null || tex == null || !tex.loaded)
            return;
        final float x = drawRect.left;
        final float y = drawRect.top;
        // glDrawTexfOES takes (x, y, z, width, height), with getDrawZ() as the z argument.
        final float w = drawRect.width;
        final float h = drawRect.height;
        TextureState.bindTexture(
                GL10.GL_TEXTURE_2D, tex.textureId);
        applyCrop(gl);
        // Every colour channel is set to alpha to fade the quad, then reset to opaque white
        // afterwards so later draws are untinted.
        if(a < 1.0f)
            gl.glColor4f( a, a, a, a );
        ((GL11Ext)gl).glDrawTexfOES(x, y, getDrawZ(), w, h);
        if(a < 1.0f)
            gl.glColor4f( 1.0f, 1.0f, 1.0f, 1.0f );
        // The crop was already applied above, so the frame chosen here shows on the next draw.
        if(animated && !hidden)
            nextFrame();
    }

    @Override
    public void setHeight(int height) {
    	// drawRect.height is what draw passes as the drawn height.
    	this.height = (drawRect.height = height);
    }

    protected void applyCrop(GL10 gl) {
        TextureState.setTexParametersCached(cropRect);
    }

    @Override
    public void setX(float x) {
        // The halving is integer division: width 31 and x 100 give a left edge of 85, and posX
        // keeps that shifted value.
        if(centered)
            x -= width/2;
        drawRect.left = (int)(this.posX = x);
    }

    @Override
    public void setY(float y) {
        if(centered)
            y -= height/2;
        drawRect.top = (int)(this.posY = y);
    }

    public synchronized void nextFrame(){
        // The index wraps before it is used: with frameCount 3, calls use indices 0, 1 and 2, then
        // the fourth call resets to 0 and calls onAnimationEnd first.
        if(frameIndex >= frameCount) {
            frameIndex = 0;
            onAnimationEnd();
        }
        setCrop(frames[frameIndex].x, frames[frameIndex].y,
                sourceRect.width, sourceRect.height);
        frameIndex++;
    }

    protected void onAnimationEnd() { }

    public float getDrawZ() {
        return drawZ;
    }

    public void resetCrop() {
        cropRect[0] = sourceRect.left;
        cropRect[1] = sourceRect.right;
        cropRect[2] = sourceRect.width;
        cropRect[3] = -sourceRect.height;
    }

    public Bounds getDrawRect() {
        return drawRect;
    }
}
