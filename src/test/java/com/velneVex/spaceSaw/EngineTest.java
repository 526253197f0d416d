/*
 * Unit tests for three engine pieces: the texture-crop cache in TextureState, garbage collection
 * of a dropped MeshSprite, and a Tween stopped from inside its own completion listener. The crop
 * test swaps GL for a dynamic proxy that records each glTexParameteriv array and returns null for
 * every call.
 */
package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.engine.TextureState;
import com.velneVex.spaceSaw.sprite.MeshSprite;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import org.junit.Test;

public class EngineTest
{
	@Test
	public void eachNewCropOnABoundTextureIsSetOnce()
	{
		List<int[]> crops = new ArrayList<>();
		// Implementing GL11 and GL11Ext as well lets any cast TextureState makes to those types
		// succeed.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class, GL11.class, GL11Ext.class }, (p, m, a) -> {
					if (m.getName().equals("glTexParameteriv"))
						crops.add(((int[]) a[2]).clone());
					return null;
				});
		TextureState.init(gl);
		TextureState.bindTexture(GL10.GL_TEXTURE_2D, 1);
		// Two regions of one sheet whose x + y and width + height agree.
		TextureState.setTexParametersCached(new int[] { 0, 64, 64, -64 });
		TextureState.setTexParametersCached(new int[] { 64, 0, 64, -64 });
		TextureState.setTexParametersCached(new int[] { 64, 0, 64, -64 });
		TextureState.init(null);
		// Three calls give two recorded crops: the repeated third array is served from the cache,
		// and the second differs in x, seen as 64 at index 0.
		assertEquals(2, crops.size());
		assertEquals(64, crops.get(1)[0]);
	}

	@Test
	public void aDiscardedMeshSpriteCanBeCollected() throws Exception
	{
		WeakReference<MeshSprite> sprite = new WeakReference<>(new MeshSprite());
		for (int i = 0; i < 50 && sprite.get() != null; i++)
		{
			System.gc();
			Thread.sleep(10);
		}
		assertNull(sprite.get());
	}

	@Test
	public void aTweenStoppedByItsOwnListenerEnds() throws Exception
	{
		CountDownLatch stopped = new CountDownLatch(1);
		Tween tween = new Tween(new MeshSprite(), TweenProperty.alpha, null, 0f, 1f, 0.05);
		tween.setListener(() -> {
			tween.stop();
			stopped.countDown();
		});
		tween.start();
		// The two-second timeout turns a listener that never fires into a failed assertion rather
		// than a hang.
		assertTrue(stopped.await(2, TimeUnit.SECONDS));
	}
}
