/*
 * Stand-in for the seaapp ad and cross-promotion SDK, which no registry serves. It shows no ads
 * and no games; each call only logs that it was reached.
 */
package com.seaapp.integrate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class IntegrateUtil {
	private static final String TAG = "IntegrateUtil";

	public static void addInterstitialAd(Activity activity) {
		Log.i(TAG, "addInterstitialAd");
	}

	public static void addBanner(Activity activity, FrameLayout container) {
		Log.i(TAG, "addBanner");
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}

	public static void moreGame(Context context) {
		Log.i(TAG, "moreGame");
	}
}
