package com.telneria.popfriutes;

import com.inmobi.androidsdk.IMAdInterstitial;
import com.inmobi.androidsdk.IMAdInterstitialListener;
import com.inmobi.androidsdk.IMAdRequest;

/**
 * Shows an interstitial as soon as it loads. The remaining callbacks do nothing.
 */
public class IMAdInListener implements IMAdInterstitialListener {
	/* 
	 * Callbacks for ad request success
	 * Called when an ad request is successful
	 */
	
	public void onAdRequestLoaded(IMAdInterstitial mIMAdInterstitial)
	{
		//To show the Interstitial
		if(IMAdInterstitial.State.READY.equals(mIMAdInterstitial.getState()) )
			mIMAdInterstitial.show();
		
	}
	/**
	 * A failed request is ignored, so nothing is shown and no retry happens.
	 */
	public void onAdRequestFailed(IMAdInterstitial mIMAdInterstitial,IMAdRequest.ErrorCode error)
	{
		//To handle ad request failure
	}
	/**
	 * Callbacks for ad interactions
	 */
	public void onDismissAdScreen(IMAdInterstitial mIMAdInterstitial)
	{
		//To indicate the closing of the interstitial ad
	}
	/**
	 * The dismiss, show and leave callbacks are empty, so the game is not paused or resumed around
	 * the ad.
	 */
	public void onShowAdScreen(IMAdInterstitial mIMAdInterstitial)
	{
		//To indicate the AdImpression of the interstitial
	}
	public void onLeaveApplication(IMAdInterstitial mIMAdInterstitial)
	{
		//To handle the user leaving the Application
	}
	}
