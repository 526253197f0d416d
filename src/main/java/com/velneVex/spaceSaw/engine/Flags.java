package com.velneVex.spaceSaw.engine;

/**
 * Process-wide static flags, both false until set.
 */
public class Flags {
	public static boolean paused;
	public static boolean enabled;
	public static boolean supportsVbos;
	public static boolean supportsDrawTexture;
}
