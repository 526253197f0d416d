/*
 * Plays sound effects through a SoundPool and background music through a MediaPlayer, using static
 * methods that act on the most recently constructed instance. The constructor loads every effect
 * and then releases the previous instance's pool. The muted flag blocks new playback. muteAll and
 * pauseAll also stop the cut loop, pause the pool and release the music player, which playMusic
 * creates again when needed. After release, effect calls do nothing until a new SoundManager is
 * built.
 */
package com.velneVex.spaceSaw;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundManager {
	public static boolean muted = false;

	private static SoundManager instance = null;

	/**
	 * Stream id of the current cut loop, kept so the next playCutLoop or stopCutLoop can stop it.
	 */
	private static int cutLoopStreamId = 0;
	public static MediaPlayer music;

	private Context context;
	private SoundPool soundPool;
	private SparseIntArray soundIds;

	public SoundManager(Context context) {
		this.context = context;
		// At most 20 streams play at once; soundIds maps each raw resource id to the pool's sample
		// id.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		soundIds = new SparseIntArray();

		soundIds.put(R.raw.blast4, soundPool.load(this.context, R.raw.blast4, 1));
		soundIds.put(R.raw.blast5, soundPool.load(this.context, R.raw.blast5, 1));
		soundIds.put(R.raw.btn3, soundPool.load(this.context, R.raw.btn3, 1));
		soundIds.put(R.raw.btn4, soundPool.load(this.context, R.raw.btn4, 1));
		soundIds.put(R.raw.btn5, soundPool.load(this.context, R.raw.btn5, 1));
		soundIds.put(R.raw.btn6, soundPool.load(this.context, R.raw.btn6, 1));
		soundIds.put(R.raw.teleport2, soundPool.load(this.context, R.raw.teleport2, 2));
		soundIds.put(R.raw.rocket1, soundPool.load(this.context, R.raw.rocket1, 2));
		soundIds.put(R.raw.rocket2, soundPool.load(this.context, R.raw.rocket2, 2));
		soundIds.put(R.raw.lvl_completed, soundPool.load(this.context, R.raw.lvl_completed, 2));
		soundIds.put(R.raw.cut, soundPool.load(this.context, R.raw.cut, 2));
		soundIds.put(R.raw.out_of_energy, soundPool.load(this.context, R.raw.out_of_energy, 3));
		soundIds.put(R.raw.powerdown1, soundPool.load(this.context, R.raw.powerdown1, 3));
		soundIds.put(R.raw.powerup1, soundPool.load(this.context, R.raw.powerup1, 3));
		soundIds.put(R.raw.ssh1, soundPool.load(this.context, R.raw.ssh1, 3));

		if (instance != null) {
			instance.soundPool.release();
			instance = null;
			System.gc();
		}
		instance = this;
	}

	public static void muteAll() {
		muted = true;
		pauseAll();
	}

	public static void playSound(int id) {
		if (instance != null && instance.soundPool != null) {
			playSoundAtVolume(id, 1, 1);
		}
	}


	public static void playSoundAtRate(int id, float rate) {
		if (instance != null && instance.soundPool != null
				&& instance.soundIds != null && !muted) {
			instance.soundPool.play(instance.soundIds.get(id), 1, 1, 1, 0, rate);
		}
	}

	/**
	 * The second argument is the playback rate and the third is the volume for both channels;
	 * playSound passes 1 for both.
	 */
	public static void playSoundAtVolume(int id, float rate, float volume) {
		if (instance != null && instance.soundPool != null
				&& instance.soundIds != null && !muted) {
			instance.soundPool.play(instance.soundIds.get(id), volume, volume, 1, 0, rate);
		}
	}

	public static void unmute() {
		muted = false;
	}

	public static void playCutLoop() {
		if (instance != null && instance.soundPool != null
				&& instance.soundIds != null) {
			instance.soundPool.stop(cutLoopStreamId);
			// The previous loop is stopped even when muted; a loop count of 30 repeats the sound
			// 30 times after the first play.
			if (!muted)
				cutLoopStreamId = instance.soundPool.play(instance.soundIds.get(R.raw.cut), 1, 1, 1, 30, 1);
		}
	}

	public static void playMusic() {
		if (!muted) {
			if (music == null) {
				music = MediaPlayer.create(SpaceSawActivity.getInstance(),
						R.raw.space_saw_theme);
				// Created lazily at half volume and set to loop; if start throws
				// IllegalStateException, the exception is ignored.
				music.setVolume(0.5f, 0.5f);
				music.setLooping(true);
			}
			try {
				music.start();
			} catch (IllegalStateException e) {

			}
		}
	}

	public static void stopMusic() {
		if (music != null) {
			try {
				if (music.isPlaying()) {
					music.stop();
				}
			} catch (IllegalStateException e) {
				// A player in its error state can't stop, but it is still released.
			}
			// Released after stopping, so the next playMusic builds a new player.
			music.release();
			music = null;
		}
	}

	public static void stopCutLoop() {
		if (instance != null && instance.soundPool != null
				&& instance.soundIds != null) {
			instance.soundPool.stop(cutLoopStreamId);
		}
	}

	public static void pauseAll() {
		if (instance != null && instance.soundPool != null) {
			instance.stopCutLoop();
			// autoPause pauses every active pool stream, while the music player is released rather
			// than paused.
			instance.soundPool.autoPause();
		}
		stopMusic();
	}

	public static void release() {
		if (instance != null && instance.soundPool != null) {
			instance.soundPool.release();
		}
		instance = null;
		stopMusic();
	}

	public static SoundManager getInstance() {
		return instance;
	}

}
