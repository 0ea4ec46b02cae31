package com.MibeTec.util;

/**
 * Stand-in for the in-app billing service: one bought item.
 */
public class Purchase {

	String mSku;

	public Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}
