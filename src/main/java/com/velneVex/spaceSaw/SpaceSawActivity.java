package com.velneVex.spaceSaw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.chartboost.sdk.Chartboost;
import com.velneVex.services.InterstitialAd;
import com.velneVex.services.Tracker;
import com.velneVex.services.SignInService;
import com.velneVex.billing.BillingHelper;
import com.velneVex.billing.ConsumeListener;
import com.velneVex.billing.InventoryQueryListener;
import com.velneVex.billing.Purchase;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureManager;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.gameplay.CreditStoreScreen;
import com.velneVex.spaceSaw.hud.Backdrop;
import com.velneVex.spaceSaw.hud.BottomMenu;
import com.velneVex.spaceSaw.hud.SoundButton;
import com.velneVex.spaceSaw.hud.CounterPanel;
import com.velneVex.spaceSaw.hud.CreditsScreen;
import com.velneVex.spaceSaw.hud.HudBackdrop;
import com.velneVex.spaceSaw.hud.LevelSelector;
import com.velneVex.spaceSaw.hud.MenuBanner;
import com.velneVex.spaceSaw.hud.MenuBarLarge;
import com.velneVex.spaceSaw.hud.MenuBarSmall;
import com.velneVex.spaceSaw.hud.AwardsButton;
import com.velneVex.spaceSaw.hud.OrbitalLevelButton;
import com.velneVex.spaceSaw.hud.ParticleField;
import com.velneVex.spaceSaw.hud.ProgressGauge;
import com.velneVex.spaceSaw.hud.SlotButton;
import com.velneVex.spaceSaw.hud.YesButton;
import com.velneVex.spaceSaw.hud.NoButton;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.RenderedSprite;
import com.velneVex.spaceSaw.tutorial.TutorialScreen;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The game's only Activity: it owns the engine (textures, renderables, renderer, game loop) and
 * the screens, and routes the GL view's touches to the screen that is showing.
 */
public class SpaceSawActivity extends Activity
{
	private static SpaceSawActivity instance;
	private static TextureManager resourceCache;

	public static Handler uiHandler;
	static MessageRouter messageRouter;
	static GameSurfaceView surfaceView;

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
		messageRouter = new MessageRouter();
		SaveData.initPrefs(getSharedPreferences("spaceSaw", Context.MODE_PRIVATE));
		new SoundManager(this);
		games = new SignInService(this);
		SaveData.mergeCloudData(games.loadState());
		tracker = new Tracker();
		admob = new InterstitialAd();
		chartboost = new Chartboost(new ChartboostListener(this));
		billingListener = new BillingInventoryListener(this);
		stateListener = new ConsumeFinishedListener(this);
		billing = new BillingHelper(this);
		billing.startSetup(new BillingSetupListener(this));

		resourceCache = new TextureManager(this);
		renderables = new RenderableList();
		// The list is static: a new Activity in the same process starts it empty.
		renderables.clearAll();
		sceneRenderer = new SceneRenderer(this, renderables, resourceCache);
		surfaceView = new GameSurfaceView(this, sceneRenderer);
		setContentView(surfaceView);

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
		surfaceView.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		surfaceView.onResume();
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

	// main menu: the menu screens are built once, kept in the list and shown by alpha
	ParticleField stars;
	LevelSelector menuShip;
	MenuBanner menuHeader;
	MenuBarLarge playBar;
	MenuBarSmall creditsBar;
	Backdrop menuLogoBack;
	AwardsButton achievementsButton;
	BottomMenu menuSet;
	SoundButton soundButton;
	CounterPanel scorePanel;
	CreditsScreen credits;
	HudBackdrop exitBackdrop;
	YesButton exitYes;
	NoButton exitNo;
	final Tween[] tweens = new Tween[7];
	boolean touchBlocked;

