/*
 * Run on the UI handler after a delay, it switches on the first star's celebration.
 */
package com.velneVex.spaceSaw.gameplay;

class ResultRevealOne implements Runnable {

	final ResultScreen owner;

	ResultRevealOne(ResultScreen parent) {
		this.owner = parent;
	}

	@Override
	public void run() {
		this.owner.starOne.setActive(true);
	}

}
