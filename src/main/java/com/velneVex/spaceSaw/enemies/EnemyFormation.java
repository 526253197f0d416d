/*
 * Holds the current level's enemies in one fixed array: the constructor picks a minion class and a
 * boss from LevelCatalog.levelNumber, spawns the minions in a ring, appends the boss last and
 * copies the level's speed, cooldown, health and mode values onto them. The other methods
 * broadcast show, hide, alpha, activation, stop and speed changes over slots 0 to count-1.
 * startAttack puts every enemy into an attack mode, and update counts frames until updateAttack
 * resets them all. draw and clearEnemies share the static lock.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.Enemy;
import com.velneVex.spaceSaw.LevelCatalog;
import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.sprite.BaseSprite;

import javax.microedition.khronos.opengles.GL10;

public class EnemyFormation extends BaseSprite {
	/**
	 * Slots 0 to count-1 are filled in construction order, minions first and boss last; the rest
	 * stay null.
	 */
	public SteeredEnemy[] enemies;
	public static Object lock = new Object();
	public SpaceEnemy boss;
	/**
	 * Next free slot; since each append uses count++, the boss's index equals the number of
	 * minions spawned.
	 */
	public int count = 0;	
	/**
	 * burstCount plus the one boss must not exceed 32, or the store past the end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int capacity = 32;

	public EnemyFormation() {

		this.enemies = new SteeredEnemy[this.capacity];
		Enemy level = LevelCatalog.getCurrentLevel();
		// Levels 1 to 40 pair a minion class, which changes every five levels, with their own
		// boss; any other number takes the default branch with no minions and a TrainingEnemy.
		switch (LevelCatalog.levelNumber)
		{
			
			// Mercurian
			case 1:
				// Minions go in before the boss because spawnGroup places each enemy by count, so
				// its ring starts at slot 0.
				this.spawnGroup(MercuryEnemy.class, level.burstCount);
				boss = new MercuryEnemyA();				
				this.enemies[this.count++] = boss;
				break;			
				
			case 2:
				this.spawnGroup(MercuryEnemy.class, level.burstCount);
				boss = new MercuryEnemyB();				
				this.enemies[this.count++] = boss;
				break;
				
			case 3:
				this.spawnGroup(MercuryEnemy.class, level.burstCount);
				boss = new MercuryEnemyC();				
				this.enemies[this.count++] = boss;
				break;
			
			case 4:
 				this.spawnGroup(MercuryEnemy.class, level.burstCount);
 				this.boss = new QuadWingBoss();				
 				this.enemies[this.count++] = this.boss;
 				break;
			
			case 5:
  				this.spawnGroup(MercuryEnemy.class, level.burstCount);
				this.boss = new TwinTurretBoss();				
				this.enemies[this.count++] = this.boss;
			break;
 				
			// Venusian
			case 6:
				this.spawnGroup(VenusShip.class, level.burstCount);
				boss = new VenusEnemy();				
				this.enemies[this.count++] = boss;
				break;
				
			case 7:
				this.spawnGroup(VenusShip.class, level.burstCount);
				boss = new VenusLarge();				
				this.enemies[this.count++] = boss;
				break;
				
			case 8:
				this.spawnGroup(VenusShip.class, level.burstCount);
				boss = new VenusMedium();				
				this.enemies[this.count++] = boss;
				break;
				
			case 9:
				this.spawnGroup(VenusShip.class, level.burstCount);
				boss = new VenusSmall();				
				this.enemies[this.count++] = boss;
				break;
				
			case 10:
				this.spawnGroup(VenusShip.class, level.burstCount);
				boss = new VenusTall();				
				this.enemies[this.count++] = boss;
				break;
				
			
			// Earthly Enemies
			case 11:
				this.spawnGroup(SimpleEnemy.class, level.burstCount);
				this.boss = new EarthShipLarge();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 12:
				this.spawnGroup(SimpleEnemy.class, level.burstCount);
				this.boss = new EarthShipMedium();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 13:
				this.spawnGroup(SimpleEnemy.class, level.burstCount);
				this.boss = new EarthFighter();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 14:
				this.spawnGroup(SimpleEnemy.class, level.burstCount);
				this.boss = new EarthBomber();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 15:
				this.spawnGroup(SimpleEnemy.class, level.burstCount);
				this.boss = new EarthCruiser();				
				this.enemies[this.count++] = this.boss;
				break;
				
				
			// Martian
			case 16:
				this.spawnGroup(MarsShip.class, level.burstCount);
				boss = new MarsEnemyA();				
				this.enemies[this.count++] = boss;
				break;
			
			case 17:
	 			this.spawnGroup(MarsShip.class, level.burstCount);
	 			this.boss = new MarsEnemyB();				
	 			this.enemies[this.count++] = this.boss;
	 			break;
			
			case 18:
	 			this.spawnGroup(MarsShip.class, level.burstCount);
	 			this.boss = new MarsEnemyC();				
	 			this.enemies[this.count++] = this.boss;
	 			break;
			
			case 19:
	 			this.spawnGroup(MarsShip.class, level.burstCount);
	 			this.boss = new MarsEnemyD();				
	 			this.enemies[this.count++] = this.boss;
	 			break;
			
			case 20:
				this.spawnGroup(MarsShip.class, level.burstCount);
				this.boss = new MarsEnemyE();				
				this.enemies[this.count++] = this.boss;
				break;
				
				
				// Jupiter
			case 21:
				this.spawnGroup(JupiterShip.class, level.burstCount);
				this.boss = new JupiterShipLarge();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 22:
				this.spawnGroup(JupiterShip.class, level.burstCount);
				this.boss = new JupiterShipMedium();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 23:
				this.spawnGroup(JupiterShip.class, level.burstCount);
				this.boss = new JupiterFighter();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 24:
				this.spawnGroup(JupiterShip.class, level.burstCount);
				this.boss = new JupiterEnemyLarge();				
				this.enemies[this.count++] = this.boss;
				break;
				
			case 25:
				this.spawnGroup(JupiterShip.class, level.burstCount);
				this.boss = new JupiterEnemySmall();				
				this.enemies[this.count++] = this.boss;
				break;	
					
			case 26:
				this.spawnGroup(SaturnShip.class, level.burstCount);
				this.boss = new SaturnEnemy();				
				this.enemies[this.count++] = this.boss;
				break;	
				
			case 27:
				this.spawnGroup(SaturnShip.class, level.burstCount);
				this.boss = new SaturnMidEnemy();				
				this.enemies[this.count++] = this.boss;
				break;	
				
			case 28:
				this.spawnGroup(SaturnShip.class, level.burstCount);
				this.boss = new SaturnLowEnemy();				
				this.enemies[this.count++] = this.boss;
				break;	
				
			case 29:
				this.spawnGroup(SaturnShip.class, level.burstCount);
				this.boss = new SaturnHighEnemy();				
				this.enemies[this.count++] = this.boss;
				break;					
			
			case 30:
				this.spawnGroup(SaturnShip.class, level.burstCount);
				this.boss = new SaturnTailEnemy();				
				this.enemies[this.count++] = this.boss;
				break;				
				
			case 31:
				this.spawnGroup(UranusShip.class, level.burstCount);
				this.boss = new UranusFighter();				
				this.enemies[this.count++] = this.boss;
				break;		
				
			case 32:
				this.spawnGroup(UranusShip.class, level.burstCount);
				this.boss = new UranusPodEnemy();				
				this.enemies[this.count++] = this.boss;
				break;	
				
			case 33:
				this.spawnGroup(UranusShip.class, level.burstCount);
				this.boss = new UranusRingEnemy();				
				this.enemies[this.count++] = this.boss;
				break;				
				
			case 34:
				this.spawnGroup(UranusShip.class, level.burstCount);
				this.boss = new UranusDiscEnemy();				
				this.enemies[this.count++] = this.boss;
				break;		
				
			case 35:
				this.spawnGroup(UranusShip.class, level.burstCount);
				this.boss = new UranusSpikeEnemy();				
				this.enemies[this.count++] = this.boss;
				break;					
				
			case 36:
				this.spawnGroup(NeptuneShip.class, level.burstCount);
				this.boss = new NeptuneBoss();				
				this.enemies[this.count++] = this.boss;
				break;		
				
			case 37:
				this.spawnGroup(NeptuneShip.class, level.burstCount);
				this.boss = new WingedBoss();				
				this.enemies[this.count++] = this.boss;
				break;		
				
			case 38:
				this.spawnGroup(NeptuneShip.class, level.burstCount);
				this.boss = new CrabBoss();				
				this.enemies[this.count++] = this.boss;
				break;		
				
			case 39:
				this.spawnGroup(NeptuneShip.class, level.burstCount);
				this.boss = new ClawBoss();				
				this.enemies[this.count++] = this.boss;
				break;		
				
				
			case 40:
				this.spawnGroup(NeptuneShip.class, level.burstCount);
				this.boss = new NeptuneEnemy();				
				this.enemies[this.count++] = this.boss;
				break;				
				
			default:
				this.boss = new TrainingEnemy();				
				this.enemies[this.count++] = this.boss;
		
		}

        // The shadow is made only now, after the boss is built, which is why the applyTexture
        // methods test shadow for null.
        this.boss.createShadow();
		// Chained assignment: timer and timerDuration both take bossCooldown.
		this.boss.timer = this.boss.timerDuration = level.bossCooldown;
		// baseSpeed keeps the level's value so scaleSpeed, speedUp and resetSpeed can always
		// restart from it.
		this.boss.speed = this.boss.baseSpeed = level.chaseSpeed;
		this.boss.update(level.maxHealth);	
		this.boss.setAlpha(level.maxHealth);
		// mode and speed must be set before applyMode, which reads both; with mode 0 it picks a
		// random heading at chaseSpeed.
		this.boss.mode = level.bossMode;
		this.boss.applyMode();
		this.boss.enemyManager = this;
				
		// Other enemies
        for (int i = 0; i < this.count; i++){
                // Group settings go only to EnemyShip entries; spawnGroup casts every minion to
                // EnemyShip, so all minions receive them.
                if (this.enemies[i] instanceof EnemyShip){
                        // Same order as for the boss: speed and mode first, applyMode last so the
                        // new velocity uses them.
                        this.enemies[i].speed = this.enemies[i].baseSpeed = level.speed;
                        this.enemies[i].timer = this.enemies[i].timerDuration = level.attackCooldown;
                        this.enemies[i].mode = level.groupMode;
                        this.enemies[i].update(level.groupHealth);
                        this.enemies[i].setAlpha(level.groupHealth);
                        this.enemies[i].applyMode();
                }
        }
	}
	
	
	
	/**
	 * Creates num instances of spriteClass by reflection, so the class needs an accessible
	 * no-argument constructor; construction failures are rethrown as IllegalStateException, and a
	 * class that is not an EnemyShip fails the cast.
	 */
	private void spawnGroup(Class spriteClass, int num) {
		// Guards the 360 / num division below against a num of zero.
		if (num == 0) return;
		EnemyShip enemy;
		// Integer division can leave the ring short: num 7 gives 51 degrees per step, the last
		// enemy sits at 306, and a 54-degree gap is left before the first.
		int startAngle = 360 / num;
		int spawnRadius = Settings.formationRadius;

	    for (int i = 0; i < num; i++ ){
	    	try {
	    		enemy = (EnemyShip) Class.forName(spriteClass.getName()).newInstance();
			} catch (java.lang.InstantiationException e) {
				throw new IllegalStateException(e);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			
	    
	    	if (enemy != null) {
	        	enemy.id = this.count;
	    		this.enemies[this.count] = enemy;
				// The angle uses count, not i; the two match only because the group is spawned
				// into an empty array. With num 4, slot 1 is at 90 degrees, so sin gives 1 and cos
				// 0, placing it spawnRadius to larger x at the centre's y. Both centre coordinates
				// add scaledHeight / 2.
				enemy.setX((float) (GameScreen.borderLeft + GameScreen.scaledHeight / 2 +  Math.sin(Math.toRadians(startAngle * this.count)) * spawnRadius ));
	    		enemy.setY((float) (GameScreen.borderTop + GameScreen.scaledHeight / 2 +  Math.cos(Math.toRadians(startAngle * this.count)) * spawnRadius ));
	    		this.count++;
	    	}        
	    }
	}
	

	/**
	 * True from startAttack until updateAttack resets the enemies.
	 */
	private boolean attacking = false;
	private int waitFrames = 0;
	
	/**
	 * Runs only after startAttack. waitFrames is tested before it is incremented, so the 902nd
	 * call clears attacking and resets every enemy to mode -1 with a full timer.
	 */
	private void updateAttack() {
		if (!this.attacking) return;
		 
		if (this.waitFrames++ > 900) {
			 this.waitFrames = 0;
			 this.attacking = false;
			 
			 for (int i = 0; i < this.count; i++ ) {
			 	// Mode -1 falls into applyMode's default branch, so the next applyMode gives these
			 	// enemies a random heading.
			 	if (this.enemies[i] != null) this.enemies[i].reset();
			 }
		}
	}
	
	
	@Override
	public void update(float z2) {
		// Only the attack countdown advances here; z2 is ignored and the enemies' own update
		// methods are not called.
		this.updateAttack();
		
	}

	@Override
	public void draw(GL10 gl) {
		// Holding lock stops clearEnemies from nulling slots mid-loop; drawing follows slot order,
		// so the boss comes after its minions.
		synchronized (lock) {
	        for (int i = 0; i < this.count; i++) {
	        	this.enemies[i].draw(gl);
	        }

		}
	}

	
	@Override
	public void hide() {
	    // No null check is needed: slots below count are always filled, and after clearEnemies
	    // count is 0, so the loop does nothing.
	    for (int i = 0; i < this.count; i++) {
	    	this.enemies[i].hide();
	    }
	}
	
	
	@Override
	public void setAlpha(float alpha) {
	 
	    for (int i = 0; i < this.count; i++){
	    	this.enemies[i].setAlpha(alpha);
	    }
	}

	
	@Override
	public void show() {
	    for (int i = 0; i < this.count; i++){
	    	this.enemies[i].show();
	    }	
	}
	
	/**
	 * Calling again during an attack sets waitFrames back to 0, which pushes the reset back by a
	 * full countdown.
	 */
	public void startAttack(int attackMode) {
		this.waitFrames = 0;
		this.attacking = true;
		
	    for (int i = 0; i < this.count; i++ ) {
	    	// setMode stores the mode; mode 1 also sets timer 120 and velocity straight along y at
	    	// the current speed, while 2 and 3 set timer 20.
	    	if (this.enemies[i] != null) this.enemies[i].setMode(attackMode);
	    }
	    SoundManager.playSound(R.raw.btn5);
	}
	
	public void activateAll(){
        for (int i = 0; i < this.count; i++){
                // active gates SteeredEnemy.updatePosition, which returns early while it is false.
                this.enemies[i].activate();
        }
	}
	
	public void deactivateAll(){
        for (int i = 0; i < this.count; i++){
                this.enemies[i].deactivate();
        }
	}
		
	/**
	 * Always starts from baseSpeed, so factors do not compound: with baseSpeed 5, slowDown gives
	 * 3.3 however often it is called. applyMode then derives velocity again, so mode 0 or -1
	 * enemies take a new random heading and mode 1 enemies turn another 90 degrees.
	 */
	public void scaleSpeed(float factor) {
	    for (int i = 0; i < this.count; i++){
	            if (this.enemies[i] != null){
	                    this.enemies[i].speed = this.enemies[i].baseSpeed;
	                    this.enemies[i].speed *= factor;
	                    this.enemies[i].applyMode();
	            }
	    }
	}
	
	public void stopAll() {
		for (int i = 0; i < this.count; i++){
			// In SteeredEnemy, stop only clears active; speed and mode stay as they were.
			this.enemies[i].stop();
		}
		
	}
	
	public void clearEnemies() {
		synchronized (lock) {
	        for (int i = 0; i < this.count; i++){
	        	// boss still refers to its enemy after the array is emptied.
	        	this.enemies[i] = null;                
	        }
	        this.count = 0;
		}
	}


	public void slowDown() {
		this.scaleSpeed(0.66f);		
	}
	
	public void resetSpeed() {
        for (int i = 0; i < this.count; i++){
        	if (this.enemies[i] != null){
                // Back to the level's speed with no factor; applyMode still runs, so default-mode
                // enemies get a new heading.
                this.enemies[i].speed = this.enemies[i].baseSpeed;
                this.enemies[i].applyMode();
        	}
        }
	}
	
	public void speedUp() {
        for (int i = 0; i < this.count; i++){
        	if (this.enemies[i] != null){
                this.enemies[i].speed = this.enemies[i].baseSpeed;
                // The same as scaleSpeed(1.88f), written inline: baseSpeed 5 becomes 9.4.
                this.enemies[i].speed *= 1.88f;
                this.enemies[i].applyMode();
            }
        }
	}


	public void slowSlightly() {
		// Factor 0.10, so a baseSpeed of 5 becomes 0.5.
		this.scaleSpeed(0.10f);		
	}
}
