/*
 * Groups the bottom HUD widgets into one bar with two layouts, main (mode 0) and mission (mode 1),
 * and draw renders only the child widgets, never the bar texture. setX, setY and setAlpha each
 * forward to the widgets of the current mode. setY also zeroes the alpha of the other mode's
 * widgets and of scoreHud. showMain and showMission switch the mode and then call setX, setY and
 * setAlpha in that order. In mode 0, scoreHud is zeroed by setY and comes back only through the
 * later setAlpha, so reversing the calls would leave it hidden.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SaveData;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.ItemPanel;
import com.velneVex.spaceSaw.sprite.FrameSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;
import com.velneVex.tween.Tween;

import javax.microedition.khronos.opengles.GL10;

public class BottomMenu extends FrameSprite {

   /**
    * 0 selects the main layout and 1 the mission layout. Only showMain and showMission change it,
    * while setFlipped, setAlpha, setX and setY read it to choose which widgets to touch.
    */
   private int mode = 0;
   public RibbonButton ribbon;
   public EnergyBarButton energyBar;
   public MissionBarButton missionBar;
   public WeaponSlotButton weaponSlot;
   public MenuBarSmall ticker;
   public EnergyHudButton energyHud;
   public ScoreHudButton scoreHud;
   public ItemPanel statusHud;
   public TextLabel counterLabel;
   public Tween overlayImage = null;
   /**
    * In mode 0 this picks the visible bar: false shows energyBar and true shows missionBar.
    */
   public boolean flipped = false;

   public BottomMenu() {
      super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.bottom_menu));

      // Define crop rect position
      sourceRect = new Bounds();
      drawRect = new Bounds();
      sourceRect.left = 0;
      sourceRect.right = 475;
      sourceRect.width = 500;
      sourceRect.height = 75;

      // Define initial draw rect position
      drawRect.left = 0;
      posX = 0;
      drawRect.top = 0;
      posY = 0;
      width = drawRect.width = Settings.screenWidth;
      height = drawRect.height = (int) (width * 0.15f);

      flipped = false;

      resetCrop();
      ribbon = new RibbonButton(this);
      energyBar = new EnergyBarButton(this);
      missionBar = new MissionBarButton(this);
      // Starts hidden because flipped starts false, which makes energyBar the visible bar.
      missionBar.setAlpha(0F);
      weaponSlot = new WeaponSlotButton(this);
      ticker = new MenuBarSmall();
      energyHud = new EnergyHudButton(this);
      scoreHud = new ScoreHudButton(this);
      statusHud = new ItemPanel();
      counterLabel = new TextLabel((byte) 0, "0×", Settings.slideDistance, Settings.menuLeft, (byte) 2, (byte) 2);

      // setY runs before setAlpha here for the same reason as in showMain: it zeroes scoreHud,
      // which setAlpha(.6f) then restores.
      setX(0f);
      setY((float) Settings.margin);
      setAlpha(.6f);
   }

   @Override
   public void update(float z) {

   }

   @Override
   public void draw(GL10 gl) {
      missionBar.draw(gl);
      energyBar.draw(gl);
      ribbon.draw(gl);
      weaponSlot.draw(gl);
      ticker.draw(gl);
      scoreHud.draw(gl);
      energyHud.draw(gl);
      statusHud.draw(gl);
      counterLabel.draw(gl);
   }

   public void setFlipped(boolean flip) {
      // In mode 1 both bars stay hidden and flipped is left unchanged, so the requested side is
      // not recorded while in mission mode.
      if (mode == 1) {
         energyBar.setAlpha(0F);
         missionBar.setAlpha(0F);
      } else {
         flipped = flip;
         if (!flipped) {
            // The visible bar takes the menu's current alpha, for example 0.6 after expand or 0
            // after collapse.
            energyBar.setAlpha(alpha);
            missionBar.setAlpha(0F);
         } else {
            energyBar.setAlpha(0F);
            missionBar.setAlpha(alpha);
         }
      }
   }

   /**
    * @param value - Float alpha for the menu and the panels of the current mode. Passing 0 makes them fully transparent.
    */
   @Override
   public void setAlpha(float value) {
      super.setAlpha(value);
      ticker.setAlpha(value);

      // Only the current mode's widgets get the value. The other mode's widgets keep whatever
      // alpha setY last gave them, and setY sets those to 0.
      if (mode == 0) {
         if (value == 0F) {
            // Hide both bars
            energyBar.setAlpha(0F);
            missionBar.setAlpha(0F);
         } else {
            if (!flipped) {
               energyBar.setAlpha(value);
               missionBar.setAlpha(0F);
            } else {
               energyBar.setAlpha(0F);
               missionBar.setAlpha(value);
            }
         }

         weaponSlot.setAlpha(value);
         ribbon.setAlpha(value);
         scoreHud.setAlpha(value);
      } else {
         energyHud.setAlpha(value);
         statusHud.setAlpha(value);
         counterLabel.setAlpha(value);
      }
   }

   @Override
   public void setX(float x) {
      super.setX(x);
      if (mode == 0) {
         // Each widget sits at a fixed Settings offset plus x, so setX(0) gives the resting layout
         // and any other x shifts all of them together.
         ribbon.setX(Settings.columnOffset + x - Settings.buttonNudge);
         weaponSlot.setX(Settings.menuTop + x);
         scoreHud.setX(Settings.scoreButtonX + x);
         energyBar.setX(Settings.barX + x);
         missionBar.setX(Settings.barX + x);
         ticker.setX(Settings.tickerX + x + Settings.buttonNudge);
      } else {
         energyHud.setX(Settings.margin + x);
         ticker.setX(Settings.margin + x + Settings.tickerGap);
         statusHud.setX(Settings.statusPanelX + x + Settings.margin);
         counterLabel.setX(Settings.counterX + x + Settings.padding);
      }
   }

   public void setCounterText(int counter) {
      counterLabel.setText(counter + "×");
   }

   @Override
   public void setY(float y) {
      super.setY(y);
      if (mode == 0) {
         // height / 2 is integer division. With a screen width of 480 the bar height is 72, so for
         // y = 10 each widget gets y = 46.
         missionBar.setY(height / 2 + y);
         energyBar.setY(height / 2 + y);
         ribbon.setY(height / 2 + y);
         weaponSlot.setY(height / 2 + y);
         ticker.setY(height / 2 + y);
         scoreHud.setY(height / 2 + y);
         energyHud.setAlpha(0F);
         statusHud.setAlpha(0F);
         counterLabel.setAlpha(0F);
         scoreHud.setAlpha(0f);
      } else {
         scoreHud.setY(height / 2 + y);
         energyHud.setY(height / 2 + y);
         ticker.setY(height / 2 + y);
         statusHud.setY(height / 2 + y);
         // Only counterLabel uses a fixed Settings offset instead of half the bar height.
         counterLabel.setY(Settings.counterOffsetY + y);

         ribbon.setAlpha(0F);
         missionBar.setAlpha(0F);
         energyBar.setAlpha(0F);
         weaponSlot.setAlpha(0F);
         scoreHud.setAlpha(0f);
      }
   }

   /**
    * Passing 0 hides both bars and every widget of the current mode. expand restores the 0.6 used
    * by the constructor and the show methods.
    */
   public void collapse() {
      setAlpha(0.0F);
   }

   public void expand() {
      setAlpha(0.6F);
   }

   public void showMission() {
      mode = 1;
      setX(0.0F);
      setY(Settings.margin);
      setAlpha(.6f);
      // The counter is refreshed from saved credit each time mission mode is entered;
      // setCounterText can overwrite it later.
      counterLabel.setText(SaveData.getCredit() + "×");
   }

   public void showMain() {
      mode = 0;
      setX(0.0F);
      setY(Settings.margin);
      setAlpha(.6f);
   }
}
