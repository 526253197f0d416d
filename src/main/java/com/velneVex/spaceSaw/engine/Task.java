/*
 * A callback with one method; implementers put the work to run in execute.
 */
package com.velneVex.spaceSaw.engine;

public interface Task {
	void execute();
}
