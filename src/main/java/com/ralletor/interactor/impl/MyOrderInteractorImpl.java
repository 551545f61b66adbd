/*
 * Builds five tab entries, each label from the my_order_list string array paired by index with a
 * new instance of MyOrderFragment through MyOrderFragment5, in that order.
 */
package com.ralletor.interactor.impl;

import com.ralletor.MyApplication;
import com.ralletor.R;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.interactor.CommonContainerInteractor;
import com.ralletor.ui.fragment.MyOrderFragment;
import com.ralletor.ui.fragment.MyOrderFragment2;
import com.ralletor.ui.fragment.MyOrderFragment3;
import com.ralletor.ui.fragment.MyOrderFragment4;
import com.ralletor.ui.fragment.MyOrderFragment5;

import java.util.ArrayList;
import java.util.List;

public class MyOrderInteractorImpl implements CommonContainerInteractor {

    @Override
    public List<FragmentEntity> getCommonCategoryList() {
        List<FragmentEntity> resultData = new ArrayList<>();
        // The array needs at least five items, or index 4 below throws
        // ArrayIndexOutOfBoundsException; reordering it changes which label each fragment gets,
        // and each call makes a fresh list and fresh fragments.
        String[] tabNames = MyApplication.getInstance().getResources().
                getStringArray(R.array.my_order_list);
        resultData.add(new FragmentEntity(tabNames[0], tabNames[0], new MyOrderFragment()));
        resultData.add(new FragmentEntity(tabNames[1], tabNames[1], new MyOrderFragment2()));
        resultData.add(new FragmentEntity(tabNames[2], tabNames[2], new MyOrderFragment3()));
        resultData.add(new FragmentEntity(tabNames[3], tabNames[3], new MyOrderFragment4()));
        resultData.add(new FragmentEntity(tabNames[4], tabNames[4], new MyOrderFragment5()));

        return resultData;
    }

}
