package com.MibeTec.util;

/**
 * Stand-in for the in-app billing service: the outcome of a billing call. Response 0 is success.
 */
public class IabResult {

	int mResponse;
	String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mResponse == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return mMessage + " (response " + mResponse + ")";
	}
}
