/*
 * Runs the per-frame behavior of a composed enemy: update advances each timed effect (rockets,
 * resize, charge teleport, glow, pulse, escorts, copy, scan), then updatePosition moves the enemy
 * and places its parts with wobble and bob offsets. Effects are started by start, spawn or launch
 * methods that set a flag and zero a counter, and the update helpers count frames and drop the
 * flag. draw layers parts and effects according to charging and paused. stop replaces everything
 * with a blast, sets paused and posts removal two seconds later, while spawnCopy and updateCopy
 * add and remove a twin in enemyManager's array under EnemyFormation.lock.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.GeometryUtils;
import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.MeshSprite;
import com.velneVex.spaceSaw.gameplay.FlyingSaw;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.gameplay.GlowSprite;
import com.velneVex.spaceSaw.gameplay.SawBlades;
import com.velneVex.spaceSaw.gameplay.SawChain;
import com.velneVex.spaceSaw.gameplay.LaserSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base for composed enemies. The body, hull and wing sprite follow every position, size, alpha and
 * visibility change. Timed effects advance once per update call.
 */
public abstract class SpaceEnemy extends SteeredEnemy {
  /**
   * Set only by stop; while paused it is drawn in place of rockets and glow and follows the
   * enemy's position on each update.
   */
  protected BlastEmitter deathEffect;
  public EnemyFormation enemyManager;
  private boolean wobbling;
  /**
   * Grows by 60 per updatePosition call while wobbling; once past 1080 the wobble ends.
   */
  private int wobbleTimer;
  /**
   * Pixel shift added to the x of body, hull and sprite; it accumulates across frames rather than
   * being recomputed.
   */
  private int wobbleOffset = 0;
  private boolean bobbing = true;
  /**
   * Degrees, advanced by bobSpeed each frame and wrapped back under 360.
   */
  private float bobAngle = 0.0F;
  private float bobSpeed = 3.0F;
  /**
   * Vertical shift applied only to the wing sprite, so it floats against the body and hull.
   */
  private float bobOffset = 0.0F;
  /**
   * Width saved by startResize; the shrinking phase returns to it.
   */
  private int originalSize = 0;
  private boolean growing = false;
  private boolean shrinking = false;
  private int targetSize = 0;
  private boolean resizing = false;
  /**
   * Counts frames held at the grown size; shrinking starts once it passes 1080.
   */
  private int resizeTimer = 0;
  /**
   * Number of filled slots in rockets; only launchRockets raises it and clearRockets zeroes it.
   */
  public byte rocketCount = 0;
  /**
   * Fixed 64 slots; launchRockets fills the first empty ones and each FlyingSaw is given its slot
   * index.
   */
  public FlyingSaw[] rockets = new FlyingSaw[64];
  protected LaserSprite laser;
  /**
   * Frames since the first wave of type 1 rockets; later waves follow at 180 and 360.
   */
  public int rocketTimer = 0;
  public int rocketType = 0;
  protected MeshSprite body;
  protected HullSprite hull;
  protected WingedSprite sprite;
  protected TextureSlot texture;
  protected boolean charging = false;
  protected int attackTimer = 0;
  /**
   * 1 while the laser shrinks over the enemy, 2 while it grows at the new spot, 0 otherwise.
   */
  protected byte chargeStage = 0;
  public boolean glowing = false;
  private int glowTimer = 0;
  public int glowRadius = 0;
  private GlowSprite flameEffect;
  public boolean pulsing = false;
  private int pulseTimer = 0;
  public boolean escortsActive = false;
  private int escortTimer = 0;
  /**
   * Created on the first spawn and reused; only escortsActive switches them on and off.
   */
  public SawBlades[] escorts = new SawBlades[4];
  public boolean copyActive = false;
  public SpaceEnemy copy = null;
  /**
   * Index of the copy in enemyManager.enemies, used by updateCopy to remove it.
   */
  public int copySlot = 0;
  public int copyTimer = 0;
  public boolean scanActive = false;
  public SawChain scanEffect;
  private int scanTimer = 0;
  public TrailEmitter shadow;

