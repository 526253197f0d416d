package com.velneVex.spaceSaw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureManager;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.hud.ProgressGauge;
import com.velneVex.spaceSaw.sprite.RenderedSprite;

/**
 * The game's only Activity: it owns the engine (textures, renderables, renderer, game loop) and
 * the screens, and routes the GL view's touches to the screen that is showing.
 */
public class SpaceSawActivity extends Activity
{
	private static SpaceSawActivity instance;
	private static TextureManager resourceCache;

	public static Handler uiHandler;
	static MessageRouter delayHandler;
	static GameSurfaceView renderer;

	RenderableList renderables;
	SceneRenderer sceneRenderer;
	GameLoopThread gameLoop;

	ScreenType screen;
	boolean touchEnabled;
	boolean needsRestore;
	ProgressGauge loadingOverlay;

	public static SpaceSawActivity getInstance()
	{
		return instance;
	}

	public static TextureManager getResourceCache()
	{
		return resourceCache;
	}

	public static String getResourceString(int id)
	{
		return instance.getResources().getString(id);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		// Layout values are copied by some classes when they load, so they are set before any
		// sprite is built.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Settings.setScreenSize(Math.max(metrics.widthPixels, metrics.heightPixels),
				Math.min(metrics.widthPixels, metrics.heightPixels));

		uiHandler = new Handler(Looper.getMainLooper());
		delayHandler = new MessageRouter();
		SaveData.initPrefs(getSharedPreferences("spaceSaw", Context.MODE_PRIVATE));
		new SoundManager(this);

		resourceCache = new TextureManager(this);
		renderables = new RenderableList();
		sceneRenderer = new SceneRenderer(this, renderables, resourceCache);
		renderer = new GameSurfaceView(this, sceneRenderer);
		setContentView(renderer);

		gameLoop = new GameLoopThread(sceneRenderer, renderables);
		new Thread(gameLoop).start();

		// The gauge's own sheet is uploaded first, so it shows while the rest loads.
		loadingOverlay = new ProgressGauge(resourceCache.getTexture(this, R.drawable.ss_loading));
		renderables.add(loadingOverlay);
		sceneRenderer.requestReload();
		new Thread(new PreloadAssetsTask(this, loadingOverlay, 1)).start();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The loop pauses the sounds itself at the end of its pass.
		gameLoop.pause();
		renderer.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		renderer.onResume();
		gameLoop.resume();
		// Pausing released the music, so it is started again here.
		SoundManager.playMusic();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		gameLoop.requestStop();
		SoundManager.release();
	}

	/**
	 * Decodes the sheet now and keeps it drawn once, so it is uploaded with the next reload.
	 */
	void loadSpriteAndTrack(int id)
	{
		renderables.add(new RenderedSprite(resourceCache.getTexture(this, id), renderables));
	}

	public TextureSlot loadTexture(int id)
	{
		return resourceCache.loadTexture(id);
	}

	/**
	 * Only level 0, the tutorial, is open on a fresh save; finishing it locks it.
	 */
	boolean isFirstRun()
	{
		return SaveData.isUnlocked(0);
	}

	/**
	 * A planet (0 Mercury ... 7 Neptune) opens with its first level.
	 */
	boolean isSectionUnlocked(int planet)
	{
		return SaveData.isUnlocked(planet * 5 + 1);
	}

	void initMainMenu()
	{
		screen = ScreenType.main;
		renderables.remove(loadingOverlay);
	}

	public void enableTouch()
	{
		touchEnabled = true;
	}

	/**
	 * Called by every surface change, on the GL thread, whether or not a game runs.
	 */
	void pauseGame()
	{
	}

	void resumeSections()
	{
	}

	void resumeLevelDetail()
	{
	}

	void startGame()
	{
	}

	void startTutorial()
	{
	}

	void saveCloudState(String json)
	{
	}
}
