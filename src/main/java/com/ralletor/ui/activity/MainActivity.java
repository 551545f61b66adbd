/*
 * Hosts the four top-level pages from FragmentsContainerInteractorImpl in main_pager under
 * tab_main. It keeps a static reference to itself so other code can switch tabs through
 * notifySelect. It extends BaseActivity directly, so it makes its own Adaption call and wires no
 * back button.
 */
package com.ralletor.ui.activity;

import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.interactor.impl.FragmentsContainerInteractorImpl;
import com.ralletor.smartlayout.SmartTabLayout;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.view.XViewPager;
import com.ralletor.view.interf.CommonContainerView;

import java.util.List;

/**
 * The start screen: home, categories, cart and mine as tabs, all kept alive.
 */
public class MainActivity extends BaseActivity implements CommonContainerView {

    /**
     * Assigned in initViewsAndEvents and only there, so it points at the last MainActivity
     * created.
     */
    private static MainActivity instance;

    public static MainActivity getInstance() {
        return instance;
    }

    private XViewPager mViewPager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewsAndEvents() {
        instance = this;
        Adaption.adaption((RelativeLayout) ButterKnife.findById(this, R.id.main_layout));
        mViewPager = ButterKnife.findById(this, R.id.main_pager);
        // mViewPager must be found first, since initializePagerViews binds to it.
        initializePagerViews(new FragmentsContainerInteractorImpl().getCommonCategoryList());
    }

    @Override
    public void initializePagerViews(List<FragmentEntity> fmList) {
        bindPages(mViewPager, ButterKnife.<SmartTabLayout>findById(this, R.id.tab_main), fmList);
    }

    /**
     * Shows tab position (0 home, 1 categories, 2 cart, 3 mine).
     */
    public void notifySelect(int position) {
        // Passing false switches tabs without the slide animation.
        mViewPager.setCurrentItem(position, false);
    }
}