  /**
   * Places the enemy at the field center, using scaledHeight for both axes, with width and height
   * baseSize and radius 40 percent of width, e.g. baseSize 100 gives radius 40. The setters run
   * last so body, hull and sprite take the same position and size; subclass constructors run after
   * this and may replace sprite, so they repeat setWidth and setHeight.
   */
  protected SpaceEnemy() {
    this.height = Settings.baseSize;
    this.width = Settings.baseSize;
    this.radius = ((int)(this.width * 0.4D));
    this.posX = (GameScreen.borderLeft + GameScreen.scaledHeight / 2);
    this.posY = (GameScreen.borderTop + GameScreen.scaledHeight / 2);
    this.velocityX = 0.0f;
    this.velocityY = 0.0f;
    this.body = new MeshSprite();
    this.body.setRect(0.0F, 0.0F, 0.25f, 0.25f);
    this.hull = new HullSprite(this);
    this.sprite = new WingedSprite(this);
    setY(this.posY);
    setX(this.posX);
    setWidth(this.width);
    setHeight(this.height);
  }

  /**
   * Two-stage teleport, stepped once per update. Stage 1 scales the laser by 0.9 each call,
   * keeping it square and centered on the enemy; once the new size falls below 1 it tries ten
   * random points whose radius clears GameScreen.borderPoints, jumps to the first that fits and
   * enters stage 2 with a 10 by 10 laser.
   */
  private void updateCharge() {
    if (this.charging) {
      if (this.chargeStage == 1) {
        float laserWidth = this.laser.getWidth() * 0.9F;
        this.laser.setWidth((int)laserWidth);
        this.laser.setHeight((int)laserWidth);
        this.laser.setX(this.posX);
        this.laser.setY(this.posY);
        if (laserWidth < 1.0F) {
          int x, y;
          // try up to ten random spots inside the field before giving up
          for (byte i = 0; i < 10; i++) {
            x = (int)(GameScreen.borderLeft + GameScreen.scaledHeight * Math.random());
            y = (int)(GameScreen.borderTop + GameScreen.scaledHeight * Math.random());
            if (GeometryUtils.isClearOfEdges(x, y, this.radius, GameScreen.borderPoints)) {
              setX(x);
              setY(y);
              this.chargeStage = 2;
              this.laser.setWidth(10);
              this.laser.setHeight(10);
              return;
            }
          }
          // No point fitted: the charge ends in place, and because resetCharge clears active it is
          // set again so the enemy moves, then a type 1 volley fires.
          resetCharge();
          this.active = true;
          fireRockets(1);
        }
      } else if (this.chargeStage == 2) {
        // Stage 2 scales by 1.2 each call, truncated to int; once a step would pass the width it
        // is capped, charging ends and the enemy moves again, e.g. width 100 and laser 88 gives
        // 105.6, so the laser stops at 100.
        float laserWidth = this.laser.getWidth() * 1.2F;
        if (laserWidth > this.width) {
          laserWidth = this.width;
          this.chargeStage = 0;
          this.charging = false;
          this.active = true;
        }
        this.laser.setWidth((int)laserWidth);
        this.laser.setHeight((int)laserWidth);
        this.laser.setX(this.posX);
        this.laser.setY(this.posY);
      }
    }
  }

  private void resetCharge() {
    this.chargeStage = 0;
    this.charging = false;
    this.active = false;
  }

  private void hideEscorts() {
    if (this.escortsActive) {
      for (byte i = 0; i < 4; i++)
        this.escorts[i].hide();
    }
  }

  private void showEscorts() {
    if (this.escortsActive)
      for (byte i = 0; i < 4; i++)
        this.escorts[i].show();
  }

