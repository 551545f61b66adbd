/*
 * Small static helpers for toasts and empty-string checks.
 */
package com.ralletor.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.ralletor.MyApplication;

public class CommonUtils {

	/**
	 * Shows a short toast; a null or empty message (a server reply without msg) shows nothing.
	 */
	public static void showToast(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			// The application context lets a toast show from any screen, even after the screen
			// that asked for it has closed.
			Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	public static boolean isEmpty(String str) {
		return TextUtils.isEmpty(str);
	}
}
