/*
 * Checks the splash screen's launch flow and its rating prompt. Global.rate_count is static, so
 * each test resets it to 0 first. A plain launch shows only a progress bar and then opens
 * HomeActivity after its delayed pass. A launch with the count at 4 shows the rating dialog and
 * resets the count to 0. Rate opens the market page and never opens home. Remind later leaves
 * launch_count unsaved and goes home. Don't remind saves a flag, so a later prompt launch shows no
 * dialog.
 */
package com.MibeTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void resetLaunchCount() {
		Global.rate_count = 0;
	}

	private splash launch() {
		return Robolectric.buildActivity(splash.class).setup().get();
	}

	/** Lets the splash's second pass and returns the next activity that it started. */
	private Intent next(splash s) throws InterruptedException {
		// 30 steps of 50 ms wait 1.5 s in real time, and the main looper is idled after each step
		// so that work posted to it meanwhile runs.
		for (int waited = 0; waited < 1500; waited += 50) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shadowOf(s).getNextStartedActivity();
	}

	private void assertOpensHome(splash s) throws InterruptedException {
		Intent next = next(s);
		assertTrue(s.isFinishing());
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	/** Launches a fifth time, sees the rating dialog stay on back and clicks one of its buttons. */
	private splash fifthLaunchClicking(int which) {
		Global.rate_count = 4;
		splash s = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The count is reset as soon as the dialog shows, before any button is clicked.
		assertEquals(0, Global.rate_count);
		// back and an outside touch must not close it without a button, or the splash stays
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return s;
	}

	@Test
	public void launchShowsProgressThenOpensHome() throws Exception {
		splash s = launch();
		assertNotNull(s.findViewById(R.id.progressBar1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(s.isFinishing());
		assertOpensHome(s);
	}

	@Test
	public void rateAppOpensMarketAndNotHome() throws Exception {
		splash s = fifthLaunchClicking(DialogInterface.BUTTON_POSITIVE);
		Intent market = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.MibeTec", market.getDataString());
		assertTrue(s.isFinishing());
		// Even after the full wait, no further activity has been started, so choosing rate never
		// leads home.
		assertNull(next(s));
	}

	@Test
	public void remindMeLaterGoesHome() throws Exception {
		splash s = fifthLaunchClicking(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(s.getSharedPreferences("apprater", Context.MODE_PRIVATE).contains("launch_count"));
		assertOpensHome(s);
	}

	@Test
	public void dontRemindMeIsSavedAndSkipsLaterPrompts() throws Exception {
		splash s = fifthLaunchClicking(DialogInterface.BUTTON_NEUTRAL);
		SharedPreferences prefs = s.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("dontshowagain", false));
		assertEquals(1, prefs.getLong("launch_count", 0));
		assertOpensHome(s);

		Global.rate_count = 4;
		// Clears the recorded dialogs, so the null check below sees only what the second launch
		// showed.
		ShadowAlertDialog.reset();
		splash again = launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With the prompt suppressed, a count of 4 is still reset to 0.
		assertEquals(0, Global.rate_count);
		assertOpensHome(again);
	}
}
