package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Centred square panel taken from the store texture.
 */
public class ItemPanel extends FrameSprite {
    public boolean selected = false;

    public ItemPanel() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.store));
        sourceRect = new Bounds();
        drawRect = new Bounds();
        sourceRect.left = 336;
        sourceRect.right = 222;
        sourceRect.width = 111;
        sourceRect.height = 111;
        // Width, height and both draw extents all start at panelSize. StoreItem and CreditStoreScreen
        // resize the panel afterwards with setWidth and setHeight.
        height = drawRect.height = width = drawRect.width = Settings.panelSize;
        drawRect.left = 0;
        posX = 0;
        drawRect.top = 0;
        posY = 0;
        centered = true;
        resetCrop();
    }
}
