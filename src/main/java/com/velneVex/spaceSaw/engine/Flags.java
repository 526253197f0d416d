package com.velneVex.spaceSaw.engine;

/**
 * Process-wide static flags, all false until set.
 */
public class Flags {
	public static boolean paused;
	public static boolean enabled;
	/** Set by SceneRenderer from the GL renderer, version and extension strings. */
	public static boolean supportsVbos, supportsDrawTexture;
}
