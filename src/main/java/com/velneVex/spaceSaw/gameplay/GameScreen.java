package com.velneVex.spaceSaw.gameplay;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.MotionEvent;

import com.velneVex.spaceSaw.Enemy;
import com.velneVex.spaceSaw.GeometryUtils;
import com.velneVex.spaceSaw.LevelCatalog;
import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.RenderableList;
import com.velneVex.spaceSaw.SaveData;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.TouchGestureDetector;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.enemies.EnemyFormation;
import com.velneVex.spaceSaw.enemies.SpaceEnemy;
import com.velneVex.spaceSaw.enemies.SteeredEnemy;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseOutQuart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * One level being played. The square field is bounded by a closed chain of SawBlade segments; the
 * player's cursor runs along it, and a swipe sends it across the field at currentSpeed, laying a
 * trail. When the trail meets the border again, the part of the field without the boss is cut
 * away, and the level is won once the claimed share reaches the level's maxPercent. An enemy
 * touching the open trail lights a fuse along it; when the fuse reaches the cursor the trail
 * explodes and costs a quarter of the energy, and at zero energy the level is lost.
 * <p>
 * The screen is one renderable: the game loop's tick (update) moves everything, draw paints it, and
 * the activity hands it touches through onTouchEvent. Coordinates are pixels with y up.
 */
public class GameScreen extends BaseSprite {

	/** The field is a square of this side; enemies and power-ups are placed within it. */
	public static int scaledHeight;
	/** Lower-left corner of the field. */
	public static int borderLeft, borderTop;
	/** Reference line of the banners and menus: the field's lower edge. */
	public static int bottomY, originY;
	protected static int fieldWidth, fieldLeft;
	static int fieldHeight;
	/** Height of the HUD strip over the field. */
	static int hudBottomMargin;
	/** Pixel size of the level picture that FieldPicture stretches over the field. */
	static int pictureHeight, pictureWidth;
	/** The border: a closed chain walked through getPrevious, clockwise, and its corners. */
	static SawBlade startBorder;
	public static List<Point> borderPoints;

	private static GameScreen current;

	static {
		scaledHeight = fieldWidth = fieldHeight = Settings.fieldSize;
		hudBottomMargin = Settings.topMargin;
		// The HUD bars start at x 1, so the field lies at the left edge under them.
		borderLeft = fieldLeft = 0;
		borderTop = bottomY = originY = (Settings.screenHeight - scaledHeight - hudBottomMargin) / 2;
	}

	protected Context context;
	/** Tween slots; assigning a slot replaces its earlier tween. */
	public Tween[] tweens = new Tween[26];
	public GameState gameState = GameState.dirty;
	protected EnemyFormation chainManager;
	protected PlayerSaw playerCursor;
	/** Pixels the cursor moves per tick; power-ups change it and SpeedUpEndTask restores it. */
	protected int currentSpeed;
	int baseSpeed;
	protected BaseSprite continueButton, restartButton, mainMenuButton;
	/** The level banner; null once its fade-out tween has ended. */
	protected BaseSprite levelBanner;
	protected ResultScreen missionPanel;
	BaseSprite pauseMenu;
	/** Ring around the waiting cursor; its dots show the cursor's speed. */
	SpinRing speedRing;
	boolean introShown, inputLocked, placed;
	long placedTime;
	protected boolean stopped;
	/** The banner under the result, faded in with it. */
	final ResultBanner resultBanner = new ResultBanner();
	/** Set once the rate question has been asked after this level. */
	boolean rateAsked;
	/**
	 * The store over the level: its icon opens the upgrades, the credit beside it the credit packs.
	 */
	StoreScreen store;
	BaseSprite storeIcon;
	TextLabel creditLabel;
	private GameState beforeStore;
	/** A won level's planet reveal or game-complete screen; null while there is none. */
	private BaseSprite endScreen;

	private final TextureSlot gameTexture;
	private final FieldPicture background, cover;
	private final PercentMeter claimedMeter;
	private final ProgressPanel energyPanel;
	private final PowerUpGroup powerUps = new PowerUpGroup();
	private final RandomEventsTask ticker = new RandomEventsTask(this);
	/** Slabs of the uncut field, as x, y, width, height, which the cover is drawn in. */
	private int[] slabs = new int[0];
	private final List<Point> trail = new ArrayList<>();
	private SawBlade trailStart, trailHead;
	private int direction = -1;
	private float energy;
	private double claimed;
	private long fullArea;
	private boolean shielded;