	void initMainMenu()
	{
		renderables.remove(loadingOverlay);
		if (menuShip == null)
		{
			TextureSlot menu = resourceCache.getTexture(R.drawable.menu);
			stars = new ParticleField(resourceCache.getTexture(R.drawable.menu_star_particle));
			menuShip = new LevelSelector(resourceCache.getTexture(R.drawable.menu_ship_anim));
			menuLogoBack = new Backdrop(menu);
			menuHeader = new MenuBanner();
			playBar = new MenuBarLarge();
			creditsBar = new MenuBarSmall();
			achievementsButton = new AwardsButton();
			// The mute icon and the achievements button sit at the right of the bottom menu, clear of
			// its buttons.
			soundButton = new SoundButton();
			soundButton.setPosition(Settings.screenWidth - Settings.margin - Settings.bottomMenuSize / 2,
					Settings.margin + Settings.screenWidth * .075f);
			achievementsButton.setPosition(soundButton.getX() - Settings.margin - Settings.menuButtonSize,
					Settings.margin + Settings.screenWidth * .075f - Settings.menuButtonSize / 2);
			menuSet = new BottomMenu();
			scorePanel = new CounterPanel();
			credits = new CreditsScreen();
			exitBackdrop = new HudBackdrop(menu);
			exitYes = new YesButton(menu);
			exitNo = new NoButton(menu);
			buildLevelScreens(menu);
		}
		addLevelSprites();
		for (BaseSprite s : menuSprites())
			s.setAlpha(0f);
		stars.setAlpha(1f);
		showMainMenu();
	}

	/**
	 * Every sprite of the menu screens, in drawing order.
	 */
	List<BaseSprite> menuSprites()
	{
		List<BaseSprite> sprites = new ArrayList<>(Arrays.asList(stars, menuLogoBack, menuShip, menuHeader,
				playBar, creditsBar, menuSet, soundButton, achievementsButton, scorePanel, credits));
		sprites.addAll(Arrays.asList(sectionButtons).subList(1, sectionButtons.length));
		sprites.addAll(Arrays.asList(levelButtons).subList(1, levelButtons.length));
		sprites.add(bonusLock);
		sprites.addAll(Arrays.asList(exitBackdrop, exitYes, exitNo));
		return sprites;
	}

	/**
	 * Puts the menu sprites (back) into the list; a game clears it. A level whose enemies weren't
	 * loaded when its button was built takes them now.
	 */
	void addLevelSprites()
	{
		for (BaseSprite s : menuSprites())
			if (!renderables.contains(s))
				renderables.add(s);
		for (int i = 1; i <= 40; i++)
			if (!levelButtons[i].hasItem())
				levelButtons[i].clearItem();
	}

	/**
	 * The header and bars show at once, the rest pops in; the score refresh ends the block.
	 */
	void showMainMenu()
	{
		screen = ScreenType.main;
		blockTouch();
		for (int i = 1; i <= 2; i++)
			if (tweens[i] != null)
				tweens[i].stop();
		menuHeader.setAlpha(1f);
		playBar.setAlpha(1f);
		creditsBar.setAlpha(1f);
		menuSet.setAlpha(.6f);
		soundButton.setAlpha(1f);
		uiHandler.postDelayed(new ShowMenuLogoBackRunnable(this), 100);
		uiHandler.postDelayed(new ShowMenuShipRunnable(this), 200);
		uiHandler.postDelayed(new ShowAchievementsButtonRunnable(this), 300);
		uiHandler.postDelayed(new RefreshMenuRunnable(this), 400);
	}

	/**
	 * The ship and the header fade out, the rest goes at once.
	 */
	void leaveMainMenu()
	{
		uiHandler.post(new FadeOutMenuShipRunnable(this));
		uiHandler.post(new FadeOutMenuHeaderRunnable(this));
		menuLogoBack.setAlpha(0f);
		playBar.setAlpha(0f);
		creditsBar.setAlpha(0f);
		achievementsButton.setAlpha(0f);
		menuSet.setAlpha(0f);
		soundButton.setAlpha(0f);
	}

	/**
	 * Muting stops the music too; unmuting starts it again. The mute icon shows while muted.
	 */
	void toggleSound()
	{
		if (SoundManager.muted)
		{
			SoundManager.unmute();
			SoundManager.playMusic();
		}
		else
		{
			SoundManager.muteAll();
		}
	}

	void showExitConfirm(boolean show)
	{
		screen = show ? ScreenType.exitConfirm : ScreenType.main;
		exitBackdrop.setAlpha(show ? 1f : 0f);
		exitYes.setAlpha(show ? 1f : 0f);
		exitNo.setAlpha(show ? 1f : 0f);
	}

