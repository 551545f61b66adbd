package com.ralletor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;
import com.ralletor.adpters.FragmentsContainerPagerAdapter;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.interactor.impl.MyOrderInteractorImpl;
import com.ralletor.smartlayout.SmartTabLayout;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.view.XViewPager;
import com.ralletor.view.interf.CommonContainerView;

import java.util.List;

/**
 * My orders by status: all, unpaid, to ship, shipped, to evaluate.
 */
public class MyOrderActivity extends BaseActivity implements CommonContainerView {

    private XViewPager mViewPager;
    private SmartTabLayout mSmartTabLayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption((RelativeLayout) ButterKnife.findById(this, R.id.main_layout));
        ButterKnife.findById(this, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager = ButterKnife.findById(this, R.id.my_order_pager);
        mSmartTabLayout = ButterKnife.findById(this, R.id.tab_my_order);
        initializePagerViews(new MyOrderInteractorImpl().getCommonCategoryList());
    }

    @Override
    public void initializePagerViews(List<FragmentEntity> fmList) {
        mViewPager.setOffscreenPageLimit(fmList.size());
        mSmartTabLayout.setCustomTabView(R.layout.tab_normal_indicator, android.R.id.text1);
        mViewPager.setAdapter(new FragmentsContainerPagerAdapter(getSupportFragmentManager(), fmList));
        mSmartTabLayout.setViewPager(mViewPager);
    }
}
