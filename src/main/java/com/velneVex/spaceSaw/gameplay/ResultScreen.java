/*
 * Shows the end-of-level result: a percentage score, credits earned, a central panel, three star
 * celebrations and three buttons. setResult stores and formats the values, then calls showResult.
 * For a loss, showResult fills everything in at once; for a win, it starts a frame-driven text
 * scramble inside draw and posts delayed UI-handler tasks that fade the buttons in and light the
 * stars. reset returns stars, panel and buttons to their hidden start state, and stopFades halts
 * the stored button tweens and the scramble.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.tween.Tween;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import java.text.NumberFormat;

import javax.microedition.khronos.opengles.GL10;

public class ResultScreen extends BaseSprite {

	private boolean animating = false;

	private int frame = 0;

	private double score;

	private final String noiseChars = ":,.%*/-+$>|#×";

	private StringBuilder textBuffer = new StringBuilder();

	private String creditText;

	private boolean isWin;

	/**
	 * Slots 0 to 2 receive the button fade tweens created by the delayed step tasks; stopFades
	 * walks all ten.
	 */
	Tween[] fadeTweens = new Tween[10];

	private final NumberFormat scoreFormat;

	private final NumberFormat creditFormat;

	private TextLabel scoreLabel;

	private TextLabel creditLabel;

	private final ItemPanel bigLabel;

	public Celebration starOne;

	public Celebration starTwo;

	public Celebration starThree;

	private int creditValue = 0;

	public ContinueButton nextButton;

	public MainMenuButton menuButton;

	public RestartButton replayButton;

	public ResultScreen() {
		// Starts with no fraction digits, but setResult switches it to exactly one, so 72 becomes
		// "72.0".
		this.scoreFormat = NumberFormat.getInstance();
		this.scoreFormat.setMinimumFractionDigits(0);
		this.scoreFormat.setMaximumFractionDigits(0);

		this.creditFormat = NumberFormat.getInstance();

		this.scoreFormat.setGroupingUsed(true);

		this.nextButton = new ContinueButton();
		this.menuButton = new MainMenuButton();
		this.replayButton = new RestartButton();

		this.starOne = new Celebration();
		this.starTwo = new Celebration();
		this.starThree = new Celebration();

		this.scoreLabel = new TextLabel((byte) 0, "0%", Settings.scoreLabelSize, Settings.leftColumnX, (byte) 2,
				(byte) 1);

		this.bigLabel = new ItemPanel();

		this.creditLabel = new TextLabel((byte) 0, "", Settings.creditLabelSize, Settings.creditLabelOffset,
				(byte) 2, (byte) 0);

		reset();
	}

	// reveals targetText from left to right, filling the rest with random symbols
	private String scrambleText(int currentFrame, int totalFrames, String targetText) {
		int length = targetText.length();
		// targetText must not be empty, since dividing by its length would throw. With 80 frames
		// and "12.5%", each character gets a 16-frame step.
		int revealStep = totalFrames / length;
		// Clears the shared buffer; delete clamps its end index to the current length.
		this.textBuffer.delete(0, 64);

		for (byte i = 0; i < length; i++) {
			// At currentFrame 20 with a step of 16, characters 0 and 1 are shown and the other
			// three are noise.
			if (i * revealStep <= currentFrame)
				this.textBuffer.append(targetText.charAt(i));
			else {
				// The rounded index ranges from 0 to 11.
				byte randomIdx = (byte) (int) Math.round(Math.random() * 11.0D);
				this.textBuffer.append(this.noiseChars.charAt(randomIdx));
			}
		}

		return this.textBuffer.toString();
	}

	private void positionLabels() {
		this.scoreLabel.setY(this.posY + Settings.scoreLabelOffsetY);
		this.bigLabel.setY(this.posY + Settings.spacing + Settings.baseStep);
		this.creditLabel.setY(this.posY);
	}

	private void animateLabels() {
		// Advances once per draw call, but the label work below runs only on even frames, which is
		// why the exact checks against 40 and 120 are still reached.
		this.frame += 1;
		if (this.frame % 2 == 0) {
			if ((this.frame >= 10) && (this.frame <= 50)) {
				this.scoreLabel.setAlpha(1.0F);
			}
			if ((this.frame >= 20) && (this.frame <= 100)) {
				// The score scramble runs over frames 20 to 100 and the credit scramble over
				// frames 40 to 120, each spanning 80 frames; the animation ends at frame 120.
				this.scoreLabel.setText(scrambleText(this.frame - 20, 80, this.scoreFormat.format(this.score) + "%"));
			}
			if ((this.frame >= 40) && (this.frame <= 120)) {
				this.creditLabel.setText(scrambleText(this.frame - 40, 80, this.creditText));
			}
			if (this.frame == 40) {
				this.bigLabel.setAlpha(1.0F);
			}
			if (this.frame == 120)
				this.animating = false;
		}
	}

	private void showResult() {
		this.alpha = 1.0F;

		// Only a win animates; a loss fills every label and star at once.
		if (this.isWin == true)
			this.animating = true;

		if (this.isWin == false) {
			this.scoreLabel.setText(this.scoreFormat.format(this.score) + "%");
			this.creditLabel.setText(this.creditFormat.format(this.creditValue));
			this.creditLabel.setAlpha(1.0F);
			this.bigLabel.setAlpha(1.0F);
			this.starOne.setAlpha(1.0F);
			this.starTwo.setAlpha(1.0F);
			this.starThree.setAlpha(1.0F);
			// On this path a star needs a score strictly above 30, 60 or 90.
			this.starOne.setActive(this.score > 30.0D);
			this.starTwo.setActive(this.score > 60.0D);
			this.starThree.setActive(this.score > 90.0D);
		}

		if (this.isWin == true) {
			this.starOne.setAlpha(1.0F);
			this.starTwo.setAlpha(1.0F);
			this.starThree.setAlpha(1.0F);
			// Buttons fade in at 1.0, 1.3 and 1.6 seconds in the order next, replay, menu. Stars
			// light at 1.6, 2.0 and 2.4 seconds for scores of at least 30, 60 and 90.
			SpaceSawActivity.uiHandler.postDelayed(new ResultStepOne(this), 1000L);
			SpaceSawActivity.uiHandler.postDelayed(new ResultStepTwo(this), 1300L);
			SpaceSawActivity.uiHandler.postDelayed(new ResultStepThree(this), 1600L);
			if (this.score >= 30.0D)
				SpaceSawActivity.uiHandler.postDelayed(new ResultRevealOne(this), 1600L);
			if (this.score >= 60.0D)
				SpaceSawActivity.uiHandler.postDelayed(new ResultRevealTwo(this), 2000L);
			if (this.score >= 90.0D)
				SpaceSawActivity.uiHandler.postDelayed(new ResultRevealThree(this), 2400L);
		} else {
			this.nextButton.setAlpha(1.0F);
			this.replayButton.setAlpha(1.0F);
			this.menuButton.setAlpha(1.0F);
		}
	}

	public void setResult(double resultScore, int creditEarned, boolean isWinner) {
		this.scoreFormat.setMinimumFractionDigits(1);
		this.scoreFormat.setMaximumFractionDigits(1);
		// Grouping affects only creditLabel on the loss path; the win text embeds the raw integer,
		// so 12345 stays "12345".
		this.creditFormat.setGroupingUsed(true);
		this.creditText = ("Credit earned: " + creditEarned);
		this.creditValue = creditEarned;
		this.score = resultScore;
		this.isWin = isWinner;
		showResult();
	}

	@Override
	public void update(float z2) {
	}

	@Override
	public void draw(GL10 gl) {
		// The scramble advances before the visibility check, so frames keep counting while alpha
		// is zero or gl is null.
		if (this.animating == true)
			animateLabels();
		if ((this.alpha <= 0.0F) || (gl == null))
			return;
		this.scoreLabel.draw(gl);
		this.bigLabel.draw(gl);
		this.creditLabel.draw(gl);
		this.nextButton.draw(gl);
		this.menuButton.draw(gl);
		this.replayButton.draw(gl);
		this.starOne.draw(gl);
		this.starTwo.draw(gl);
		this.starThree.draw(gl);
	}

	@Override
	public void setX(float x) {
		super.setX(x);
	}

	@Override
	public void setY(float y) {
		super.setY(y);
		// Label rows follow posY; their X positions come from reset and the constructors.
		positionLabels();
	}

	/**
	 * Puts the stars back to inactive with their particles reset, hides the panel and buttons, and
	 * restarts frame at 0 for the next scramble.
	 */
	public void reset() {
		this.frame = 0;
		this.starOne.setX(Settings.leftColumnX - Settings.spacing);
		this.starTwo.setX(Settings.centerX);
		this.starThree.setX(Settings.rightColumnX + Settings.spacing);
		this.starOne.setY(GameScreen.bottomY + Settings.bannerOffset);
		this.starTwo.setY(GameScreen.bottomY + Settings.bannerOffset);
		this.starThree.setY(GameScreen.bottomY + Settings.bannerOffset);
		this.starOne.setActive(false);
		this.starTwo.setActive(false);
		this.starThree.setActive(false);
		this.starOne.resetParticles();
		this.starTwo.resetParticles();
		this.starThree.resetParticles();
		this.bigLabel.setX(Settings.panelX);
		this.bigLabel.setWidth(Settings.panelSize);
		this.bigLabel.setHeight(Settings.panelSize);
		this.bigLabel.setAlpha(0.0F);
		this.creditLabel.setX(Settings.creditLabelX);
		this.nextButton.setAlpha(0.0F);
		this.menuButton.setAlpha(0.0F);
		this.replayButton.setAlpha(0.0F);
	}

	/**
	 * Only tweens already stored are stopped; step tasks still queued on uiHandler run later and
	 * start new ones.
	 */
	public void stopFades() {
		for (int i = 0; i < 10; i++)
			if (this.fadeTweens[i] != null)
				this.fadeTweens[i].stop();
		this.animating = false;
	}

}
