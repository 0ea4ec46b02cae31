/*
 * Concrete billing screen for the game_free item. Once setup succeeds, the INAPP_ACTION intent
 * extra picks a purchase or a restore, and each outcome sets RESULT_OK or RESULT_CANCELED for the
 * caller before finishing.
 */
package com.MibeTec;

import android.os.Bundle;
import android.util.Log;

import com.MibeTec.util.IabResult;
import com.MibeTec.util.Inventory;
import com.MibeTec.util.Purchase;

public class PurchaseLevelsActivity extends PurchaseActivity {

	
	String mInAppAction;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setResult(RESULT_CANCELED);

		// If the extra is absent this is null, and dealWithIabSetupSuccess throws when it calls
		// equals. Any value other than purchase or restore starts neither flow.
		mInAppAction = getIntent().getStringExtra("INAPP_ACTION");
	}

	@Override
	protected void dealWithIabSetupFailure() {
		Log.d("Sushil",
				"Sorry buying a passport is not available at this current time");
		// A setup failure keeps the cancelled result set in onCreate.
		finish();
	}

	@Override
	protected void dealWithIabSetupSuccess() {
		if (mInAppAction.equals("purchase")) {
			purchaseItem("game_free");
		} else if (mInAppAction.equals("restore")) {
			restoreItem("game_free");
		}
	}

	@Override
	protected void dealWithPurchaseSuccess(IabResult result, Purchase info) {
		super.dealWithPurchaseSuccess(result, info);
		// Purchase was successful. Set result_ok
		setResult(RESULT_OK);
		finish();

	}

	@Override
	protected void dealWithPurchaseFailed(IabResult result) {
		super.dealWithPurchaseFailed(result);
		// Purchase failed
		setResult(RESULT_CANCELED);
		finish();
	}
	
	@Override
	protected void dealWithQuerySuccess(IabResult result, Inventory inv) {
		super.dealWithQuerySuccess(result, inv);
		// Query was successful. User has purchased item. Set result_ok
		setResult(RESULT_OK);
		finish();

	}

	@Override
	protected void dealWithQueryFailed(IabResult result) {
		super.dealWithQueryFailed(result);
		// Query failed
		setResult(RESULT_CANCELED);
		finish();
	}

	
}
