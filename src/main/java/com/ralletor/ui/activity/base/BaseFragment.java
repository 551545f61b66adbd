/*
 * Fixes each page's view order: inflate, inject, initViewsAndEvents, then onPrepared, so
 * BaseLazyFragment can send the first visibility callback.
 */
package com.ralletor.ui.activity.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralletor.utils.EventCenter;

/**
 * Base of every page: inflates the layout, injects the views and hands over to initViewsAndEvents.
 */
public abstract class BaseFragment extends BaseLazyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        initViewsAndEvents();
        // Comes last because it may call onFirstUserVisible, which can rely on the views set up
        // just before.
        onPrepared();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Injected fields are cleared along with the view and filled again in the next
        // onViewCreated.
        ButterKnife.reset(this);
    }

    protected abstract View getLoadingTargetView();

    protected abstract void initViewsAndEvents();

    protected abstract int getContentViewLayoutID();

    protected abstract void onEventComming(EventCenter eventCenter);

    protected abstract boolean isBindEventBusHere();
}
