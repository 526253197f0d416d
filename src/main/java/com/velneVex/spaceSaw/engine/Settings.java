package com.velneVex.spaceSaw.engine;

/**
 * A process-wide holder with no instances, so all code shares one copy of each field. Every field
 * starts at 0 unless it is given a value here.
 */
public class Settings {
	/**
	 * Shorts hold -32768..32767. Assigning an int needs a cast and keeps only the low 16 bits, so
	 * 40000 becomes -25536.
	 */
	public static short settingA;
	public static short settingB;
	public static short settingC;
	public static short settingD;
	public static short settingE;
	public static short settingF;
	public static short settingG;
	public static short settingH;
	public static short settingI;
	public static short settingJ;
	public static short settingK;
	public static short settingL;
	public static short settingM;
	public static short settingN;
	public static short settingO;
	public static short settingP;
	public static short settingQ;
	public static short settingR;
	public static short settingS;
	public static short settingT;
	public static short settingU;
	public static short settingV;
	public static short settingW;
	public static short settingX;
	public static short settingY;
	public static short settingZ;
	/**
	 * This is an int rather than a short, so it can hold values outside the short range.
	 */
	public static int settingLowerA;
	public static short settingaA;
	public static short settingaB;
	public static short settingaC;
	public static short settingaD;
	public static short settingaE;
	public static short settingaF;
	public static short settingaG;
	public static short settingaH;
	public static short settingaI;
	public static short settingaJ;
	public static short settingaK;
	public static short settingaL;
	public static short settingaM;
	public static short settingaN;
	public static short settingaO;
	public static short settingaP;
	public static short settingaQ;
	public static short settingaR;
	public static short settingaS;
	public static short settingaT;
	public static short settingaU;
	public static short settingaV;
	public static short settingaW;
	public static short settingaX;
	public static short settingaY;
	public static short settingaZ;
	public static short settingaa;
	public static short settingab;
	public static short settingac;
	public static short settingad;
	public static short settingae;
	public static short settingaf;
	public static short settingag;
	public static short settingah;
	public static short settingai;
	public static short settingaj;
	public static short settingak;
	public static short settingal;
	public static short settingam;
	public static short settingan;
	public static short settingao;
	public static short settingap;
	public static short settingaq;
	public static short settingar;
	public static short settingas;
	public static short settingat;
	public static short settingau;
	public static short settingav;
	public static short settingaw;
	public static short settingax;
	public static short settingay;
	public static short settingaz;
	/**
	 * This is also an int, unlike the short fields around it.
	 */
	public static int settingLowerB;
	public static short settingba;
	public static short settingbb; 
	public static short settingbc;
	public static short settingg;
	public static short settingh;
	public static short settingi;
	public static short settingj;
	public static short settingk;
	public static short settingl;
	public static short settingm;
	public static short settingn;
	public static short settingo;
	public static short settingp;
	public static short settingq;
	public static short settingr;
	public static short settings;
	public static short settingt;
	public static short settingu;
	public static short settingv;
	public static short settingw;
	public static short settingx;
	public static short settingy;
	public static short settingz;
	/**
	 * This field and the next start at 1. The two float fields after them start at 0.
	 */
	public static float settingc_float = 1; 
	public static float settingd_float = 1; 
	public static float settingE_float;
	public static float settingF_float;

	/** Surface size in pixels, and width over height. */
	public static int screenWidth, screenHeight;
	public static float aspectRatio;
	/** Width of the layout the gauge art was drawn for; the gauge is centred on wider or narrower screens. */
	public static int baseWidth = 1024;
	public static short swipeThreshold, enemySize;
	public static float density = 1, baseStep, slowStep, shrinkStep, trailShrinkRate, trailGrowth;

	/** Level data: the health of each level's enemies, and the repeat counts of the group ships. */
	public static int healthTier1 = 100, healthTier2 = 120, cychrusHealth = 140, badisterHealth = 160,
			pterostichusHealth = 180, nebriaHealth = 200, agonumHealth = 220, ocypusHealth = 240,
			philonthusHealth = 260, healthTier3 = 300, healthTier4 = 320, healthTier5 = 340, healthTier6 = 360,
			healthTier7 = 380, healthTier8 = 400, healthTier9 = 420, bruchusHealth = 450,
			platyrhinusHealth = 480, apoderusHealth = 500, phyllobiusHealth = 520, attagenusHealth = 550,
			oryzaephilusHealth = 600, defaultMaxHealth = 150;
	public static int defaultRepeatCount = 15, shipRepeatCount = 18, extendedRepeatCount = 21, bossRepeatCount = 30;