	/**
	 * The GL view doesn't handle touches, so they all come here. Touch is ignored while disabled or
	 * blocked; the menu screens act on a press.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!touchEnabled || touchBlocked)
			return true;
		if (screen == ScreenType.game || screen == ScreenType.tutorial)
			return gameScreen.onTouchEvent(event);
		if (event.getAction() != MotionEvent.ACTION_DOWN)
			return true;
		switch (screen)
		{
		case main:
			if (TouchGestureDetector.isTouching(playBar, event) && isFirstRun())
			{
				// Only the tutorial, level 0, is open on the first run.
				leaveMainMenu();
				selectedLevel = 0;
				playLevel();
			}
			else if (TouchGestureDetector.isTouching(playBar, event))
			{
				leaveMainMenu();
				showSections();
			}
			else if (TouchGestureDetector.isTouching(creditsBar, event))
			{
				leaveMainMenu();
				credits.setAlpha(1f);
				screen = ScreenType.credits;
			}
			else if (TouchGestureDetector.isTouching(soundButton, event))
				toggleSound();
			else if (TouchGestureDetector.isTouching(achievementsButton, event))
				showAchievements();
			else if (TouchGestureDetector.isTouching(scorePanel.multiplierLabel, event)
					|| TouchGestureDetector.isTouching(scorePanel.shadow, event))
			{
				// The credit shown on the menu, or its icon, opens the credit store.
				leaveMainMenu();
				openCreditStore();
			}
			break;
		case credits:
			credits.setAlpha(0f);
			showMainMenu();
			break;
		case sections:
		case levels:
		case levelDetail:
			touchLevelScreens(event);
			break;
		case exitConfirm:
			if (TouchGestureDetector.isTouching(exitYes, event))
				finish();
			else if (TouchGestureDetector.isTouching(exitNo, event))
				showExitConfirm(false);
			break;
		case store:
			if (!buyPackAt(event))
			{
				closeCreditStore();
				showMainMenu();
			}
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Back goes up one screen; on the main menu it asks before leaving the game.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (!touchEnabled || touchBlocked)
			return true;
		switch (screen)
		{
		case main:
			showExitConfirm(true);
			break;
		case credits:
			credits.setAlpha(0f);
			showMainMenu();
			break;
		case sections:
		case levels:
		case levelDetail:
			backLevelScreens();
			break;
		case exitConfirm:
			showExitConfirm(false);
			break;
		case store:
			closeCreditStore();
			showMainMenu();
			break;
		case game:
		case tutorial:
			pauseGame();
			break;
		default:
			break;
		}
		return true;
	}

	public void enableTouch()
	{
		touchEnabled = true;
	}

	public void disableTouch()
	{
		touchEnabled = false;
	}

	public void blockTouch()
	{
		touchBlocked = true;
	}

	public void resetTouchBlock()
	{
		touchBlocked = false;
	}

	/**
	 * A level's touches, set aside while it changed over (dirty), reach it again.
	 */
	public void resumeInput()
	{
		if (screen == ScreenType.dirty && gameScreen != null)
			screen = gameScreen instanceof TutorialScreen ? ScreenType.tutorial : ScreenType.game;
	}

	/**
	 * Lifts the touch block after ms.
	 */
	public void resetTouchBlockLater(int ms)
	{
		uiHandler.postDelayed(new ResetTouchBlockLaterRunnable(this), ms);
	}

	// planets and levels
	final SlotButton[] sectionButtons = new SlotButton[9];
	final OrbitalLevelButton[] levelButtons = new OrbitalLevelButton[41];
	CounterPanel resultPanel;
	AwardsButton bonusLock;
	int selectedSection;
	int selectedLevel;

