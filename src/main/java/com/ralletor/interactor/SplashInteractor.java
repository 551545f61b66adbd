package com.ralletor.interactor;

import android.content.Context;
import android.view.animation.Animation;

/**
 *         开屏页面的接口
 */
public interface SplashInteractor {
    /**
     * 获取版本号
     * @param context
     * @return
     */
    String getVersionName(Context context);

    /***
     * 获取背景图
     * @return
     */
    int getBackgroundImageResID();

    /***
     * 获取版权信息
     * @return
     */
    String getCopyright(Context context);

    /***
     * 获取背景图动画
     * @param context
     * @return
     */
    Animation getBackgroundImageAnimation(Context context);
}
