/*
 * Info-level logging wrapper that the parsers use to print raw replies.
 */
package com.ralletor.utils;

import android.util.Log;

public class LogUtil {

	/**
	 * Logs at info level; a null message is logged as "null".
	 */
	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}
}
