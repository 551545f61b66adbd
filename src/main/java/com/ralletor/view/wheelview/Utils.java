/*
 * Converts dp to pixels by the screen density, e.g. 10 dp is 20 px at xhdpi's density of 2.
 */
package com.ralletor.view.wheelview;

import android.content.Context;

public class Utils {

    /**
     * Turns a size in dp into pixels of this screen.
     */
    public static float dpToPixel(Context context, float val) {
        return val * context.getResources().getDisplayMetrics().density;
    }
}
