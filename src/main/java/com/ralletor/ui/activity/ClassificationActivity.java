/*
 * Shows the goods of one category as tabbed, swipeable pages, with a list/grid toggle and sort
 * controls for sales and price. getBundleExtras stores the incoming category_id in a static field,
 * and initViewsAndEvents hands it to GoodsClassificationPresenterImpl and wires the clicks.
 * initializePagerViews, the CommonContainerView callback, then builds the pager and tabs from a
 * list of FragmentEntity. The selected page index in pos decides which sort row is active and
 * which fragment singleton receives the menu and sort clicks. category_id and isList are static,
 * so their values outlive one activity and are shared by every instance.
 */
package com.ralletor.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.adpters.FragmentsContainerPagerAdapter;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.presenter.Presenter;
import com.ralletor.presenter.impl.GoodsClassificationPresenterImpl;
import com.ralletor.smartlayout.SmartTabLayout;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.ui.fragment.ClassificationGoodsFragment;
import com.ralletor.ui.fragment.ThreeClassificationGoodsFragment;
import com.ralletor.ui.fragment.TwoClassificationGoodsFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.XViewPager;
import com.ralletor.view.interf.CommonContainerView;

import java.util.List;

public class ClassificationActivity extends BaseActivity implements View.OnClickListener, CommonContainerView {

    private static ClassificationActivity instance;

    public static ClassificationActivity getInstance() {
        return instance;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Set from the launching extras and read once when the presenter is built; being static, it
     * keeps the last category seen by any instance.
     */
    public static String category_id = "";
    @InjectView(R.id.tab_my_order)
    SmartTabLayout mSmartTabLayout;
    @InjectView(R.id.my_order_pager)
    XViewPager mViewPager;
@InjectView(R.id.btn_back)
ImageButton btn_back;
    @InjectView(R.id.btn_menu)
    ImageButton btn_menu;
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.rl_moren)
    RelativeLayout rl_moren;
    @InjectView(R.id.rl_xiaoliang)
    RelativeLayout rl_xiaoliang;
    @InjectView(R.id.rl_jiage)
    RelativeLayout rl_jiage;

    @InjectView(R.id.img_moren)
    public ImageView img_moren;
    @InjectView(R.id.img_xiaoliang)
    public ImageView img_xiaoliang;
    @InjectView(R.id.img_jiage)
    public ImageView img_jiage;

    /**
     * Index of the selected page. It stays 0 until onPageSelected first fires, so before any swipe
     * the menu button targets the first page's fragment.
     */
    private int pos = 0;
    private boolean moren = true;
    /**
     * Next direction for the sales and price rows. While true, the next tap shows arrow_up and
     * requests updateSort(false), after which the flag flips.
     */
    private boolean xiaoliang = true;
    private boolean jiage = true;

    /**
     * Static list/grid mode that survives between launches, which is why initViewsAndEvents picks
     * the menu icon from it.
     */
    public static boolean isList = true;