	/** Layout values in pixels, set by setScreenSize. */
	public static int margin, padding, smallOffset, spacing, edgeMargin, edgeInset, minOffset, offsetRange,
			buttonSize, largeButtonSize, menuButtonSize, bottomMenuSize, buttonMargin, buttonInset,
			buttonOffsetY, buttonGap, buttonHeight, buttonNudge, iconSize, iconWidth, iconRight,
			iconOffsetX, iconOffsetY, fontSize, lineHeight, emptyLineHeight, labelPadding, sidePadding,
			barPadding, hudTop, hudMargin, topMargin, textTopMargin, textOffsetX;
	public static int menuLeft, menuTop, tickerX, tickerGap, counterOffsetY, counterX, columnOffset,
			scoreButtonX, barX, statusPanelX, slideDistance, slideStartOffset, menuBarWidth,
			menuBarOffsetX, menuBarLargeY, menuBarSmallY, totalLabelWidth, multiplierWidth,
			multiplierRight, backdropY, secondButtonX, wideButtonY, settingsButtonX;
	public static int slotRowHeight, planetIconSize, planetMargin, itemWidth, itemHeight, labelOffset,
			headerHeight, headerPadding, orbitCenterX, orbitCenterY, orbitCenterOffsetY, orbitRadius,
			swingRadius, levelButtonSize, levelButtonSpriteSize, levelButtonResetSize, levelNumberSize,
			levelNumberTextSize, levelNumberOffsetY;
	public static int storeRowSpacing, storePanelSize, storeIconSize, priceColumnX, priceOffset,
			priceTextSize, labelSize, bannerWidth, bannerX, panelSize, panelX, panelLeft, panelColumnX,
			panelOffsetY, rowSpacing, rowLeft, barWidth, buyPanelX, buyButtonX, headerPanelX, headerWidth,
			titleOffsetY, itemTextSize, itemColumnX, equalsColumnX, equalsWidth, valueColumnX, valueWidth,
			toggleWidth, toggleHeight, wideLabelWidth, wideLabelX, narrowLabelX, slotSpacing,
			slotIconSize, backdropWidth, backdropInset, meterOffsetX, meterOffsetY;
	public static int meterX, meterWidth, meterPadding, meterIconHeight, meterFrameSize,
			meterFrameOffset, meterLabelSize, meterLabelX, progressBarWidth, labelWidth, labelHeight,
			frameHeight, trimSize, trimMargin, gaugeWidth, bannerHeight, bannerOffset, bannerOffsetY,
			bannerRightX, rightAnchorX, bannerGap, leftColumnX, rightColumnX, scoreLabelSize, scoreLabelOffsetY,
			creditLabelSize, creditLabelOffset, creditLabelX, indicatorX, indicatorOffsetY,
			scoreSlideOffset, scoreBarOffset, restartSlideOffset, menuSlideOffset, menuOffsetY;
	public static int sawSize, sawLength, sawOffset, highlightSize, chainLinkSize, trailSize,
			particleSize, pointerSize, baseSize, backgroundSize, bossSize, fieldSize, enemyInset,
			formationRadius, ringRadius, spinStep, shipOffsetY, defaultOffsetY, bossOffsetY,
			enemyShipOffsetY;
	public static int centerX, mediumSpacing, tutorialIconSize, repeatIconHeight, repeaterWidth,
			repeaterOffsetX, pulseX, hexBladeSize, sideBladeSize, leftBladeX, bladeTravel,
			labelRiseOffset, finalBladeStartX, finalBladeEndX, fadeRingMaxSize;

	/** Pixels per unit of the 1024 by 600 design, shrunk so that a layout fits both sides. */
	private static float unit;

	private static int u(float design) {
		return (int) (design * unit);
	}

