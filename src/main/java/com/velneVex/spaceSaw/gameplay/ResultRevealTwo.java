/*
 * Run on the UI handler after a delay, it switches on the second star's celebration.
 */
package com.velneVex.spaceSaw.gameplay;

class ResultRevealTwo implements Runnable {

	final ResultScreen owner;

	ResultRevealTwo(ResultScreen parent) {
		this.owner = parent;
	}

	@Override
	public void run() {
		this.owner.starTwo.setActive(true);
	}

}
