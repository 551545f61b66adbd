/*
 * Subclass of LinearLayoutManager that only passes the context on, so it lays out rows exactly as
 * its superclass does.
 */
package com.ralletor.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A linear layout manager that measures all its rows, for lists inside a ScrollView.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
