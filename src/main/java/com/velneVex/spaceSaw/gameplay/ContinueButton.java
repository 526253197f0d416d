/*
 * Continue button drawn from the shared game texture as a square of the configured button size on
 * the bottom button row. It starts with alpha 0, so something else must raise its alpha before it
 * shows.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class ContinueButton extends FrameSprite {
    public ContinueButton() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game));

        sourceRect = new Bounds();

        drawRect = new Bounds();

        // Position and dimension for source(s)
        sourceRect.left = 375;
        sourceRect.right = 101;
        sourceRect.width = 100;
        sourceRect.height = 100;

        // Position and dimension for bound(s)
        drawRect.height = drawRect.width = Settings.buttonSize;
        // The sprite's own size and position are kept equal to the draw rectangle's through
        // chained assignments.
        height = width = Settings.buttonSize;
        posX = drawRect.left = Settings.buttonSize - Settings.buttonMargin;
        // Sits buttonOffsetY above the screen's bottomY, the same row MainMenuButton uses.
        posY = drawRect.top = GameScreen.bottomY - Settings.buttonOffsetY;
        alpha = 0.0f;

        this.resetCrop();
    }
}
