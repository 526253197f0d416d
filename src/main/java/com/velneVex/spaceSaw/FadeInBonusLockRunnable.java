/*
 * Fades the activity's bonusLock alpha from 0 to 1 with a quintic ease-in over .3, storing the
 * tween in slot 6 of the shared tweens array and replacing any tween already there.
 */
package com.velneVex.spaceSaw;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

class FadeInBonusLockRunnable implements Runnable
{
	final SpaceSawActivity activity;

	FadeInBonusLockRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.tweens[6] = new Tween(activity.bonusLock, TweenProperty.alpha, new EaseInQuint(), 0f, 1f, .3f);
		activity.tweens[6].start();
	}
}
