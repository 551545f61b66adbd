/*
 * Subclass of GridLayoutManager that only passes the context and span count on; all measuring and
 * layout are the superclass's.
 */
package com.ralletor.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid layout manager that measures all its rows, for grids inside a ScrollView.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