	/**
	 * Sets the surface size and every layout value that depends on it. Runs before any sprite is
	 * built, since several classes copy these values into their fields when they load.
	 */
	public static void setScreenSize(int width, int height) {
		int w = screenWidth = width;
		int h = screenHeight = height;
		aspectRatio = (float) w / h;
		unit = Math.min(w / 1024f, h / 600f);
		density = unit;
		swipeThreshold = (short) u(30);
		margin = u(24);
		padding = u(10);
		smallOffset = u(8);
		spacing = u(60);
		edgeMargin = u(30);
		edgeInset = u(40);
		buttonSize = u(48);
		largeButtonSize = u(110);
		menuButtonSize = u(60);
		bottomMenuSize = u(48);
		buttonMargin = u(10);
		buttonInset = u(60);
		// The result's next and menu buttons sit this far under the field, which is at least u(75)
		// over the screen's lower edge; its menu button is left of its restart button.
		buttonOffsetY = u(60);
		buttonHeight = u(40);
		buttonGap = u(10);
		buttonNudge = u(10);
		iconSize = u(50);
		iconWidth = u(40);
		iconOffsetX = u(10);
		iconOffsetY = u(10);
		fontSize = u(30);
		// The credits, 14 lines and 4 gaps, fit under the top button row.
		lineHeight = h / 20;
		emptyLineHeight = lineHeight / 2;
		labelPadding = u(15);
		sidePadding = u(10);
		barPadding = u(5);
		textOffsetX = u(20);
		textTopMargin = u(20);
		topMargin = u(50);
		hudMargin = u(20);

		// Main menu. The score row is at the top, the banner and the two bars under it, and the
		// bottom menu along the lower edge, 15% of the width tall.
		hudTop = h - u(70);
		multiplierRight = w - margin;
		multiplierWidth = u(120);
		iconRight = multiplierRight - multiplierWidth - iconSize;
		totalLabelWidth = u(260);
		tickerX = (int) (w * 0.55f);
		counterOffsetY = u(50);
		menuLeft = (w - tickerX - counterOffsetY) / 2;
		menuTop = hudTop - u(10) - (int) ((tickerX + counterOffsetY) * 0.24);
		menuBarWidth = (int) (w * 0.35f);
		levelButtonSize = u(70);
		menuBarOffsetX = (w - menuBarWidth) / 2 - levelButtonSize;
		menuBarLargeY = menuTop - margin - (int) (menuBarWidth * 0.14);
		menuBarSmallY = menuBarLargeY - margin - (int) (menuBarWidth * 0.11);
		columnOffset = u(80);
		scoreButtonX = u(190);
		barX = (int) (w * 0.47f);
		tickerGap = u(40);
		statusPanelX = (int) (w * 0.45f);
		counterX = (int) (w * 0.75f);
		slideDistance = u(150);
		slideStartOffset = u(200);
		backdropY = (int) (w * 0.15f) + margin;
		settingsButtonX = w - u(150);
		wideButtonY = (int) (h * 0.3f);
		secondButtonX = w - u(180);

		// Planets: eight rows down from the top, the planet at the left and its name beside it.
		slotRowHeight = (h - 2 * margin) / 9;
		planetIconSize = slotRowHeight * 4 / 5;
		planetMargin = u(10);
		itemWidth = u(220);
		itemHeight = slotRowHeight / 2;
		labelOffset = u(10);
		headerHeight = u(40);
		headerPadding = u(10);

		// Levels: five buttons orbit the centre of the free area above the bottom menu.
		orbitCenterX = w / 2;
		orbitCenterY = h / 2;
		orbitCenterOffsetY = (margin + (int) (w * 0.15f)) / 2;
		orbitRadius = h / 2 - orbitCenterOffsetY - levelButtonSize;
		swingRadius = u(10);
		levelButtonSpriteSize = u(60);
		levelButtonResetSize = levelButtonSize;
		levelNumberSize = u(40);
		levelNumberTextSize = u(24);
		levelNumberOffsetY = u(8);

		// Stores: rows of packs and upgrades down from the top.
		storeRowSpacing = (h - 3 * topMargin) / 6;
		storePanelSize = storeRowSpacing * 4 / 5;
		storeIconSize = storeRowSpacing / 2;
		bannerWidth = (int) (w * 0.5f);
		priceColumnX = (int) (w * 0.7f);
		priceOffset = u(12);
		priceTextSize = u(30);
		labelSize = u(40);
		panelSize = u(100);
		panelX = w / 2;
		panelLeft = w / 2;
		panelColumnX = u(40);
		panelOffsetY = u(10);
		rowSpacing = u(60);
		rowLeft = u(250);
		// The in-game store's bar: a panel behind each of its two buttons, cancel at the left
		// and buy credit at the right.
		barWidth = rowLeft;
		buyButtonX = w / 2 + u(40);
		buyPanelX = buyButtonX + rowLeft / 2;
		headerPanelX = rowLeft / 2;
		headerWidth = (int) (w * 0.8f);
		titleOffsetY = u(60);
		itemTextSize = u(28);
		itemColumnX = u(100);
		equalsColumnX = u(300);
		equalsWidth = u(30);
		valueColumnX = u(400);
		valueWidth = u(120);
		toggleWidth = u(60);
		toggleHeight = u(30);
		wideLabelWidth = (int) (w * 0.6f);
		wideLabelX = (w - wideLabelWidth) / 2;
		slotSpacing = u(60);
		slotIconSize = u(50);
		backdropWidth = (int) (w * 0.6f);
		backdropInset = u(30);
		meterOffsetX = u(40);
		meterOffsetY = u(40);
		bannerX = (w - bannerWidth) / 2;

		// Game HUD and results. The claimed-share meter sits right of the energy bar, which starts
		// at x 1 and is progressBarWidth wide.
		meterX = (int) (w * 0.4f) + margin;
		meterWidth = (int) (w * 0.4f);
		meterPadding = u(10);
		meterIconHeight = u(30);
		meterFrameSize = u(40);
		meterFrameOffset = u(4);
		meterLabelSize = u(120);
		meterLabelX = meterX + meterWidth + meterPadding;
		progressBarWidth = (int) (w * 0.4f);
		labelWidth = u(120);
		labelHeight = u(30);
		frameHeight = u(56);
		trimSize = u(20);
		trimMargin = u(4);
		gaugeWidth = u(280);
		bannerHeight = u(80);
		bannerOffset = (w - (int) (bannerHeight * 4.05f)) / 2;
		bannerOffsetY = u(20);
		bannerRightX = bannerOffset + (int) (bannerHeight * 4.05f);
		bannerGap = u(20);
		leftColumnX = u(120);
		rightColumnX = w - u(120);
		scoreLabelSize = u(200);
		scoreLabelOffsetY = u(40);
		creditLabelSize = u(200);
		creditLabelOffset = u(40);
		creditLabelX = w / 2;
		rightAnchorX = w - margin;
		indicatorX = w - u(60);
		indicatorOffsetY = u(10);
		scoreSlideOffset = u(200);
		scoreBarOffset = u(150);
		restartSlideOffset = u(150);
		menuSlideOffset = u(100);
		menuOffsetY = u(100);

		// Play field pieces.
		sawSize = u(40);
		sawLength = u(300);
		sawOffset = sawSize / 2;
		highlightSize = u(60);
		chainLinkSize = u(16);
		trailSize = u(24);
		particleSize = u(8);
		pointerSize = u(30);
		baseSize = u(40);
		backgroundSize = u(128);
		bossSize = u(120);
		enemySize = (short) u(50);
		fieldSize = u(400);
		enemyInset = u(40);
		minOffset = u(20);
		offsetRange = u(60);
		formationRadius = u(120);
		ringRadius = u(30);
		spinStep = 10;
		baseStep = 8 * unit;
		slowStep = 3 * unit;
		shrinkStep = 0.5f * unit;
		trailShrinkRate = 0.5f * unit;
		trailGrowth = 0.5f * unit;
		shipOffsetY = defaultOffsetY = bossOffsetY = enemyShipOffsetY = 0;

		// Tutorial.
		centerX = w / 2;
		mediumSpacing = u(100);
		tutorialIconSize = u(60);
		repeatIconHeight = u(60);
		repeaterWidth = u(100);
		repeaterOffsetX = u(50);
		pulseX = u(20);
		hexBladeSize = 6;
		sideBladeSize = u(80);
		leftBladeX = u(80);
		bladeTravel = u(100);
		labelRiseOffset = u(150);
		narrowLabelX = (int) (w * 0.4f);
		// The last hint slides left, the way the tutorial's last cut boxes its training enemy in.
		finalBladeStartX = w - u(80);
		finalBladeEndX = u(80);
		fadeRingMaxSize = u(120);
	}
}
