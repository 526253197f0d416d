/*
 * Tween calls this on its update thread when a non-repeating tween finishes.
 */
package com.velneVex.tween;

public interface OnCompleteListener {
	
	public void onComplete();

}
