/*
 * Mesh sprite owned by a SpinRing, showing one small region of the game texture sized toggleWidth
 * by toggleHeight. It starts on the same region as state 1. setState(1) and setState(2) switch
 * between two equal-sized regions that differ only in horizontal offset, and any other value
 * leaves the current region unchanged.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.MeshSprite;

class ToggleSprite extends MeshSprite {
    final SpinRing owner;

    ToggleSprite(SpinRing owner) {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game));
        this.owner = owner;
        setRectSized(0.046875f, 0.001953125f, 0.009765625f, 0.01953125f, true);
        this.setWidth(Settings.toggleWidth);
        this.setHeight(Settings.toggleHeight);
    }

    public void setState(int state) {
        if (state == 1) {
            setRectSized(0.046875f, 0.001953125f, 0.009765625f, 0.01953125f, true);
        } else if (state == 2) {
            setRectSized(0.068359375f, 0.001953125f, 0.009765625f, 0.01953125f, true);
        }
    }
}
