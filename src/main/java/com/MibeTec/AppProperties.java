/*
 * Holds one constant string that PurchaseActivity passes, unchanged, as the second argument when
 * it constructs its IabHelper for in-app billing setup.
 */
package com.MibeTec;

public class AppProperties {
	public static final String BASE_64_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm06FAq9hW1lp3SxUOtvhM5mf8GMxCwXOlmw+20K030kADXSr7bKL+47N3u1gArXKpQwh0tAgePYHant3+0i9Ft+W20LE4dvFDH6jny0YktgenOu75U9NzcuOqD8vKIz4Ivr37hn1To9+CUiv4GMBjKb7emTnDkPSWpTkUW2GDZju2JQr3nru/KhMk69KjAf0vI8s1QFSBUYLUpMLZncIIDnL83+fEtSafLO1yArRLQaUJLWDlBRVSwgrEO1Vyl2yXlVvcz7p22YA03PBgeX/08vKKHqGwejvPwUpxg9ktjB/CqO7TWpBeE0bE0ai38wYOm0Z9NQmW5szz7/qfi5xGQIDAQAB";

}
