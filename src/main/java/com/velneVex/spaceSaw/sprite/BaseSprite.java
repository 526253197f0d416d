/*
 * Abstract base for sprites that keeps position, size, alpha, a hidden flag and a Z rotation, and
 * exposes them through the TweenTarget setters so a tween can animate them. Subclasses supply
 * update and draw, and may override the setters to keep their own drawing state in step.
 */
package com.velneVex.spaceSaw.sprite;

import com.velneVex.spaceSaw.engine.AllocTracker;
import com.velneVex.tween.TweenTarget;

import javax.microedition.khronos.opengles.GL10;

public abstract class BaseSprite extends AllocTracker implements TweenTarget {

    public int index = -1;

    protected int width, height;

    protected float alpha = 1.0f;
    protected boolean hidden = false;
    public float posX, posY, rotation;

    public float getAlpha() { return alpha; }

    public abstract void update(float z);

    /**
     * Goes through setX and setY rather than the fields, so subclass overrides such as centring
     * still apply.
     */
    public void setPosition(float posX, float posY) {
        this.setX(posX);
        this.setY(posY);
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    public abstract void draw(GL10 gl);

    public void hide() {
        this.hidden = true;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    public void show() { this.hidden = false; }

    @Override
    public void setX(float x) {
        this.posX = x;
    }

    /**
     * The cast truncates toward zero: 3.7 gives 3 and -3.7 gives -3.
     */
    public int getX() { return (int)posX; }

    @Override
    public void setY(float y) {
        this.posY = y;
    }

    public int getY() { return (int)posY; }

    @Override
    public void setZ(float z) { }

    public int getWidth() {
        return width;
    }

    @Override
    public void setRotationX(float f) {
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void setRotationY(float f) {
    }

    @Override
    public void setRotationZ(float deg) {
        rotation = deg;
    }
}
