/*
 * Stand-in for the old InMobi interstitial listener, which no registry serves: the callbacks that
 * an IMAdInterstitial makes.
 */
package com.inmobi.androidsdk;

public interface IMAdInterstitialListener {
	void onAdRequestLoaded(IMAdInterstitial interstitial);

	void onAdRequestFailed(IMAdInterstitial interstitial, IMAdRequest.ErrorCode error);

	void onDismissAdScreen(IMAdInterstitial interstitial);

	void onShowAdScreen(IMAdInterstitial interstitial);

	void onLeaveApplication(IMAdInterstitial interstitial);
}