  /**
   * Alpha follows the counter: it rises as counter/100 over the first 50 frames, holds at 0.5
   * until 1030, then falls as (1080 - counter)/100, e.g. 0.3 at 1050. The glow sprite is moved to
   * the enemy each frame.
   */
  private void updateGlow() {
    if (this.glowing) {
      this.flameEffect.setX(this.posX);
      this.flameEffect.setY(this.posY);
      if (this.glowTimer < 50)
        this.flameEffect.setAlpha(this.glowTimer / 100.0F);
      else if (this.glowTimer > 1030)
        this.flameEffect.setAlpha((1080 - this.glowTimer) / 100.0F);
      else
        this.flameEffect.setAlpha(0.5F);
      // The post-increment compares the old value, so the glow runs for counter values 0 through
      // 1081 and is forced to alpha 0 at the end, where the fade formula has gone just below zero.
      if (this.glowTimer++ > 1080) {
        this.glowing = false;
        this.flameEffect.setAlpha(0.0F);
      }
    }
  }

  /**
   * Fades the whole enemy out over 100 frames as (100 - counter)/100, keeps it at alpha 0 until
   * 800, then fades back in as (counter - 800)/100. At alpha 0 draw skips everything, the charge
   * laser included.
   */
  private void updatePulse() {
    if (this.pulsing) {
      if (this.pulseTimer < 100)
        setAlpha((100 - this.pulseTimer) / 100.0F);
      else if (this.pulseTimer > 800)
        setAlpha((this.pulseTimer - 800) / 100.0F);
      else
        setAlpha(0.0F);
      // Ends on the call where the old counter is 901, restoring full alpha.
      if (this.pulseTimer++ > 900) {
        this.pulsing = false;
        setAlpha(1.0F);
      }
    }
  }

  /**
   * Escorts expire once the counter passes 1500; they are not hidden here, but draw skips them
   * once escortsActive is false.
   */
  private void updateEscortTimer() {
    if (this.escortsActive && this.escortTimer++ > 1500) {
      this.escortsActive = false;
      this.escortTimer = 0;
    }
  }

  private void drawRockets(GL10 gl) {
    for (byte i = 0; i < 64; i++)
      if (this.rockets[i] != null)
        this.rockets[i].draw(gl);
  }

  private void drawCharge(GL10 gl) {
    if (this.charging)
      this.laser.draw(gl);
  }

  private void drawGlow(GL10 gl) {
    this.flameEffect.draw(gl);
  }

  /**
   * Cancels a pulse partway and restores full alpha; pulseTimer is left as is and is zeroed by the
   * next startPulse.
   */
  public void stopPulse() {
    if (this.pulsing) {
      this.pulsing = false;
      setAlpha(1.0F);
    }
  }

  /**
   * Does nothing while hidden. Each timed helper runs first and updatePosition last, which places
   * body, hull and sprite; while paused the death effect is moved to the current position.
   */
  @Override
  public void update(float factorZ) {
    if (!this.hidden) {
      updateRockets();
      updateSize();
      updateCharge();
      updateGlow();
      updatePulse();
      updateEscortTimer();
      updateCopy();
      updateScan();
      updatePosition();
      this.sprite.update(1.0F);
      if (this.paused && this.deathEffect != null)
        this.deathEffect.moveTo(this.posX, this.posY);
    }
  }

  /**
   * Passes the width to every part and the shadow, then recomputes radius as 40 percent,
   * truncated: width 73 gives 29.
   */
  @Override
  public void setWidth(int width) {
    super.setWidth(width);
    this.body.setWidth(width);
    this.sprite.setWidth(width);
    this.hull.setWidth(width);
    if (this.shadow != null)
      this.shadow.setSize(width);
    this.radius = ((int)(width * 0.4D));
  }

