package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.enemies.EnemyFormation;
import com.velneVex.spaceSaw.enemies.MercuryEnemy;
import com.velneVex.spaceSaw.enemies.SpaceEnemy;
import com.velneVex.spaceSaw.enemies.SteeredEnemy;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.gameplay.GameState;
import com.velneVex.spaceSaw.gameplay.PlayerSaw;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays level 1 from message 2. The game loop is held so the test gives the ticks itself; the
 * launcher's frames still draw, which is what burns a fuse along the trail.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();
	private SpaceSawActivity activity;
	private GameScreen game;

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	private void play() throws Exception
	{
		activity = launcher.start();
		LevelCatalog.levelNumber = 1;
		new Thread(new LoadGameScreenTask(activity, false)).start();
		launcher.runUntil(() -> activity.screen == ScreenType.game, 30000);
		game = activity.gameScreen;
		activity.gameLoop.pause();
		// The cursor is placed in the middle of the bottom edge.
		launcher.runUntil(() -> !(Boolean) get("inputLocked"), 5000);
	}

	private Object get(String name)
	{
		try
		{
			Field f = GameScreen.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(game);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	private void ticks(int n)
	{
		for (int i = 0; i < n; i++)
			activity.renderables.updateAll(1L);
	}

	/**
	 * Swipes up into the field and runs the cursor 20 ticks.
	 */
	private void startTrail()
	{
		launcher.step("swipe 400 300 400 200");
		ticks(20);
	}

	@Test
	public void aCutClaimsItsShareAndEnoughWinsTheLevel() throws Exception
	{
		play();
		for (SteeredEnemy e : ((EnemyFormation) get("chainManager")).enemies)
			if (e != null)
				e.deactivate();
		int x = PlayerSaw.screenX, y = PlayerSaw.screenY;
		startTrail();
		assertEquals(x, PlayerSaw.screenX);
		assertTrue(PlayerSaw.screenY > y);
		LevelCatalog.getCurrentLevel().maxPercent = 10;
		launcher.step("swipe 300 200 500 200");
		ticks(200);
		double claimed = (Double) get("claimed");
		assertTrue("claimed " + claimed, claimed > 10 && claimed < 50);
		assertEquals(GameState.missionComplete, game.gameState);
	}

	/**
	 * Puts the boss on the open trail for one tick; the fuse it lights burns to the cursor.
	 */
	private void lightTheFuse()
	{
		startTrail();
		SteeredEnemy boss = ((EnemyFormation) get("chainManager")).boss;
		// 3 pixels beside the trail, 30 below the cursor.
		boss.setX(PlayerSaw.screenX + Settings.sawOffset + 3);
		boss.setY(PlayerSaw.screenY + Settings.sawOffset - 31);
		ticks(1);
		launcher.frames(1000);
	}

	@Test
	public void anEnemyOnTheTrailCostsEnergy() throws Exception
	{
		play();
		lightTheFuse();
		assertEquals(75f, (Float) get("energy"), 0f);
		assertEquals(GameState.inGame, game.gameState);
	}

	@Test
	public void runningOutOfEnergyLosesTheLevel() throws Exception
	{
		play();
		Field energy = GameScreen.class.getDeclaredField("energy");
		energy.setAccessible(true);
		energy.set(game, 25f);
		lightTheFuse();
		assertEquals(GameState.outOfEnergy, game.gameState);
	}

	/**
	 * An expired copy leaves the enemies appended after it together below the count, and a scan
	 * started on a boss that stands still stays on it.
	 */
	@Test
	public void theBossCopyEndsAndItsScanStaysOnIt() throws Exception
	{
		play();
		EnemyFormation formation = (EnemyFormation) get("chainManager");
		SpaceEnemy boss = formation.boss;
		int count = formation.count;
		boss.spawnCopy();
		SteeredEnemy later = new MercuryEnemy();
		formation.enemies[formation.count++] = later;
		for (int i = 0; i <= 1801; i++)
			boss.updateCopy();
		assertEquals(count + 1, formation.count);
		assertEquals(later, formation.enemies[count]);
		// Still, in the middle of the field, where it starts.
		boss.velocityX = boss.velocityY = 0;
		boss.posX = GameScreen.borderLeft + GameScreen.scaledHeight / 2;
		boss.posY = GameScreen.borderTop + GameScreen.scaledHeight / 2;
		boss.startScan();
		boss.updateScan();
		assertTrue(boss.scanEffect.collides((int) boss.posX, (int) boss.posY, 1));
	}
}
