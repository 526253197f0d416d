package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Point2;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/** The main class for gameplay. */
public class PlayerSaw extends FrameSprite {

	/** The sawManager. */
	private SawManager sawManager;
	
	/** The spark system. */
	private SparkSystem sparkSystem;
	
	/** The cursor. */
	private Cursor cursor;

	/** The pointer. */
	private Pointer pointer;
	
	/** The touch x. */
	public int touchX = 0;
	
	/** The touch y. */
	public int touchY = 0;

	/** The base size. */
	public int baseSize = Settings.baseSize;
	
	/** The level scene screen x. */
	public static int screenX;
	
	/** The level scene screen y. */
	public static int screenY;
	
	/** The frame layout a. */
	private Point2[] frameLayoutA = new Point2[6];
	
	/** The frame layout b. */
	private Point2[] frameLayoutB = new Point2[6];
	
	/** The frame layout c. */
	private Point2[] frameLayoutC = new Point2[6];
	
	/** The frame layout d. */
	private Point2[] frameLayoutD = new Point2[32];
	
	/** The frame layout e. */
	private Point2[] frameLayoutE = new Point2[24];
	
	/** The mode. */
	int mode = 0;
	
	/** The tracking. */
	private boolean tracking = true;
	
	/** The charging. */
	private boolean charging;
	
	/** The charge frames. */
	private int chargeFrames;

	/** The scale. */
	private double scale;

	public SawBlade overlay;

	/** Set while the cursor runs on by itself; GameScreen moves it each tick. */
	public boolean moving;
	/**
	 * Half the extra width of a mode 3 frame; updateScreenPos subtracts it from both edges so the
	 * enlarged frame stays centred.
	 */
	private int offset;

	/**
	 * Instantiates a new in-game scene.
	 *
	 * @param texture
	 *            The texture.
	 */
	public PlayerSaw(TextureSlot texture) {
		super(texture);
		// Layouts A, B and C are rows of six cells on a 62-pixel pitch, at y 86, 146 and 208.
		frameLayoutA = new Point2[] { new Point2(0,86), new Point2(62,86), new Point2(124,86),
				new Point2(186,86), new Point2(248,86), new Point2(310,86) };
		frameLayoutB = new Point2[] { new Point2(0,146), new Point2(62,146), new Point2(124,146),
                new Point2(186,146), new Point2(248,146), new Point2(310,146) };
		frameLayoutC = new Point2[] { new Point2(0,208), new Point2(62,208), new Point2(124,208),
                new Point2(186,208), new Point2(248,208), new Point2(310,208) };

		// Layout D is 8 rows of 4 cells, each 128 pixels, starting at x 512; cell n is column n %
		// 4, row n / 4, so cell 5 is at (640, 128).
		Point2[] temp = new Point2[32];
		byte count = 0;
		for (byte y = 0; y < 8; y++) {
			for (byte x = 0; x < 4; x++) {
				temp[count] = new Point2(512 + (x * 128), y * 128);
				count++;
			}
		}
        frameLayoutD = temp;

        // the large frames are drawn scaled up and shifted back by half the extra size
        scale = 2.06;
        // For example, a sawSize of 100 gives (int) 206 - 100 = 106, halved to 53.
        offset = (int)(Settings.sawSize*scale)-Settings.sawSize;
		offset = offset/2;

        // Layout E is 4 rows of 6 cells on a 62-pixel pitch, starting at y 593; 24 frames in all.
        temp = new Point2[24];
        count = 0;
        for (byte y = 0; y < 4; y++) {
            for (byte x = 0; x < 6; x++) {
                temp[count] = new Point2(00 + (x * 62), 593 + (y * 62));
                count++;
            }
        }
        frameLayoutE = temp;

        sourceRect = new Bounds();
        drawRect = new Bounds();
        // width and height hold the crop size passed to setCrop; 62 matches the cell pitch of
        // layouts A, B, C and E.
        sourceRect.left = 0;
        sourceRect.right = 86;
        sourceRect.height = 62;
        sourceRect.width = 62;

        drawRect.left = 0;
        drawRect.top = 0;
        drawRect.width = drawRect.height = Settings.sawSize;

		// set frames
		frames = frameLayoutA;
		animated = true;
		// Layouts A, B and C all hold six frames, so this count fits whichever one is active.
		frameCount = frameLayoutC.length;

		super.setCrop(frameLayoutC[0].x, frameLayoutC[0].y, sourceRect.width,
				sourceRect.height);

		this.sparkSystem = new SparkSystem(this, texture);
		this.sawManager = new SawManager(this, texture);
		this.cursor = new Cursor(this, texture);
		this.pointer = new Pointer(this);
	}

	@Override
	public void draw(GL10 gl) {
		// Sparks and saws are updated and drawn before super.draw, so the scene frame is drawn
		// over them.
		this.sparkSystem.emit(touchX, touchY);
		this.sawManager.updateSaws(touchX, touchY);
		this.cursor.follow(touchX, touchY);
		if (charging) {
			this.pointer.follow(touchX, touchY);
			this.pointer.draw(gl);
		}
		if (mode == 1) {
			this.cursor.draw(gl);
		}
		this.sparkSystem.draw(gl);
		this.sawManager.draw(gl);
		super.draw(gl);
	}

	@Override
	public void hide() {
		this.cursor.hide();
		this.pointer.hide();
		// Only the cursor, pointer and frame animation are affected; sparks and the saw trail keep
		// running.
		this.animated = false;
	}

	@Override
	public void show() {
		this.cursor.show();
		this.pointer.show();
		this.animated = true;
	}
	