  /**
   * Fills the first empty slots of rockets: type 0 uses a wave of 3 spaced 360/3 = 120, any other
   * type a wave of 8 spaced 45. Each rocket gets its 1-based place in the wave and the spacing;
   * the loop returns when a further empty slot would exceed the wave, and with fewer free slots
   * the wave comes up short.
   */
  public void launchRockets(int type, boolean first) {
    byte count = 0;
    int rocketSlots, rocketSpacing;

    if (type == 0)
        SoundManager.playSoundAtVolume(R.raw.rocket1, 1.0F, 0.4F);
    else
        SoundManager.playSoundAtVolume(R.raw.rocket2, 1.0F, 0.2F);

    this.rocketType = type;
    if (type == 0)
      rocketSlots = 3;
    else
      rocketSlots = 8;
    rocketSpacing = 360 / rocketSlots;

    // Only the first wave resets the timer, so the follow-up waves from updateRockets keep the
    // schedule.
    if (first)
      this.rocketTimer = 0;

    for (byte i = 0; i < 64; i++)
      if (this.rockets[i] == null) {
        count = (byte)(count + 1);
        if (count > rocketSlots)
          return;
        this.rockets[i] = new FlyingSaw(i, type, this);
        this.rockets[i].launch(count, rocketSpacing);
        this.rocketCount = (byte)(this.rocketCount + 1);
      }
  }

  /**
   * Draws nothing at alpha 0 and only the laser while charging. Otherwise escorts, shadow and scan
   * lie beneath body, hull and wing sprite, with rockets and glow on top; once paused the blast
   * replaces rockets and glow and the layers beneath are skipped.
   */
  @Override
  public void draw(GL10 gl) {
    if (this.alpha != 0.0F)
      if (this.charging) {
        drawCharge(gl);
      } else {
        if (!this.paused) {
          if (this.escortsActive)
            for (byte i = 0; i < 4; i++) {
              this.escorts[i].draw(gl);
            }
          if (this.shadow != null)
            this.shadow.draw(gl);
          if (this.scanActive)
            this.scanEffect.draw(gl);
        }
        this.body.draw(gl);
        this.hull.draw(gl);
        this.sprite.draw(gl);
        if (this.paused) {
          if (this.deathEffect != null)
            this.deathEffect.draw(gl);
        } else {
          if (this.rocketCount > 0)
            drawRockets(gl);
          if (this.glowing)
            drawGlow(gl);
        }
      }
  }

  @Override
  public void hide() {
    super.hide();
    if (this.deathEffect != null)
      this.deathEffect.hide();
    this.body.hide();
    this.sprite.hide();
    this.hull.hide();
    // Escorts are hidden but stay active, so show brings them back.
    hideEscorts();
  }

  @Override
  public void setAlpha(float a) {
    super.setAlpha(a);
    this.body.setAlpha(a);
    this.sprite.setAlpha(a);
    this.hull.setAlpha(a);
    if (this.shadow != null)
      this.shadow.setAlpha(a);
    // The scan effect only takes the alpha while it is active.
    if (this.scanActive)
      this.scanEffect.setAlpha(a);
  }

  @Override
  public void setHeight(int height) {
    super.setHeight(height);
    this.body.setHeight(height);
    this.sprite.setHeight(height);
    this.hull.setHeight(height);
  }

  @Override
  public void show() {
    super.show();
    if (this.deathEffect != null)
      this.deathEffect.show();
    this.body.show();
    this.sprite.show();
    this.hull.show();
    showEscorts();
  }

  @Override
  public void setX(float x) {
    // No wobble offset is added here; updatePosition adds it again each frame.
    super.setX(x);
    this.body.setX(x);
    this.sprite.setX(x);
    this.hull.setX(x);
  }

  public void fireRockets(int type) {
    launchRockets(type, true);
  }

  @Override
  public void setY(float y) {
    super.setY(y);
    this.body.setY(y);
    // The sprite keeps its bob offset so it stays where updatePosition puts it.
    this.sprite.setY(this.bobOffset + y);
    this.hull.setY(y);
  }

  /**
   * Until this runs shadow is null, and setWidth, setAlpha, draw and updatePosition skip it. It
   * starts at the current position with the current texture field.
   */
  public void createShadow() {
    this.shadow = new TrailEmitter(this);
    this.shadow.moveTo(this.posX, this.posY);
    this.shadow.setTexture(this.texture);
  }

  public TextureSlot getTexture() {
    return this.texture;
  }

