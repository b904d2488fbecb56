/*
 * Hosts the game's main screen as an embedded activity inside a vertical layout and lays an ad
 * banner over the bottom of the window. onCreate builds the layout and calls changeTabBottom,
 * which starts the embedded activity through the local activity manager, adds its window's decor
 * view with a bottom margin, then calls addBanner. Pause and resume are reported to the analytics
 * agent, the ad helper is released on destroy, key presses are passed to the embedded activity,
 * and back calls IntegrateUtil.moreGame instead of finishing.
 */
package com.calmedor.sdk;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.seaapp.integrate.IntegrateUtil;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends ActivityGroup {
	private LinearLayout mLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mLinearLayout = new LinearLayout(this);
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		setContentView(mLinearLayout);
		changeTabBottom(com.telneria.popfriutes.MainActivity.class, mLinearLayout);
		IntegrateUtil.addInterstitialAd(this);
	}

	public void changeTab(Class<?> cls, LinearLayout container) {
		container.removeAllViews();
		Intent it = new Intent(this, cls);
		it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// The simple class name is the id under which the manager keeps the started activity, so a
		// later call for the same class can find the activity it already started.
		Window w = getLocalActivityManager().startActivity(cls.getSimpleName(), it);
		View wd = w.getDecorView();
		// New params, or the reused decor view would keep the margin that changeTabBottom gave it.
		container.addView(wd, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		addBanner();
	}

	public void changeTabBottom(Class<?> cls, LinearLayout container) {
		container.removeAllViews();
		Intent it = new Intent(this, cls);
		it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		Window w = getLocalActivityManager().startActivity(cls.getSimpleName(), it);
		View wd = w.getDecorView();
		// The margin is 50 scaled by screen density, so at density 1.5 it is 75 pixels, keeping
		// the embedded view above the banner.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// leave room for the banner at the bottom
		lp.bottomMargin = (int) (50 * getDensity());
		container.addView(wd, lp);
		addBanner();
	}

	private void addBanner() {
		FrameLayout mFrameLayout = new FrameLayout(this);
		FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		mLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		// addContentView puts the frame on top of the existing content rather than inside the
		// linear layout, so the bottom gravity pins it to the bottom of the window.
		addContentView(mFrameLayout, mLayoutParams);

		IntegrateUtil.addBanner(this, mFrameLayout);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		IntegrateUtil.onDestroy();
	}

	/**
	 * Density is the pixel count per density-independent unit, 1.0 on a baseline screen.
	 */
	private float getDensity() {
		Resources resources = this.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		return dm.density;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The embedded activity's own result is ignored; the group's handling decides the return
		// value.
		getLocalActivityManager().getCurrentActivity().onKeyDown(keyCode, event);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back does not finish this group.
		more(this);
	}

	private void more(Context mContext) {
		IntegrateUtil.moreGame(mContext);
	}
	

}
