/*
 * Runs the tutorial as a GameScreen with three scripted steps, driven by tutorialStep, gameState
 * and runnables posted to SpaceSawActivity.uiHandler. Step 1 fades in the repeater and swipe
 * label, loops the blade hint and arms after 1 s; shouldBlock then filters touches until the
 * cursor reaches mid-field and calls startStep2. startStep2 and startStep3 show praise labels and
 * hand off to delayed runnables, and onPreFrame enters step 3 when tutorialStep is 2. Each step
 * reuses the shared tweens array and the sprites built by initSprites, which restartLevel
 * rebuilds. Pause and mission touches either restart the tutorial or leave it through
 * exitTutorial.
 */
package com.velneVex.spaceSaw.tutorial;

import android.content.Context;
import android.view.MotionEvent;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SaveData;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.TouchGestureDetector;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.enemies.EnemyFormation;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.gameplay.GameState;
import com.velneVex.spaceSaw.sprite.TextLabel;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInOutQuart;
import com.velneVex.tween.easing.EaseInQuint;

import javax.microedition.khronos.opengles.GL10;

// ---------------------------------------------------------------------------

public class TutorialScreen extends GameScreen {
	protected PulseSprite pulseSprite;
	protected FadingSprite fadingSprite;
	protected TutorialBanner tutorialBanner;
	/**
	 * The hint blades that the blade-chain runnables reach through their owner fields;
	 * showBladeHint and showFinalBladeHint resize and reposition them on each cycle.
	 */
	protected HexBladeSprite bladeLeft, bladeMiddle, bladeRight;
	protected TutorialRepeater repeater;
	protected RepeatingBanner repeatingBanner;
	/**
	 * Five slots, but initSprites fills only indices 0 to 3, so the loops over labels skip nulls.
	 */
	protected TextLabel[] labels;
	/**
	 * -1 after initSprites. 1 once ArmStepRunnable runs. 0 after shouldBlock finishes step 1. 2 is
	 * checked by onPreFrame and shouldBlock; 3 once step 3 starts, -1 again at its end.
	 */
	protected int tutorialStep;
	/**
	 * A single texture shared by the blades, tutorialBanner, fadingSprite and pulseSprite.
	 */
	protected TextureSlot tutorialTexture;
	/**
	 * Reported by isBlocked. startStep1, startStep3 and shouldBlock set it; initSprites and
	 * ArmStepRunnable clear it.
	 */
	protected boolean touchBlocked = true;
	/**
	 * Lets step 2 start the cursor movement and the cut loop only on the first action that gets
	 * through.
	 */
	protected boolean firstTouch = true;
	
	/**
	 * Builds the sprites and then enters step 1 directly, the same pair of calls that restartLevel
	 * makes.
	 */
	public TutorialScreen(Context context) {
		super(context);
		initSprites();
		startStep1();
	}

	// -----------------------------------------------------------------------
	
