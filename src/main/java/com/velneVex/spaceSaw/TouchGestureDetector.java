/*
 * Turns MotionEvents into swipe codes and sprite hit tests, with touch y flipped to count up from
 * the screen bottom. handleTouch keeps the last point and the accumulated drag in static fields
 * across calls, so one gesture's events must arrive in order. DOWN resets and returns -2, MOVE
 * accumulates and may return a direction from 0 to 3, and UP returns -3. The returned code
 * persists until a later event changes it.
 */
package com.velneVex.spaceSaw;

import android.view.MotionEvent;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;

public class TouchGestureDetector {
    private static short lastX;
    private static short lastY;
    private static short dragX;
    private static short dragY;
    private static byte gesture;

    static {
        // -1 is returned only until the first DOWN, UP or completed swipe.
        gesture = -1;
    }

    private static final short swipeThreshold = Settings.swipeThreshold;

    public static byte handleTouch(MotionEvent event) {
        int touchX = (int)event.getX();
        int touchY = (int)event.getY();
        short currentX = (short)touchX;
        // y is measured from the bottom so it matches the sprite coordinates the hit tests compare
        // against.
        short currentY = (short)(Settings.screenHeight - touchY);
        switch (event.getAction()) {
            default:
                // Other actions, such as a cancel, leave every field unchanged and return the
                // previous code.
                break;
            case MotionEvent.ACTION_DOWN:
                dragX = 0;
                dragY = 0;
                lastX = currentX;
                lastY = currentY;
                gesture = -2;
                SoundManager.playSoundAtVolume(R.raw.ssh1, 0.8F, 0.2F);
                break;
            case MotionEvent.ACTION_UP:
                gesture = -3;
                dragX = 0;
                dragY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is last minus current, so a finger moving toward larger x makes dragX
                // negative and yields 1, and moving toward smaller x yields 3. In flipped y,
                // moving up yields 0 and moving down yields 2.
                int deltaX = lastX - currentX;
                int deltaY = lastY - currentY;
                dragX = (short)(deltaX + dragX);
                dragY += deltaY;
                // For example, with a threshold of 20, moves summing to dragX -25 and dragY 5
                // return 1.
                if (Math.abs(dragX) > swipeThreshold || Math.abs(dragY) > swipeThreshold) {
                    // When |dragX| equals |dragY| the vertical branch wins.
                    if (Math.abs(dragX) > Math.abs(dragY)) {
                        if (dragX < 0)
                            gesture = 1;
                        else
                            gesture = 3;
                    } else {
                        if (dragY < 0)
                            gesture = 0;
                        else
                            gesture = 2;
                    }
                    // Clearing the drag means a continued drag must travel past the threshold
                    // again before it gives another code.
                    dragX = 0;
                    dragY = 0;
                }
                lastX = currentX;
                lastY = currentY;
        }
        return gesture;
    }

    public static boolean isTouching(BaseSprite sprite, MotionEvent event) {
        boolean touching = false;
        // A sprite with alpha 0 never registers a touch, and points exactly on an edge do not
        // count either.
        if (sprite.getAlpha() != 0.0F) {
            int touchY = (int)(Settings.screenHeight - event.getY());
            int touchX = (int)event.getX();
            touching = (touchX > sprite.getX() && touchX < sprite.getX() + sprite.getWidth() && touchY > sprite.getY() && touchY < sprite.getY() + sprite.getHeight());
        }
        return touching;
    }

    public static boolean isTouchingWithMargin(BaseSprite sprite, MotionEvent event, int marginX, int marginY) {
        boolean touching = false;
        // Each margin widens the box on both sides of its axis, e.g. marginX 10 on a sprite at x
        // 100 and 40 wide accepts x from 91 to 149.
        if (sprite.getAlpha() != 0.0F) {
            int touchY = (int)(Settings.screenHeight - event.getY());
            int touchX = (int)event.getX();
            touching = (touchX > sprite.getX() - marginX && touchX < sprite.getX() + sprite.getWidth() + marginX && touchY > sprite.getY() - marginY && touchY < sprite.getY() + sprite.getHeight() + marginY);
        }
        return touching;
    }

    public static boolean isTouchingCentered(BaseSprite sprite, MotionEvent event) {
        // This treats getX and getY as the sprite's centre and, unlike the other two tests,
        // ignores alpha; a sprite at x 100 and 40 wide accepts x from 81 to 119.
        int touchY = (int)(Settings.screenHeight - event.getY());
        int touchX = (int)event.getX();
        return (touchX > sprite.getX() - sprite.getWidth() / 2 && touchX < sprite.getX() + sprite.getWidth() / 2 && touchY > sprite.getY() - sprite.getHeight() / 2 && touchY < sprite.getY() + sprite.getHeight() / 2);
    }
}
