/*
 * Loads the textures for the current level in order, raising the loading overlay by ten percent
 * after each stage. It then requests a render and queues LoadGameScreenCallback on the surface
 * view to finish. Always-loaded sheets come first. The tutorial sheet, planet assets and
 * completion assets load only when their conditions hold, but their progress steps advance either
 * way.
 */
package com.velneVex.spaceSaw;

class LoadGameScreenTask implements Runnable
{
	final SpaceSawActivity activity;
	/**
	 * Decides both whether the tutorial sheet loads and which message code the callback sends.
	 */
	final boolean showTutorial;

	LoadGameScreenTask(SpaceSawActivity a, boolean s)
	{
		activity = a;
		showTutorial = s;
	}
	
	public void run()
	{
		activity.loadSpriteAndTrack(R.drawable.game);
		
		// mark progress
		activity.loadingOverlay.setFillPercent((int) (1f * 10f));
		
		activity.loadSpriteAndTrack(LevelCatalog.getBackgroundImage());
		
		// mark progress
		activity.loadingOverlay.setFillPercent((int) (2f * 10f));
		
		activity.loadSpriteAndTrack(LevelCatalog.getCoverImage());
		
		// mark progress
		activity.loadingOverlay.setFillPercent((int) (3f * 10f));
		
		activity.loadSpriteAndTrack(LevelCatalog.getEnemiesImage());
		
		// mark progress
		activity.loadingOverlay.setFillPercent((int) (4f * 10f));
		
		activity.loadSpriteAndTrack(R.drawable.game2);
		
		// mark progress
		activity.loadingOverlay.setFillPercent((int) (5f * 10f));
		
		activity.loadSpriteAndTrack(R.drawable.blast2);
		
		// mark progress
		activity.loadingOverlay.setFillPercent((int) (6f * 10f));
		
		if (showTutorial)
		{
			activity.loadSpriteAndTrack(R.drawable.tutorial);
		}

		// mark progress
		activity.loadingOverlay.setFillPercent((int) (7f * 10f));
		
		// Every fifth level below 40 also needs planet assets: levels 5, 10, ..., 35 qualify,
		// while 40 does not.
		if (LevelCatalog.levelNumber % 5 == 0 && LevelCatalog.levelNumber < 40)
		{
			activity.loadSpriteAndTrack(R.drawable.planet_mask);
			activity.loadSpriteAndTrack(LevelCatalog.getIconImage());
		}

		// mark progress
		activity.loadingOverlay.setFillPercent((int) (8f * 10f));
		
		// Level 40 instead loads the completion screen along with the menu particle and ship
		// sprites.
		if (LevelCatalog.levelNumber == 40)
		{
			activity.loadSpriteAndTrack(R.drawable.game_complete);
			activity.loadSpriteAndTrack(R.drawable.menu_star_particle);
			activity.loadSpriteAndTrack(R.drawable.menu_ship_anim);
		}

		// mark progress
		activity.loadingOverlay.setFillPercent((int) (9f * 10f));
		
		SpaceSawActivity.surfaceView.requestRender();
		
		activity.loadingOverlay.setFillPercent((int) (10f * 10f));
		SpaceSawActivity.surfaceView.queueTask(new LoadGameScreenCallback(this));
	}
}
