/*
 * Run on the UI handler after a delay, it switches on the third star's celebration.
 */
package com.velneVex.spaceSaw.gameplay;

class ResultRevealThree implements Runnable {

	final ResultScreen owner;

	ResultRevealThree(ResultScreen parent) {
		this.owner = parent;
	}

	@Override
	public void run() {
		this.owner.starThree.setActive(true);
	}

}
