/*
 * Draws a number as a row of digit bitmaps.
 */
package com.telneria.popfriutes.engine.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.telneria.popfriutes.resources.Textures;

/**
 * Draws a number with the digit bitmaps of Textures.
 */
public class ScoreNumber {

	public static void drawNumber(int value, float x, float y, Canvas canvas, Paint paint) {
		String digits = String.valueOf(value);
		for (int i = 0; i < digits.length(); i++) {
			Bitmap digit = Textures.numbers[digits.charAt(i) - '0'];
			canvas.drawBitmap(digit, x, y, paint);
			// The next digit starts at this one's right edge: 12 at x=10 with 16-pixel digits puts
			// 1 at 10 and 2 at 26.
			x += digit.getWidth();
		}
	}
}
