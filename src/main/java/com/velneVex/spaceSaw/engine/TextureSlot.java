package com.velneVex.spaceSaw.engine;

import android.graphics.Bitmap;

public class TextureSlot extends AllocTracker {
	public int resourceId;
	public int textureId;
	public int width;
	public int height;
	
	public boolean pendingDelete;
	public boolean loaded;
	public Bitmap bitmap;
	
	public TextureSlot() {
		reset();
	}
	
	public void reset() {
		// -1 marks the slot empty. TextureManager's search for a free slot stops at such a slot and
		// reuses it.
		resourceId = -1;
		textureId = -1;
		width = 0;
		height = 0;
		pendingDelete = false;
		loaded = false;
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}
}
