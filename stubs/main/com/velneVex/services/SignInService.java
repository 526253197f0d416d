package com.velneVex.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Stand-in for the sign-in service (game services): its cloud save and its achievements. No
 * server is reachable here, so the last state saved is kept on the device, in its own
 * preferences, and read back by the next load.
 */
public class SignInService
{
	private final SharedPreferences cloud;

	public SignInService(Context context)
	{
		cloud = context.getSharedPreferences("signInCloud", Context.MODE_PRIVATE);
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
		return new Intent("com.velneVex.services.VIEW_ACHIEVEMENTS");
	}
}
