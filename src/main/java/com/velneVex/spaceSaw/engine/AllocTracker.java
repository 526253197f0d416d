/*
 * Base class whose constructor logs the runtime class name of each new instance whenever
 * trackAllocations is set.
 */
package com.velneVex.spaceSaw.engine;

import com.velneVex.spaceSaw.DebugLog;

public class AllocTracker {
	public AllocTracker() {
		if (trackAllocations) DebugLog.log("AllocGuard", "alloc: " + this.getClass().getName());
	}
	static public boolean trackAllocations = false;
}
