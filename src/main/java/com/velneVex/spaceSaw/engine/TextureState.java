package com.velneVex.spaceSaw.engine;

import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * Static cache of GL texture state. init must run before any other call.
 */
public class TextureState {
	private static GL10 gl;
	private static int boundTexture;
	/** -1 until a crop is set on the bound texture; lastCrop then holds that crop. */
	private static int cropState;
	private static final int[] lastCrop = new int[4];

	public final static void bindTexture(int target, int texture) {
		// The cache is keyed on the texture name only; target does not take part.
		if (boundTexture != texture) {
			gl.glBindTexture(target, texture);
			boundTexture = texture;
			// On bind, reset params.
			cropState = -1;
		}
	}

	public final static void init(GL10 gl) {
		TextureState.gl = gl;
		// After init, binding texture 0 is skipped as already bound.
		TextureState.boundTexture = 0;
		TextureState.cropState = -1;
	}

	public final static void setTexParameters(int[] cropRect) {
		((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, cropRect, 0); 
	}

	public final static void setTexParametersCached(int[] cropRect) {
		// Skip the GL call when the crop rectangle is the last one set on this binding.
		if (cropState == -1 || !Arrays.equals(cropRect, lastCrop)) {
			((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, cropRect, 0);
			System.arraycopy(cropRect, 0, lastCrop, 0, 4);
			cropState = 0;
		}
	}
}
