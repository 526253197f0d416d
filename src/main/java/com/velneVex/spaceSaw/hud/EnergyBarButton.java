package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/*
 * Square centered button from the bottom menu texture, with a selected flag
 */
public class EnergyBarButton extends FrameSprite {

    final BottomMenu owner;
    /**
     * Starts unselected; nothing in this class changes it.
     */
    public boolean selected = false;

    public EnergyBarButton(BottomMenu owner) {
        super(SpaceSawActivity.getResourceCache().getTexture( R.drawable.bottom_menu ));

        this.owner = owner;

        sourceRect = new Bounds();
        drawRect = new Bounds();

        // Among the bottom-menu buttons only sourceRect.right differs (700 here); left, width and
        // height are shared.
        sourceRect.left =  28;
        sourceRect.right = 700;
        sourceRect.width = 100;
        sourceRect.height = 100;

        drawRect.left = (int) (posX = 0);
        drawRect.top = (int) (posY = 0);
        // The chained assignment gives drawRect.height, drawRect.width, height and width the value
        // of Settings.buttonSize cut to int, keeping the button square.
        drawRect.width = height = width = (int)( drawRect.height = Settings.buttonSize) ;

        centered = true;
        resetCrop();
    }

}