    private Presenter mClassificationPresenter = null;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString returns null when the key is missing, and that null is then passed on to the
        // presenter.
        category_id = extras.getString("category_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_classification;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        // category_id must already be stored by getBundleExtras, since the presenter takes its
        // value at construction.
        mClassificationPresenter = new GoodsClassificationPresenterImpl(
                BaseActivity.getInstance(), category_id, this);
        mClassificationPresenter.initialized();

        btn_back.setOnClickListener(this);
        btn_menu.setOnClickListener(this);
        rl_jiage.setOnClickListener(this);
        rl_xiaoliang.setOnClickListener(this);

        // setClickable(false) has to come after setOnClickListener, because setting a listener
        // makes a view clickable again. All three sort rows start disabled with their arrows
        // hidden until onPageSelected enables one.
        rl_moren.setClickable(false);
        img_moren.setVisibility(View.INVISIBLE);
        rl_jiage.setClickable(false);
        img_jiage.setVisibility(View.INVISIBLE);
        rl_xiaoliang.setClickable(false);
        img_xiaoliang.setVisibility(View.INVISIBLE);

        // With isList true the button shows icon_list, the same pairing onClick keeps when it
        // flips the flag.
        if (isList) {
            btn_menu.setImageResource(R.drawable.icon_list);
        } else {
            btn_menu.setImageResource(R.drawable.menu);
        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    public void initializePagerViews(List<FragmentEntity> categoryList) {

        // A null or empty list skips all setup, leaving the pager without an adapter and pos at 0.
        if (categoryList != null && !categoryList.isEmpty()) {

            // Using the page count as the offscreen limit keeps every page alive around the
            // current one instead of recreating it on swipes.
            mViewPager.setOffscreenPageLimit(categoryList.size());

            mSmartTabLayout.setCustomTabView(R.layout.tab_normal_indicator,
                    android.R.id.text1);
            mViewPager.setAdapter(new FragmentsContainerPagerAdapter(
                    getSupportFragmentManager(), categoryList));
            mSmartTabLayout.setViewPager(mViewPager);
            mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Only page 1 enables the sales row and only page 2 the price row. For
                    // example, selecting page 2 makes rl_jiage clickable with its arrow shown
                    // while the sales row is disabled and hidden. Any other index disables both
                    // rows.
                    pos = position;
                    if (pos == 1) {
                        rl_jiage.setClickable(false);
                        img_jiage.setVisibility(View.INVISIBLE);
                        rl_xiaoliang.setClickable(true);
                        img_xiaoliang.setVisibility(View.VISIBLE);

                    } else if (pos == 2) {
                        rl_jiage.setClickable(true);
                        img_jiage.setVisibility(View.VISIBLE);
                        rl_xiaoliang.setClickable(false);
                        img_xiaoliang.setVisibility(View.INVISIBLE);
                    } else {
                        rl_jiage.setClickable(false);
                        img_jiage.setVisibility(View.INVISIBLE);
                        rl_xiaoliang.setClickable(false);
                        img_xiaoliang.setVisibility(View.INVISIBLE);
                    }

                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_menu:

                // The flag flips before the current page's fragment is notified, so
                // notifyModelChange runs after isList already holds the new mode.
                if(isList){
                    btn_menu.setImageResource(R.drawable.menu);
                    isList=false;
                }else{
                    btn_menu.setImageResource(R.drawable.icon_list);
                    isList=true;
                }

                // pos 0 goes to ClassificationGoodsFragment, 1 to TwoClassificationGoodsFragment,
                // and any other index to ThreeClassificationGoodsFragment, each reached through
                // its static getInstance.
                if(pos==0){
                    ClassificationGoodsFragment.getInstance().notifyModelChange();
                }else if (pos==1){
                    TwoClassificationGoodsFragment.getInstance().notifyModelChange();
                }else{
                    ThreeClassificationGoodsFragment.getInstance().notifyModelChange();
                }

                break;
            case R.id.rl_xiaoliang:
                // Taps alternate direction. Starting from true, the first tap shows arrow_up and
                // calls updateSort(false), and the second shows arrow_down and calls
                // updateSort(true). Sales sorting always goes to the page-1 fragment, the page on
                // which this row is enabled.
                if (xiaoliang) {
                    img_xiaoliang.setBackgroundResource(R.drawable.arrow_up);
                    TwoClassificationGoodsFragment.getInstance().updateSort(false);
                    xiaoliang = false;
                } else {
                    img_xiaoliang.setBackgroundResource(R.drawable.arrow_down);
                    TwoClassificationGoodsFragment.getInstance().updateSort(true);
                    xiaoliang = true;
                }
                break;
            case R.id.rl_jiage:
                // Same alternation as the sales row, but sent to ThreeClassificationGoodsFragment,
                // which matches page 2, where the price row is enabled.
                if (jiage) {
                    img_jiage.setBackgroundResource(R.drawable.arrow_up);
                    ThreeClassificationGoodsFragment.getInstance().updateSort(false);
                    jiage = false;
                } else {
                    img_jiage.setBackgroundResource(R.drawable.arrow_down);
                    ThreeClassificationGoodsFragment.getInstance().updateSort(true);
                    jiage = true;
                }
                break;

            default:
                break;
        }
    }

}