  /**
   * Ignored while a resize runs. Records the current width and a target of width times ratio, e.g.
   * 80 and 1.5 give 120; updateSize then grows toward it, holds, and shrinks back.
   */
  public void startResize(float ratio) {
    if (!this.resizing) {
      this.originalSize = this.width;
      this.targetSize = (int)(this.width * ratio);
      this.resizeTimer = 0;
      this.growing = true;
      this.resizing = true;
      SoundManager.playSound(R.raw.btn3);
    }
  }

  public void applyTexture() {}

  @Override
  protected void updatePosition() {
    this.body.rotation -= 2.0F;
    // Wraps rotation into 0 to 360; stepping below 0 jumps to 360.
    if (this.body.rotation < 0.0F)
      this.body.rotation = 360.0F;
    if (this.body.rotation > 360.0F)
      this.body.rotation = 0.0F;
    if (this.wobbling) {
      this.wobbleTimer += 60;
      if (this.wobbleTimer > 1080) {
        this.wobbling = false;
        this.wobbleTimer = 0;
        this.wobbleOffset = 0;
      } else {
        // Adds cos(wobbleTimer) times 4 percent of width each step, truncated; the 18 steps from
        // 60 to 1080 run the cosine through three full cycles, and the offset is zeroed at the
        // end.
        this.wobbleOffset = (int)(this.wobbleOffset + Math.cos(Math.toRadians(this.wobbleTimer)) * (this.width * 0.04F));
      }
    }
    if (this.bobbing) {
      this.bobAngle += this.bobSpeed;
      if (this.bobAngle > 360.0F)
        this.bobAngle -= 360.0F;
      // With height 100 the offset swings between -2 and 2; bobSpeed 3 gives one cycle per 120
      // frames.
      this.bobOffset = (float)(Math.sin(Math.toRadians(this.bobAngle)) * this.height * 0.02F);
    }
    if (this.active) {
      this.posX += this.velocityX;
      this.posY += this.velocityY;
      // modeFrames counts frames; after it passes timer, applyMode runs and the count restarts.
      if (++this.modeFrames > this.timer) {
        applyMode();
        this.modeFrames = 0;
      }
    }
    this.body.setX(this.posX + this.wobbleOffset);
    this.body.setY(this.posY);
    this.hull.setX(this.posX + this.wobbleOffset);
    this.hull.setY(this.posY);
    this.sprite.setX(this.posX + this.wobbleOffset);
    this.sprite.setY(this.posY + this.bobOffset);
    if (this.shadow != null)
      this.shadow.emit(this.posX, this.posY);
  }

  /**
   * A resize has three phases. Growing closes a tenth of the gap each call, e.g. 100 toward 150
   * steps to 105, then 109, until the tenth drops under 1 and the width snaps to the target. The
   * hold counts resizeTimer to 1080, then shrinking closes a tenth of the gap back to originalSize
   * the same way and ends the resize. A ratio below 1 makes the gap negative, so the width snaps
   * at once.
   */
  public void updateSize() {
    float sizeStep = 0.0F;
    if (this.resizing)
      if (this.growing) {
        float sizeDiff = (this.targetSize - this.width) * 0.1F;
        if (sizeDiff < 1.0F) {
          this.width = this.targetSize;
          this.growing = false;
        } else {
          sizeStep = sizeDiff;
        }
        setWidth((int)(this.width + sizeStep));
        setHeight((int)(sizeStep + this.width));
      } else if (this.shrinking) {
        float sizeDiff = (this.width - this.originalSize) * 0.1F;
        if (sizeDiff < 1.0F) {
          this.width = this.originalSize;
          this.shrinking = false;
          this.resizing = false;
          this.resizeTimer = 0;
        } else {
          sizeStep = sizeDiff;
        }
        setWidth((int)(this.width - sizeStep));
        setHeight((int)(this.width - sizeStep));
      } else if (this.resizeTimer++ > 1080) {
        this.shrinking = true;
        SoundManager.playSound(R.raw.btn3);
      }
  }