	@Override
	protected void onPrepare() {
		// Hides only labels 0 to 3; the other sprites are hidden by hideStepElements.
		labels[0].setAlpha(0);
		labels[1].setAlpha(0);
		labels[2].setAlpha(0);
		labels[3].setAlpha(0);
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void initEnemies() {
		chainManager = new EnemyFormation();
		chainManager.scaleSpeed(1f);
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void onPreFrame() {
		// Runs every tick; startStep3 moves tutorialStep on from 2, so step 3 starts once.
		if (tutorialStep == 2) {
			startStep3();
		}
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void initMenus() {
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void scheduleNextTick() {
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void onPostOutOfEnergy() {
		hideStepElements();
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void refreshCreditStore() {
		fadeCreditStore();
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void advanceLevel() {
		// Hides every tutorial sprite before the two SaveData calls.
		hideStepElements();
		SaveData.setLocked(0);
		SaveData.setUnlocked(1);
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void returnToMenu() {
		// Leaves through the activity's exitTutorial.
		getActivity().exitTutorial();
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected boolean showIntro() {
		// No intro runs before the tutorial starts.
		return false;
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	public void restartLevel() {
		// The parent restart runs first; initSprites then makes new sprites at alpha 0 with
		// tutorialStep at -1, and startStep1 begins again.
		super.restartLevel();
		initSprites();
		startStep1();
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	public void updateStateMachine() {
		// Each listed state reruns its start or handler method; enableTouch is called afterwards
		// for every state, including those with no case.
		invalidate();

		switch (gameState) {
			case tutorialStep1:
				startStep1();
				break;
			case tutorialStep2:
				startStep2();
				break;
			case tutorialStep3:
				startStep3();
				break;
			case outOfEnergy:
				onOutOfEnergy();
				break;
			case missionComplete:
				onMissionComplete();
				break;
		}

		getActivity().enableTouch();
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected boolean isBlocked() {
		return touchBlocked;
	}

	// -----------------------------------------------------------------------
	
	@Override
	public void onResumeState() {
		super.onResumeState();
	}
	
	// -----------------------------------------------------------------------
	
	protected void initSprites() {
		// initSprites clears touchBlocked and sets tutorialStep to -1, and startStep1 blocks touch
		// again right after. Every sprite starts at alpha 0.
		touchBlocked = false;
		tutorialStep = -1;
		repeater = new TutorialRepeater(8);
		repeater.setPosition(Settings.centerX - Settings.repeaterOffsetX,
				borderTop + Settings.hudMargin);
		repeater.setAlpha(0);

		repeatingBanner = new RepeatingBanner(6);
		// The y used here, borderTop plus half of scaledHeight, is the same mid-height that
		// shouldBlock uses for the step-1 threshold.
		repeatingBanner.setPosition(
				fieldLeft + Settings.hudMargin,
				borderTop + scaledHeight / 2
		);
		repeatingBanner.setAlpha(0);

		// The cache is given the context here, while TutorialRepeater uses the one-argument
		// getTexture.
		tutorialTexture = SpaceSawActivity.getResourceCache().getTexture(
				context, R.drawable.tutorial);

		bladeLeft = new HexBladeSprite(tutorialTexture);
		bladeLeft.setAlpha(0);

		bladeMiddle = new HexBladeSprite(tutorialTexture);
		bladeMiddle.setAlpha(0);

		bladeRight = new HexBladeSprite(tutorialTexture);
		bladeRight.setAlpha(0);

		tutorialBanner = new TutorialBanner(tutorialTexture);
		tutorialBanner.setAlpha(0);

		fadingSprite = new FadingSprite(tutorialTexture);
		fadingSprite.setAlpha(0);

		pulseSprite = new PulseSprite(tutorialTexture);
		pulseSprite.setAlpha(0);

		labels = new TextLabel[5];
		// labels[0] is the step-2 praise label, labels[2] the step-3 one, and labels[3] the
		// instruction shown in every step.
		labels[0] = new TextLabel(
				(byte) 1,
				SpaceSawActivity
						.getResourceString(R.string.perfect),
				Settings.centerX,
				0,
				(byte)0,
				(byte)0
		);

		// setX moves the label away from the x that was passed to its constructor.
		labels[0].setX(Settings.wideLabelX);
		labels[0].setAlpha(0);

		labels[1] = new TextLabel(
				(byte) 1,
				SpaceSawActivity.getResourceString(R.string.lets_finish),
				Settings.narrowLabelX,
				0,
				(byte)0,
				(byte)0
		);
		labels[1].setX(Settings.mediumSpacing);
		labels[1].setAlpha(0);

		labels[2] = new TextLabel(
				(byte) 1,
				SpaceSawActivity
						.getResourceString(R.string.excelent),
				Settings.centerX,
				0,
				(byte)0,
				(byte)0
		);
		labels[2].setX(Settings.wideLabelX);
		labels[2].setAlpha(0);

		labels[3] = new TextLabel(
				(byte) 1,
				SpaceSawActivity.getResourceString(R.string.you_can_swipe),
				Settings.narrowLabelX,
				0,
				(byte)0,
				(byte)0
		);
		labels[3].setX(Settings.mediumSpacing);
		labels[3].setAlpha(0);
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	public synchronized void draw(GL10 gl) {
		// Being synchronized, drawing holds this screen's monitor; the drawing itself is left to
		// GameScreen.
		super.draw(gl);
	}
	
	// -----------------------------------------------------------------------
	
	protected void startStep1() {
		// Timeline: blade hint at 0.5 s, step armed at 1 s.
		gameState = GameState.tutorialStep1;
		// Re-arms firstTouch for step 2 and blocks touch until ArmStepRunnable clears it.
		firstTouch = true;
		touchBlocked = true;

		// Hides anything left from an earlier run before the new fades start.
		hideStepElements();
		
		// tweens slots: 0-1 steps 1 and 2, 4-5 step 3, 9-11 and 20-25 the blade chain.
		// Assigning a slot replaces its earlier tween.
		tweens[0] = new Tween(repeater, TweenProperty.alpha,
				new EaseInQuint(), 0f, 1f, 1);
		tweens[0].start();
		
		// labels[3] is placed at mediumSpacing before every step shows it.
		labels[3].setY(Settings.mediumSpacing);
		tweens[1] = new Tween(labels[3], TweenProperty.alpha,
				new EaseInQuint(), 0f, 1f, 1);
		tweens[1].start();
		
		SpaceSawActivity.uiHandler
				.postDelayed(new ShowBladeHintNowRunnable(this), 500);

		SpaceSawActivity.uiHandler
				.postDelayed(new ArmStepRunnable(this), 1000);
	}
	
	// -----------------------------------------------------------------------
	
	protected void startStep2() {
		// Entered from shouldBlock once the cursor reaches mid-height, or from updateStateMachine.
		gameState = GameState.tutorialStep2;

		showBannerAnimation();
		hideStepElements();

		SoundManager.playSound(R.raw.btn3);

		tweens[0] = new Tween(labels[0], TweenProperty.alpha,
				new EaseInQuint(), 0f, 1f, 0.5);
		tweens[0].start();

		// labels[0] rises over 0.5. For example, with bottomY 800, scaledHeight 400,
		// labelRiseOffset 150 and mediumSpacing 100, y goes from 1150 to 1100.
		tweens[1] = new Tween(labels[0], TweenProperty.y,
				new EaseInOutQuart(), bottomY + scaledHeight / 2
						+ Settings.labelRiseOffset, bottomY + scaledHeight
						/ 2 + Settings.mediumSpacing, 0.5f);
		tweens[1].start();

		// labels[3] is set straight to alpha 1, without a fade, after hideStepElements has zeroed
		// it.
		labels[3].setY(Settings.mediumSpacing);
		labels[3].setAlpha(1);

		// Step 2 timeline: PerfectLabelExitRunnable at 1000 ms, EnableInputRunnable at 1500 ms and
		// StateResetRunnable at 2000 ms.
		SpaceSawActivity.uiHandler
				.postDelayed(new PerfectLabelExitRunnable(this), 1000);

		SpaceSawActivity.uiHandler
				.postDelayed(new EnableInputRunnable(this), 1500);

		SpaceSawActivity.uiHandler
				.postDelayed(new StateResetRunnable(this), 2000);
	}
	
	// -----------------------------------------------------------------------
	
	protected void startStep3() {		
		gameState = GameState.tutorialStep3;
		// Moving tutorialStep on from 2 stops onPreFrame from re-entering step 3 and turns off
		// shouldBlock's step-2 branch.
		tutorialStep = 3;
		// Touch stays blocked until FinalStepRunnable clears touchBlocked.
		touchBlocked = true;

		showBannerAnimation();
		hideStepElements();

		tweens[4] = new Tween(labels[2], TweenProperty.alpha,
				new EaseInQuint(), 0f, 1f, 0.5);
		tweens[4].start();

		// Uses the same rise as step 2's label, so both praise labels move the same way.
		int start = bottomY + scaledHeight / 2 + Settings.labelRiseOffset;
		int end = bottomY + scaledHeight / 2 + Settings.mediumSpacing;

		tweens[5] = new Tween(labels[2], TweenProperty.y,
				new EaseInOutQuart(), start, end, 0.5f);
		tweens[5].start();

		labels[3].setY(Settings.mediumSpacing);
		labels[3].setAlpha(1);

		// LabelSwapRunnable carries on step 3 after 1000 ms.
		SpaceSawActivity.uiHandler
				.postDelayed(new LabelSwapRunnable(this), 1000);
	}
	
	// -----------------------------------------------------------------------
	
	protected void hideStepElements() {
		// The bound of 5 matches the length of labels; the null check skips the empty slot 4.
		for (int i = 0; i < 5; i++) {
			if (labels[i] != null) {
				labels[i].setAlpha(0);
			}
		}

		repeatingBanner.setAlpha(0);
		repeater.setAlpha(0);
		bladeRight.setAlpha(0);
		bladeMiddle.setAlpha(0);
		bladeLeft.setAlpha(0);
		// On fadingSprite, setAlpha(0) sets only its ceiling, and its next update brings the drawn
		// alpha to 0.
		fadingSprite.setAlpha(0);
		pulseSprite.setAlpha(0);
		tutorialBanner.setAlpha(0);
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void handlePauseTouch(MotionEvent event) {
		// Only ACTION_DOWN is handled; other events just schedule resetTouchBlockLater(250).
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			getActivity().resetTouchBlockLater(250);
			return;
		}

		if (TouchGestureDetector.isTouching(continueButton, event)
				|| TouchGestureDetector.isTouching(restartButton, event)) {
			// both buttons restart the tutorial
			getActivity().disableTouch();
			// Setting state dirty and dimming the button to 0.5 mark the tap;
			// resetTouchBlockLater(250) is requested after the restart.
			gameState = GameState.dirty;
			restartButton.setAlpha(0.5f);
			restartLevel();
			getActivity().resetTouchBlockLater(250);
		} else if (TouchGestureDetector.isTouching(mainMenuButton, event)) {
			// On main menu, touch stays disabled while the screen stops and exits through
			// exitTutorial.
			getActivity().disableTouch();
			gameState = GameState.dirty;
			mainMenuButton.setAlpha(0.5f);
			stop();
			returnToMenu();
		} else {
			getActivity().resetTouchBlockLater(250);
		}
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void drawEffects(GL10 gl) {
		// Labels are drawn first, then the ring, pulse and banner, and the three blades last.
		for (int i = 0; i < 5; i++) {
			if (labels[i] != null) {
				labels[i].draw(gl);
			}
		}

		fadingSprite.draw(gl);
		pulseSprite.draw(gl);
		tutorialBanner.draw(gl);
		bladeLeft.draw(gl);
		bladeMiddle.draw(gl);
		bladeRight.draw(gl);
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void handleMissionTouch(MotionEvent event) {
		// A loss shows the mission panel, whose restart and menu buttons work as in a level.
		if (gameState == GameState.outOfEnergy) {
			super.handleMissionTouch(event);
			return;
		}
		// Outside outOfEnergy, only ACTION_DOWN is acted on; other actions request
		// resetTouchBlockLater(200).
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			getActivity().resetTouchBlockLater(200);
			return;
		}

		// Completes only once levelBanner is exactly at alpha 1; earlier taps retry after 500 ms.
		if (levelBanner != null && levelBanner.getAlpha() == 1) {
			getActivity().disableTouch();
			// completeMission runs before stop and returnToMenu.
			completeMission();
			gameState = GameState.dirty;
			missionPanel.nextButton.setAlpha(0.5f);
			stop();
			returnToMenu();
		} else {
			getActivity().resetTouchBlockLater(500);
		}
	}
	
	// -----------------------------------------------------------------------
	
	@Override
	protected void drawHud(GL10 gl) {
		// Only the repeater and repeatingBanner draw in the HUD pass; the repeater skips its
		// drawing at alpha 0.
		repeater.draw(gl);
		repeatingBanner.draw(gl);
	}
	
	// -----------------------------------------------------------------------
	
	protected void showBladeHint(boolean immediately) {
		// Each cycle reschedules itself through BladeHintFadeInRunnable; this guard is the only
		// thing that ends the loop.
		if (stopped) {
			return;
		}

		// Positions are reset each cycle because BladeHintShownListener tweens y away from them.
		bladeLeft.setBladeSize(Settings.centerX);
		// setBladeSize comes before setY for each blade, because setY reads the drawRect.height
		// that setBladeSize sets.
		bladeLeft.setY(bottomY - Settings.bladeTravel);
		bladeLeft.setX(Settings.leftBladeX);

		bladeMiddle.setBladeSize(Settings.sideBladeSize);
		bladeMiddle.setY(bottomY - Settings.mediumSpacing);
		bladeMiddle.setX(Settings.mediumSpacing);

		bladeRight.setBladeSize(Settings.sideBladeSize);
		bladeRight.setY(bottomY + Settings.centerX);
		bladeRight.setX(Settings.sideBladeSize);

		// The delay is 0 on the first call from ShowBladeHintNowRunnable and 2000 ms when
		// BladeHintFadeInRunnable queues the next cycle.
		SpaceSawActivity.uiHandler.postDelayed(
				new BladeHintFadeInRunnable(this),
				immediately ? 0 : 2000);
	}

	// -----------------------------------------------------------------------

	@Override
	protected boolean shouldBlock(final int action) {
		// In step 1 a release or cancel is swallowed, so the touch must stay down while the cursor
		// heads for the threshold.
		if (tutorialStep == 1) {
			if (action == MotionEvent.ACTION_UP
					|| action == MotionEvent.ACTION_CANCEL) {
				return true;
			}

			// The check looks one currentSpeed step ahead. With borderTop 100, scaledHeight 800
			// and speed 5, the threshold is 497, so step 2 starts once touchY passes 492.
			if (playerCursor.touchY + currentSpeed > borderTop + scaledHeight
					/ 2 - 3) {
				playerCursor.stopMovement();
				// Clamps the cursor to the threshold so it rests exactly at mid-height minus 3.
				playerCursor.touchY = borderTop + scaledHeight / 2 - 3;
				// Setting 0 matches neither branch, so the step-2 check below is skipped in this
				// same call.
				tutorialStep = 0;
				touchBlocked = true;
				SoundManager.pauseAll();
				startStep2();
			}
		}

		// In step 2, down and move are swallowed, and an up passes only when touchX plus
		// currentSpeed is at or left of the field centre. With fieldLeft 0, fieldWidth 600 and
		// speed 5, an up at 295 passes and one at 296 is swallowed.
		if (tutorialStep == 2) {
			if (action == MotionEvent.ACTION_DOWN
					|| action == MotionEvent.ACTION_MOVE) {
				return true;
			}

			if (action == MotionEvent.ACTION_UP
					&& playerCursor.touchX + currentSpeed > fieldLeft
							+ fieldWidth / 2) {
				return true;
			}

			// firstTouch is set by startStep1 and again as step 2 arms, so the cut loop starts once
			// per run.
			if (firstTouch) {
				firstTouch = false;
				playerCursor.startMovement();
				SoundManager.playCutLoop();
			}
		}

		return false;
	}
	
	// -----------------------------------------------------------------------
	
	protected void showFinalBladeHint(boolean immediately) {
		// Same loop as showBladeHint, repeating every 3 s until stopped.
		if (stopped) {
			return;
		}

		// Only bladeLeft is resized and moved for the final hint loop.
		bladeLeft.setBladeSize(Settings.labelRiseOffset);
		bladeLeft.setY(bottomY - Settings.mediumSpacing);
		// Matches the from value in FinalBladeShownListener, so the slide starts where the blade sits.
		bladeLeft.setX(Settings.finalBladeStartX - Settings.repeaterWidth);

		// FinalBladeFadeInRunnable calls back here with false, so each cycle after the first waits
		// 3000 ms.
		SpaceSawActivity.uiHandler.postDelayed(
				new FinalBladeFadeInRunnable(this),
				immediately ? 0 : 3000);
	}
	
	// -----------------------------------------------------------------------

}

// ---------------------------------------------------------------------------