	public GameScreen(Context context) {
		this.context = context;
		current = this;
		gameTexture = SpaceSawActivity.getResourceCache().getTexture(context, R.drawable.game);
		// The picture is stretched over the field from its own pixel size.
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		size.inScaled = false;
		BitmapFactory.decodeResource(context.getResources(), LevelCatalog.getBackgroundImage(), size);
		pictureHeight = size.outHeight;
		pictureWidth = size.outWidth;
		background = new FieldPicture(SpaceSawActivity.getResourceCache().getTexture(context,
				LevelCatalog.getBackgroundImage()));
		cover = new FieldPicture(SpaceSawActivity.getResourceCache().getTexture(context, LevelCatalog.getCoverImage()));

		playerCursor = new PlayerSaw(SpaceSawActivity.getResourceCache().getTexture(context, R.drawable.game2));
		speedRing = new SpinRing();
		claimedMeter = new PercentMeter(gameTexture);
		energyPanel = new ProgressPanel(gameTexture);
		missionPanel = new ResultScreen();
		missionPanel.setAlpha(0);
		levelBanner = new BannerSprite(gameTexture);
		levelBanner.setAlpha(0);
		powerUps.allocateItems();
		// The pause menu: a banner with continue, restart and main-menu buttons under it.
		pauseMenu = new BannerSprite(gameTexture);
		continueButton = new ContinueButton();
		restartButton = new RestartButton();
		mainMenuButton = new MainMenuButton();
		int y = bottomY + Settings.menuOffsetY - Settings.buttonSize - Settings.margin;
		continueButton.setPosition(Settings.centerX - Settings.buttonSize * 2, y);
		restartButton.setPosition(Settings.centerX - Settings.buttonSize / 2, y);
		mainMenuButton.setPosition(Settings.centerX + Settings.buttonSize, y);
		store = new StoreScreen();
		storeIcon = new StoreButton();
		storeIcon.setPosition(Settings.centerX + Settings.buttonSize * 3, y + Settings.buttonSize / 2);
		creditLabel = new TextLabel((byte) 0, "", Settings.multiplierWidth, Settings.buttonSize, (byte) 2, (byte) 0);
		creditLabel.setPosition(storeIcon.getX() + storeIcon.getWidth(), y);
		hideMenus();
		initMenus();
		startLevel();
	}

	@SuppressWarnings("unchecked")
	protected static <T extends GameScreen> T getCurrent() {
		return (T) current;
	}

	public SpaceSawActivity getActivity() {
		return (SpaceSawActivity) context;
	}

	/**
	 * Puts everything at the start of the level: the whole field, full energy, no trail, new
	 * enemies, and the cursor placed on the bottom edge shortly after.
	 */
	private void startLevel() {
		Enemy level = LevelCatalog.getCurrentLevel();
		int right = borderLeft + fieldWidth, top = borderTop + fieldHeight;
		List<Point> field = new ArrayList<>();
		field.add(new Point(borderLeft, borderTop));
		field.add(new Point(borderLeft, top));
		field.add(new Point(right, top));
		field.add(new Point(right, borderTop));
		fullArea = (long) fieldWidth * fieldHeight;
		setBorder(field);
		clearTrail();
		claimed = 0;
		energy = 100;
		shielded = false;
		baseSpeed = currentSpeed = Math.max(1, Math.round(level.baseSpeed));
		synchronized (PowerUpGroup.lock) {
			powerUps.clearItems();
		}
		initEnemies();
		chainManager.activateAll();
		invalidate();
		playerCursor.setAlpha(1);
		playerCursor.show();
		playerCursor.stopMovement();
		gameState = GameState.inGame;
		inputLocked = true;
		placed = false;
		stopped = false;
		int delay = 500;
		if (showIntro() && levelBanner != null) {
			introShown = true;
			delay = 1500;
			SpaceSawActivity.uiHandler.post(new IntroAnimTask(this));
			SpaceSawActivity.uiHandler.postDelayed(this::endIntro, 2500);
		}
		// The bottom edge runs from the lower-right corner leftwards.
		SpaceSawActivity.uiHandler.postDelayed(new ShipPlaceTask(this, startBorder.getPrevious()
				.getPrevious().getPrevious()), delay);
		scheduleNextTick();
	}

	/**
	 * Makes the polygon the new border: clockwise, without repeated or straight-through corners.
	 */
	private void setBorder(List<Point> polygon) {
		List<Point> points = new ArrayList<>();
		for (Point p : polygon) {
			if (points.isEmpty() || !points.get(points.size() - 1).equals(p)) {
				points.add(p);
			}
		}
		if (points.size() > 1 && points.get(0).equals(points.get(points.size() - 1))) {
			points.remove(points.size() - 1);
		}
		for (int i = 0; i < points.size() && points.size() > 3;) {
			Point a = points.get((i + points.size() - 1) % points.size()), b = points.get(i),
					c = points.get((i + 1) % points.size());
			if ((a.x == b.x && b.x == c.x) || (a.y == b.y && b.y == c.y)) {
				points.remove(i);
			} else {
				i++;
			}
		}
		if (signedArea(points) > 0) {
			Collections.reverse(points);
		}
		SawBlade first = null, last = null;
		for (int i = 0; i < points.size(); i++) {
			SawBlade segment = segment(points.get(i), points.get((i + 1) % points.size()));
			segment.state = 1;
			segment.rebuild();
			if (last == null) {
				first = segment;
			} else {
				last.setPrevious(segment);
			}
			last = segment;
		}
		last.setPrevious(first);
		startBorder = first;
		borderPoints = GeometryUtils.toPointList(first);
		slabs = slabsOf(borderPoints);
	}

