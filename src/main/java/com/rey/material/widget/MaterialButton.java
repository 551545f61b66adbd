/*
 * Subclass of the Button class of its own package that only passes its three constructor forms on,
 * so it draws and behaves as that Button does.
 */
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's material button: rey's Button.
 */
public class MaterialButton extends Button {

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