  /**
   * Updates every filled slot while any rocket is counted. Only type 1 gets more waves, at 180 and
   * 360 frames after the first, so a type 1 attack launches up to 24 rockets when slots are free.
   */
  public void updateRockets() {
    if (this.rocketCount > 0) {
      for (byte i = 0; i < 64; i++)
        if (this.rockets[i] != null)
          this.rockets[i].update(1.0F);
      if (this.rocketType == 1) {
        this.rocketTimer++;
        if (this.rocketTimer == 180)
          launchRockets(this.rocketType, false);
        if (this.rocketTimer == 360)
          launchRockets(this.rocketType, false);
      }
    }
  }

  /**
   * Starts a teleport: clears rockets, covers the enemy with a full-size laser, and clears active
   * so updatePosition stops moving it while updateCharge runs stage 1.
   */
  public void startCharge() {
    if (!this.charging) {
      clearRockets();
      this.attackTimer = 0;
      this.chargeStage = 1;
      this.laser = new LaserSprite();
      this.laser.setX(this.posX);
      this.laser.setY(this.posY);
      this.laser.setWidth(this.width);
      this.laser.setHeight(this.height);
      this.charging = true;
      this.active = false;
      SoundManager.playSound(R.raw.btn4);
    }
  }

  /**
   * Ends every running effect, then starts a blast at the enemy's position and size and sets
   * paused, so update and draw serve only the blast. EnemyRemover is posted to the UI handler with
   * a 2000 ms delay.
   */
  @Override
  public void stop() {
    super.stop();
    stopPulse();
    clearRockets();
    clearEscorts();
    resetCharge();
    this.deathEffect = new BlastEmitter();
    this.deathEffect.setAlpha(1.0F);
    this.deathEffect.moveTo(this.posX, this.posY);
    this.deathEffect.setWidth(this.width);
    this.deathEffect.setHeight(this.height);
    this.deathEffect.start();
    this.paused = true;
    SpaceSawActivity.uiHandler.postDelayed(new EnemyRemover(this, this), 2000L);
  }

  /**
   * Restarts from zero even while a wobble is running.
   */
  public void startWobble() {
    this.wobbling = true;
    this.wobbleTimer = 0;
    this.wobbleOffset = 0;
  }

  public void disableShadow() {
    if (this.shadow != null)
      this.shadow.disable();
  }

  /**
   * The glow sprite is created on first use and sized to twice the width; glowRadius records the
   * width at the start.
   */
  public void startGlow() {
    if (!this.glowing) {
      if (this.flameEffect == null)
        this.flameEffect = new GlowSprite();
      this.glowing = true;
      this.glowTimer = 0;
      this.flameEffect.setAlpha(0.5F);
      this.flameEffect.setWidth(this.width * 2);
      this.flameEffect.setHeight(this.width * 2);
      this.glowRadius = this.width;
    }
  }

  public void startPulse() {
    if (!this.pulsing) {
      this.pulsing = true;
      this.pulseTimer = 0;
      clearRockets();
      SoundManager.playSound(R.raw.btn5);
    }
  }

  /**
   * Places four escorts mirrored around the field center: 0 and 1 on the horizontal center line,
   * offset1 in from the left and right edges, 2 and 3 on the vertical center line, offset2 in from
   * top and bottom. Each offset is minOffset plus a random share of offsetRange, e.g. minOffset
   * 20, range 40 and random 0.5 give 40.
   */
  public void spawnEscorts() {
    if (!this.escortsActive) {
      if (this.escorts[0] == null) {
        this.escorts[0] = new SawBlades(true);
        this.escorts[1] = new SawBlades(true);
        this.escorts[2] = new SawBlades(false);
        this.escorts[3] = new SawBlades(false);
      }
      this.escortsActive = true;
      int offset1 = Settings.minOffset + (int)(Math.random() * Settings.offsetRange);
      int offset2 = Settings.minOffset + (int)(Math.random() * Settings.offsetRange);

      this.escorts[0].setX(GameScreen.borderLeft + offset1);
      this.escorts[0].setY(GameScreen.borderTop + GameScreen.scaledHeight / 2);
      this.escorts[1].setX(GameScreen.borderLeft + Settings.fieldSize - offset1);
      this.escorts[1].setY(GameScreen.borderTop + GameScreen.scaledHeight / 2);
      this.escorts[2].setX(GameScreen.borderLeft + GameScreen.scaledHeight / 2);
      this.escorts[2].setY(GameScreen.borderTop + offset2);
      this.escorts[3].setX(GameScreen.borderLeft + GameScreen.scaledHeight / 2);
      this.escorts[3].setY(GameScreen.borderTop + Settings.fieldSize - offset2);
    }
  }

