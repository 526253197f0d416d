package com.velneVex.spaceSaw;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.velneVex.spaceSaw.engine.Task;

/**
 * The GL view the game draws into. A queued task runs on the GL thread once the textures decoded
 * so far have been uploaded.
 */
class GameSurfaceView extends GLSurfaceView
{
	final SceneRenderer sceneRenderer;

	GameSurfaceView(Context context, SceneRenderer r)
	{
		super(context);
		sceneRenderer = r;
		setRenderer(r);
	}

	/**
	 * The callback is set before the reload is requested, so the reload can't run without it.
	 */
	void queueTask(Task task)
	{
		sceneRenderer.setReadyCallback(task);
		sceneRenderer.requestReload();
		requestRender();
	}
}
