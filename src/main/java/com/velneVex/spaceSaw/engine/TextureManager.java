/*
 * Caches up to 512 textures keyed by raw resource id, stored in an open-addressed table of
 * TextureSlot entries. getTexture or loadTexture claims a slot and decodes the resource into a
 * bitmap. loadTextures later needs a current GL context: it turns each claimed slot's bitmap into
 * a GL texture and records the texture's name and size. recycleBitmaps returns loaded slots to the
 * unloaded state so the next loadTextures uploads them again. requestDelete only flags a slot;
 * deleteTextures frees the flagged GL textures and empties their slots.
 */
package com.velneVex.spaceSaw.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLU;
import android.opengl.GLUtils;

import com.velneVex.spaceSaw.DebugLog;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

	public class TextureManager {
		TextureSlot [] slots;
		static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		/**
		 * Scratch arrays reused by every glGenTextures, glDeleteTextures and crop call, so loading
		 * allocates no arrays.
		 */
		int [] textureNames;
		int [] cropRect;
		private final Context context;
		
		public TextureManager(Context context) {
			this.context = context;
			// Each slot starts empty, because TextureSlot's constructor sets resourceId to -1.
			slots = new TextureSlot[512];
			for (int i = 0; i < slots.length; i++) {
				slots[i] = new TextureSlot();
			}
			textureNames = new int[1];
			cropRect = new int[4];
			
			decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		}
		
		// Linear probing from start. A slot emptied by deleteTextures can sit before an id that
		// probed past it, so a search for an id goes on past empty slots.
		private int findSlot(int start, int resourceId) {
			// Visits all 512 slots once, wrapping around; for example, start 510 checks 510, 511,
			// 0, 1 and so on, and -1 means no slot matched.
			for(int i=0; i < slots.length; i++)
			{
				int idx = (start + i) % slots.length;
				if (slots[idx].resourceId == resourceId)
				{
					return idx;
				}
			}
			return -1;
		}
		
		private int hashIndex(int resource) {
			// For example, id 1030 starts its probe at 1030 % 512 = 6.
			return resource % slots.length;
		}
		
		/**
		 * Only looks the id up; returns null when it is absent, without loading anything.
		 */
		public TextureSlot getTexture(int resourceId) {
			int slot = findSlot(hashIndex(resourceId), resourceId);
			if (slot != -1) {
				return slots[slot];
			} else {
				return null;
			}
		}
		
		public TextureSlot getTexture(Context context, int resourceId)
		{
			TextureSlot slot = getTexture(resourceId);
			if (slot == null) {
				// Claims a slot with no GL name and size 0 by 0; loadTextures fills in the real
				// values.
				return loadSlot(context, resourceId, -1, 0, 0);
			} else {
				return slot;
			}
		}
		
		public TextureSlot loadTexture(int resourceId) {
			return getTexture(context, resourceId);
		}
		
		protected TextureSlot loadSlot(Context context, int resourceId, int textureId, int width, int height) {
			TextureSlot slot = null;
			// Searching for -1 finds the first empty slot at or after the hash position; when all
			// 512 slots are taken, slot stays null and is returned as null.
			int index = findSlot(hashIndex(resourceId), -1);
			assert (index != -1);
			if (index != -1) {
				slots[index]. resourceId = resourceId;
				slots[index].textureId = textureId;
				slots[index].width = width;
				slots[index].height = height;
				slot = slots[index];
				
				InputStream stream = context.getResources().openRawResource(slot.resourceId);
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					// inScaled false keeps the file's pixel size regardless of screen density, and
					// ARGB_8888 keeps alpha.
					options.inScaled = false;
					options.inDither = true;
					options.inPurgeable = true;
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					slots[index].bitmap = BitmapFactory.decodeStream(stream, null, options);
				} finally {
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return slot;

		}
		
		/**
		 * Keeps resourceId but clears textureId and loaded, so the next loadTextures decodes the
		 * resource again and uploads it under a new GL name; the old GL names are not deleted
		 * here.
		 */
		public void recycleBitmaps() {
			for (int i=0; i<slots.length; i++) {
				if ((slots[i].resourceId != -1) && (slots[i].loaded)) {
					slots[i].textureId = -1;
					slots[i].loaded = false;
					if (slots[i].bitmap != null) {
						slots[i].bitmap.recycle();
						slots[i].bitmap = null;
					}
				}
			}
		}
		
		public void loadTextures(Context context, GL10 gl) {
			for (int i=0; i<slots.length; i++) {
				if ((slots[i].resourceId != -1) && (slots[i].loaded == false)) {
					loadTexture(context, gl, slots[i]);
				}
			}
		}
		
		protected void loadTexture(Context context, GL10 gl, TextureSlot slot) {
			assert (gl != null);
			assert (context != null);
			assert (slot != null);
			// Repeats the caller's checks, so loading an already loaded or empty slot does
			// nothing.
			if (slot.loaded == false && slot.resourceId != -1) {
				gl.glGenTextures(1, textureNames, 0);
				int error = gl.glGetError();
				if (error != GL10.GL_NO_ERROR) {
					DebugLog.log("Texture Load 1", 
							"GLError: " + error + " (" + GLU.gluErrorString(error) + "): " + slot.resourceId);
				}
				assert ( error == GL10.GL_NO_ERROR);
				int textureName = textureNames[0];
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureName);
				error = gl.glGetError();
				if (error != GL10.GL_NO_ERROR) {
					DebugLog.log("Texture Load 2", 
							"GLError: " + error + " (" + GLU.gluErrorString(error) + "): " + slot.resourceId);
				}
				assert ( error == GL10.GL_NO_ERROR);
				// Linear filtering, clamped edges, and modulation by the current color apply to
				// every texture loaded here.
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
				gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,GL10.GL_MODULATE);
				// The bitmap is missing once recycleBitmaps or an earlier upload has released it,
				// so the resource is decoded again.
				if ((slot.bitmap == null) || (slot.bitmap.isRecycled())) {
					InputStream is = context.getResources().openRawResource(slot.resourceId);
					try {
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inScaled = false;
						options.inDither = true;
						options.inPurgeable = true;
						options.inPreferredConfig = Bitmap.Config.ARGB_8888;
						slot.bitmap = BitmapFactory.decodeStream(is, null, options);
					} finally {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					

				}
				if ((slot.bitmap != null) && (slot.bitmap.isRecycled() == false)) {
					GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, slot.bitmap, 0);
					error = gl.glGetError();
					if (error != GL10.GL_NO_ERROR) {
						DebugLog.log("Texture Load 3", 
								"GLError: " + error + " (" + GLU.gluErrorString(error) + "): " + slot.resourceId);
					}
					assert ( error == GL10.GL_NO_ERROR);
					// The crop starts at the bitmap's last row with a negative height, so the crop
					// runs upward; for example, a 64 by 32 bitmap gives {0, 32, 64, -32}.
					cropRect[0] = 0;
					cropRect[1] = slot.bitmap.getHeight();
					cropRect[2] = slot.bitmap.getWidth();
					cropRect[3] = -slot.bitmap.getHeight();

					((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, cropRect, 0);
					// Name and size are recorded before the bitmap is recycled; from here on the
					// pixels exist only in GL.
					slot.textureId = textureName;
					slot.width = slot.bitmap.getWidth();
					slot.height = slot.bitmap.getHeight();
					slot.bitmap.recycle();
					slot.bitmap = null;
					error = gl.glGetError();
					assert (error == GL10.GL_NO_ERROR);
					// If decoding gave no bitmap, loaded stays false and a later loadTextures call
					// tries that slot again.
					slot.loaded = true;
				}
			}
		}
		
		
		/**
		 * Needs the GL context; flagged slots are reset to empty so loadSlot can reuse them.
		 */
		public void deleteTextures(GL10 gl) {
			for (int i=0; i < slots.length; i++) {
				if ((slots[i].resourceId != -1) && (slots[i].pendingDelete)) {
					assert (slots[i].textureId != -1);
					textureNames[0] = slots[i].textureId;
					DebugLog.log("Texture Delete", "Delete texture: " + slots[i].textureId);
					slots[i].textureId=-1;
					slots[i].loaded = false;
					gl.glDeleteTextures(1, textureNames, 0);
					int error = gl.glGetError();
					assert (error == GL10.GL_NO_ERROR);
					slots[i].reset();
				}
			}
		}
		
		/**
		 * Only flags the slot; an unknown id is ignored, and the GL texture stays alive until the
		 * next deleteTextures.
		 */
		public void requestDelete(int resourceId) {
			int slot = findSlot(hashIndex(resourceId), resourceId);
			if (slot != -1) {
				slots[slot].pendingDelete = true;
			}
		}
	}
