/*
 * Extends the library's countdown view only to give it an end listener typed to this subclass;
 * display and timing are the library's.
 */
package com.ralletor.view.countdownview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A countdown shown as hours, minutes and seconds (iwgang's), with its end listener on this type.
 */
public class CountdownView extends cn.iwgang.countdownview.CountdownView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(final OnCountdownEndListener listener) {
        // The library listener wraps the given one and hands it this subclass instead of the
        // library view, so callers need no cast.
        super.setOnCountdownEndListener(new cn.iwgang.countdownview.CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(cn.iwgang.countdownview.CountdownView cv) {
                listener.onEnd(CountdownView.this);
            }
        });
    }
}
