/*
 * Subclass of TosGallery that adds only its two constructors, so it behaves exactly as TosGallery
 * does.
 */
package com.ralletor.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of the area picker.
 */
public class WheelView extends TosGallery {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
