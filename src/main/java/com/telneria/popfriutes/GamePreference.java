/*
 * Wraps the private shared-preferences file bubble.xml, keeping one high score per game mode, the
 * sound switch, a saved-game flag and rating state. Each setter commits at once, so the value is
 * on disk when it returns; each getter supplies a default when the key is absent, zero for scores
 * and the rate day, true for sound, and false for the other flags.
 */
package com.telneria.popfriutes;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePreference {

	public static final String HIGH_SCORE_CLASSIC 		= "high_score";
	public static final String HIGH_SCORE_TIME_LIMIT  	= "time_limit";
	public static final String HIGH_SCORE_PUSH_COLUMN 	= "push_column";
	public static final String SOUND_ON 				= "sound_on";
	public static final String HAS_HISTORY 	  = "has_history";
	public static final String HISTORY 		  = "history";
	
	private SharedPreferences preference;
	
	public GamePreference(Context context) {
		preference = context.getSharedPreferences("bubble.xml", Context.MODE_PRIVATE);
	}
	
	public void setHighScore(int value) {
		putInt(HIGH_SCORE_CLASSIC, value);
	}
	
	public int getHighScore() {
		return preference.getInt(HIGH_SCORE_CLASSIC, 0);
	}
	
	public void setTimeLimitHighScore(int value) {
		putInt(HIGH_SCORE_TIME_LIMIT, value);
	}
	
	public int getTimeLimitHighScore() {
		return preference.getInt(HIGH_SCORE_TIME_LIMIT, 0);
	}
	
	public void setPushColumnHighscore(int value) {
		putInt(HIGH_SCORE_PUSH_COLUMN, value);
	}

	public int getPushColumnHighscore() {
		return preference.getInt(HIGH_SCORE_PUSH_COLUMN, 0);
	}
	
	public boolean isSoundOn() {
		return preference.getBoolean(SOUND_ON, true);
	}
	
	public void setSoundOn(boolean value) {
		preference.edit().putBoolean(SOUND_ON, value).commit();
	}
	
	public boolean hasHistory() {
		return preference.getBoolean(HAS_HISTORY, false);
	}
	
	public void setHasHistory(boolean value) {
		preference.edit().putBoolean(HAS_HISTORY, value).commit();
	}
	
	private void putInt(String key, int value) {
		// commit writes synchronously and returns only after the write, so each call made on the
		// main thread blocks it briefly.
		preference.edit().putInt(key, value).commit();
	}

	public  void setHaveRate(boolean israte){
		preference.edit().putBoolean("rate1", israte).commit();
	}
	
	public boolean getHaveRate(){
		return  preference.getBoolean("rate1",false);
	}
	
	/**
	 * The day is stored exactly as given; this class sets no unit or range for it.
	 */
	public void setRateDay(int day){
		preference.edit().putInt("rateday",  day).commit();
	}
	
	public int getRateDay(){
		return preference.getInt("rateday",0);
	}
	
}
