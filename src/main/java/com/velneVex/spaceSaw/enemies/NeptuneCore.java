package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;

/**
 * The ship body extended to represent a Neptune-styled
 * ship.
 */
public class NeptuneCore extends ShipBody {
    /** The ship that owns this body. */
    final NeptuneShip ship;
    
    /**
     * Create a new NeptuneCore instance with the specified
     * sprite as the texture.
     * @param ship      The ship that owns this body.
     * @param sprite    The texture to use for this body.
     */
    public NeptuneCore(NeptuneShip ship, TextureSlot sprite) {
        // The base body is built on the owning ship and the Neptune texture.
        super(ship, sprite);
        
        this.ship = ship;
        this.centered = true;
        
        // The source rectangle is in texture pixels: the 256 by 256 cell starting at x 256, y
        // 1024. It must be filled in before resetCrop runs.
        sourceRect = new Bounds();
        this.drawRect = new Bounds();
        sourceRect.left = 256;
        sourceRect.right = 1024;
        sourceRect.width = 256;
        sourceRect.height = 256;

        // The body and its draw rectangle take the standard enemy size.
        short size = Settings.enemySize;
        // Width and height must be set before resetCrop.
        height = size;
        width = size;
        drawRect.width = size;
        drawRect.height = size;
        
        // Update X/Y crop
        resetCrop();
    }
}