	/**
	 * Planet n (1 Mercury ... 8 Neptune) is sectionButtons[n], level n (1 ... 40) levelButtons[n];
	 * level 0 is the tutorial, which has no button.
	 */
	void buildLevelScreens(TextureSlot menu)
	{
		for (int i = 1; i <= 8; i++)
			sectionButtons[i] = new SlotButton(menu, i - 1);
		for (int i = 1; i <= 40; i++)
			levelButtons[i] = new OrbitalLevelButton(i);
		// The levels screen shows its group result on the one score panel.
		resultPanel = scorePanel;
		// A lock in the middle of the orbit while the next planet is still closed.
		bonusLock = new AwardsButton();
		bonusLock.setPosition(Settings.orbitCenterX - bonusLock.getWidth() / 2,
				Settings.orbitCenterY + Settings.orbitCenterOffsetY - bonusLock.getHeight() / 2);
	}

	/**
	 * The planets come in one after another; a locked one stays at half alpha.
	 */
	void showSections()
	{
		screen = ScreenType.sections;
		blockTouch();
		for (int i = 1; i <= 8; i++)
		{
			sectionButtons[i].setLocked(!isSectionUnlocked(i - 1));
			sectionButtons[i].setAlpha(0f);
			uiHandler.postDelayed(new ShowSectionButtonRunnable(this, i), 50 * i);
		}
		uiHandler.postDelayed(new RefreshMenuRunnable(this), 450);
	}

	void hideSections()
	{
		for (int i = 1; i <= 8; i++)
			sectionButtons[i].setAlpha(0f);
	}

	/**
	 * The chosen planet lights up and stays beside its levels, which orbit the middle of the screen.
	 */
	void openSection(int section)
	{
		selectedSection = section;
		screen = ScreenType.levels;
		tweens[3] = new Tween(sectionButtons[section], TweenProperty.alpha, new EaseInQuint(), .5f, 1f, .3f);
		tweens[3].setListener(new SectionOpenedCallback(this, sectionButtons[section]));
		tweens[3].start();
		showLevels();
	}

	int rowLevel(int i)
	{
		return (selectedSection - 1) * 5 + i;
	}

	/**
	 * The five levels come in one after another, a locked one as a lock; the row ends with the
	 * planet's score.
	 */
	void showLevels()
	{
		blockTouch();
		hideLevels();
		for (int i = 1; i <= 5; i++)
		{
			levelButtons[rowLevel(i)].setSpriteMode(!SaveData.isUnlocked(rowLevel(i)));
			uiHandler.postDelayed(new ShowLevelButtonRunnable(this, rowLevel(i)), 60 * i);
		}
		tweens[4] = new Tween(scorePanel, TweenProperty.alpha, new EaseInQuint(), 0f, 1f, .4f);
		tweens[4].setListener(new LevelRowCallback(this));
		tweens[4].start();
		if (selectedSection < 8 && !isSectionUnlocked(selectedSection))
			uiHandler.postDelayed(new FadeInBonusLockRunnable(this), 400);
		resetTouchBlockLater(450);
	}

	void hideLevels()
	{
		for (int i = 1; i <= 40; i++)
		{
			levelButtons[i].setAlpha(0f);
			levelButtons[i].resumeOrbit();
		}
		if (tweens[6] != null)
			tweens[6].stop();
		bonusLock.setAlpha(0f);
	}

	/**
	 * The chosen level stops and wobbles, the others go; its score is shown.
	 */
	void openLevel(int level)
	{
		selectedLevel = level;
		screen = ScreenType.levelDetail;
		hideLevels();
		levelButtons[level].setAlpha(1f);
		levelButtons[level].pauseOrbit();
		levelButtons[level].selectLevel();
		uiHandler.post(new RefreshLevelRunnable(this));
	}

	/**
	 * The game loads behind the gauge, off the UI thread, and starts on its message; touches wait
	 * for it.
	 */
	void playLevel()
	{
		screen = ScreenType.dirty;
		LevelCatalog.levelNumber = selectedLevel;
		loadingOverlay.setFillPercent(0);
		renderables.add(loadingOverlay);
		new Thread(new LoadGameScreenTask(this, selectedLevel == 0)).start();
	}

	/**
	 * A planet's row is its name and the planet beside it.
	 */
	int touchedSection(MotionEvent event)
	{
		for (int i = 1; i <= 8; i++)
			if (TouchGestureDetector.isTouchingWithMargin(sectionButtons[i].getPlanet(), event, Settings.itemWidth, 0))
				return i;
		return 0;
	}

