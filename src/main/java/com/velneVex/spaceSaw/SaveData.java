/*
 * Holds game progress in memory: a credit total plus 41 level records (0 to 40), each with
 * unlocked, score, completed and p4 fields. Progress is saved as JSON under stateKey in
 * SharedPreferences and handed to the activity for cloud storage. initPrefs must run first,
 * because it stores the preferences and loads their JSON, with defaultJson as the fallback.
 * Setters change memory only; saveAll writes it out. Separate preference keys count shown
 * questions and record whether the game was rated.
 */
package com.velneVex.spaceSaw;

import android.content.SharedPreferences;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveData {

	private static SharedPreferences prefs;
	public static String stateKey = "ssGameStateABCD1234";
	public static String rateQuestionKey = "ssGameRateQuestion4";
    public static String questionKey = "ssGameoeQuestion5";

	/**
	 * Never negative, because addCredit clamps it at 0.
	 */
	private static int credit = 0;
	/**
	 * Maps an Integer level id to a HashMap with Integer values under u, s, c and p4; u and c
	 * count as true only when 1.
	 */
	private static HashMap levels = new HashMap();
	/**
	 * Counts resetCloud calls in this process; nothing resets it.
	 */
	private static int resetCount = 0;

	/**
	 * Adds a signed change and clamps at zero, so credit 3 plus -5 gives 0.
	 */
	public static int addCredit(int changeCredit) {
		credit += changeCredit;
		if (credit < 0)
			credit = 0;
		return credit;
	}

	private static int readInt(JSONObject json, String attr) {
		int value = 0;
		try {
			value = json.getInt(attr);
		} catch (JSONException ex) {
			DebugLog.log("DAO", "Invalid key: " + attr);
			// A missing credit4 key falls back to 5 credits; any other missing key reads as 0.
			if (attr.equals("credit4")) {
				value = 5;
			}
		}
		return value;
	}

	/**
	 * A missing key gives null, which the caller replaces with 0.
	 */
	private static Integer readMapInteger(HashMap map, String attr) {
		Integer value = 0;
		try {
			value = (Integer) map.get(attr);
		} catch (NumberFormatException nfe) {
			DebugLog.log("DAO", "Invalid key: " + attr);
		}
		return value;
	}

	public static void setScore(int levelId, int score) {
		// Unknown level ids are ignored. Like the other setters, this changes memory only until
		// saveAll runs.
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			level.put("s", score);
		}
	}

	public static void initPrefs(SharedPreferences sp) {
		prefs = sp;
		// Missing state reads as an empty string, which loadJson turns into defaultJson.
		loadJson(prefs.getString(stateKey, ""));
	}

	public static void saveJson(String json) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString(stateKey, json);
		// commit writes synchronously before the same JSON goes to the activity for the cloud
		// copy.
		e.commit();
		SpaceSawActivity.getInstance().saveCloudState(json);
		DebugLog.log("ssCloudSave", "save json: " + json);
	}

	/**
	 * Merges cloud JSON into memory level by level: credit and each level field keep the larger of
	 * the cloud and local values, so a local score of 120 and a cloud score of 90 keep 120. Levels
	 * 0 to 40 must already be loaded. Nothing is written here; saving is needed to persist the
	 * result.
	 */
	public static void mergeCloudData(byte[] data) {
		if (data != null) {
			String json = new String(data);
			if (json != null && !json.trim().equals("")) {
				try {
					JSONObject dataObject = new JSONObject(json);
					// A version other than "1" is only logged, and parsing continues.
					if (!dataObject.getString("version").equals("1")) {
						DebugLog.log("DAO", "Eltérő db verzió");
					}
					int cloudCredit = readInt(dataObject, "credit4");
					if (credit < cloudCredit) {
						credit = cloudCredit;
					}
					JSONObject levelsObject = dataObject.getJSONObject("levels");
					// Every level from 0 to 40 must be present in the cloud JSON; a missing one
					// throws JSONException and leads to resetCloud.
					for (int i = 0; i <= 40; i++) {
						JSONObject levelObject = levelsObject.getJSONObject(String
								.valueOf(i));
						HashMap lvl = (HashMap) levels.get(i);

						Integer uLocal = (Integer) lvl.get("u");
						Integer sLocal = (Integer) lvl.get("s");
						Integer cLocal = (Integer) lvl.get("c");
						Integer p4Local = readMapInteger(lvl, "p4");

						Integer uCloud = levelObject.getInt("u");
						Integer sCloud = levelObject.getInt("s");
						Integer cCloud = levelObject.getInt("c");
						// A missing p4 in the cloud data counts as 0 instead of failing the merge.
						Integer p4Cloud = readOptionalInt(levelObject, "p4");

						if (uLocal == null) {
							uLocal = 0;
						}

						if (sLocal == null) {
							sLocal = 0;
						}

						if (cLocal == null) {
							cLocal = 0;
						}

						if (p4Local == null) {
							p4Local = 0;
						}

						if (uCloud == null) {
							uCloud = 0;
						}

						if (sCloud == null) {
							sCloud = 0;
						}

						if (cCloud == null) {
							cCloud = 0;
						}

						if (p4Cloud == null) {
							p4Cloud = 0;
						}

						HashMap newLevel = new HashMap();
						newLevel.put("u", Math.max(uCloud, uLocal));
						newLevel.put("s", Math.max(sCloud, sLocal));
						newLevel.put("c", Math.max(cCloud, cLocal));
						newLevel.put("p4", Math.max(p4Cloud, p4Local));

						// level 1 unlocked: level 0 counts as completed
						if (i == 1 && (uCloud == 1 || uLocal == 1)) {
							HashMap nullLevel = new HashMap();
							nullLevel.put("u", 0);
							nullLevel.put("s", 0);
							nullLevel.put("c", 1);
							nullLevel.put("p4", 0);
							// Level 0 was already merged when i was 0, so this record replaces the
							// merged one and zeroes its score and unlocked flag.
							levels.put(0, nullLevel);
						}

						levels.put(i, newLevel);
					}
				} catch (JSONException jex) {
					// Malformed cloud data is replaced by the local state.
					resetCloud();
				} catch (NumberFormatException nfex) {
					resetCloud();
				}
			}
		}
	}

	public static boolean shouldShowQuestion() {
		// True once incrementQuestionCount has run at least three times, because the count must
		// exceed 2.
		return prefs.getInt(questionKey, 0) > 2;
	}

	public static int getP4(int levelId) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			if (level.get("p4") != null) {
				return (Integer) level.get("p4");
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	private static Integer readOptionalInt(JSONObject json, String attr) {
		// Unlike readInt, there is no special default: a missing key always gives 0.
		Integer value = 0;
		try {
			value = json.getInt(attr);
		} catch (JSONException ex) {
			DebugLog.log("DAO", "Invalid key: " + attr);
		}
		return value;
	}

    public static void incrementQuestionCount() {
            int count = prefs.getInt(questionKey, 0);
            SharedPreferences.Editor e = prefs.edit();
            // Pre-increments so the stored count grows by one, for example from 0 to 1.
            e.putInt(questionKey, ++count);
            e.commit();
    }

    public static void setP4(int levelId, int score) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			level.put("p4", score);
		}
	}

	/**
	 * Replaces the credit and level records from JSON. Null or blank input loads the defaults, and
	 * any parse error retries with defaultJson.
	 */
	public static void loadJson(String json) {
		if (json == null || json.trim().equals("")) {
			json = defaultJson();
		}
		try {
			JSONObject dataObject = new JSONObject(json);
			if (!dataObject.getString("version").equals("1")) {
				DebugLog.log("DAO", "Eltérő db verzió");
			}
			credit = readInt(dataObject, "credit4");

			JSONObject levelsObject = dataObject.getJSONObject("levels");
			for (int i = 0; i <= 40; i++) {
				JSONObject levelObject = levelsObject.getJSONObject(String
						.valueOf(i));
				HashMap level = new HashMap();
				level.put("u", levelObject.getInt("u"));
				level.put("s", levelObject.getInt("s"));
				level.put("c", levelObject.getInt("c"));
				level.put("p4", readInt(levelObject, "p4"));

				// Records are keyed by their own i field, not by the loop index. Existing keys are
				// overwritten and other keys are left in place.
				levels.put(levelObject.getInt("i"), level);
			}
		} catch (JSONException jex) {
			// defaultJson has every field this method reads, so the retry ends the recursion.
			loadJson(defaultJson());
		} catch (NumberFormatException nfex) {
			loadJson(defaultJson());
		}
	}

	public static int getCredit() {
		return credit;
	}

	public static int getScore(int levelId) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			if (level.get("s") != null) {
				return (Integer) level.get("s");
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	public static boolean isRated() {
		// Rated is stored as the string "1"; a missing value or any other value means not rated.
		return prefs.getString(rateQuestionKey, "0").equals("1");
	}

	public static boolean isUnlocked(int levelId) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			if (level.get("u") != null) {
				return (((Integer) level.get("u")) == 1);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static void setRated() {
		SharedPreferences.Editor e = prefs.edit();
		e.putString(rateQuestionKey, "1");
		e.commit();
	}

	public static boolean isCompleted(int levelId) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			if (level.get("c") != null) {
				return (((Integer) level.get("c")) == 1);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static void saveAll() {
		saveJson(toJson());
	}

	public static void setCompleted(int levelId) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			level.put("c", 1);
		}
	}

	/**
	 * Sums scores for levels 0 to 40; missing levels or scores add nothing.
	 */
	public static int getTotalScore() {
		int total = 0;
		for (int i = 0; i <= 40; i++) {
			if (levels != null && levels.get(i) != null) {
				HashMap level = (HashMap) levels.get(i);
				if (level.get("s") != null) {
					total += (Integer) level.get("s");
				}
			}
		}
		return total;
	}

	public static void setUnlocked(int levelId) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			level.put("u", 1);
		}
	}

	/**
	 * Needs a record for every level from 0 to 40, as loadJson provides; a missing one throws
	 * NullPointerException on level.get. The i field is written so loadJson can key the records.
	 */
	public static String toJson() {
		try {
			JSONObject levelsObject = new JSONObject();
			for (int i = 0; i <= 40; i++) {
				HashMap level = (HashMap) levels.get(i);
				JSONObject object = new JSONObject();
				object.put("u", level.get("u"));
				object.put("s", level.get("s"));
				object.put("i", i);
				object.put("c", level.get("c"));
				object.put("p4", level.get("p4"));
				levelsObject.put(String.valueOf(i), object);
			}
			JSONObject dataObject = new JSONObject();
			dataObject.put("version", "1");
			dataObject.put("credit4", credit);
			dataObject.put("levels", levelsObject);
			return dataObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.", e);
		}
	}

	public static void setLocked(int levelId) {
		if (levels != null && levels.get(levelId) != null) {
			HashMap level = (HashMap) levels.get(levelId);
			level.put("u", 0);
		}
	}

	/**
	 * Group g covers levels 5g+1 to 5g+5, so group 0 is levels 1 to 5 and group 7 is levels 36 to
	 * 40; level 0 belongs to no group.
	 */
	public static int getGroupScore(int groupId) {
		int total = 0;
		int startIndex = groupId * 5 + 1;
		int endIndex = startIndex + 5;

		for (int i = startIndex; i < endIndex; i++) {
			if (levels != null && levels.get(i) != null) {
				HashMap level = (HashMap) levels.get(i);
				if (level.get("s") != null) {
					total += (Integer) level.get("s");
				}
			}
		}
		return total;
	}

	/**
	 * Builds starting progress in the same JSON shape toJson writes, with zero credit, zero scores
	 * and no level completed.
	 */
	public static String defaultJson() {
		try {
			JSONObject levelsObject = new JSONObject();
			for (int i = 0; i <= 40; i++) {
				JSONObject object = new JSONObject();
				object.put("u", (i == 0) ? 1 : 0); // only level 0 starts unlocked
				object.put("s", 0);
				object.put("c", 0);
				object.put("i", i);
				object.put("p4", 0);
				levelsObject.put(String.valueOf(i), object);
			}
			JSONObject dataObject = new JSONObject();
			dataObject.put("version", "1");
			dataObject.put("credit4", 0);
			dataObject.put("levels", levelsObject);
			return dataObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.", e);
		}
	}

	/**
	 * Overwrites the cloud's copy with the progress on the device. Once more than 10 resets have
	 * happened in this process, it throws instead.
	 */
	public static void resetCloud() {
		DebugLog.log("ssCloudSave", "illegal data - reseting cloud data");
		// Calls made while resetCount is 0 to 10 still reset, so the twelfth call in a process is
		// the first to throw.
		if (resetCount > 10) {
			throw new IllegalStateException("resetCloud recursive error");
		}
		saveAll();
		resetCount++;
	}
}
