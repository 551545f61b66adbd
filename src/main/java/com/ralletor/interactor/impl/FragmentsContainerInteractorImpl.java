/*
 * Builds the four bottom-tab entries, pairing each label from the images_category_list string
 * array by index with a newly created HomeFragment, ClassificationFragment, ShopCartFragment and
 * MineFragment, in that order.
 */
package com.ralletor.interactor.impl;

import com.ralletor.MyApplication;
import com.ralletor.R;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.interactor.CommonContainerInteractor;
import com.ralletor.ui.fragment.ClassificationFragment;
import com.ralletor.ui.fragment.HomeFragment;
import com.ralletor.ui.fragment.MineFragment;
import com.ralletor.ui.fragment.ShopCartFragment;

import java.util.ArrayList;
import java.util.List;

/** **实现接口中的方法**
 */
public class FragmentsContainerInteractorImpl implements CommonContainerInteractor {

    @Override
    public List<FragmentEntity> getCommonCategoryList() {
        List<FragmentEntity> resultData = new ArrayList<>();
        // The array must hold at least four items, or a lookup below throws
        // ArrayIndexOutOfBoundsException.
        String[] tabNames = MyApplication.getInstance().getResources().
                getStringArray(R.array.images_category_list);
        // Each label is passed as both of the first two constructor arguments, and reordering the
        // array changes which label each fragment gets.
        resultData.add(new FragmentEntity(tabNames[0], tabNames[0], new HomeFragment()));
        resultData.add(new FragmentEntity(tabNames[1], tabNames[1], new ClassificationFragment()));
        resultData.add(new FragmentEntity(tabNames[2], tabNames[2], new ShopCartFragment()));
        resultData.add(new FragmentEntity(tabNames[3], tabNames[3], new MineFragment()));
        return resultData;
    }

}
