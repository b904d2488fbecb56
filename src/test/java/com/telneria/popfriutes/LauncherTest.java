/*
 * Starts the launcher under Robolectric and checks how it hosts the game activity's window in a
 * LinearLayout beside a banner, what the back key and the lifecycle reach, and the game window's
 * settings. ScorePopupTest reuses launch and game. Ad-helper calls show up as log messages under
 * the IntegrateUtil tag.
 */
package com.telneria.popfriutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.inmobi.androidsdk.IMAdInterstitial;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/** Starts the launcher as the manifest declares it. */
	static ActivityController<com.calmedor.sdk.MainActivity> launch() {
		// The host has no system context for the SDK-sandbox check that LocalActivityManager
		// reaches on SDK 35 behind this flag.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		// Installs the fake as the static flag source so the flag reads false; this must come
		// before setup, which creates the hosted game.
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		// setup takes the launcher through creation to resumed and visible, so the game is already
		// hosted on return.
		return Robolectric.buildActivity(com.calmedor.sdk.MainActivity.class).setup();
	}

	static MainActivity game(com.calmedor.sdk.MainActivity launcher) {
		return (MainActivity) launcher.getLocalActivityManager().getCurrentActivity();
	}

	private static List<String> integrateCalls() {
		List<String> calls = new ArrayList<String>();
		// Each ad-helper method logs its own name under this tag, so the messages list the calls
		// reached.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IntegrateUtil")) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static ViewGroup content(com.calmedor.sdk.MainActivity launcher) {
		return launcher.findViewById(android.R.id.content);
	}

	@Test
	public void launchHostsTheGameAboveABanner() {
		com.calmedor.sdk.MainActivity launcher = launch().get();
		// The package's launch intent must name this launcher, so it is the manifest's entry
		// point.
		Intent main = launcher.getPackageManager().getLaunchIntentForPackage(launcher.getPackageName());
		LinearLayout linear = (LinearLayout) content(launcher).getChildAt(0);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linear.getChildAt(0).getLayoutParams();

		assertEquals(launcher.getComponentName(), main.getComponent());
		assertEquals(game(launcher).getWindow().getDecorView(), linear.getChildAt(0));
		// The bottom margin is 50 dp in pixels: 50 at density 1.0, 100 at density 2.0.
		assertEquals((int) (50 * launcher.getResources().getDisplayMetrics().density), lp.bottomMargin);
		// The content view holds the layout plus one more child.
		assertEquals(2, content(launcher).getChildCount());
		assertTrue(integrateCalls().contains("addBanner"));
		assertTrue(integrateCalls().contains("addInterstitialAd"));
	}

	@Test
	public void changeTabRehostsWithoutMarginAndAddsABanner() {
		com.calmedor.sdk.MainActivity launcher = launch().get();
		LinearLayout linear = (LinearLayout) content(launcher).getChildAt(0);

		launcher.changeTab(MainActivity.class, linear);

		// The game is rehosted in the same layout, which still has one child, now with no bottom
		// margin.
		assertEquals(1, linear.getChildCount());
		assertEquals(game(launcher).getWindow().getDecorView(), linear.getChildAt(0));
		assertEquals(0, ((LinearLayout.LayoutParams) linear.getChildAt(0).getLayoutParams()).bottomMargin);
		// Content gains a third child for the new banner.
		assertEquals(3, content(launcher).getChildCount());
	}

	@Test
	public void backOpensMoreGamesAndKeepsTheLauncher() {
		com.calmedor.sdk.MainActivity launcher = launch().get();

		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertTrue(integrateCalls().contains("moreGame"));
		// Back opens more games instead of finishing the launcher.
		assertFalse(launcher.isFinishing());
	}

	@Test
	public void lifecycleReachesAnalyticsAndDestroy() {
		// Pauses and resumes once before stopping and destroying; destroy must still reach the ad
		// helper's onDestroy.
		launch().pause().resume().pause().stop().destroy();

		assertTrue(integrateCalls().contains("onDestroy"));
	}

	@Test
	public void gameWindowIsFullscreenPortraitWithMusicVolumeAndFont() {
		MainActivity game = game(launch().get());

		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		assertEquals(AudioManager.STREAM_MUSIC, game.getVolumeControlStream());
		// textTypeFace comes from the base class and must be loaded, since the game's TextDrawer
		// is built from it.
		assertNotNull(game.textTypeFace);
	}

	@Test
	public void interstitialIsShownOnlyWhenReady() {
		// Loading marks the ad READY and tells the listener, and only show() makes it ACTIVE, so
		// the game's listener showed it.
		assertEquals(IMAdInterstitial.State.ACTIVE, game(launch().get()).interstitial.getState());

		IMAdInterstitial notReady = new IMAdInterstitial();
		new IMAdInListener().onAdRequestLoaded(notReady);
		// Called on an ad that was never loaded, the listener leaves it INIT rather than showing
		// it.
		assertEquals(IMAdInterstitial.State.INIT, notReady.getState());
	}
}
