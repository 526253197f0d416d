package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * Loads the shared sheet into texture before initShip runs, so initShip sees it set.
 */
public class MercuryEnemy extends EnemyShip {
  public MercuryEnemy() {
    this.texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_mercury);
    initShip();
  }
}
