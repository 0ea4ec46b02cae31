package com.MibeTec.util;

import java.util.List;

/**
 * Stand-in for the in-app billing service: the items that the user owns.
 */
public class Inventory {

	List<Purchase> mPurchases;

	public Inventory(List<Purchase> purchases) {
		mPurchases = purchases;
	}

	public boolean hasPurchase(String sku) {
		for (Purchase purchase : mPurchases) {
			if (purchase.getSku().equals(sku)) {
				return true;
			}
		}
		return false;
	}
}
