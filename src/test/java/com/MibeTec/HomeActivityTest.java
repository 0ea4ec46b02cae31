/*
 * Robolectric tests of HomeActivity's buttons and of the result it gets back. Global.inapp is
 * static and would carry over between tests, so each test resets it to false before it builds a
 * fresh activity. clickInApp clicks a button, takes the next activity started for a result, and
 * checks its target class and its INAPP_ACTION extra; it returns that request so a test can answer
 * it.
 */
package com.MibeTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	HomeActivity home;

	@Before
	public void openHome() {
		Global.inapp = false;
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	private IntentForResult clickInApp(int button, String action) {
		home.findViewById(button).performClick();
		IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(PurchaseLevelsActivity.class.getName(),
				started.intent.getComponent().getClassName());
		assertEquals(action, started.intent.getStringExtra("INAPP_ACTION"));
		return started;
	}

	@Test
	public void scoreButtonOpensScoreList() {
		home.findViewById(R.id.btn_score).performClick();
		assertEquals(score.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void inAppButtonsStartPurchaseScreenWithTheirAction() {
		clickInApp(R.id.btn_purchase, "purchase");
		clickInApp(R.id.btn_restore, "restore");
	}

	@Test
	public void onlyAnOkPurchaseResultSetsInapp() {
		IntentForResult started = clickInApp(R.id.btn_purchase, "purchase");
		// A canceled answer comes first, so the test shows that it leaves the flag false and that
		// only the OK answer after it sets the flag.
		shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertFalse(Global.inapp);
		shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertTrue(Global.inapp);
	}
}
