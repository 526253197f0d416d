package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.sprite.BaseSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base for enemies moved by a per-frame velocity. Its draw is empty, so subclasses do the
 * rendering.
 */
public abstract class SteeredEnemy extends BaseSprite{
	public int id = -1;
	// ========================================================================
    // State Flags
    // ========================================================================
    public boolean active = false;
    public boolean paused = false;
     
    // ========================================================================
    // AI / Movement System
    // ========================================================================
 
 // Cooldown timer
    public int timer;
    /**
     * Integer arithmetic: 180 * 2 = 360, then / 3 = 120 frames.
     */
    public int timerDuration = 180 * 2 / 3;
 
 // Movement properties
    public float speed = 0;
    public float baseSpeed = 0;
    public float velocityX = 1;
    public float velocityY = 1;
     
    public float offsetX = 0;
    public float offsetY = 0;
     
 // Rotation
    public int angle = 0;
     
    public int radius = 1;
    public int mode = 0; 	// Movement pattern used by applyMode(); -1 after reset()
     
	public int modeFrames;

   
	protected SteeredEnemy() {
		super();
	}
	
	
	public void activate() {
		this.active = true;		
	}
	public void deactivate() {
		this.active = false;	
	}

	 /**
     * Applies the current attack pattern mode
     * Modifies velocityX and velocityY based on mode
     */
    protected void applyMode(){
    	// Mode 0, the -1 left by reset() and any value other than 1 to 3 all take the default
    	// branch. heading is declared there but shares the switch block's scope, so the later cases
    	// reuse it.
    	switch (this.mode){

    	default: // Random direction at the current speed
    		// X uses sin and Y uses cos, so 0 degrees points along +Y. The vector's length stays
    		// equal to speed.
    		float heading = (float)Math.toRadians(Math.random() * 360);
    		this.velocityX = (float) (this.speed * Math.sin(heading));
    		this.velocityY = (float) (this.speed * Math.cos(heading));
    		break;
    			 
			case 1: // Turn 90 degrees
			    // atan2(x, y) matches that sin/cos convention, and the result is truncated to
			    // whole degrees. Example: velocity (0, s) gives 0, and adding 90 turns it to (s,
			    // 0).
			    angle = (int)Math.toDegrees(Math.atan2(this.velocityX,this.velocityY));
				angle += 90;
				heading = (float)Math.toRadians(angle);
				this.velocityX = (float) (this.speed * Math.sin(heading));
				this.velocityY = (float) (this.speed * Math.cos(heading));
				
			break;
			 
			case 2: // Turn 15 degrees one way
				 angle = (int)Math.toDegrees(Math.atan2(this.velocityX,this.velocityY));
				 angle -= 15;
				 heading = (float)Math.toRadians(angle);
				 this.velocityX = (float) (this.speed * Math.sin(heading));
				 this.velocityY = (float) (this.speed * Math.cos(heading));
			  
				 break;
			case 3: // Turn 15 degrees the other way
					 angle = (int)Math.toDegrees(Math.atan2(this.velocityX,this.velocityY));
					 angle += 15;
					 heading = (float)Math.toRadians(angle);
					 this.velocityX = (float) (this.speed * Math.sin(heading));
					 this.velocityY = (float) (this.speed * Math.cos(heading));
				  
			}
    }	
	
    /**
     * Leaves the current pattern and restarts the cooldown timer
     */
	public void reset(){
		this.mode = -1;
		this.timer = this.timerDuration;		
	}

	/**
	 * Per-frame hook. Hidden enemies do not move, and updatePosition also skips inactive ones.
	 */
	@Override public void update(float z2){
		if (!this.hidden) this.updatePosition();
		
	}
	
	@Override public void draw(GL10 gl){}
	
	/**
	 * Does not call applyMode. Mode 1 aims straight along +Y for 120 frames. Modes 2 and 3 only
	 * set a 20-frame timer. Other modes leave the timer and velocity unchanged.
	 */
	public void setMode(int attackMode) {
		this.mode = attackMode;
		if ( attackMode == 1 ){
			
			this.timer = 120;
			this.velocityY = this.speed;
			this.velocityX = 0;			
		}
		else if (attackMode == 2 || attackMode == 3){
			this.timer = 20;
			
		}
	}
	/**
     * Updates enemy position based on current velocity
     * Skips updates while inactive
     */
	protected void updatePosition(){
		if (!this.active) return;
		
		// Update position based on velocity
		posX += velocityX;
		posY += velocityY;
			 
	}
	
	
	public void stop() {
		this.active = false;
		
	}
	
		  
}
