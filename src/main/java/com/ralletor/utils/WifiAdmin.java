/*
 * Wraps WifiManager to read the device's wifi MAC address.
 */
package com.ralletor.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiAdmin {

	private WifiManager mWifiManager;

	public WifiAdmin(Context context) {
		// Uses the application context, so the manager does not hold on to an activity.
		mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * The wifi MAC address, or "NULL" when there is none.
	 */
	public String getMacAddress() {
		WifiInfo info = mWifiManager == null ? null : mWifiManager.getConnectionInfo();
		// "NULL" is a literal string, so callers compare text and never get a null reference.
		return info == null || info.getMacAddress() == null ? "NULL" : info.getMacAddress();
	}
}
