/*
 * The log method has an empty body, so every logging call does nothing.
 */
package com.velneVex.spaceSaw;

public class DebugLog {
	public static void log(String tag, String msg) {
	}
}
