/*
 * Holds only the container view, so nothing reaches that view until initialized() runs; that call
 * builds the page list from GoodsClassificationInteractorImpl and hands it over.
 */
package com.ralletor.presenter.impl;

import android.content.Context;

import com.ralletor.interactor.impl.GoodsClassificationInteractorImpl;
import com.ralletor.presenter.Presenter;
import com.ralletor.view.interf.CommonContainerView;

/**
 * Hands the three goods pages of a category (default, sales, price) to the container; the pages
 * read the category from ClassificationActivity.category_id.
 */
public class GoodsClassificationPresenterImpl implements Presenter {

    private CommonContainerView mCommonContainerView;

    public GoodsClassificationPresenterImpl(Context context, String categoryId, CommonContainerView commonContainerView) {
        this.mCommonContainerView = commonContainerView;
    }

    @Override
    public void initialized() {
        // A new interactor is made on each call, so a second initialized() builds a fresh list and
        // calls initializePagerViews again.
        mCommonContainerView.initializePagerViews(new GoodsClassificationInteractorImpl().getCommonCategoryList());
    }
}
