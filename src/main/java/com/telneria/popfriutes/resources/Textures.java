package com.telneria.popfriutes.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telneria.popfriutes.R;

/**
 * Bitmaps shared by the drawing code, loaded once when the application starts.
 */
public class Textures {
	private static final int[] NUMBER_IDS = {
		R.drawable.num_0, R.drawable.num_1, R.drawable.num_2, R.drawable.num_3, R.drawable.num_4,
		R.drawable.num_5, R.drawable.num_6, R.drawable.num_7, R.drawable.num_8, R.drawable.num_9
	};

	//the digits 0 to 9, indexed by the digit.
	public static Bitmap[] numbers;

	public static void loadBubbleResources(Context context) {
		numbers = new Bitmap[NUMBER_IDS.length];
		for (int i = 0; i < NUMBER_IDS.length; i++) {
			numbers[i] = BitmapFactory.decodeResource(context.getResources(), NUMBER_IDS[i]);
		}
	}

	public static void recyleBitmaps() {
		for (Bitmap bitmap : numbers) {
			bitmap.recycle();
		}
	}
}