	private SawBlade segment(Point from, Point to) {
		int dir = to.x > from.x ? 1 : to.x < from.x ? 3 : to.y >= from.y ? 0 : 2;
		return new SawBlade(gameTexture, from.x, from.y, dir, Math.abs(to.x - from.x) + Math.abs(to.y - from.y));
	}

	/** The banner fades and slides away, and is dropped once gone. */
	private void endIntro() {
		BaseSprite banner = levelBanner;
		if (banner == null) {
			return;
		}
		tweens[0] = new Tween(banner, TweenProperty.alpha, new EaseOutQuart(), 1, 0, 0.5);
		tweens[0].setListener(new ClearSpriteListener(this));
		tweens[0].start();
		tweens[1] = new Tween(banner, TweenProperty.y, new EaseOutQuart(), banner.getY(),
				Settings.screenHeight, 0.5);
		tweens[1].setListener(new ClearIntroShownListener(this));
		tweens[1].start();
	}

	/** Twice the signed area; negative for a clockwise polygon with y up. */
	private static long signedArea(List<Point> points) {
		long sum = 0;
		for (int i = 0; i < points.size(); i++) {
			Point a = points.get(i), b = points.get((i + 1) % points.size());
			sum += (long) a.x * b.y - (long) b.x * a.y;
		}
		return sum;
	}

	/** Cuts the polygon into horizontal bands between its corners' heights. */
	private static int[] slabsOf(List<Point> points) {
		List<Integer> ys = new ArrayList<>();
		for (Point p : points) {
			if (!ys.contains(p.y)) {
				ys.add(p.y);
			}
		}
		Collections.sort(ys);
		List<Integer> out = new ArrayList<>();
		for (int s = 0; s + 1 < ys.size(); s++) {
			int y0 = ys.get(s), y1 = ys.get(s + 1);
			List<Integer> xs = new ArrayList<>();
			for (int i = 0; i < points.size(); i++) {
				Point a = points.get(i), b = points.get((i + 1) % points.size());
				if (a.x == b.x && Math.min(a.y, b.y) <= y0 && Math.max(a.y, b.y) >= y1) {
					xs.add(a.x);
				}
			}
			Collections.sort(xs);
			for (int i = 0; i + 1 < xs.size(); i += 2) {
				Collections.addAll(out, xs.get(i), y0, xs.get(i + 1) - xs.get(i), y1 - y0);
			}
		}
		int[] result = new int[out.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = out.get(i);
		}
		return result;
	}

