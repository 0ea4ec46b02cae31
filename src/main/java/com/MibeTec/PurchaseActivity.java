/*
 * Base activity that drives one in-app billing exchange through IabHelper and closes itself when
 * the exchange ends. onCreate marks the result cancelled and starts asynchronous setup, and
 * onIabSetupFinished hands off to a subclass, which calls purchaseItem or restoreItem. The
 * purchase screen's answer arrives through onActivityResult, which forwards it to the helper, and
 * the helper then calls onIabPurchaseFinished. A restore ends in onQueryInventoryFinished. Both of
 * those finish the activity, and onDestroy disposes the helper.
 */
package com.MibeTec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.MibeTec.util.IabHelper;
import com.MibeTec.util.IabResult;
import com.MibeTec.util.Inventory;
import com.MibeTec.util.Purchase;

import java.util.ArrayList;
import java.util.List;

public abstract class PurchaseActivity extends Activity implements
	IabHelper.OnIabSetupFinishedListener,
	IabHelper.OnIabPurchaseFinishedListener,
	IabHelper.QueryInventoryFinishedListener {

	public boolean mIsLevelsPurchased = false;

	private IabHelper billingHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purchase);
		
		// Cancelled is the default, so any exit that never sets RESULT_OK reports failure to the
		// caller.
		setResult(RESULT_CANCELED);

		billingHelper = new IabHelper(this,AppProperties.BASE_64_KEY);

		billingHelper.startSetup(this); // Asynchronous instantiation - It will
		                                // call onIabSetupFinished() when
		                                // instantiation is complete
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		if (result.isSuccess()) {
			Log.d("Sushil", "In-app Billing set up" + result);
			dealWithIabSetupSuccess();
		} else {
			Log.d("Sushil", "Problem setting up In-app Billing: " + result);
			dealWithIabSetupFailure();
		}
	}

	/**
	 * Used when Billing Setup Success
	 */
	protected abstract void dealWithIabSetupSuccess();
	
	/**
	 * Used when Billing Setup Failed
	 */
	protected abstract void dealWithIabSetupFailure();

	/**
	 * Helper method to perform purchase
	 */
	protected void purchaseItem(String itemPurchased) {
		// 10001 is passed as the request code for the purchase screen, and the final string is
		// sent along with the purchase request.
		billingHelper.launchPurchaseFlow(this, itemPurchased, 10001, this,"bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
	}

	/**
	 * Helper method to restore purchased items
	 */
	protected void restoreItem(String itemPurchased) {
		List<String> additionalSkuList = new ArrayList<String>();
		additionalSkuList.add(itemPurchased);
		// Asks for the inventory together with details of this one SKU; the answer arrives in
		// onQueryInventoryFinished.
		billingHelper.queryInventoryAsync(true, additionalSkuList,this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		billingHelper.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onIabPurchaseFinished(IabResult result, Purchase info) {
		// A successful purchase of any SKU other than game_free calls neither handler, so the
		// result set earlier stays in place.
		if (result.isFailure()) {
			dealWithPurchaseFailed(result);
		} else if ("game_free".equals(info.getSku())) {
			dealWithPurchaseSuccess(result,info);
		}
		finish();
	}

	/**
	 * Used when Purchase Success
	 */
	protected void dealWithPurchaseSuccess(IabResult result, Purchase info) {
		Log.d("Sushil", "Item purchased: " + result);
		
	}

	/**
	 * Used when Purchase Failed
	 */
	protected void dealWithPurchaseFailed(IabResult result) {
		Log.d("Sushil", "Error purchasing: " + result);
		
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inv) {
		if (result.isFailure()) {
			dealWithQueryFailed(result);
		} else {
			// Records ownership in the field. A successful query that finds no game_free purchase
			// is routed to dealWithQueryFailed, the same as a real failure.
			mIsLevelsPurchased = inv.hasPurchase("game_free");
			if (mIsLevelsPurchased) {
				dealWithQuerySuccess(result, inv);
			} else {
				dealWithQueryFailed(result);
			}
		}
		finish();
	}

	/**
	 * Used when Billing Query Failed
	 */
	protected void dealWithQueryFailed(IabResult result) {
		Log.d("Sushil", "Error querying: " + result);
	}
	
	/**
	 * Used when Billing Query Success
	 */
	protected void dealWithQuerySuccess(IabResult result, Inventory inv) {
		Log.d("Sushil", "Item queried: " + result);
	
	}

	@Override
	protected void onDestroy() {
		disposeBillingHelper();
		super.onDestroy();
	}

	private void disposeBillingHelper() {
		// The null check covers a helper that was never created.
		if (billingHelper != null) {
			billingHelper.dispose();
		}
		billingHelper = null;
	}

}
