/*
 * Drives the game's TextDrawer under Robolectric and reads back each digit it draws, with its
 * position and alpha, through a recording canvas. The checks cover movement, fading, removal of
 * faded scores and the long-click preview.
 */
package com.telneria.popfriutes;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.telneria.popfriutes.engine.TextDrawer;
import com.telneria.popfriutes.resources.Textures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScorePopupTest {
	/** Records each digit drawn as "digit@x,y:alpha". */
	private static class Recorder extends Canvas {
		List<String> drawn = new ArrayList<String>();

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			// The digit is the bitmap's index in Textures.numbers.
			int digit = Arrays.asList(Textures.numbers).indexOf(bitmap);
			drawn.add(digit + "@" + (int) left + "," + (int) top + ":" + paint.getAlpha());
		}
	}

	private MainActivity game;
	private TextDrawer drawer;

	@Before
	public void launch() {
		game = LauncherTest.game(LauncherTest.launch().get());
		drawer = game.textDrawer;
	}

	private List<String> frame() {
		Recorder canvas = new Recorder();
		// Draws without calling update, so positions stay put and only the fading between draws
		// shows.
		drawer.draw(canvas);
		return canvas.drawn;
	}

	@Test
	public void gameViewMovesThenDrawsDigitsAtTheirPlace() {
		drawer.addScore(10, 100, 12, 0);
		Recorder canvas = new Recorder();

		((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0).draw(canvas);

		// update(1) moves it by the velocity (0, -2) before it is drawn
		assertEquals(List.of("1@10,98:255", "2@26,98:255"), canvas.drawn);
		// No update ran, yet alpha fell from 255 to 229, so each draw itself fades the score.
		assertEquals(List.of("1@10,98:229", "2@26,98:229"), frame());
	}

	@Test
	public void fadedScoresAreDroppedOnePerUpdate() {
		drawer.addScore(0, 0, 1, 0);
		drawer.addScore(0, 50, 2, 0);
		for (int i = 0; i < 27; i++) {
			frame();
		}
		// update(0) moves nothing but may drop a faded score; after 28 draws both scores are still
		// shown.
		drawer.update(0);
		assertEquals(2, frame().size());

		drawer.update(0);
		// Only the first score added is dropped; the second remains at alpha 9 until the next
		// update.
		assertEquals(List.of("2@0,50:9"), frame());
		drawer.update(0);
		assertEquals(List.of(), frame());
	}

	@Test
	public void longClickPreviewFollowsUntilReleased() {
		drawer.addLongClickScore(5, 5, 7, 0);
		assertEquals(List.of("7@5,5:255"), frame());

		drawer.moveLongClick(20, 30);
		assertEquals(List.of("7@20,30:229"), frame());

		drawer.releaseLongClick();
		// After release the preview no longer follows moves and is not drawn at all.
		drawer.moveLongClick(40, 40);
		assertEquals(List.of(), frame());
	}
}
