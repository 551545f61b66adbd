package com.ralletor.view.interf;

/**
 * Shared state contract; each implementer decides how the loading, exception, network-error and
 * error states look.
 */
public interface BaseView {

    /**
     * 显示加载中的界面
     * @param message 提示信息
     */
    void showLoading(String message);

    /**
     * 隐藏加载中的界面
     */
    void hideLoading();

    /**
     * 展示异常的视图
     * @param message 提示信息
     */
    void showException(String message);

    /**
     * 显示网络错误的视图
     */
    void showNetError();

    /**
     * 显示错误情况
     * @param message 错误提示
     */
    void showError(String message);

}