	int touchedLevel(MotionEvent event)
	{
		for (int i = 1; i <= 5; i++)
			if (TouchGestureDetector.isTouchingCentered(levelButtons[rowLevel(i)], event))
				return rowLevel(i);
		return 0;
	}

	/**
	 * Open planets and levels open; the chosen level plays when it is touched again.
	 */
	void touchLevelScreens(MotionEvent event)
	{
		int level = screen == ScreenType.sections ? 0 : touchedLevel(event);
		int section = touchedSection(event);
		if (screen == ScreenType.levelDetail && level == selectedLevel)
			playLevel();
		else if (screen == ScreenType.levels && level > 0 && SaveData.isUnlocked(level))
			openLevel(level);
		else if (screen != ScreenType.levelDetail && section > 0 && !sectionButtons[section].isLocked())
			openSection(section);
	}

	/**
	 * Back goes up one screen: level detail, levels, planets, main menu.
	 */
	void backLevelScreens()
	{
		if (screen == ScreenType.levelDetail)
		{
			screen = ScreenType.levels;
			levelButtons[selectedLevel].resumeOrbit();
			for (int i = 1; i <= 5; i++)
				uiHandler.postDelayed(new ShowLevelButtonRunnable(this, rowLevel(i)), 60 * i);
			uiHandler.post(new ResultUpdateTask(this));
		}
		else if (screen == ScreenType.levels)
		{
			hideLevels();
			showSections();
		}
		else
		{
			hideSections();
			showMainMenu();
		}
	}

	/**
	 * Called by every surface change, on the GL thread, whether or not a game runs, and for Back
	 * during a level: a level in play pauses behind its menu.
	 */
	void pauseGame()
	{
		GameScreen game = gameScreen;
		if (game != null)
		{
			game.onResumeState();
		}
	}

	/**
	 * Back from a game to the planets; the list was the game's, so the menu's sprites go back in.
	 */
	void resumeSections()
	{
		renderables.remove(loadingOverlay);
		new ResumeScreensRunnable(this).run();
		showSections();
	}

	/**
	 * Back from a game to the level that was played last.
	 */
	void resumeLevelDetail()
	{
		renderables.remove(loadingOverlay);
		new ResumeScreensRunnable(this).run();
		selectedLevel = LevelCatalog.levelNumber;
		selectedSection = (selectedLevel - 1) / 5 + 1;
		for (int i = 1; i <= 8; i++)
		{
			sectionButtons[i].setLocked(!isSectionUnlocked(i - 1));
			sectionButtons[i].setAlpha(1f);
		}
		openLevel(selectedLevel);
		uiHandler.post(new EnableTouchRunnable(this));
	}

	// Game: the level being played, which gets the touches while screen is game.
	GameScreen gameScreen;

	/**
	 * Message 2, once LoadGameScreenTask has loaded the level's sheets.
	 */
	void startGame()
	{
		LevelCatalog.createLevel();
		showLevel(new GameScreen(this), ScreenType.game);
	}

	/**
	 * The level is drawn alone; the menus put their sprites back when they return.
	 */
	void showLevel(GameScreen level, ScreenType type)
	{
		gameScreen = level;
		renderables.clearAll();
		renderables.add(gameScreen);
		screen = type;
		enableTouch();
	}

	/**
	 * Takes the level off and runs the load that follows it, with the gauge showing.
	 */
	void leaveLevel(Runnable load)
	{
		renderables.remove(gameScreen);
		gameScreen = null;
		screen = ScreenType.dirty;
		loadingOverlay.setFillPercent(0);
		renderables.add(loadingOverlay);
		new Thread(load).start();
	}

	/**
	 * Leaves the level: on to the next one through its loading, or back to the menus through their
	 * preload: to the planets once a planet's last level is won, where the next planet opens, else
	 * to the level played.
	 */
	public void exitGame(boolean next)
	{
		int level = LevelCatalog.levelNumber;
		leaveLevel(next ? new LoadGameScreenTask(this, false) : new PreloadAssetsTask(this, loadingOverlay,
				level % 5 == 0 && SaveData.isCompleted(level) ? 6 : 4));
	}

