/*
 * Builds three tab entries, taking labels from the goods_classification_list string array and
 * pairing them by index with new ClassificationGoodsFragment, TwoClassificationGoodsFragment and
 * ThreeClassificationGoodsFragment instances.
 */
package com.ralletor.interactor.impl;

import com.ralletor.MyApplication;
import com.ralletor.R;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.interactor.CommonContainerInteractor;
import com.ralletor.ui.fragment.ClassificationGoodsFragment;
import com.ralletor.ui.fragment.ThreeClassificationGoodsFragment;
import com.ralletor.ui.fragment.TwoClassificationGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassificationInteractorImpl implements CommonContainerInteractor {

    @Override
    public List<FragmentEntity> getCommonCategoryList() {
        List<FragmentEntity> resultData = new ArrayList<>();
        // Needs at least three items; each call also creates new fragment instances, so callers
        // never share fragments between lists.
        String[] tabNames = MyApplication.getInstance().getResources().
                getStringArray(R.array.goods_classification_list);
        resultData.add(new FragmentEntity(tabNames[0], tabNames[0], new ClassificationGoodsFragment()));
        resultData.add(new FragmentEntity(tabNames[1], tabNames[1], new TwoClassificationGoodsFragment()));
        resultData.add(new FragmentEntity(tabNames[2], tabNames[2], new ThreeClassificationGoodsFragment()));

        return resultData;
    }

}
