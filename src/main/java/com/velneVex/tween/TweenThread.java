package com.velneVex.tween;

/**
 * Thread that keeps a Tween updated while it runs
 *
 */
class TweenThread extends Thread {

	final Tween tween;

	TweenThread(Tween tween) {
		super();
		this.tween = tween;
	}
	
	/**
	 * Updates the assigned <code>Tween</code> on a regular basis.
	 * Ends when the <code>Tween</code> is stopped
	 */
	public void run() {

		while (tween.running) {
			try {
				// Updates about every 20 ms, roughly 50 times per second. running is checked only
				// after each update.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			tween.update();
		}
	}
}
