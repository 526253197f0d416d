package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Stand-in for the sign-in service (game services): its cloud save and its achievements. No
 * server is reachable here, so the last state saved is kept on the device, in its own
 * preferences, and read back by the next load.
 */
public class GamesClient
{
	private final SharedPreferences cloud;

	public GamesClient(Context context)
	{
		cloud = context.getSharedPreferences("gamesClientCloud", Context.MODE_PRIVATE);
	}

	public void updateState(byte[] data)
	{
		cloud.edit().putString("state", new String(data)).commit();
	}

	/**
	 * Null when nothing was saved.
	 */
	public byte[] loadState()
	{
		String state = cloud.getString("state", null);
		return state == null ? null : state.getBytes();
	}

	/**
	 * Opens the service's own achievements screen.
	 */
	public Intent getAchievementsIntent()
	{
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}
}
