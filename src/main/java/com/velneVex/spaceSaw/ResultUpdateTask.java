/*
 * Fills the result panel with the score of group selectedSection - 1 (section 1 sums levels 1 to
 * 5) and the current credit, then makes the panel fully opaque.
 */
package com.velneVex.spaceSaw;

class ResultUpdateTask implements Runnable {

	final SpaceSawActivity activity;

	ResultUpdateTask(SpaceSawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resultPanel.setCounter(
				SaveData.getGroupScore(activity.selectedSection - 1),
				1);
		activity.resultPanel.setMultiplier(SaveData.getCredit());
		activity.resultPanel.setAlpha(1.0f);
	}

}
