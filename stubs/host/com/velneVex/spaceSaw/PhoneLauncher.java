package com.velneVex.spaceSaw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the phone's part under Robolectric: starts SpaceSawActivity, gives its renderer an
 * 800x480 surface on the stand-in GPU, then draws frames while the main looper idles, as the
 * phone's GL thread and UI thread would. Run it with -Dtest=PhoneLauncher; -Dtouches=FILE replays
 * the lines `tap X Y`, `swipe X1 Y1 X2 Y2`, `back` and `wait MS` (screen pixels from the top
 * left). After the start and after each step it prints the screen and the visible sprites.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLauncher
{
	static final int WIDTH = 800, HEIGHT = 480;

	private final GL10 gl = StandInGpu.create();
	private ActivityController<SpaceSawActivity> controller;
	SpaceSawActivity activity;

	@Test
	public void run() throws Exception
	{
		start();
		System.out.println(describe());
		String touches = System.getProperty("touches");
		if (touches != null)
		{
			for (String line : Files.readAllLines(Paths.get(touches)))
			{
				if (line.isBlank())
					continue;
				step(line.trim());
				System.out.println("> " + line.trim() + "\n" + describe());
			}
		}
		stop();
	}

	/**
	 * Starts the game and runs it until the start-up load has handed over to the menu.
	 */
	SpaceSawActivity start() throws Exception
	{
		// An hour long, so the looping music doesn't restart every second and flood the main looper.
		for (Field f : R.raw.class.getFields())
		{
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ "com.velneVex.spaceSaw/" + f.getInt(null)), new ShadowMediaPlayer.MediaInfo(3600000, 0));
		}
		controller = Robolectric.buildActivity(SpaceSawActivity.class).setup();
		activity = controller.get();
		activity.sceneRenderer.onSurfaceCreated(gl, null);
		activity.sceneRenderer.onSurfaceChanged(gl, WIDTH, HEIGHT);
		runUntil(() -> activity.screen != null, 30000);
		frames(500);
		return activity;
	}

	void stop()
	{
		controller.pause().stop().destroy();
	}

	void step(String line)
	{
		String[] w = line.split("\\s+");
		switch (w[0])
		{
		case "tap":
			touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
			touch(MotionEvent.ACTION_UP, w[1], w[2]);
			break;
		case "swipe":
			touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
			for (int i = 1; i <= 4; i++)
			{
				float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
				touch(MotionEvent.ACTION_MOVE, "" + (x + (Float.parseFloat(w[3]) - x) * i / 4),
						"" + (y + (Float.parseFloat(w[4]) - y) * i / 4));
			}
			touch(MotionEvent.ACTION_UP, w[3], w[4]);
			break;
		case "back":
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			break;
		case "wait":
			frames(Integer.parseInt(w[1]));
			return;
		default:
			throw new IllegalArgumentException("unknown step: " + line);
		}
		frames(500);
	}

	private void touch(int action, String x, String y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, Float.parseFloat(x), Float.parseFloat(y), 0);
		activity.dispatchTouchEvent(ev);
		ev.recycle();
		frames(50);
	}

	/**
	 * One frame is 16 ms on the looper's clock and in real time, for the game loop's thread.
	 */
	void frames(int ms)
	{
		for (int t = 0; t < ms; t += 16)
			frame();
	}

	void runUntil(BooleanSupplier done, int maxMs)
	{
		for (int t = 0; t < maxMs && !done.getAsBoolean(); t += 16)
			frame();
	}

	private void frame()
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		activity.sceneRenderer.onDrawFrame(gl);
		try
		{
			Thread.sleep(16);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	String describe()
	{
		StringBuilder out = new StringBuilder("screen: " + activity.screen + "\n");
		synchronized (RenderableList.LOCK)
		{
			for (int i = 0; i < RenderableList.count; i++)
			{
				BaseSprite s = RenderableList.items[i];
				if (s != null && s.getAlpha() > 0)
				{
					out.append("  ").append(s.getClass().getSimpleName()).append(" [").append(s.getX())
							.append(',').append(s.getY()).append(' ').append(s.getWidth()).append('x')
							.append(s.getHeight()).append(']').append(texts(s, 2)).append('\n');
				}
			}
		}
		return out.toString();
	}

	/**
	 * The text of a visible label, or of the labels among a sprite's visible parts, two levels deep.
	 */
	private static String texts(Object part, int depth)
	{
		if (part instanceof TextLabel)
			return ((TextLabel) part).getAlpha() > 0 ? " \"" + ((TextLabel) part).getText() + "\"" : "";
		if (part instanceof Object[])
			return Arrays.stream((Object[]) part).map(p -> texts(p, depth)).collect(Collectors.joining());
		StringBuilder out = new StringBuilder();
		if (part instanceof BaseSprite && depth > 0 && ((BaseSprite) part).getAlpha() > 0)
			for (Class<?> c = part.getClass(); c != BaseSprite.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive())
						try
						{
							f.setAccessible(true);
							out.append(texts(f.get(part), depth - 1));
						}
						catch (ReflectiveOperationException e)
						{
							throw new IllegalStateException(e);
						}
		return out.toString();
	}
}
