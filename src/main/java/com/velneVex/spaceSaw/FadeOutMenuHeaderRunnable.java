/*
 * Fades menuHeader alpha from 1 to 0 with a quintic ease-in over .2, keeping the tween in slot 2
 * of the activity's shared tweens array and overwriting the previous slot-2 tween.
 */
package com.velneVex.spaceSaw;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

class FadeOutMenuHeaderRunnable implements Runnable
{
	final SpaceSawActivity activity;

	FadeOutMenuHeaderRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.tweens[2] = new Tween(activity.menuHeader, TweenProperty.alpha, new EaseInQuint(), 1f, 0f, .2f);
		activity.tweens[2].start();
	}
}
