/*
 * Stores the screen width, height and scaled density from the display metrics, and converts
 * between design units (Config.width by Config.height) and real pixels in both directions. Call
 * init before any conversion, because every method reads these fields.
 */
package com.ralletor.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ralletor.config.Config;
import com.ralletor.ui.activity.base.BaseActivity;

public class Axis {

	private static int w;
	private static int h;
	private static float scaledDensity;

	public static void init() {
		init(BaseActivity.getInstance());
	}

	public static void init(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		w = displayMetrics.widthPixels;
		h = displayMetrics.heightPixels;
		scaledDensity=displayMetrics.scaledDensity;
		// A height of 672 is stored as 720, and 1008 as 1080.
		if (h == 672) {
			h = 720;
		}else if (h== 1008){
			h=1080;
		}
	}

	public static int scaleX(int x) {
		// The multiplication is done before the division, so only the final result is truncated.
		return w * x / Config.width;
	}

	public static int scaleY(int y) {
		return h * y / Config.height;
	}
	public static int getWidth(){
		return w;
	}

	public static int getHeight(){
		return h;
	}
	public static float getScaledDensity() {
		return scaledDensity;
	}
	public static int toDesignX(int x) {
		return Config.width * x / w;
	}

	public static int toDesignY(int y) {
		return Config.height * y / h;
	}

	public static int scale(int size) {
		// Using the smaller side of both screen and design makes the result the same in either
		// orientation.
		return Math.min(w, h) * size / Math.min(Config.width, Config.height);
	}
}
