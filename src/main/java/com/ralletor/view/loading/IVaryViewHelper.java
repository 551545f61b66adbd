package com.ralletor.view.loading;

import android.content.Context;
import android.view.View;

/**
 * Swaps a layout from inflate in place of the original view; restoreView brings the original back.
 */
public interface IVaryViewHelper {

    /**
     * 在调用{@link #inflate(int)}后返回的资源布局
     * @return {@link #inflate(int)}
     */
    View getCurrentLayout();

    /**
     * 恢复显示原先的布局
     */
    void restoreView();

    /**
     * 显示切换的布局
     * @param view  调用{@link #inflate(int)}后返回的View
     */
    void showLayout(View view);

    /**
     * 加载指定的布局资源
     */
    View inflate(int layoutId);

    Context getContext();

    View getView();

}
