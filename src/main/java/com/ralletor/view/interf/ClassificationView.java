/*
 * View contract with one setup call that receives a BaseLazyFragment list and a NavigationEntity
 * list together.
 */
package com.ralletor.view.interf;

import com.ralletor.entity.NavigationEntity;
import com.ralletor.ui.activity.base.BaseLazyFragment;

import java.util.List;

public interface ClassificationView {

    /**
     * 初始化组件
     */
    void  initializeViews(List<BaseLazyFragment> fmList,List<NavigationEntity> navigationList );

}
