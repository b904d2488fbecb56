package com.telneria.popfriutes;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.inmobi.androidsdk.IMAdInterstitial;
import com.telneria.popfriutes.engine.TextDrawer;

/**
 * The game activity that the launcher hosts. Its view moves and fades the score pop-ups of
 * textDrawer on every frame.
 */
public class MainActivity extends BaseActivity {
	public TextDrawer textDrawer;
	public IMAdInterstitial interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		textDrawer = new TextDrawer(textTypeFace);
		// the pop-ups rise 2 pixels a frame.
		textDrawer.setVelocity(0, -2);
		setContentView(new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				textDrawer.update(1);
				textDrawer.draw(canvas);
				invalidate();
			}
		});

		interstitial = new IMAdInterstitial();
		interstitial.setIMAdInterstitialListener(new IMAdInListener());
		interstitial.loadNewAd();
	}
}