	/**
	 * Sets the mode.
	 *
	 * @param m
	 *            The mode.
	 */
    public synchronized void setMode(int m) {
        // Modes 0 to 2 use the 62-pixel rows and switch the saw trail to the matching frame. Mode
        // 3 uses 128-pixel cells drawn at scale times sawSize. Modes 3 and 4 also cancel a charge.
        // Any other value changes only mode and frameIndex.
        mode = m;
        // Reset before swapping layouts, so an index left from the 32-frame layout D cannot run
        // past a 6-frame layout.
        frameIndex = 0;
        if (m==0){
            frames = frameLayoutA;
            drawRect.width = drawRect.height = Settings.sawSize;
            sourceRect.height = 62;
            sourceRect.width = 62;
            this.sparkSystem.restart();
            this.sawManager.setFrame(mode);

        }
        else if (m==1){
            frames = frameLayoutB;
            drawRect.width = drawRect.height = Settings.sawSize;
            sourceRect.height = 62;
            sourceRect.width = 62;
            this.sparkSystem.restart();
            this.sawManager.setFrame(mode);
        }
        else if (m==2){
            frames = frameLayoutC;
            drawRect.width = drawRect.height = Settings.sawSize;
            sourceRect.height = 62;
            sourceRect.width = 62;
            this.sparkSystem.restart();
            this.sawManager.setFrame(mode);
        }
         else if (m==3){
            frames = frameLayoutD;
            sourceRect.height = 128;
            sourceRect.width = 128;
             // large dimensions
             drawRect.width = drawRect.height = (int)(Settings.sawSize*scale);
            stopCharge();
            this.sparkSystem.restart();
        } else if (m==4){
             frames = frameLayoutE;
             sourceRect.height = 62;
             sourceRect.width = 62;
             drawRect.width = drawRect.height = Settings.sawSize;
             stopCharge();
             this.sparkSystem.restart();
         }

        // frameCount must follow the new layout, and the crop must take the new cell size before
        // updateScreenPos applies the mode 3 offset.
        frameCount = frames.length;
        super.setCrop(frames[0].x, frames[0].y, sourceRect.width,sourceRect.height);
        updateScreenPos();
    }

	@Override
	protected void onAnimationEnd() {
        // Mode 4 plays once: after its 24 frames, reset returns to mode 0 and hides the scene.
        if (mode==4){
            reset();
		}
	}

	/**
	 * Start charge attack.
	 */
	public void startCharge() {
				
		// Alpha is chargeFrames / 100, so the pointer fades from 1 to 0 over 100 updateCharge
		// calls.
		chargeFrames = 100;
		this.pointer.setAlpha(1.0f);
		charging = true;
		pointer.setWidth(Settings.pointerSize);
		pointer.setHeight(Settings.pointerSize);
	}

	/**
	 * Stop charge attack.
	 */
	public void stopCharge() {
		charging = false;
	}

	/**
	 * Checks if is charging.
	 *
	 * @return true, if is charging
	 */
	public boolean isCharging() {
		return charging;
	}
	
	/**
	 * Update charge.
	 *
	 * @return true, if charged
	 */
	public boolean updateCharge() {
		if (charging) {
			// Because of the post-decrement, this returns true on 100 calls with alpha 0.99 down
			// to 0, playing the sound each time. The 101st call stops the charge.
			if (chargeFrames-- > 0) {
				this.pointer.setAlpha((float)chargeFrames / 100.0f);
				SoundManager.playSound(R.raw.btn3);
				return true;
			} else {
				this.stopCharge();
			}
		}
		return false;
	}

    public void clearSparks(){
        this.sparkSystem.clear();
    }

    public void restartSparks(){
        this.sparkSystem.restart();
    }
	/**
	 * Update screen position.
	 */
	public void updateScreenPos() {
        // disable if not tracking
        if (tracking){
            // screenX and screenY are static, so every scene shares them. When tracking is off,
            // drawRect stays where it was.
            screenX = drawRect.left = touchX - Settings.sawOffset;
            screenY = drawRect.top = touchY - Settings.sawOffset + 1;
            if (mode==3){ drawRect.left -= offset; drawRect.top -= offset; }
        }
	}

    public void showSmallGrid(){
        setMode(4);
    }

	@Override
	public String toString() {
		return "spaceSaw x:" + touchX + " y:" + touchY;
	}
	
	/**
	 * Gets the spark manager.
	 *
	 * @return the spark manager
	 */
	public SparkSystem getSparkSystem() {
		return this.sparkSystem;
	}

	/**
	 * Hides the scene and resets parameters.
	 */
	public void reset() {
		// setMode(0) reactivates the saw manager through setFrame, so deactivate must come after
		// it.
		setAlpha(0.0f);
		setMode(0);
		sawManager.deactivate();
		hide();
	}

	/**
	 * Update saw manager.
	 */
	public void updateSaws() {
		this.sawManager.setPosition(touchX, touchY);
	}

	public void startMovement() {
		moving = true;
	}

	public void stopMovement() {
		moving = false;
	}

	/**
	 * Brings the cursor back, shown again, at the start of its overlay blade.
	 */
	public void teleport() {
		moving = false;
		touchX = overlay.startX;
		touchY = overlay.startY;
		setAlpha(1.0f);
		show();
		setMode(2);
	}

	/**
	 * Enable tracking.
	 */
	public void enableTracking() {
		this.tracking = true;
	}

	/**
	 * Disable tracking.
	 */
	public void disableTracking() {
		this.tracking = false;
	}
}
