package com.MibeTec.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the in-app billing service, which is not rebuilt here. It answers unpaid: setup
 * succeeds, a purchase flow fails with nothing bought, and the inventory owns nothing. Every
 * answer is posted to the main thread, as the service's callbacks arrive asynchronously.
 */
public class IabHelper {

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Ignores both arguments, which the real IabHelper keeps for binding and signature checks.
	 */
	public IabHelper(Context context, String base64PublicKey) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IabResult(0, "Setup successful"));
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData) {
		mHandler.post(new Runnable() {
			public void run() {
				listener.onIabPurchaseFinished(new IabResult(1, "Nothing bought"), null);
			}
		});
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
			final QueryInventoryFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(0, "Inventory refreshed"),
						new Inventory(new ArrayList<Purchase>()));
			}
		});
	}

	/**
	 * Empty and void here, while the real one processes the purchase result and returns a boolean.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void dispose() {
		mHandler.removeCallbacksAndMessages(null);
	}
}
