/*
 * Assembles a credit store page from child sprites: a header, three credit-pack rows and a
 * remove-ads row (each a panel, a title label and a price label), four separator gauges and four
 * StoreItem power-up rows. The constructor creates every child and then calls setX and setY, which
 * place all of them relative to the page position. draw and setAlpha forward to the children, with
 * the power-up rows drawn only while showPowerUps is set. update does nothing, so the page stays
 * still once placed.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

public class CreditStoreScreen extends BaseSprite {
    private final TextLabel creditHeader;
    private final ItemPanel pack50Panel;
    private final TextLabel label50;
    private final TextLabel cost1;
    private final ItemPanel pack500Panel;
    private final TextLabel label500;
    private final TextLabel cost5;
    private final ItemPanel pack5000Panel;
    private final TextLabel label5000;
    private final TextLabel cost20;
    private final StoreButton removeAdsPanel;
    private final TextLabel removeAdsLabel;
    private final TextLabel cost2;
    private final StoreItem energyItem;
    private final StoreItem speedItem;
    private final StoreItem shieldItem;
    private final StoreItem freezeItem;
    /**
     * Read only in draw. Clearing it hides the four power-up rows, but setAlpha and the layout
     * methods keep updating them, so they reappear at the current alpha and position when it is
     * set again.
     */
    public boolean showPowerUps = true;
    /**
     * One separator per purchase row: setY puts separatorN at the same height as the panel of row
     * N.
     */
    public final Gauge separator1;
    public final Gauge separator2;
    public final Gauge separator3;
    public final Gauge separator4;
    /**
     * Vertical step between consecutive purchase rows. The field initializer runs before the
     * constructor body, so the value is already set when the constructor calls setY.
     */
    private int rowSpacing = Settings.storeRowSpacing;

    public CreditStoreScreen() {
        creditHeader = new TextLabel((byte) 1, SpaceSawActivity.getResourceString(R.string.credit_store), Settings.screenWidth, Settings.labelSize, (byte) 2, (byte) 1);
        pack50Panel = new ItemPanel();
        pack50Panel.setWidth(Settings.storePanelSize);
        pack50Panel.setHeight(Settings.storePanelSize);
        label50 = new TextLabel((byte) 0, SpaceSawActivity.getResourceString(R.string.credit50), Settings.bannerWidth, Settings.storeIconSize, (byte) 2, (byte) 0);
        // Only the 50-credit title gets a scale value; the other titles leave scale untouched.
        label50.scale = 3;
        cost1 = new TextLabel((byte) 0, "$1", Settings.iconSize, Settings.priceTextSize, (byte) 2, (byte) 0);
        pack500Panel = new ItemPanel();
        pack500Panel.setWidth(Settings.storePanelSize);
        pack500Panel.setHeight(Settings.storePanelSize);
        label500 = new TextLabel((byte) 0, SpaceSawActivity.getResourceString(R.string.credit500), Settings.bannerWidth, Settings.storeIconSize, (byte) 2, (byte) 0);
        cost5 = new TextLabel((byte) 0, "$5", Settings.iconSize, Settings.priceTextSize, (byte) 2, (byte) 0);
        pack5000Panel = new ItemPanel();
        pack5000Panel.setWidth(Settings.storePanelSize);
        pack5000Panel.setHeight(Settings.storePanelSize);
        label5000 = new TextLabel((byte) 0, SpaceSawActivity.getResourceString(R.string.credit5000), Settings.bannerWidth, Settings.storeIconSize, (byte) 2, (byte) 0);
        cost20 = new TextLabel((byte) 0, "$20", Settings.iconSize, Settings.priceTextSize, (byte) 2, (byte) 0);
        removeAdsPanel = new StoreButton();
        removeAdsPanel.setWidth(Settings.storePanelSize);
        removeAdsPanel.setHeight(Settings.storePanelSize);
        removeAdsLabel = new TextLabel((byte) 0, SpaceSawActivity.getResourceString(R.string.remove_ads), Settings.bannerWidth, Settings.storeIconSize, (byte) 2, (byte) 0);
        cost2 = new TextLabel((byte) 0, "$2", Settings.iconSize, Settings.priceTextSize, (byte) 2, (byte) 0);
        separator1 = new Gauge();
        separator2 = new Gauge();
        separator3 = new Gauge();
        separator4 = new Gauge();
        // StoreItem takes the multiplier text as its name label and the resource string as its
        // value label, and shows an icon of the given PowerUpType.
        energyItem = new StoreItem("3×", SpaceSawActivity.getResourceString(R.string.energy), PowerUpType.ENERGY_UP);
        speedItem = new StoreItem("10×", SpaceSawActivity.getResourceString(R.string.extra_speed), PowerUpType.SPEED_UP);
        shieldItem = new StoreItem("25×", SpaceSawActivity.getResourceString(R.string.energy_shield), PowerUpType.SHIELD);
        freezeItem = new StoreItem("50×", SpaceSawActivity.getResourceString(R.string.freeze), PowerUpType.FREEZE);

        // These calls must come after every child is created, because setX and setY dereference
        // all of them. Since setY subtracts topMargin again, the first row's base line ends up at
        // screenHeight - 2 * topMargin - rowSpacing.
        this.setX(Settings.iconSize);
        this.setY(Settings.screenHeight - Settings.topMargin);
    }

    @Override
    public void update(float z) {
        // NO-OP
    }

    @Override
    public void draw(GL10 gl) {
        // Separators are drawn first, then the row panels, their text and the header. The power-up
        // rows are drawn last, and only while showPowerUps is true.
        separator1.draw(gl);
        separator2.draw(gl);
        separator3.draw(gl);
        separator4.draw(gl);
        removeAdsPanel.draw(gl);
        pack50Panel.draw(gl);
        pack500Panel.draw(gl);
        pack5000Panel.draw(gl);
        label50.draw(gl);
        label500.draw(gl);
        label5000.draw(gl);
        cost1.draw(gl);
        cost5.draw(gl);
        cost20.draw(gl);
        removeAdsLabel.draw(gl);
        cost2.draw(gl);
        creditHeader.draw(gl);

        if (showPowerUps) {
            energyItem.draw(gl);
            speedItem.draw(gl);
            shieldItem.draw(gl);
            freezeItem.draw(gl);
        }
    }

    /**
     * Fades every child, including power-up rows that are currently hidden.
     */
    @Override
    public void setAlpha(float alpha2) {
        separator1.setAlpha(alpha2);
        separator2.setAlpha(alpha2);
        separator3.setAlpha(alpha2);
        separator4.setAlpha(alpha2);
        pack50Panel.setAlpha(alpha2);
        pack500Panel.setAlpha(alpha2);
        pack5000Panel.setAlpha(alpha2);
        removeAdsPanel.setAlpha(alpha2);
        label50.setAlpha(alpha2);
        label500.setAlpha(alpha2);
        label5000.setAlpha(alpha2);
        cost1.setAlpha(alpha2);
        cost5.setAlpha(alpha2);
        cost20.setAlpha(alpha2);
        cost2.setAlpha(alpha2);
        removeAdsLabel.setAlpha(alpha2);
        creditHeader.setAlpha(alpha2);
        energyItem.setAlpha(alpha2);
        speedItem.setAlpha(alpha2);
        shieldItem.setAlpha(alpha2);
        freezeItem.setAlpha(alpha2);
    }

    /**
     * newX moves only the panel, title and price columns. The separators stay at bannerWidth and
     * the power-up rows at storeIconSize whatever newX is, so a horizontal move leaves those parts
     * in place.
     */
    @Override
    public void setX(float newX) {
        separator1.setX(Settings.bannerWidth);
        separator2.setX(Settings.bannerWidth);
        separator3.setX(Settings.bannerWidth);
        separator4.setX(Settings.bannerWidth);
        pack50Panel.setX(newX);
        pack500Panel.setX(newX);
        pack5000Panel.setX(newX);
        removeAdsPanel.setX(newX);
        // Titles start one panel width to the right of the panel x, and prices start at
        // priceColumnX, both measured from newX.
        label50.setX(newX + Settings.storePanelSize);
        label500.setX(newX + Settings.storePanelSize);
        label5000.setX(newX + Settings.storePanelSize);
        removeAdsLabel.setX(newX + Settings.storePanelSize);
        cost1.setX(newX + Settings.priceColumnX);
        cost5.setX(newX + Settings.priceColumnX);
        cost20.setX(newX + Settings.priceColumnX);
        cost2.setX(newX + Settings.priceColumnX);
        energyItem.setX(Settings.storeIconSize);
        speedItem.setX(Settings.storeIconSize);
        shieldItem.setX(Settings.storeIconSize);
        freezeItem.setX(Settings.storeIconSize);
    }

    /**
     * Row k (1 to 4) puts its separator and panel at newY - topMargin - k * rowSpacing, its title
     * smallOffset lower and its price priceOffset lower. With a base of 700 and rowSpacing 60, the
     * rows land at 640, 580, 520 and 460.
     */
    @Override
    public void setY(float newY) {
        this.creditHeader.setY(newY - Settings.storePanelSize);
        separator1.setY((newY - Settings.topMargin) - rowSpacing);
        separator2.setY((newY - Settings.topMargin) - rowSpacing * 2);
        separator3.setY((newY - Settings.topMargin) - rowSpacing * 3);
        separator4.setY((newY - Settings.topMargin) - rowSpacing * 4);
        pack50Panel.setY((newY - Settings.topMargin) - rowSpacing);
        pack500Panel.setY((newY - Settings.topMargin) - rowSpacing * 2);
        pack5000Panel.setY((newY - Settings.topMargin) - rowSpacing * 3);
        removeAdsPanel.setY((newY - Settings.topMargin) - rowSpacing * 4);
        label50.setY((newY - Settings.topMargin) - rowSpacing - Settings.smallOffset);
        label500.setY((newY - Settings.topMargin) - rowSpacing * 2 - Settings.smallOffset);
        label5000.setY((newY - Settings.topMargin) - rowSpacing * 3 - Settings.smallOffset);
        cost1.setY((newY - Settings.topMargin) - rowSpacing - Settings.priceOffset);
        cost5.setY((newY - Settings.topMargin) - rowSpacing * 2 - Settings.priceOffset);
        cost20.setY((newY - Settings.topMargin) - rowSpacing * 3 - Settings.priceOffset);
        removeAdsLabel.setY((newY - Settings.topMargin) - rowSpacing * 4 - Settings.smallOffset);
        cost2.setY((newY - Settings.topMargin) - rowSpacing * 4 - Settings.priceOffset);
        // Power-up rows use fractional multiples, 0.4 rowSpacing apart, starting 0.8 rowSpacing
        // below the remove-ads row. With base 700 and rowSpacing 60 they land at 412, 388, 364 and
        // 340.
        energyItem.setY((newY - Settings.topMargin) - rowSpacing * 4.8f);
        speedItem.setY((newY - Settings.topMargin) - rowSpacing * 5.2f);
        shieldItem.setY((newY - Settings.topMargin) - rowSpacing * 5.6f);
        freezeItem.setY((newY - Settings.topMargin) - rowSpacing * 6f);
    }
}
