/*
 * Records the running Application in a static field during creation and then initializes Axis;
 * getInstance returns null until onCreate has run.
 */
package com.ralletor;

import android.app.Application;

import com.ralletor.utils.Axis;

public class MyApplication extends Application {

	private static MyApplication instance;

	/** 购物车当前店铺 */
	public static String shop_id = "";

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		// PreferencesManager captures the instance the first time it is touched
		instance = this;
		super.onCreate();
		Axis.init(this);
	}
}