	// Tutorial: level 0, the first play on a fresh save
	/**
	 * Message 5, once LoadGameScreenTask has loaded the level's sheets and the tutorial's.
	 */
	void startTutorial()
	{
		LevelCatalog.createLevel();
		showLevel(new TutorialScreen(this), ScreenType.tutorial);
	}

	/**
	 * Leaves the tutorial through the menu preload: to the planets once it is done, where level 1
	 * is now open, else to the main menu.
	 */
	public void exitTutorial()
	{
		leaveLevel(new PreloadAssetsTask(this, loadingOverlay, isFirstRun() ? 1 : 6));
	}

	// Store and billing

	BillingHelper billing;
	InventoryQueryListener billingListener;
	ConsumeListener stateListener;
	boolean adsRemoved;

	/**
	 * The payload a purchase is launched with, and which it must carry back.
	 */
	private String developerPayload(String sku)
	{
		return getPackageName() + ":" + sku;
	}

	boolean verifyDeveloperPayload(Purchase purchase)
	{
		return developerPayload(purchase.getSku()).equals(purchase.getDeveloperPayload());
	}

	/**
	 * The credit store's rows from the top: the three credit packs, then ad removal.
	 */
	private static final String[] packs = { "credit_10a", "credit_100a", "credit_1000a", "ad_is_removed" };
	private CreditStoreScreen creditStore;

	public CreditStoreScreen getCreditStore()
	{
		if (creditStore == null)
			creditStore = new CreditStoreScreen();
		return creditStore;
	}

	/**
	 * Shows the credit store, with the power-up prices, over the menu.
	 */
	void openCreditStore()
	{
		screen = ScreenType.store;
		getCreditStore().showPowerUps = true;
		creditStore.setAlpha(1f);
		if (!renderables.contains(creditStore))
			renderables.add(creditStore);
	}

	void closeCreditStore()
	{
		creditStore.setAlpha(0f);
	}

	/**
	 * Launches the purchase of the credit store's row at the touch. The separators lie on the
	 * rows, so each row is the band around its separator. False when the touch is on no row.
	 */
	public boolean buyPackAt(MotionEvent event)
	{
		CreditStoreScreen store = getCreditStore();
		BaseSprite[] rows = { store.separator1, store.separator2, store.separator3, store.separator4 };
		for (int i = 0; i < rows.length; i++)
		{
			if (TouchGestureDetector.isTouchingWithMargin(rows[i], event, Settings.screenWidth,
					(Settings.storeRowSpacing - rows[i].getHeight()) / 2))
			{
				billing.launchPurchaseFlow(packs[i], new PurchaseFinishedListener(this), developerPayload(packs[i]));
				return true;
			}
		}
		return false;
	}

	// Services: ads, analytics, cloud save, achievements and the market page

	private static final String AD_LOCATION = "Default";
	String adTag = "ssAds";
	Chartboost chartboost;
	private InterstitialAd admob;
	/**
	 * Runs once when the interstitial is dismissed, or when none came.
	 */
	Runnable adCallback;
	private Tracker tracker;
	private SignInService games;

	/**
	 * Preloads an interstitial, only while ads are not removed.
	 */
	public void cacheInterstitial()
	{
		if (!adsRemoved)
			chartboost.cacheInterstitial(AD_LOCATION);
	}

	/**
	 * Shows an interstitial, then carries on with next; at once when ads are removed.
	 */
	public void showInterstitial(Runnable next)
	{
		if (adsRemoved)
		{
			next.run();
			return;
		}
		adCallback = next;
		chartboost.showInterstitial(AD_LOCATION);
	}

	/**
	 * When no ad comes from AdMob either, the game carries on.
	 */
	void loadAdmobAd()
	{
		admob.loadAd(new Runnable()
		{
			public void run()
			{
				Runnable next = adCallback;
				adCallback = null;
				if (next != null)
					next.run();
			}
		});
	}

	Tracker getTracker()
	{
		return tracker;
	}

	void saveCloudState(String json)
	{
		games.updateState(json.getBytes());
	}

	public void showAchievements()
	{
		startActivity(games.getAchievementsIntent());
	}

	public void openMarketPage()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}
}
