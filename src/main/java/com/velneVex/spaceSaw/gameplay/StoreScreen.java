/*
 * Runs the store screen: four upgrade rows, each paired with a StoreItem and a price, a buy panel
 * that switches modes, a cancel panel, and a credit-pack overlay fetched from the activity.
 * creditPacksShown decides both what draw renders and how onTap behaves. A tap on the buy panel
 * flips the mode. In pack mode every other tap goes to buyPackAt; in upgrade mode a row tap spends
 * credit and saves. setX ignores its argument and places the children at fixed Settings positions,
 * while setY stacks the rows downward from y.
 */
package com.velneVex.spaceSaw.gameplay;

import android.view.MotionEvent;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SaveData;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.TouchGestureDetector;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

public class StoreScreen extends BaseSprite {

	/**
	 * False shows the upgrade rows; true shows the credit-pack overlay. Only showUpgradeRows and
	 * showCreditPacks change it.
	 */
	boolean creditPacksShown = false;
	private int itemSpacing = Settings.rowSpacing;
	private final TextLabel upgradeHeader = new TextLabel((byte) 1, SpaceSawActivity.getResourceString(R.string.upgrades), Settings.wideLabelWidth, Settings.slotSpacing, (byte) 2, (byte) 1);
	public final Gauge cancelPanel = new Gauge();
	public final Gauge buyPanel = new Gauge();
	public final Gauge row1Backdrop = new Gauge();
	public final Gauge row2Backdrop = new Gauge();
	public final Gauge row3Backdrop = new Gauge();
	public final Gauge row4Backdrop = new Gauge();
	private final ItemPanel upgradesPanel = new ItemPanel();
	private final StoreItem energyItem;
	private final StoreItem speedItem;
	private final StoreItem shieldItem;
	private final StoreItem freezeItem;
	/**
	 * A preview icon built with slot 0 and no group. This class only draws it, fades it and
	 * positions it.
	 */
	private final PowerUpItem powerUpItem;
	private BaseSprite currentPanel;
	private final TextLabel buyCreditButton;
	private final TextLabel cancelButton;
	/**
	 * Fetched again from the activity on every mode switch.
	 */
	private CreditStoreScreen overlay;

	
	
	public StoreScreen()
	{
		upgradesPanel.setWidth(Settings.panelSize);
		upgradesPanel.setHeight(Settings.panelSize);
		energyItem = new StoreItem("3×", SpaceSawActivity.getResourceString(R.string.energy), PowerUpType.ENERGY_UP);
		speedItem = new StoreItem("10×", SpaceSawActivity.getResourceString(R.string.extra_speed), PowerUpType.SPEED_UP);
		shieldItem = new StoreItem("25×", SpaceSawActivity.getResourceString(R.string.energy_shield), PowerUpType.SHIELD);
		freezeItem = new StoreItem("50×", SpaceSawActivity.getResourceString(R.string.freeze), PowerUpType.FREEZE);
		energyItem.setWidth(Settings.margin);
		speedItem.setWidth(Settings.margin);
		shieldItem.setWidth(Settings.margin);
		freezeItem.setWidth(Settings.margin);
		powerUpItem = new PowerUpItem(PowerUpType.ENERGY_UP, 0, null);
		powerUpItem.setWidth(Settings.panelSize);
		powerUpItem.setHeight(Settings.panelSize);
		currentPanel = upgradesPanel;
		buyCreditButton = new TextLabel((byte) 0, SpaceSawActivity.getResourceString(R.string.buy_credit), Settings.rowLeft, Settings.panelSize, (byte) 2, (byte) 0);
		buyPanel.setWidth2(Settings.barWidth);
		cancelPanel.setWidth2(Settings.barWidth);
		cancelButton = new TextLabel((byte) 0, SpaceSawActivity.getResourceString(R.string.cancel), Settings.rowLeft, Settings.panelSize, (byte) 2, (byte) 1);
		// These calls touch every child, so they must come after all the final fields are
		// assigned. The x passed to setX is not used.
		this.setX(Settings.meterOffsetX);
		this.setY(Settings.screenHeight - Settings.panelSize);
		overlay = SpaceSawActivity.getInstance().getCreditStore();
	}

	@Override
	public void update(float zTicks) {
		
	}


	@Override
	public void draw(GL10 gl) {
		// creditPacksShown true draws the overlay in place of the four rows, their items and the
		// heading.
		if(creditPacksShown) {
			overlay.draw(gl);
		} else {
			row1Backdrop.draw(gl);
			row2Backdrop.draw(gl);
			row3Backdrop.draw(gl);
			row4Backdrop.draw(gl);
			upgradesPanel.draw(gl);
			energyItem.draw(gl);
			speedItem.draw(gl);
			shieldItem.draw(gl);
			freezeItem.draw(gl);
			upgradeHeader.draw(gl);
		}
		// The buy panel, the current panel and both buttons are drawn in both modes. currentPanel
		// switches between upgradesPanel and the preview icon.
		buyPanel.draw(gl);
		currentPanel.draw(gl);
		buyCreditButton.draw(gl);
		cancelPanel.draw(gl);
		cancelButton.draw(gl);
	}


	/**
	 * The overlay is not faded here; showCreditPacks sets its alpha on its own.
	 */
	@Override
	public void setAlpha(float alpha)
	{
		cancelPanel.setAlpha(alpha);
		buyPanel.setAlpha(alpha);
		row1Backdrop.setAlpha(alpha);
		row2Backdrop.setAlpha(alpha);
		row3Backdrop.setAlpha(alpha);
		row4Backdrop.setAlpha(alpha);
		upgradesPanel.setAlpha(alpha);
		powerUpItem.setAlpha(alpha);
		buyCreditButton.setAlpha(alpha);
		energyItem.setAlpha(alpha);
		speedItem.setAlpha(alpha);
		shieldItem.setAlpha(alpha);
		freezeItem.setAlpha(alpha);
		cancelButton.setAlpha(alpha);
		upgradeHeader.setAlpha(alpha);
	}
	
