/*
 * Turns user-visible hints and resume/pause into three callbacks, gated by isPrepared, which
 * onPrepared sets and onDestroyView clears. isFirstVisible is never set back to true, so
 * onFirstUserVisible fires at most once per fragment instance, even across view rebuilds.
 */
package com.ralletor.ui.activity.base;

import android.support.v4.app.Fragment;

/**
 * Tells a page when the user first sees it, sees it again and leaves it.
 */
public abstract class BaseLazyFragment extends Fragment {

    private boolean isFirstVisible = true;
    private boolean isPrepared;

    protected void onPrepared() {
        isPrepared = true;
        if (getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view is prepared or while the fragment is not resumed are
        // dropped here; onPrepared and onResume pick up the visible state later.
        if (!isPrepared || !isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            dispatchVisible();
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPrepared && getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checks the hint so that only the page being shown reports leaving on pause.
        if (isPrepared && getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();
}
