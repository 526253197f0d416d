/*
 * Keeps one fixed array of sprites, shared by all instances through static fields and guarded by
 * LOCK, so this class's methods and the renderer's draw loop run one at a time. Each sprite
 * records its slot in index, which remove and contains use to find it.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.sprite.BaseSprite;

public class RenderableList {

	public static final Object LOCK = new Object();

	static int count = 0;
	static BaseSprite[] items = new BaseSprite[1024];

	// torol mindent
	public void clearAll() {
		synchronized (LOCK) {
			for (int i = 0; i < count; i++) {
				if (items[i] != null) {
					items[i].index = -1;
				}
				items[i] = null;
			}
			count = 0;
		}
		System.gc();
	}

	public void updateAll(long gameTime) {
		synchronized (LOCK) {
			for (int i = 0; i < count; i++) {
				if (items[i] != null) {
					items[i].update(gameTime);
				}
			}
		}
	}

	// hozzaad
	public void add(BaseSprite sprite) {
		// At most 1023 sprites fit. Slots emptied by remove are not reused until clearAll resets
		// count.
		if (sprite != null) {
			synchronized (LOCK) {
				if (count < 1023) {
					items[count] = sprite;
					sprite.index = count;
					count++;
				} else {
					throw new IllegalStateException("RENDERABLE_COUNT > MAX_RENDERABLE");
				}
			}
		}
	}

	// eltavolit
	public void remove(BaseSprite sprite) {
		if (sprite != null) {
			synchronized (LOCK) {
				if (sprite.index >= 0) {
					items[sprite.index] = null;
					sprite.index = -1;
				}
			}
		}
	}

	public boolean contains(BaseSprite sprite) {
		synchronized (LOCK) {
			return sprite != null && sprite.index != -1
					&& this.items[sprite.index] != null;
		}
	}
}