	@Override
	public void setX(float x)
	{
		// Every child is placed from Settings constants; all four items share the same x.
		cancelPanel.setX(Settings.headerPanelX);
		buyPanel.setX(Settings.buyPanelX);
		row1Backdrop.setX(Settings.rowLeft);
		row2Backdrop.setX(Settings.rowLeft);
		row3Backdrop.setX(Settings.rowLeft);
		row4Backdrop.setX(Settings.rowLeft);
		upgradesPanel.setX(Settings.panelLeft);
		powerUpItem.setX(Settings.panelLeft);
		buyCreditButton.setX(Settings.buyButtonX);
		energyItem.setX(Settings.iconSize);
		speedItem.setX(Settings.iconSize);
		shieldItem.setX(Settings.iconSize);
		freezeItem.setX(Settings.iconSize);
		cancelButton.setX(0f);
	}
	
	@Override
	public void setY(float y)
	{
		upgradeHeader.setY(y - Settings.titleOffsetY);
		// Row n sits n spacings below y minus panelSize, and item n shares its row's y. With y
		// 800, panelSize 100 and spacing 80, the rows land at 620, 540, 460 and 380.
		row1Backdrop.setY(y - Settings.panelSize - itemSpacing);
		row2Backdrop.setY(y - Settings.panelSize - itemSpacing * 2);
		row3Backdrop.setY(y - Settings.panelSize - itemSpacing * 3);
		row4Backdrop.setY(y - Settings.panelSize - itemSpacing * 4);
		energyItem.setY(y - Settings.panelSize - itemSpacing);
		speedItem.setY(y - Settings.panelSize - itemSpacing * 2);
		shieldItem.setY(y - Settings.panelSize - itemSpacing * 3);
		freezeItem.setY(y - Settings.panelSize - itemSpacing * 4);
		// The panels and buttons are anchored to GameScreen.borderTop, not to y.
		cancelPanel.setY(GameScreen.borderTop + Settings.margin);
		buyPanel.setY(GameScreen.borderTop + Settings.margin);
		cancelButton.setY(GameScreen.borderTop + Settings.margin - Settings.buttonHeight - Settings.buttonGap);
		upgradesPanel.setY(GameScreen.borderTop + Settings.margin);
		powerUpItem.setY(GameScreen.borderTop + Settings.margin);
		buyCreditButton.setY(GameScreen.borderTop + Settings.margin - Settings.buttonHeight - Settings.buttonGap);
	}


	public void showUpgradeRows() {
		overlay = SpaceSawActivity.getInstance().getCreditStore();
		// Tells the overlay to show power-ups; showCreditPacks sets this to false.
		overlay.showPowerUps = true;
		creditPacksShown = false;
		currentPanel = upgradesPanel;
		buyCreditButton.setText(SpaceSawActivity.getResourceString(R.string.buy_credit));
	}


	public void showCreditPacks() {
		overlay = SpaceSawActivity.getInstance().getCreditStore();
		overlay.showPowerUps = false;
		creditPacksShown = true;
		currentPanel = powerUpItem;
		buyCreditButton.setText(SpaceSawActivity.getResourceString(R.string.upgrades));
		// The overlay is made fully opaque here because setAlpha does not fade it.
		overlay.setAlpha(1f);
	}

	/**
	 * The credit prices on the four upgrade rows.
	 */
	private static final int[] upgradePrices = { 3, 10, 25, 50 };

	/**
	 * A tap on the store. The buy credit panel switches between the upgrade rows and the credit
	 * packs; a pack row launches its purchase; an upgrade row is bought with credit, and refused
	 * when the credit is short. Returns the upgrade bought, or null.
	 */
	public PowerUpType onTap(MotionEvent event)
	{
		// The buy panel is checked first, so it toggles the mode in either mode and never counts
		// as a pack tap or a row tap.
		if (TouchGestureDetector.isTouching(buyPanel, event))
		{
			if (creditPacksShown)
				showUpgradeRows();
			else
				showCreditPacks();
			return null;
		}
		if (creditPacksShown)
		{
			SpaceSawActivity.getInstance().buyPackAt(event);
			return null;
		}
		Gauge[] rows = { row1Backdrop, row2Backdrop, row3Backdrop, row4Backdrop };
		StoreItem[] items = { energyItem, speedItem, shieldItem, freezeItem };
		for (int i = 0; i < rows.length; i++)
		{
			// The first row that is both hit and affordable wins. A hit row the player cannot
			// afford falls through to the later rows and then returns null. With credit 12 and a
			// tap on row two, price 10 leaves 2 credit and returns that item's type.
			if (TouchGestureDetector.isTouchingWithMargin(rows[i], event, Settings.screenWidth, 0)
					&& SaveData.getCredit() >= upgradePrices[i])
			{
				// The credit is deducted and saved before the type is returned, so the caller
				// receives an upgrade that is already paid for.
				SaveData.addCredit(-upgradePrices[i]);
				SaveData.saveAll();
				return items[i].powerUp.type;
			}
		}
		return null;
	}

	/**
	 * A separate check from onTap; the caller chooses which test to run first.
	 */
	public boolean isCancelTapped(MotionEvent event)
	{
		return TouchGestureDetector.isTouching(cancelPanel, event);
	}
}
