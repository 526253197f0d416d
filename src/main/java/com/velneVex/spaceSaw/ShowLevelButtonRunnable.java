package com.velneVex.spaceSaw;

/**
 * index must lie within activity.levelButtons. It makes that button fully opaque.
 */
class ShowLevelButtonRunnable implements Runnable {

	final SpaceSawActivity activity;
	final int index;

	ShowLevelButtonRunnable(SpaceSawActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void run() {
		activity.levelButtons[index].setAlpha(1);
	}

}
