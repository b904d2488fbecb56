/*
 * Checks under Robolectric three things about startup and storage. The application's onCreate
 * resets the static game state, empties the undo stacks and loads the ten digit bitmaps, and
 * onTerminate recycles those bitmaps. GamePreference starts at its defaults and keeps what its
 * setters write.
 */
package com.telneria.popfriutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.telneria.popfriutes.resources.Textures;

import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStateTest {

	@Test
	public void applicationResetsStateAndClearsUndoStacksInPlace() {
		BubbleApplication app = (BubbleApplication) RuntimeEnvironment.getApplication();
		// The stacks are kept here so the assertSame checks below prove onCreate cleared these
		// same objects rather than swapping in new ones.
		Stack<int[][]> history = BubbleApplication.history;
		Stack<Integer> scoreRecord = BubbleApplication.scoreRecord;
		history.push(new int[1][1]);
		scoreRecord.push(5);
		BubbleApplication.stepsLeft = 3;
		BubbleApplication.gameScore = BubbleApplication.showingScore = BubbleApplication.stagenum = 7;
		BubbleApplication.game_mode = BubbleApplication.MODEL_TIME_LIMIT;
		BubbleApplication.isGameOver = BubbleApplication.canContinue = true;

		// onCreate is called by hand on the live application so its reset runs over the dirty
		// values set just above.
		app.onCreate();

		assertEquals(BubbleApplication.MAX_STEP, BubbleApplication.stepsLeft);
		assertEquals(0, BubbleApplication.gameScore + BubbleApplication.showingScore + BubbleApplication.stagenum);
		assertEquals(-1, BubbleApplication.game_mode);
		assertFalse(BubbleApplication.isGameOver || BubbleApplication.canContinue);
		assertSame(history, BubbleApplication.history);
		assertSame(scoreRecord, BubbleApplication.scoreRecord);
		assertTrue(history.isEmpty() && scoreRecord.isEmpty());
		assertEquals(10, Textures.numbers.length);
		// A decoded digit is 16 pixels wide, checked here on digit 9.
		assertEquals(16, Textures.numbers[9].getWidth());

		app.onTerminate();
		// Every digit bitmap must be recycled once onTerminate has run.
		for (Bitmap digit : Textures.numbers) {
			assertTrue(digit.isRecycled());
		}
	}

	@Test
	public void preferencesDefaultThenRoundTripThroughBubbleXml() {
		Context context = RuntimeEnvironment.getApplication();
		// A fresh preference over an empty store reports defaults: sound on, both flags false and
		// all four numbers zero.
		GamePreference preference = new GamePreference(context);
		assertTrue(preference.isSoundOn());
		assertFalse(preference.hasHistory() || preference.getHaveRate());
		assertEquals(0, preference.getHighScore() + preference.getTimeLimitHighScore() + preference.getPushColumnHighscore() + preference.getRateDay());

		preference.setHighScore(100);
		preference.setTimeLimitHighScore(200);
		preference.setPushColumnHighscore(300);
		preference.setSoundOn(false);
		preference.setHasHistory(true);
		preference.setHaveRate(true);
		preference.setRateDay(12);

		// A second instance reads the values back, so the setters must have written to storage,
		// not just to fields.
		GamePreference reread = new GamePreference(context);
		assertEquals(100, reread.getHighScore());
		assertEquals(200, reread.getTimeLimitHighScore());
		assertEquals(300, reread.getPushColumnHighscore());
		assertFalse(reread.isSoundOn());
		assertTrue(reread.hasHistory() && reread.getHaveRate());
		assertEquals(12, reread.getRateDay());
		// Reading the raw bubble.xml file pins the storage name and the high_score key.
		assertEquals(100, context.getSharedPreferences("bubble.xml", Context.MODE_PRIVATE).getInt("high_score", 0));
	}
}
