/*
 * Draws the sprite list each frame with OpenGL ES 1.x. Each frame clears the screen and sets a
 * pixel-sized orthographic projection. It then draws sprites while holding RenderableList.LOCK,
 * runs any texture reload or deletion requested through flags, and pops the matrices. Surface
 * creation records draw-texture and VBO support in Flags. A size change stores the screen size in
 * Settings and pauses the game.
 */
package com.velneVex.spaceSaw;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;

import com.velneVex.spaceSaw.engine.Flags;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.Task;
import com.velneVex.spaceSaw.engine.TextureManager;
import com.velneVex.spaceSaw.engine.TextureState;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SceneRenderer implements GLSurfaceView.Renderer {

	private Context context;
	private RenderableList renderables;
	private final TextureManager resources;
	private boolean reloadPending = false;

	private Task mReadyCallback;
	private boolean deletionPending = false;

	public SceneRenderer(Context context, RenderableList renderables,
			TextureManager resources) {
		this.context = context;
		this.renderables = renderables;
		this.resources = resources;
	}

	// rajzolási alap setup
	private void setupOrtho(GL10 gl) {
		gl.glShadeModel(GL10.GL_FLAT);

		gl.glEnable(GL10.GL_BLEND);
		// Premultiplied-alpha blending: the source color is added as is, and the destination is
		// scaled by one minus the source alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// 0x10000 is 1.0 in GL's 16.16 fixed point, so the base color is opaque white and textures
		// are not tinted.
		gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);

		gl.glMatrixMode(GL10.GL_PROJECTION);
		// Pushed here and popped in endOrtho; the two must stay paired every frame, or the matrix
		// stacks keep growing.
		gl.glPushMatrix();
		gl.glLoadIdentity();

		// One unit is one pixel with the origin at the bottom left, and depth runs from -200 to
		// 200.
		gl.glOrthof(0f, Settings.screenWidth, 0f, Settings.screenHeight, -200f, 200f);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glPushMatrix();
		gl.glLoadIdentity();

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				GL10.GL_LINEAR);
	}

	// rajzolási alap reset
	private void endOrtho(GL10 gl) {
		gl.glDisable(GL10.GL_BLEND);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glPopMatrix();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glPopMatrix();
	}

	private void applyDeviceQuirks() {
		if (Build.PRODUCT.contains("morrison")) {
			Flags.supportsVbos = false;
		}
	}

	/**
	 * Returns only when no other thread holds RenderableList.LOCK, so any draw or update already
	 * in progress has finished.
	 */
	public synchronized void waitForRenderables() {
		synchronized (RenderableList.LOCK) {

		}
	}

	public void setReadyCallback(Task task) {
		mReadyCallback = task;
	}

	/**
	 * onDrawFrame reads this flag, so textures load on the GL thread during the next frame, and
	 * the ready callback then runs.
	 */
	public void requestReload() {
		reloadPending = true;
	}

	public void requestTextureDeletion() {
		deletionPending = true;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		setupOrtho(gl);
		TextureState.init(gl);
		synchronized (RenderableList.LOCK) {
			// Slots are drawn in order, so sprites added later cover earlier ones; empty slots
			// left by remove are skipped.
			for (int i = 0; i < renderables.count; i++) {
				if (renderables.items[i] != null) {
					renderables.items[i].draw(gl);

				}
			}
		}

		if (reloadPending) {
			reloadPending = false;

			resources.loadTextures(context, gl);

			if (mReadyCallback != null) {
				mReadyCallback.execute();
				// Cleared after running, so each callback set by setReadyCallback fires at most
				// once.
				mReadyCallback = null;
			}
		}

		if (deletionPending) {
			deletionPending = false;
			resources.deleteTextures(gl);
		}

		TextureState.init(null);
		endOrtho(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Log.i("spaceSaw", "onSurfaceChanged");

		Settings.screenWidth = width;
		Settings.screenHeight = height;

		gl.glViewport(0, 0, Settings.screenWidth, Settings.screenHeight);

		// For example, 1280 by 720 gives an aspect ratio of about 1.78.
		Settings.aspectRatio = (float) (Settings.screenWidth) / Settings.screenHeight;
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glFrustumf(-Settings.aspectRatio, Settings.aspectRatio, -1, 1, 0, 10);

		((SpaceSawActivity) context).pauseGame();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Log.i("spaceSaw", "onSurfaceCreated");
		gl.glClearColor(0, 0, 0, 1);
		gl.glShadeModel(GL10.GL_FLAT);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_DITHER);
		gl.glDisable(GL10.GL_LIGHTING);

		gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
				GL10.GL_MODULATE);

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		String extensions = gl.glGetString(GL10.GL_EXTENSIONS);
		String version = gl.glGetString(GL10.GL_VERSION);
		String renderer = gl.glGetString(GL10.GL_RENDERER);

		boolean isPixelFlinger = renderer.contains("PixelFlinger");
		boolean isVersion10 = version.contains("1.0");
		boolean hasDrawTexture = extensions.contains("draw_texture");
		// VBOs count as supported unless the renderer is the software PixelFlinger; on GL version
		// 1.0 the vertex_buffer_object extension is also required.
		boolean hasVBOs = !isPixelFlinger
				&& (!isVersion10 || extensions.contains("vertex_buffer_object"));

		Flags.supportsDrawTexture = hasDrawTexture;
		Flags.supportsVbos = hasVBOs;

		// Runs after detection, so its device override of supportsVbos is not overwritten.
		applyDeviceQuirks();

		DebugLog.log("Graphics Support", version + " (" + renderer + "): "
				+ (hasDrawTexture ? "draw texture," : "")
				+ (hasVBOs ? "vbos" : ""));
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

	}
}
