/*
 * Stand-in for the old InMobi interstitial, which no registry serves. With no network a load
 * makes it READY at once and tells the listener; show() only marks it shown.
 */
package com.inmobi.androidsdk;

public class IMAdInterstitial {
	public enum State {
		INIT, READY, ACTIVE
	}

	private State state = State.INIT;
	private IMAdInterstitialListener listener;

	public void setIMAdInterstitialListener(IMAdInterstitialListener listener) {
		this.listener = listener;
	}

	public void loadNewAd() {
		state = State.READY;
		if (listener != null) {
			listener.onAdRequestLoaded(this);
		}
	}

	public State getState() {
		return state;
	}

	public void show() {
		state = State.ACTIVE;
	}
}
