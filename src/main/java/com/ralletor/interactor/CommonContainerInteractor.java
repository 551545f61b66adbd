package com.ralletor.interactor;

import com.ralletor.entity.FragmentEntity;

import java.util.List;

/**分类页面**/
public interface CommonContainerInteractor {

    /**
     * 底部导航栏的类别，在这里的分类了一条从上面的的类别也搞了分类。
     **/
    List<FragmentEntity> getCommonCategoryList();

}