	/** The border edge (from corner i to corner i + 1) the point lies on, or -1. */
	private static int edgeOf(int x, int y) {
		int n = borderPoints.size();
		for (int i = 0; i < n; i++) {
			Point a = borderPoints.get(i), b = borderPoints.get((i + 1) % n);
			if ((a.x == b.x && x == a.x && y >= Math.min(a.y, b.y) && y <= Math.max(a.y, b.y))
					|| (a.y == b.y && y == a.y && x >= Math.min(a.x, b.x) && x <= Math.max(a.x, b.x))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The corners met going round the border from point from on edge i to point to on edge j.
	 */
	private static List<Point> walk(int i, Point from, int j, Point to) {
		List<Point> out = new ArrayList<>();
		Point start = borderPoints.get(i);
		if (i == j && Math.abs(to.x - start.x) + Math.abs(to.y - start.y)
				>= Math.abs(from.x - start.x) + Math.abs(from.y - start.y)) {
			return out;
		}
		int k = i;
		do {
			k = (k + 1) % borderPoints.size();
			out.add(borderPoints.get(k));
		} while (k != j);
		return out;
	}

	private boolean playing() {
		switch (gameState) {
			case inGame:
			case tutorialStep1:
			case tutorialStep2:
			case tutorialStep3:
				return !stopped;
			default:
				return false;
		}
	}

	/**
	 * The game loop's tick: moves the cursor and the enemies, lets enemies bounce off the border
	 * and light the trail, and checks hits and pick-ups.
	 */
	@Override
	public void update(float z) {
		BaseSprite end = endScreen;
		if (end != null) {
			end.update(z);
		}
		if (!playing()) {
			return;
		}
		onPreFrame();
		// The cursor's own move is offered to shouldBlock like a touch move.
		if (playerCursor.moving && placed && !shouldBlock(MotionEvent.ACTION_MOVE)) {
			for (int i = 0; i < currentSpeed && playerCursor.moving; i++) {
				step();
			}
			playerCursor.updateScreenPos();
		}
		speedRing.setX(playerCursor.touchX);
		speedRing.setY(playerCursor.touchY);
		speedRing.setProgress(currentSpeed * 50 / baseSpeed);
		synchronized (EnemyFormation.lock) {
			// Enemies move in play only: the tutorial's guided steps hold its training enemy where it starts.
			for (int i = 0; gameState == GameState.inGame && i < chainManager.count; i++) {
				SteeredEnemy enemy = chainManager.enemies[i];
				enemy.update(z);
				if (enemy.active) {
					GeometryUtils.resolveCollision(enemy, startBorder, true, false);
					if (trailStart != null) {
						GeometryUtils.resolveCollision(enemy, trailStart, false, true);
					}
				}
			}
		}
		chainManager.update(z);
		powerUps.update(z);
		if (trailStart != null && hit(playerCursor.touchX, playerCursor.touchY)) {
			explodeChain();
		}
		pickUp(playerCursor.touchX, playerCursor.touchY, Settings.sawSize / 2);
	}

	/**
	 * Moves the cursor one pixel: along the border, across the field while cutting, or not at all
	 * where neither goes on.
	 */
	private void step() {
		int x = playerCursor.touchX + (direction == 1 ? 1 : direction == 3 ? -1 : 0);
		int y = playerCursor.touchY + (direction == 0 ? 1 : direction == 2 ? -1 : 0);
		boolean onBorder = edgeOf(x, y) >= 0;
		if (trailStart == null) {
			if (!onBorder && GeometryUtils.isPointInPolygon(x, y, borderPoints)) {
				// Leaving the border starts a trail from the point left.
				trail.add(new Point(playerCursor.touchX, playerCursor.touchY));
				trailStart = trailHead = new SawBlade(gameTexture, playerCursor.touchX, playerCursor.touchY,
						direction, 0);
				playerCursor.overlay = trailStart;
				playerCursor.setMode(1);
				SoundManager.playCutLoop();
			} else if (!onBorder) {
				playerCursor.stopMovement();
				return;
			}
		} else {
			for (SawBlade s = trailStart; s != trailHead; s = s.getPrevious()) {
				if (s.containsPoint(x, y)) {
					explodeChain();
					return;
				}
			}
		}
		playerCursor.touchX = x;
		playerCursor.touchY = y;
		if (trailHead != null) {
			trailHead.growLength(1);
			if (onBorder) {
				closeTrail(new Point(x, y));
			}
		}
	}

	/**
	 * The trail has reached the border at end: of the two parts it splits the field into, the one
	 * holding the boss (or else the larger) stays, and everything in the other is taken.
	 */
	private void closeTrail(Point end) {
		List<Point> path = new ArrayList<>(trail);
		path.add(end);
		Point begin = path.get(0);
		int a = edgeOf(begin.x, begin.y), b = edgeOf(end.x, end.y);
		List<Point> one = new ArrayList<>(path);
		one.addAll(walk(b, end, a, begin));
		List<Point> other = new ArrayList<>(path);
		Collections.reverse(other);
		other.addAll(walk(a, begin, b, end));
		SteeredEnemy anchor = null;
		for (int i = 0; i < chainManager.count && anchor == null; i++) {
			if (chainManager.enemies[i].active) {
				anchor = chainManager.enemies[i];
			}
		}
		if (chainManager.boss != null && chainManager.boss.active) {
			anchor = chainManager.boss;
		}
		boolean keepOne = anchor != null
				? GeometryUtils.isPointInPolygon((int) anchor.posX, (int) anchor.posY, one)
				: Math.abs(signedArea(one)) >= Math.abs(signedArea(other));
		clearTrail();
		setBorder(keepOne ? one : other);
		claimed = 100.0 * (1 - Math.abs(signedArea(borderPoints)) / 2.0 / fullArea);
		for (int i = 0; i < chainManager.count; i++) {
			SteeredEnemy enemy = chainManager.enemies[i];
			if (enemy.active && !GeometryUtils.isPointInPolygon((int) enemy.posX, (int) enemy.posY, borderPoints)) {
				enemy.stop();
			}
		}
		synchronized (PowerUpGroup.lock) {
			for (PowerUpItem item : powerUps.fieldItems) {
				if (item != null && !item.collected && !GeometryUtils.isPointInPolygon((int) item.posX
						+ item.getWidth() / 2, (int) item.posY + item.getWidth() / 2, borderPoints)) {
					collect(item);
				}
			}
		}
		playerCursor.stopMovement();
		playerCursor.setMode(2);
		invalidate();
		if (claimed >= LevelCatalog.getCurrentLevel().maxPercent) {
			gameState = GameState.missionComplete;
			SpaceSawActivity.uiHandler.post(this::updateStateMachine);
		}
	}

	private void clearTrail() {
		trail.clear();
		trailStart = trailHead = null;
		SoundManager.stopCutLoop();
	}

	/** True when an enemy, its rockets, glow, escorts or scan chain touch the point. */
	private boolean hit(int x, int y) {
		for (int i = 0; i < chainManager.count; i++) {
			SteeredEnemy enemy = chainManager.enemies[i];
			if (enemy.active && GeometryUtils.isWithinReach(enemy.posX, enemy.posY, enemy.radius, x, y, 1)) {
				return true;
			}
		}
		SpaceEnemy boss = chainManager.boss;
		if (boss == null || !boss.active) {
			return false;
		}
		for (FlyingSaw rocket : boss.rockets) {
			if (rocket != null && GeometryUtils.isWithinReach(rocket.posX, rocket.posY, Settings.iconSize / 2, x, y, 1)) {
				return true;
			}
		}
		if (boss.glowing && GeometryUtils.isWithinReach(boss.posX, boss.posY, boss.glowRadius, x, y, 1)) {
			return true;
		}
		if (boss.escortsActive) {
			for (SawBlades blade : boss.escorts) {
				if (GeometryUtils.distanceToSegment(blade.getCenterX(), blade.getCenterY(), blade.getRightX(),
						blade.getBottomY(), x, y) < Settings.sawSize / 2) {
					return true;
				}
			}
		}
		return boss.scanActive && boss.scanEffect.collides(x, y, 1);
	}

	/** Collects a power-up on the field within reach of the point. */
	private void pickUp(int x, int y, int reach) {
		synchronized (PowerUpGroup.lock) {
			for (PowerUpItem item : powerUps.fieldItems) {
				if (item != null && !item.collected && GeometryUtils.isWithinReach(item.posX + item.getWidth() / 2,
						item.posY + item.getWidth() / 2, PowerUpItem.SLOT_SIZE / 2, x, y, reach)) {
					collect(item);
				}
			}
		}
	}

	/**
	 * Energy and shield act at once; the speed, money and enemy-speed effects last the level's
	 * powerUpDuration in a bottom slot, and their task undoes them.
	 */
	private void collect(PowerUpItem item) {
		Runnable undo = null;
		switch (item.type) {
			case ENERGY_UP:
				energy = Math.min(100, energy + 25);
				break;
			case ENERGY_DOWN:
				loseEnergy();
				break;
			case SHIELD:
				shielded = true;
				break;
			case SPEED_UP:
				currentSpeed = baseSpeed * 2;
				undo = new SpeedUpEndTask(this);
				break;
			case SPEED_DOWN:
				currentSpeed = Math.max(1, baseSpeed / 2);
				undo = new SpeedDownEndTask(this);
				break;
			case MONEY:
				SaveData.addCredit(LevelCatalog.getCurrentLevel().tier);
				undo = new MoneyEndTask(this);
				break;
			case MSPEED_UP:
				chainManager.speedUp();
				undo = new EnemySpeedUpEndTask(this);
				break;
			case MSPEED_DOWN:
				chainManager.slowDown();
				undo = new EnemySpeedDownEndTask(this);
				break;
			case FREEZE:
				chainManager.slowSlightly();
				undo = new FreezeEndTask(this);
				break;
		}
		boolean good = item.type != PowerUpType.ENERGY_DOWN && item.type != PowerUpType.SPEED_DOWN
				&& item.type != PowerUpType.MSPEED_UP;
		SoundManager.playSound(good ? R.raw.powerup1 : R.raw.powerdown1);
		if (undo == null) {
			item.markCollected();
		} else if (!item.startCountdown(undo)) {
			undo.run();
		}
		invalidate();
	}

	private void loseEnergy() {
		energy = Math.max(0, energy - 25);
		if (energy == 0 && playing()) {
			playerCursor.stopMovement();
			gameState = GameState.outOfEnergy;
			SpaceSawActivity.uiHandler.post(this::updateStateMachine);
		}
	}

	/**
	 * The open trail blew up, burnt through by the fuse or struck: it costs energy unless a shield
	 * takes the blow, and the cursor goes back to where the trail began.
	 */
	protected void explodeChain() {
		if (trailStart == null || !playing()) {
			return;
		}
		SawBlade origin = new SawBlade(gameTexture, trailStart.startX, trailStart.startY, 0, 0);
		clearTrail();
		SoundManager.playSound(R.raw.blast4);
		playerCursor.stopMovement();
		playerCursor.showSmallGrid();
		inputLocked = true;
		placed = false;
		if (shielded) {
			shielded = false;
		} else {
			loseEnergy();
		}
		invalidate();
		if (playing()) {
			SpaceSawActivity.uiHandler.postDelayed(new TeleportTask(this), 600);
			SpaceSawActivity.uiHandler.postDelayed(new ShipPlaceTask(this, origin), 600);
		}
	}

	/** Shows the current energy and claimed share. */
	protected void invalidate() {
		energyPanel.setProgress(energy);
		claimedMeter.setValues(claimed, LevelCatalog.getCurrentLevel().maxPercent);
	}

	@Override
	public void draw(GL10 gl) {
		background.draw(gl);
		// The cover is left only on the part of the field not yet cut away.
		Bounds rect = cover.getDrawRect();
		for (int i = 0; i + 3 < slabs.length; i += 4) {
			rect.left = slabs[i];
			rect.top = slabs[i + 1];
			rect.width = slabs[i + 2];
			rect.height = slabs[i + 3];
			cover.setCrop((slabs[i] - borderLeft) * pictureWidth / fieldWidth, pictureHeight - (slabs[i + 1]
					- borderTop) * pictureHeight / fieldHeight, slabs[i + 2] * pictureWidth / fieldWidth,
					slabs[i + 3] * pictureHeight / fieldHeight);
			cover.draw(gl);
		}
		startBorder.drawChain(gl);
		if (trailStart != null) {
			trailStart.drawChain(gl);
		}
		chainManager.draw(gl);
		powerUps.draw(gl);
		if (placed && trailStart == null && !playerCursor.moving) {
			speedRing.draw(gl);
		}
		playerCursor.draw(gl);
		drawEffects(gl);
		energyPanel.draw(gl);
		claimedMeter.draw(gl);
		powerUps.drawActiveItems(gl);
		// The banner's tween listener may drop it meanwhile.
		BaseSprite banner = levelBanner;
		if (banner != null) {
			banner.draw(gl);
		}
		resultBanner.draw(gl);
		missionPanel.draw(gl);
		BaseSprite end = endScreen;
		if (end != null) {
			end.draw(gl);
		}
		if (pauseMenu != null) {
			pauseMenu.draw(gl);
			continueButton.draw(gl);
			restartButton.draw(gl);
			mainMenuButton.draw(gl);
			storeIcon.draw(gl);
			creditLabel.draw(gl);
		}
		if (gameState == GameState.pausedInStore || gameState == GameState.pausedInPowerupStore) {
			store.draw(gl);
		}
		drawHud(gl);
	}

	/**
	 * The activity's touch entry: menus while paused or after the level, else swipes steer the
	 * cursor.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		synchronized (RenderableList.LOCK) {
			if (gameState == GameState.paused) {
				handlePauseTouch(event);
			} else if (gameState == GameState.missionComplete || gameState == GameState.outOfEnergy) {
				handleMissionTouch(event);
			} else if (gameState == GameState.pausedInStore || gameState == GameState.pausedInPowerupStore) {
				handleStoreTouch(event);
			} else if (playing() && !isBlocked() && !shouldBlock(event.getAction())) {
				int swipe = TouchGestureDetector.handleTouch(event);
				if (swipe >= 0 && placed) {
					steer(swipe);
				}
			}
		}
		return true;
	}

	/**
	 * On the border any direction sets the cursor going; while cutting it turns, but never back on
	 * itself.
	 */
	private void steer(int swipe) {
		if (trailStart != null) {
			if (swipe == direction || swipe == SawBlade.oppositeDirection(direction)) {
				return;
			}
			if (trailHead.length == 0) {
				trailHead.direction = swipe;
				trailHead.updateRect();
			} else {
				trailHead.growLength(Math.abs(playerCursor.touchX - trailHead.getEndX())
						+ Math.abs(playerCursor.touchY - trailHead.getEndY()));
				SawBlade turn = new SawBlade(gameTexture, trailHead.getEndX(), trailHead.getEndY(), swipe, 0);
				trail.add(new Point(trailHead.getEndX(), trailHead.getEndY()));
				trailHead.setPrevious(turn);
				trailHead = turn;
			}
		}
		direction = swipe;
		playerCursor.startMovement();
	}

	/**
	 * Called by the activity when it comes back or its surface changes, and for Back: a level in
	 * play is paused behind the pause menu.
	 */
	public void onResumeState() {
		synchronized (RenderableList.LOCK) {
			if (!playing() || pauseMenu == null) {
				return;
			}
			gameState = GameState.paused;
			SoundManager.stopCutLoop();
			continueButton.setAlpha(1);
			restartButton.setAlpha(1);
			mainMenuButton.setAlpha(1);
			storeIcon.setAlpha(1);
			creditLabel.setAlpha(1);
			refreshCreditStore();
			SpaceSawActivity.uiHandler.post(new ShowPauseMenuTask(this));
		}
	}

	/** Continue from the pause menu. */
	void resumeGame() {
		synchronized (RenderableList.LOCK) {
			if (gameState != GameState.paused) {
				return;
			}
			hideMenus();
			gameState = GameState.inGame;
			if (trailStart != null) {
				SoundManager.playCutLoop();
			}
		}
	}

	private void hideMenus() {
		for (Tween tween : tweens) {
			if (tween != null) {
				tween.stop();
			}
		}
		if (pauseMenu != null) {
			pauseMenu.setAlpha(0);
			continueButton.setAlpha(0);
			restartButton.setAlpha(0);
			mainMenuButton.setAlpha(0);
			fadeCreditStore();
		}
	}

	protected void handlePauseTouch(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return;
		}
		if (TouchGestureDetector.isTouching(continueButton, event)) {
			continueButton.setAlpha(0.5f);
			SpaceSawActivity.uiHandler.post(new ResumeGameTask(this));
		} else if (TouchGestureDetector.isTouching(restartButton, event)) {
			gameState = GameState.dirty;
			restartButton.setAlpha(0.5f);
			restartLevel();
		} else if (TouchGestureDetector.isTouching(mainMenuButton, event)) {
			gameState = GameState.dirty;
			mainMenuButton.setAlpha(0.5f);
			stop();
			returnToMenu();
		} else if (TouchGestureDetector.isTouching(storeIcon, event)) {
			openStore(false);
		} else if (TouchGestureDetector.isTouching(creditLabel, event)) {
			openStore(true);
		}
	}

	/** The store opens on the credit packs or on the upgrades, over the paused or ended level. */
	private void openStore(boolean packs) {
		beforeStore = gameState;
		if (packs) {
			store.showCreditPacks();
		} else {
			store.showUpgradeRows();
		}
		store.setAlpha(1);
		gameState = packs ? GameState.pausedInStore : GameState.pausedInPowerupStore;
	}

	/** Cancel goes back to where the store was opened; an upgrade bought acts as if picked up. */
	private void handleStoreTouch(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return;
		}
		if (store.isCancelTapped(event)) {
			gameState = beforeStore;
			refreshCreditStore();
			return;
		}
		PowerUpType bought = store.onTap(event);
		gameState = store.creditPacksShown ? GameState.pausedInStore : GameState.pausedInPowerupStore;
		if (bought != null) {
			synchronized (PowerUpGroup.lock) {
				collect(powerUps.spawnItem(bought));
			}
		}
	}

	/** The level's banner comes down at the start and goes again after two seconds. */
	protected boolean showIntro() {
		return true;
	}

	protected void showBannerAnimation() {
		if (levelBanner != null) {
			SpaceSawActivity.uiHandler.post(new IntroAnimTask(this));
		}
	}

	protected void initEnemies() {
		chainManager = new EnemyFormation();
	}

	/** Builds menus beyond the pause menu: a level has none, and the tutorial none either. */
	protected void initMenus() {
	}

	/** Random events every attackCooldown frames of 16 ms while the level runs. */
	protected void scheduleNextTick() {
		SpaceSawActivity.uiHandler.removeCallbacks(ticker);
		if (!stopped) {
			SpaceSawActivity.uiHandler.postDelayed(ticker, LevelCatalog.getCurrentLevel().attackCooldown * 16L);
		}
	}

	/**
	 * A power-up may drop (dropChance), and the boss uses one of its attacks: the higher the
	 * level's tier, the more attacks it has.
	 */
	void spawnRandomEvents() {
		synchronized (RenderableList.LOCK) {
			if (gameState != GameState.inGame || stopped) {
				return;
			}
			Enemy level = LevelCatalog.getCurrentLevel();
			if (Math.random() < level.dropChance) {
				PowerUpType[] types = PowerUpType.values();
				synchronized (PowerUpGroup.lock) {
					powerUps.spawnItemInField(startBorder, types[(int) (Math.random() * types.length)]);
				}
			}
			SpaceEnemy boss = chainManager.boss;
			if (boss == null || !boss.active) {
				return;
			}
			switch ((int) (Math.random() * Math.min(level.tier, 10))) {
				case 0:
					chainManager.startAttack(1 + (int) (Math.random() * 3));
					break;
				case 1:
					boss.fireRockets(0);
					break;
				case 2:
					boss.startGlow();
					break;
				case 3:
					boss.startCharge();
					break;
				case 4:
					boss.spawnEscorts();
					break;
				case 5:
					boss.startPulse();
					break;
				case 6:
					boss.spawnCopy();
					break;
				case 7:
					boss.startScan();
					break;
				case 8:
					boss.fireRockets(1);
					break;
				default:
					boss.startResize(1.5f);
			}
		}
	}

	public void updateStateMachine() {
		invalidate();
		switch (gameState) {
			case outOfEnergy:
				onOutOfEnergy();
				break;
			case missionComplete:
				onMissionComplete();
				break;
			default:
				break;
		}
		getActivity().enableTouch();
	}

	/** The win is saved at once; an interstitial is cached while the result shows. */
	protected void onMissionComplete() {
		endPlay();
		completeMission();
		SpaceSawActivity.uiHandler.post(new PlayLevelCompletedTask(this));
		SpaceSawActivity.uiHandler.post(new WinInterstitialTask(this));
		SpaceSawActivity.uiHandler.postDelayed(new ShowCompletionTask(this), 500);
	}

	protected void onOutOfEnergy() {
		endPlay();
		SoundManager.playSound(R.raw.out_of_energy);
		onPostOutOfEnergy();
		SpaceSawActivity.uiHandler.post(new LossInterstitialTask(this));
		showCompletion(false);
	}

	private void endPlay() {
		clearTrail();
		playerCursor.stopMovement();
		chainManager.deactivateAll();
		stopped = true;
	}

	/** After out-of-energy handling; the tutorial hides its hints here. */
	protected void onPostOutOfEnergy() {
	}

	/**
	 * Shows the result panel with the claimed share and, on a win, the credit earned. A win of
	 * level 5, 10 ... 35 reveals the next planet, level 40 the game's end, and from the third win
	 * on the rate question comes once.
	 */
	void showCompletion(boolean won) {
		missionPanel.setResult(claimed, won ? stars() : 0, won);
		SpaceSawActivity.uiHandler.post(new ShowEndButtonsTask(this));
		if (!won) {
			return;
		}
		int level = LevelCatalog.levelNumber;
		if (level == 40) {
			endScreen = new CompleteScreen();
		} else if (level % 5 == 0) {
			PlanetRevealPanel planet = new PlanetRevealPanel();
			planet.setX((Settings.screenWidth - planet.getWidth()) / 2);
			planet.setY((Settings.screenHeight - planet.getHeight()) / 2);
			endScreen = planet;
		}
		if (endScreen != null) {
			endScreen.setAlpha(0);
			tweens[7] = new Tween(endScreen, TweenProperty.alpha, new EaseOutQuart(), 0, 1, 1);
			tweens[7].start();
		}
		if (!SaveData.isRated()) {
			SaveData.incrementQuestionCount();
			if (SaveData.shouldShowQuestion()) {
				SpaceSawActivity.uiHandler.postDelayed(new RateAppDialogTask(this), 3000);
			}
		}
	}

	/**
	 * The result slides in, then its banner fades in, then the restart and menu buttons and the
	 * store's controls.
	 */
	void showEndButtons() {
		refreshCreditStore();
		SpaceSawActivity.uiHandler.post(new ShowResultPanelTask(this));
		SpaceSawActivity.uiHandler.postDelayed(new ShowResultBannerTask(this), 500);
		SpaceSawActivity.uiHandler.postDelayed(new ShowRestartButtonTask(this), 1000);
		SpaceSawActivity.uiHandler.postDelayed(new ShowMenuButtonTask(this), 1500);
	}

	/** Stars as the result panel lights them on a win; each earns one credit. */
	private int stars() {
		return (claimed >= 30 ? 1 : 0) + (claimed >= 60 ? 1 : 0) + (claimed >= 90 ? 1 : 0);
	}

	/**
	 * The result panel's next goes on while the next level is open, its restart replays this one
	 * and its menu button leaves.
	 */
	protected void handleMissionTouch(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return;
		}
		if (SaveData.isUnlocked(LevelCatalog.levelNumber + 1)
				&& TouchGestureDetector.isTouching(missionPanel.nextButton, event)) {
			new NextLevelTask(this).run();
		} else if (TouchGestureDetector.isTouching(missionPanel.replayButton, event)) {
			new RestartLevelTask(this).run();
		} else if (TouchGestureDetector.isTouching(missionPanel.menuButton, event)) {
			gameState = GameState.dirty;
			missionPanel.menuButton.setAlpha(0.5f);
			stop();
			returnToMenu();
		} else {
			handlePauseTouch(event);
		}
	}

