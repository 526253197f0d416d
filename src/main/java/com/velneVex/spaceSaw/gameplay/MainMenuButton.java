package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class MainMenuButton extends FrameSprite {
    public MainMenuButton() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game));

        sourceRect = new Bounds();
        drawRect = new Bounds();

        // Position and dimension for source(s)
        sourceRect.left = 375;
        sourceRect.right = 433;
        sourceRect.width = 100;
        sourceRect.height = 100;

        // Position and dimension for bound(s)
        drawRect.height = drawRect.width = Settings.buttonSize;
        height = width = Settings.buttonSize;
        posX = drawRect.left = Settings.settingsButtonX - Settings.buttonMargin;
        // Same row, size and texture as ContinueButton; only the x position and source rect differ.
        posY = drawRect.top = GameScreen.bottomY - Settings.buttonOffsetY;
        // Starts fully transparent, so it stays invisible until alpha is raised.
        alpha = 0.0f;

        this.resetCrop();
    }
}