  /**
   * Turns escorts off without hiding them; draw stops drawing them because it checks
   * escortsActive.
   */
  public void clearEscorts() {
    this.escortsActive = false;
    this.escortTimer = 0;
  }

  /**
   * Creates the copy once through the class's no-argument constructor by reflection and reuses it
   * later. Under EnemyFormation.lock it is appended at enemyManager.count, so enemyManager must be
   * set beforehand. It takes this enemy's timer, speeds, position, size and mode, applies the mode
   * and is activated.
   */
  public void spawnCopy() {
    if (!this.copyActive) {
      this.copyTimer = 0;
      if (this.copy == null)
        try {
          this.copy = (SpaceEnemy)getClass().newInstance();
        }
        catch (InstantiationException e) {}
        catch (IllegalAccessException e) {}

      this.copyActive = true;

      synchronized (EnemyFormation.lock) {
        this.copySlot = this.enemyManager.count++;
        this.enemyManager.enemies[this.copySlot] = this.copy;
      }

      this.copy.timer = this.timer;
      this.copy.speed = (this.copy.baseSpeed = this.baseSpeed);
      this.copy.setX(this.posX);
      this.copy.setY(this.posY);
      this.copy.setWidth(this.width);
      this.copy.setHeight(this.height);
      this.copy.mode = this.mode;
      this.copy.applyMode();
      this.copy.activate();
      SoundManager.playSound(R.raw.btn4);
    }
  }

  public void updateCopy() {
    // The copy leaves after about 1800 frames; under the same lock the enemies appended after it
    // move down a slot, so the ones below count stay together.
    if (this.copyActive && this.copyTimer++ > 1800) {
      this.copyActive = false;
      this.copyTimer = 0;

      synchronized (EnemyFormation.lock) {
        // E.g. copySlot 3 and count 6: count becomes 5, entries 4 and 5 move to 3 and 4, and slot
        // 5 is cleared.
        int last = --this.enemyManager.count;
        System.arraycopy(this.enemyManager.enemies, this.copySlot + 1, this.enemyManager.enemies, this.copySlot, last - this.copySlot);
        this.enemyManager.enemies[last] = null;
      }
    }
  }

  /**
   * Resets the saw chain to the current position; updateScan then steps it once per update with
   * the enemy's position and velocity until its counter passes 6000.
   */
  public void startScan() {
    if (!this.scanActive) {
      if (this.scanEffect == null)
        this.scanEffect = new SawChain();
      this.scanEffect.resetTo(this.posX, this.posY);
      this.scanActive = true;
      this.scanTimer = 0;
      SoundManager.playSound(R.raw.btn5);
    }
  }

  public void updateScan() {
    if (this.scanActive) {
      if (this.scanTimer++ > 6000) {
        this.scanActive = false;
        this.scanTimer = 0;
      }
      this.scanEffect.simulateStep((int)this.posX, (int)this.posY, this.velocityX, this.velocityY);
    }
  }

  /**
   * Drops every rocket by replacing the array; nothing happens when none are counted.
   */
  public void clearRockets() {
    if (this.rocketCount > 0) {
      this.rockets = new FlyingSaw[64];
      this.rocketCount = 0;
      this.rocketTimer = 0;
    }
  }
}