	/** Records the won level. */
	protected void completeMission() {
		advanceLevel();
		SaveData.saveAll();
	}

	/**
	 * The won level keeps its best stars and is marked completed, the next one opens and the
	 * credit earned is added.
	 */
	protected void advanceLevel() {
		int level = LevelCatalog.levelNumber;
		SaveData.setScore(level, Math.max(SaveData.getScore(level), stars()));
		SaveData.setCompleted(level);
		SaveData.setUnlocked(level + 1);
		SaveData.addCredit(stars());
	}

	/** Loads and starts the level after this one. */
	void nextLevel() {
		stop();
		LevelCatalog.levelNumber++;
		// An interstitial comes between levels; the next one loads once it is gone, or none came.
		getActivity().showInterstitial(() -> getActivity().exitGame(true));
		// Touches reach no screen while it loads.
		getActivity().resetTouchBlock();
	}

	public void restartLevel() {
		synchronized (RenderableList.LOCK) {
			hideMenus();
			missionPanel.setAlpha(0);
			missionPanel.reset();
			resultBanner.setAlpha(0);
			endScreen = null;
			onPrepare();
			startLevel();
		}
		SpaceSawActivity.uiHandler.post(new ResetViewTask(this));
	}

	/** Leaves the level for the menus. */
	protected void returnToMenu() {
		getActivity().exitGame(false);
	}

	/** Ends the level's timers and pending callbacks. */
	protected void stop() {
		stopped = true;
		SoundManager.stopCutLoop();
	}

	/** The in-game store refreshes the player's credit here. */
	protected void refreshCreditStore() {
		creditLabel.setText(SaveData.getCredit() + "×");
	}

	/** The in-game store fades out here. */
	protected void fadeCreditStore() {
		storeIcon.setAlpha(0);
		creditLabel.setAlpha(0);
	}

	/** Runs once per tick before the level moves. */
	protected void onPreFrame() {
	}

	/** Resets the screen's own sprites for a new start. */
	protected void onPrepare() {
	}

	/** True while input waits for the cursor to be placed. */
	protected boolean isBlocked() {
		return inputLocked;
	}

	/** Lets a subclass swallow a touch action before it steers the cursor. */
	protected boolean shouldBlock(int action) {
		return false;
	}

	/** Drawn over the field, under the HUD. */
	protected void drawEffects(GL10 gl) {
	}

	/** Drawn last, over the HUD. */
	protected void drawHud(GL10 gl) {
	}
}
