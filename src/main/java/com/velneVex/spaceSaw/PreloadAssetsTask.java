/*
 * Preloads menu, planet, enemy and loading-screen textures on the shared activity while advancing
 * a ProgressGauge. It then requests a render and queues PreloadCallback, which fills the gauge,
 * sets needsRestore and sends doneMessage through MessageRouter. Progress is count times 4
 * percent, one step per stage, so the gauge reaches 100 here only on the final step of a non-first
 * run.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.hud.ProgressGauge;

class PreloadAssetsTask implements Runnable
{
	final SpaceSawActivity activity;
	/**
	 * MessageRouter code sent when preloading ends; it selects which handler runs next, for
	 * example 1 opens the main menu.
	 */
	final int doneMessage;
	final ProgressGauge progress;

	PreloadAssetsTask(SpaceSawActivity a, ProgressGauge p, int i)
	{
		activity = a;
		progress = p;
		doneMessage = i;
	}
	
	public void run()
	{
		// Step counter: the nth completed stage shows n*4 percent, so 25 stages map exactly onto
		// 100.
		int count = 1;
		
		// menu
		activity.loadSpriteAndTrack(R.drawable.menu);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.store);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.bottom_menu);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.fonts);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.menu_star_particle);
		activity.loadSpriteAndTrack(R.drawable.menu_ship_anim);
		progress.setFillPercent((int) (count++ * 4f));
		
		// planet graphics
		activity.loadSpriteAndTrack(R.drawable.planet_mask);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.venus);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.mercury);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.earth);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.mars);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.jupiter);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.saturn);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.uranus);
		progress.setFillPercent((int) (count++ * 4f));
		
		activity.loadSpriteAndTrack(R.drawable.neptune);
		progress.setFillPercent((int) (count++ * 4f));
		
		// enemy graphics
		activity.loadSpriteAndTrack(R.drawable.enemies_mercury);
		progress.setFillPercent((int) (count++ * 4f));
		
		// On a first run the training enemies and their step are skipped, so later steps end four
		// percent lower. For example, ss_loading then shows 92 and the render step 96, leaving
		// PreloadCallback to jump to 100.
		if (!activity.isFirstRun())
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_training);
			progress.setFillPercent((int) (count++ * 4f));
		}
		
		// Section enemy sheets load only when unlocked, but each section's step advances anyway so
		// the gauge moves evenly; on a non-first run sections 1-7 show 68 through 92.
		if (activity.isSectionUnlocked(1))
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_venus);
		}
		
		progress.setFillPercent((int) (count++ * 4f));
		
		if (activity.isSectionUnlocked(2))
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_earth);
		}
		
		progress.setFillPercent((int) (count++ * 4f));
		
		if (activity.isSectionUnlocked(3))
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_mars);
		}
		
		progress.setFillPercent((int) (count++ * 4f));
		
		if (activity.isSectionUnlocked(4))
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_jupiter);
		}
		
		progress.setFillPercent((int) (count++ * 4f));
		
		if (activity.isSectionUnlocked(5))
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_saturn);
		}
		
		progress.setFillPercent((int) (count++ * 4f));
		
		if (activity.isSectionUnlocked(6))
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_uranus);
		}
		
		progress.setFillPercent((int) (count++ * 4f));
		
		if (activity.isSectionUnlocked(7))
		{
			activity.loadSpriteAndTrack(R.drawable.enemies_neptune);
		}
		
		progress.setFillPercent((int) (count++ * 4f));
		
		// load loading screen
		activity.loadSpriteAndTrack(R.drawable.ss_loading);
		progress.setFillPercent((int) (count++ * 4f));
		
		SpaceSawActivity.surfaceView.requestRender();
		progress.setFillPercent((int) (count++ * 4f));
		SpaceSawActivity.surfaceView.queueTask(new PreloadCallback(this));
	}
}
