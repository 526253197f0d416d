/*
 * Fades menuShip alpha from 1 to 0 with a quintic ease-in over .2, keeping the tween in slot 1 of
 * the shared tweens array and replacing any earlier one.
 */
package com.velneVex.spaceSaw;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

class FadeOutMenuShipRunnable implements Runnable
{
	final SpaceSawActivity activity;

	FadeOutMenuShipRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.tweens[1] = new Tween(activity.menuShip, TweenProperty.alpha, new EaseInQuint(), 1f, 0f, .2f);
		activity.tweens[1].start();
	}
}
