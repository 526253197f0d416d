/*
 * Mesh sprite that shows one fixed region of the game2 texture at iconSize square and keeps the
 * SawChain that created it. That chain moves and rotates it to the chain's last node each time it
 * draws.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.MeshSprite;

class SawHandle extends MeshSprite {
    final SawChain owner;
    SawHandle(SawChain owner) {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
        this.owner = owner;
        setRectSized(0.75683594f, 0f, 0.1953125f, 0.1953125f, true);
        this.setWidth(Settings.iconSize);
        this.setHeight(Settings.iconSize);
    }
}
