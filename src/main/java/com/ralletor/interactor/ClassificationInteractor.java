package com.ralletor.interactor;

import android.content.Context;

import com.ralletor.entity.NavigationEntity;
import com.ralletor.ui.activity.base.BaseLazyFragment;

import java.util.List;

/** **导航的接口**
 */
public interface ClassificationInteractor {
    /**
     * 获取导航的数据
     *
     * @param context
     * @return
     */
    List<NavigationEntity> getNavigationListData(Context context);

    /**
     * 获取ViewPager显示的fragment
     *
     * @return
     */
    List<BaseLazyFragment> getPagerFragments();
}
