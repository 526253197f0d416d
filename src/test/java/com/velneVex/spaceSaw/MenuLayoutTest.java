/*
 * Checks that every menu sprite draws inside the screen at 800x480 and at 1280x720. A proxy GL
 * records the rectangle of each glDrawTexfOES call, and each recorded rectangle is compared with
 * the size given to Settings.setScreenSize.
 */
package com.velneVex.spaceSaw;

import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureState;
import com.velneVex.spaceSaw.hud.BottomMenu;
import com.velneVex.spaceSaw.hud.CounterPanel;
import com.velneVex.spaceSaw.hud.CreditsScreen;
import com.velneVex.spaceSaw.hud.LevelSelector;
import com.velneVex.spaceSaw.hud.MenuBanner;
import com.velneVex.spaceSaw.hud.MenuBarLarge;
import com.velneVex.spaceSaw.hud.MenuBarSmall;
import com.velneVex.spaceSaw.sprite.BaseSprite;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuLayoutTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	@Test
	public void theMenuIsDrawnInsideTheScreenAtBothSizes() throws Exception
	{
		// Starting the launcher loads the resource cache that the ship's texture is taken from.
		launcher.start();
		assertMenuInside(800, 480);
		assertMenuInside(1280, 720);
	}

	/** Builds the menu's sprites at this size and checks every rectangle they draw. */
	private static void assertMenuInside(int w, int h)
	{
		Settings.setScreenSize(w, h);
		List<float[]> drawn = new ArrayList<>();
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class, GL11.class, GL11Ext.class }, (p, m, a) -> {
					if (m.getName().equals("glDrawTexfOES"))
						drawn.add(new float[] { (Float) a[0], (Float) a[1], (Float) a[3], (Float) a[4] });
					return null;
				});
		// TextureState uses the recording proxy, so the sprites' draws reach it; it is reset to
		// null at the end.
		TextureState.init(gl);
		BottomMenu bottom = new BottomMenu();
		CounterPanel score = new CounterPanel();
		score.setTotal(57);
		score.setMultiplier(1234);
		BaseSprite[] menu = { bottom, new MenuBanner(), new MenuBarLarge(), new MenuBarSmall(), score,
				new CreditsScreen() };
		for (BaseSprite s : menu)
			s.draw(gl);
		// showMission changes what the bottom menu shows, so it is drawn a second time in that
		// state.
		bottom.showMission();
		bottom.draw(gl);
		// This guards against a pass in which nothing was recorded at all.
		assertTrue(drawn.size() > 10);
		// The menu's ship keeps a margin on each side.
		Bounds ship = new LevelSelector(SpaceSawActivity.getResourceCache().getTexture(R.drawable.menu_ship_anim))
				.getDrawRect();
		assertTrue(ship.left > 0 && ship.left + ship.width < w);
		// Every rectangle must start at 0 or more and end within w and h: at 800x480, a 120-wide
		// rectangle at x 700 fails because 820 > 800.
		for (float[] r : drawn)
			assertTrue(w + "x" + h + ": " + r[0] + "," + r[1] + " " + r[2] + "x" + r[3],
					r[0] >= 0 && r[1] >= 0 && r[0] + r[2] <= w && r[1] + r[3] <= h);
		TextureState.init(null);
	}
}
