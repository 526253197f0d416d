/*
 * Builds the Neptune variant of the enemy ship. The constructor picks the Neptune texture sheet,
 * then the overriding initShip builds the body, blast and wings from it and pushes size and
 * position to every part through the inherited setters.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;

/**
 * The Neptune alien ship.
 */
public class NeptuneShip extends EnemyShip {

    /**
     * Create a new Neptune ship.
     */
    public NeptuneShip() {
        // This replaces the sheet chosen by the field initializer, which has already run by this
        // point.
        texture = SpaceSawActivity.getResourceCache()
                .getTexture(R.drawable.enemies_neptune);
        
        initShip();
    }
    
    /**
     * Initialize this ship's properties.
     */
    @Override
    protected void initShip() {
        width = height = Settings.enemySize;
        posX = GameScreen.borderLeft + GameScreen.scaledHeight / 2;
        posY = GameScreen.borderTop + GameScreen.scaledHeight / 2;
        // setWidth further down recomputes radius from the width, replacing this value.
        radius = Settings.extendedRepeatCount;
        offsetY = Settings.defaultOffsetY;
        velocityY = 0.0f;
        velocityX = 0.0f;
        
        // NeptuneCore sets its own crop rectangle and enemy size.
        body = new NeptuneCore(this, texture);
        blast = new BlastShot(this,
                SpaceSawActivity.getResourceCache().getTexture(R.drawable.blast2));
        
        leftWing = new ClockwiseSwayPart(this);
        leftWing.setTexture(texture);
        leftWing.setRectSized(0.50878906f, 0.75683594f, 0.04296875f, 0.068359375f, true);

        rightWing = new CounterSwayPart(this);
        rightWing.setTexture(texture);
        rightWing.setRectSized(0.56152344f, 0.75683594f, 0.04296875f, 0.068359375f, true);
        
        // These setters forward to the blast, body and both wings, so all four must already exist
        // here.
        setWidth(width);
        setHeight(height);
        setY(posY);
        setX(posX);
        // The pivots mirror each other across X.
        leftWing.setPivot(-0.82f, -0.97f);
        rightWing.setPivot(0.82f, -0.97f);
    }
}
