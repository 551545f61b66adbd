/*
 * Shows the order pages from MyOrderInteractorImpl in my_order_pager under tab_my_order through
 * BaseActivity.bindPages, after the title bar setup.
 */
package com.ralletor.ui.activity;

import butterknife.ButterKnife;

import com.ralletor.R;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.interactor.impl.MyOrderInteractorImpl;
import com.ralletor.smartlayout.SmartTabLayout;
import com.ralletor.view.XViewPager;
import com.ralletor.view.interf.CommonContainerView;

import java.util.List;

/**
 * My orders by status: all, unpaid, to ship, shipped, to evaluate.
 */
public class MyOrderActivity extends PlainPageActivity implements CommonContainerView {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // super runs first, so Adaption and the back button are set before the pages are bound.
        initializePagerViews(new MyOrderInteractorImpl().getCommonCategoryList());
    }

    @Override
    public void initializePagerViews(List<FragmentEntity> fmList) {
        // The views are looked up on every call instead of being kept in fields.
        bindPages(ButterKnife.<XViewPager>findById(this, R.id.my_order_pager),
                ButterKnife.<SmartTabLayout>findById(this, R.id.tab_my_order), fmList);
    }
}
