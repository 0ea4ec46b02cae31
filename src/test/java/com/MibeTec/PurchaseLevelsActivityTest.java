/*
 * Runs PurchaseLevelsActivity with each INAPP_ACTION and checks whether it finishes and with which
 * result code. By default the IabHelper stub answers unpaid. Single tests swap in the nested
 * shadows: PaidBilling answers bought and owned, and FailedSetup fails setup. instrumentedPackages
 * lets Robolectric shadow those classes. run builds the activity with the action extra and idles
 * the main looper, so that billing answers posted there arrive before the checks.
 */
package com.MibeTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.MibeTec.util.IabHelper;
import com.MibeTec.util.IabResult;
import com.MibeTec.util.Inventory;
import com.MibeTec.util.Purchase;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.MibeTec.util")
public class PurchaseLevelsActivityTest {

	/** Test-only billing answers: game_free is bought and owned. */
	@Implements(IabHelper.class)
	public static class PaidBilling {
		@Implementation
		protected void launchPurchaseFlow(Activity act, String sku, int requestCode,
				IabHelper.OnIabPurchaseFinishedListener listener, String extraData) {
			// Answers at once rather than posting, with response 0 and a Purchase of whatever sku
			// was asked for.
			listener.onIabPurchaseFinished(new IabResult(0, "bought"), new Purchase(sku));
		}

		@Implementation
		protected void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
				IabHelper.QueryInventoryFinishedListener listener) {
			// An inventory that holds game_free is what makes the restore test below see
			// mIsLevelsPurchased as true.
			listener.onQueryInventoryFinished(new IabResult(0, "owned"),
					new Inventory(Collections.singletonList(new Purchase("game_free"))));
		}
	}

	/** Test-only billing answer: setup fails. */
	@Implements(IabHelper.class)
	public static class FailedSetup {
		@Implementation
		protected void startSetup(IabHelper.OnIabSetupFinishedListener listener) {
			// Response 3 is not 0, so isFailure is true for this result.
			listener.onIabSetupFinished(new IabResult(3, "unavailable"));
		}
	}

	private PurchaseLevelsActivity run(String action) {
		Intent intent = new Intent().putExtra("INAPP_ACTION", action);
		PurchaseLevelsActivity activity = Robolectric
				.buildActivity(PurchaseLevelsActivity.class, intent).setup().get();
		// Without this idle, the stub's posted callbacks would not run before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private void assertFinishedWith(int resultCode, Activity activity) {
		assertTrue(activity.isFinishing());
		assertEquals(resultCode, shadowOf(activity).getResultCode());
	}

	@Test
	public void unpaidPurchaseIsCanceled() {
		assertFinishedWith(Activity.RESULT_CANCELED, run("purchase"));
	}

	@Test
	public void unownedRestoreIsCanceled() {
		PurchaseLevelsActivity activity = run("restore");
		assertFinishedWith(Activity.RESULT_CANCELED, activity);
		assertFalse(activity.mIsLevelsPurchased);
	}

	@Test
	@Config(shadows = PaidBilling.class)
	public void paidPurchaseAndOwnedRestoreAreOk() {
		assertFinishedWith(Activity.RESULT_OK, run("purchase"));
		PurchaseLevelsActivity restored = run("restore");
		assertFinishedWith(Activity.RESULT_OK, restored);
		assertTrue(restored.mIsLevelsPurchased);
	}

	@Test
	@Config(shadows = FailedSetup.class)
	public void failedSetupFinishes() {
		// Even an action that is neither purchase nor restore finishes canceled when setup fails,
		// unlike unknownActionStaysOpen, where setup succeeds.
		assertFinishedWith(Activity.RESULT_CANCELED, run("other"));
	}

	@Test
	public void unknownActionStaysOpen() {
		assertFalse(run("other").isFinishing());
	}
}
