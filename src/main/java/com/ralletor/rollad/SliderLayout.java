/*
 * Exposes the inner pager of the library slider so callers can attach listeners to it; the three
 * constructors pass straight through to the library.
 */
package com.ralletor.rollad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The image slider (daimajia's), with its pager reachable for a touch listener.
 */
public class SliderLayout extends com.daimajia.slider.library.SliderLayout {

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public View getViewPager() {
        // Looked up by the library's own id; findViewById gives null if no such child exists.
        return findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
    }
}
