/*
 * Composes one power-up row of the store: a name label, an equals sign, a value label, an
 * ItemPanel and a PowerUpItem icon drawn after the panel. The constructor sizes the panel and icon
 * to storeIconSize, and setSize can later give both one shared square size. setX spreads the parts
 * across columns offset from newX. setY puts the panel and icon at newY and the three labels
 * smallOffset lower. draw and setAlpha forward to all five parts.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

public class StoreItem extends BaseSprite {
    TextLabel nameLabel;
    TextLabel equalsLabel;
    TextLabel valueLabel;
    ItemPanel panel;
    PowerUpItem powerUp;

    public StoreItem(String powerUpName, String powerUpValue, PowerUpType powerUpType) {
        nameLabel = new TextLabel((byte) 0, powerUpName, Settings.labelSize, Settings.itemTextSize, (byte) 2, (byte) 2);
        equalsLabel = new TextLabel((byte) 0, "=", Settings.equalsWidth, Settings.itemTextSize, (byte) 2, (byte) 0);
        valueLabel = new TextLabel((byte) 0, powerUpValue, Settings.valueWidth, Settings.itemTextSize, (byte) 2, (byte) 0);
        panel = new ItemPanel();
        powerUp = new PowerUpItem(powerUpType, 0, null);
        panel.setWidth(Settings.storeIconSize);
        panel.setHeight(Settings.storeIconSize);
        powerUp.setWidth(Settings.storeIconSize);
        powerUp.setHeight(Settings.storeIconSize);
    }

    @Override
    public void update(float z) {
        // NO-OP
    }

    @Override
    public void draw(GL10 gl) {
        nameLabel.draw(gl);
        equalsLabel.draw(gl);
        valueLabel.draw(gl);
        panel.draw(gl);
        powerUp.draw(gl);
    }

    /**
     * Resizes only the panel and icon; the labels keep the sizes given in the constructor.
     */
    public void setSize(short size) {
        panel.setWidth(size);
        powerUp.setWidth(size);
        panel.setHeight(size);
        powerUp.setHeight(size);
    }


    @Override
    public void setAlpha(float alpha2) {
        nameLabel.setAlpha(alpha2);
        equalsLabel.setAlpha(alpha2);
        valueLabel.setAlpha(alpha2);
        panel.setAlpha(alpha2);
        powerUp.setAlpha(alpha2);
    }

    @Override
    public void setX(float newX) {
        nameLabel.setX(newX);
        panel.setX((newX + Settings.panelColumnX));
        equalsLabel.setX((newX + Settings.equalsColumnX));
        powerUp.setX((newX + Settings.itemColumnX));
        valueLabel.setX((newX + Settings.valueColumnX - Settings.toggleHeight));
    }

    @Override
    public void setY(float newY) {
        nameLabel.setY(newY - Settings.smallOffset);
        panel.setY(newY);
        equalsLabel.setY(newY - Settings.smallOffset);
        powerUp.setY(newY);
        valueLabel.setY(newY - Settings.smallOffset);
    }
}
