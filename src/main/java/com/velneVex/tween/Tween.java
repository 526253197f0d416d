package com.velneVex.tween;

import com.velneVex.tween.easing.LinearEasing;

/**
 * Animates a TweenTarget's properties from start to end values over a fixed duration, with updates
 * driven by its own TweenThread.
 */
public class Tween {

	private TweenTarget target;
	/**
	 * TweenThread checks this on every loop. Clearing it ends that thread after its current sleep
	 * and update.
	 */
	boolean running;
	/**
	 * Parallel arrays: index i of properties, startValues and deltas describes one property. Slots
	 * whose property is null are skipped.
	 */
	private TweenProperty[] properties = new TweenProperty[10];
	private float[] startValues = new float[10];
	private float[] deltas = new float[10];
	
	private Thread thread;
	private OnCompleteListener listener; // only really useful for non repeating tweens

	/** Duration of this tween in seconds */
	private double duration = 0;
	/** Current duration in seconds */
	private double elapsed = 0;
	/** Start time (absolute) */
	private double startTime = 0;

	private EasingFunction easing;
	
	private boolean repeat = false;

	/**
	 * Construct a new Tween with a single property
	 * 
	 * @param target Tween target
	 * @param property Tween property
	 * @param easing Easing to be used for this Tween
	 * @param startValue Start value of the property
	 * @param endValue End value of the property
	 * @param duration Duration of the Tween in seconds
	 */
	public Tween(TweenTarget target, TweenProperty property, EasingFunction easing, float startValue, float endValue, double duration) {
		this.target = target;
		this.properties[0] = property;
		this.startValues[0] = startValue;
		setDuration(duration);
		setEasing(easing);
		// Only slot 0 is filled. The other slots stay 0 and are never read, because their
		// properties are null.
		float[] endValues = new float[10];
		endValues[0] = endValue;
		computeDeltas(endValues);
	}
	
	/**
	 * Construct a new Tween with multiple properties
	 * 
	 * @param target Tween target
	 * @param properties Tween properties
	 * @param easing Easing to be used for this Tween
	 * @param startValues Start values for all properties
	 * @param endValues End values for all properties
	 * @param duration Duration of the Tween in seconds
	 */
	public Tween(TweenTarget target, TweenProperty[] properties, EasingFunction easing, float[] startValues, float[] endValues, double duration) {

		this.target = target;
		this.properties = properties;
		this.startValues = startValues;
		
		setDuration(duration);
		setEasing(easing);
		computeDeltas(endValues);
	}
	
	/**
	 * Compute the current value of a property
	 * 
	 * @param property The property to compute
	 * @param elapsed Elapsed time so far
	 * @return The value of the property for the given elapsed time
	 */
	private float computeValue(byte property, double elapsed) {
		// allow the easing function to compute the value
		return easing.ease(elapsed, startValues[property], deltas[property], duration);	
	}
	
	/**
	 * Apply the current value to the target
	 * 
	 * @param property The property to apply
	 * @param value The value of the property
	 */
	private void applyValue(byte property, float value) {
		if(properties[property] != null) {
			switch(properties[property]) {
			case x:
				target.setX(value);
				break;
			case y:
				target.setY(value);
				break;
			case z:
				target.setZ(value);
				break;
			case rx:
				target.setRotationX(value);
				break;
			case ry:
				target.setRotationY(value);
				break;
			case rz:
				target.setRotationZ(value);
				break;
			case alpha:
				target.setAlpha(value);
				break;
			case w:
				// Width and height are truncated toward zero, e.g. 12.9 becomes 12.
				target.setWidth((int)value);
				break;
			case h:
				target.setHeight((int)value);
				break;
			default:				
			}
		}
	}
	
	/**
	 * Set the duration of the Tween
	 * 
	 * @param duration Duration in seconds
	 */
	private void setDuration(double duration) {

		// Every easing function divides by the duration, so zero or a negative value is rejected.
		if (duration <= 0) {
			throw new IllegalStateException("duration must be grather then 0!");
		}
		this.duration = duration;
	}

	/**
	 * Set the easing function of the Tween
	 * 
	 * @param easing {@link EasingFunction} to be used
	 */
	private void setEasing(EasingFunction easing) {
		
		if (easing != null) {
			this.easing = easing;
		} else {
			// A null easing falls back to linear motion.
			this.easing = new LinearEasing();
		}
	}
	
	/**
	 * Compute the deltas of all properties
	 * 
	 * @param endValues The end values of all properties
	 */
	private void computeDeltas(float[] endValues) {
		int length = properties.length;
		for(byte i = 0; i < length; i++) {
			if(properties[i] != null) {
				// The delta is end minus start. For example, start 10 and end 30 give 20, which
				// the easing scales by elapsed over duration.
				deltas[i] = endValues[i] - startValues[i];
			}
		}
	}
	
	/**
	 * Update method called on every frame
	 */
	final void update() {

		// compute how much time has passed
		elapsed = (System.currentTimeMillis() - startTime) / 1000d; // in sec
		
		// Past the end, elapsed is clamped to the duration, so the last applied values are start
		// plus delta rather than an overshoot.
		if (elapsed > this.getDuration()) {
			// time is over
			this.elapsed = this.duration;

			// apply last frames values to target
			applyAll();
			
			// A repeating tween keeps its running thread. Only elapsed and the start time are
			// reset.
			if (repeat) {
				// repeat this tween
				this.restart();
			} else {
				// running is cleared before the listener is called. The listener runs on the tween
				// thread, and the loop exits after this update.
				stopRunning();
				if (listener != null){
					listener.onComplete();
				}
			}
		}
		else if(elapsed < 0) {
			// The clock went back: start over on this thread
			restart();
		}
		else {
			applyAll();
		}
	}

	/**
	 * Start the tween thread
	 */
	private void startThread() {
		running = true;
		thread = new TweenThread(this);
		thread.start();
	}
	
	/**
	 * Start the tween and mark the starting time
	 */
	private void restart() {
		// markStart reads elapsed, so elapsed is zeroed first to make the start time now.
		elapsed = 0;
		markStart();
		applyAll();
	}
	
	private void applyAll() {	
		int length = properties.length;
		for(byte i = 0; i < length; i++) {
			if(properties[i] != null) {
				applyValue(i, computeValue(i, elapsed));
			}
		}
	}

	/**
	 * Marks the starting point in time of the current Tween
	 */
	private void markStart() {
		// Subtracting elapsed keeps the progress so far. For example, elapsed 0.5 puts the start
		// time 500 ms in the past.
		startTime = System.currentTimeMillis() - (elapsed * 1000d);
	}

	private void stopRunning() {
		running = false;
	}
	
	/**
	 * Gets the duration of the Tween in seconds
	 * 
	 * @return Duration in seconds
	 */
	private double getDuration() {
		return duration;
	}

	/**
	 * Start the Tween
	 */
	public void start() {	
		restart();
		// The first values are applied on the caller's thread before the tween thread takes over.
		startThread();
	}
	
	/**
	 * Set the listener for this Tween, called when a non repeating Tween completes.
	 * @param listener OnCompleteListener to be used
	 */
	public void setListener(OnCompleteListener listener) {
		this.listener = listener;
	}

	/**
	 * Stop the Tween
	 */
	public void stop() {
		// join waits for the thread's pending sleep and update, so nothing is applied after stop
		// returns unless the caller is interrupted first.
		stopRunning();
		
		try {
			// A listener that stops its own tween runs on the tween thread, which ends by itself.
			if(thread != null && thread != Thread.currentThread()) {
			thread.join();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
