/*
 * Drives the app's home screen: a banner slider, four lists of goods or shops, two four-slot grids
 * of featured goods, a countdown and pull-to-refresh. initViewsAndEvents wires layout managers,
 * empty adapters and listeners, then starts one home-list request and one banner request; a
 * pull-to-refresh starts the same pair again. RequestHomeListData fills the adapters and slots
 * from the first data entry of its response and is the only code that stops the refresh spinner,
 * while RequestBannerListData rebuilds the slider. The slider is looked up in the host activity
 * rather than the fragment's layout, and its auto-cycling follows the fragment's visibility
 * callbacks.
 */
package com.ralletor.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.rey.material.widget.ImageButton;
import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.adpters.HomeGoodsAdapter;
import com.ralletor.adpters.HomeImagesAdapter;
import com.ralletor.adpters.HomeTuijianShopAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.BannerListDataBean;
import com.ralletor.entity.HomeListDataBean;
import com.ralletor.parser.BannerListPageParser;
import com.ralletor.parser.HomeListPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.rollad.SliderLayout;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.FullyLinearLayoutManager;
import com.ralletor.view.countdownview.CountdownView;

import java.util.ArrayList;

/**
 * Acts as its own listener for both the countdown end and the search button click; every other
 * click target gets an anonymous listener.
 */
public class HomeFragment extends BaseFragment implements
        CountdownView.OnCountdownEndListener, View.OnClickListener {

    /**
     * Static, so one value is shared by every HomeFragment instance; initViewsAndEvents resets it
     * to the first entry of images_category_list and onPageSelected overwrites it with the given
     * keywords.
     */
    private static String mCurrentImagesCategory = null;
    //new商品
    private HomeGoodsAdapter newGoodsAdapter;
    /**
     * Injected fields are package-private because HomeFragment$$ViewInjector, in the same package,
     * assigns them directly.
     */
    @InjectView(R.id.btn_search)
    ImageButton btn_search;
    //海外商品
    HomeImagesAdapter haiwaiAdapter;
    //秒杀商品
    private HomeGoodsAdapter miaoShaAdapter;
    //推荐店家
    private HomeTuijianShopAdapter storesAdapter;
    @InjectView(R.id.cv_countdownViewTest1)
    CountdownView mCountdownView;
    @InjectView(R.id.list_new_goods)
    RecyclerView list_new_goods;
    @InjectView(R.id.list_images)
    RecyclerView list_images;
    @InjectView(R.id.list_home_miao)
    RecyclerView list_home_miao;
    @InjectView(R.id.list_tuijian_shop)
    RecyclerView list_tuijian_shop;
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.rl_content)
    RelativeLayout rl_content;
    @InjectView(R.id.rl_top)
    RelativeLayout rl_top;
    @InjectView(R.id.rl_cui_one)
    RelativeLayout rl_cui_one;
    @InjectView(R.id.rl_cui_two)
    RelativeLayout rl_cui_two;
    @InjectView(R.id.rl_cui_three)
    RelativeLayout rl_cui_three;
    @InjectView(R.id.rl_cui_four)
    RelativeLayout rl_cui_four;
    @InjectView(R.id.tv_cui_one_name)
    TextView tv_cui_one_name;
    @InjectView(R.id.tv_cui_one_model)
    TextView tv_cui_one_model;
    @InjectView(R.id.img_cui_one)
    ImageView img_cui_one;
    @InjectView(R.id.tv_cui_two_name)
    TextView tv_cui_two_name;
    @InjectView(R.id.tv_cui_two_model)
    TextView tv_cui_two_model;
    @InjectView(R.id.img_cui_two)
    ImageView img_cui_two;
    @InjectView(R.id.tv_cui_three_name)
    TextView tv_cui_three_name;
    @InjectView(R.id.tv_cui_three_model)
    TextView tv_cui_three_model;
    @InjectView(R.id.img_cui_three)
    ImageView img_cui_three;
    @InjectView(R.id.tv_cui_four_name)
    TextView tv_cui_four_name;
    @InjectView(R.id.tv_cui_four_model)
    TextView tv_cui_four_model;
    @InjectView(R.id.img_cui_four)
    ImageView img_cui_four;
    @InjectView(R.id.rl_mai_one)
    RelativeLayout rl_mai_one;
    @InjectView(R.id.rl_mai_two)
    RelativeLayout rl_mai_two;
    @InjectView(R.id.rl_mai_three)
    RelativeLayout rl_mai_three;
    @InjectView(R.id.rl_mai_four)
    RelativeLayout rl_mai_four;
    @InjectView(R.id.tv_mai_one_name)
    TextView tv_mai_one_name;
    @InjectView(R.id.tv_mai_one_model)
    TextView tv_mai_one_model;
    @InjectView(R.id.img_mai_one)
    ImageView img_mai_one;
    @InjectView(R.id.tv_mai_two_name)
    TextView tv_mai_two_name;
    @InjectView(R.id.tv_mai_two_model)
    TextView tv_mai_two_model;
    @InjectView(R.id.img_mai_two)
    ImageView img_mai_two;
    @InjectView(R.id.tv_mai_three_name)
    TextView tv_mai_three_name;
    @InjectView(R.id.tv_mai_three_model)
    TextView tv_mai_three_model;
    @InjectView(R.id.img_mai_three)
    ImageView img_mai_three;
    @InjectView(R.id.tv_mai_four_name)
    TextView tv_mai_four_name;
    @InjectView(R.id.tv_mai_four_model)
    TextView tv_mai_four_model;
    @InjectView(R.id.img_mai_four)
    ImageView img_mai_four;
    /**
     * Not injected: initViewsAndEvents looks it up in the activity by id slider2, so it stays null
     * until that method runs, and the visibility callbacks dereference it.
     */
    private SliderLayout mBannerSlider;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @InjectView(R.id.tv_more_shop)
    TextView tv_more_shop;

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // Assumes initViewsAndEvents has already assigned mBannerSlider; a call before that throws
        // NullPointerException.
        mBannerSlider.startAutoCycle();
    }

    @Override
    protected void onUserInvisible() {
        mBannerSlider.stopAutoCycle();
    }

    @Override
    protected View getLoadingTargetView() {
        // Searches the whole activity, not the fragment's own view, for the scrollView id.
        return ButterKnife.findById(getActivity(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        Adaption.adaption(ButterKnife.findById(getActivity(), R.id.scrollView));

        mCurrentImagesCategory = getResources().getStringArray(R.array.images_category_list)[0];
        // findViewById on the activity means the slider must live in the activity's layout; the
        // cast fails if slider2 is some other widget type.
        mBannerSlider = (SliderLayout) getActivity().findViewById(R.id.slider2);

        btn_search.setOnClickListener(this);
        // The tag is only read back in onEnd, where it is logged.
        mCountdownView.setTag("test1");
        mCountdownView.setOnCountdownEndListener(this);
        // (1 × 3600 + 0 × 60 + 0) × 5000 = 3,600 × 5,000 = 18,000,000, which is the value passed
        // to start.
        long time = (1 * 60 * 60 + 0 * 60 + 0) * 5000;
        mCountdownView.start(time);

        // New goods scroll sideways with a plain LinearLayoutManager, as does the seckill list
        // below; the images and shop lists use a vertical FullyLinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_new_goods.setLayoutManager(linearLayoutManager);
        list_new_goods.setItemAnimator(new FadeInUpAnimator());
        // Every adapter starts on an empty list; RequestHomeListData.onPostExecute is the only
        // code here that fills them, through addAll on a successful response.
        newGoodsAdapter = new HomeGoodsAdapter(getActivity(), new ArrayList<>());
        list_new_goods.setAdapter(newGoodsAdapter);

        FullyLinearLayoutManager imagesLayoutManager = new FullyLinearLayoutManager(getActivity());
        imagesLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_images.setLayoutManager(imagesLayoutManager);
        list_images.setItemAnimator(new FadeInUpAnimator());
        haiwaiAdapter = new HomeImagesAdapter(getActivity(), new ArrayList<>());
        list_images.setAdapter(haiwaiAdapter);

        LinearLayoutManager miaoLayoutManager = new LinearLayoutManager(getActivity());
        miaoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_home_miao.setLayoutManager(miaoLayoutManager);
        list_home_miao.setItemAnimator(new FadeInUpAnimator());
        miaoShaAdapter = new HomeGoodsAdapter(getActivity(), new ArrayList<>());
        list_home_miao.setAdapter(miaoShaAdapter);

        FullyLinearLayoutManager shopLayoutManager = new FullyLinearLayoutManager(getActivity());
        shopLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_tuijian_shop.setLayoutManager(shopLayoutManager);
        list_tuijian_shop.setItemAnimator(new FadeInUpAnimator());
        storesAdapter = new HomeTuijianShopAdapter(getActivity(), new ArrayList<>());
        list_tuijian_shop.setAdapter(storesAdapter);

        tv_more_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toShopListActivity(true);
            }
        });
        // A pull starts new instances of both tasks; only the home-list task ever turns the
        // spinner off, so the spinner's end depends on that request alone.
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new RequestHomeListData(BaseActivity.getInstance()).start();
                new RequestBannerListData(BaseActivity.getInstance()).start();
            }
        });
        // The first load starts the same two tasks without the spinner showing, so the delayed
        // toast in onPostExecute fires only if the user has already pulled to refresh.
        new RequestHomeListData(BaseActivity.getInstance()).start();
        new RequestBannerListData(BaseActivity.getInstance()).start();
        // While a finger drags the banner, pull-to-refresh is disabled so vertical movement during
        // the drag cannot start a refresh; lifting the finger or a cancelled gesture enables it
        // again.
        mBannerSlider.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        swipe_container.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP://松开手指的的时候
                    case MotionEvent.ACTION_CANCEL://事件被拦截
                        swipe_container.setEnabled(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });

    }

    @Override
    protected int getContentViewLayoutID() {
        // The inflated layout must contain every id that HomeFragment$$ViewInjector requires, or
        // binding fails.
        return R.layout.fragment_home;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Only updates the shared static category; nothing else in this class reacts to the change.
     */
    public void onPageSelected(int position, String keywords) {
        mCurrentImagesCategory = keywords;
    }

    @Override
    public void onClick(View v) {
        // Only btn_search is registered with this listener, so it is the only id handled; any
        // other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_search:
                Manager.toSearchActivity(true);
                break;
        }
    }

    @Override
    public void onEnd(CountdownView cv) {
        // Logs the tag set in initViewsAndEvents; a countdown without a tag ends without output.
        Object obj = cv.getTag();
        if (obj != null) {
            Log.i("wg", "tag = " + obj.toString());
        }
    }

    /**
     * Loads the home page data and spreads it across the four adapters and the eight featured
     * slots.
     */
    private class RequestHomeListData extends HttpAsyncTask<HomeListDataBean> {

        public RequestHomeListData(Context context) {
            super(context);
        }

        @Override
        public DataHull<HomeListDataBean> doInBackground() {
            // Passes a new parser to HttpApi.requestHomeListData for each request and returns the
            // resulting DataHull unchanged.
            HomeListPageParser parser = new HomeListPageParser();
            DataHull<HomeListDataBean> dataHull = HttpApi
                    .requestHomeListData(parser);
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, final HomeListDataBean result) {
            // A null result or any code other than 1 stops the spinner at once; on success the
            // spinner is stopped only after the 500 ms delay at the end.
            if (result == null || result.getCode() != 1)
                swipe_container.setRefreshing(false);
            if (result != null && result.getCode() == 1) {
                // Everything below reads getData().get(0), so a response with code 1 must carry at
                // least one data entry or this throws.
                newGoodsAdapter.addAll(result.getData().get(0).getNew_goods());
                // The same entry feeds seckill_goods into the horizontal miao list, shop into the
                // shop list and overseas_goods into the images list.
                miaoShaAdapter.addAll(result.getData().get(0).getSeckill_goods());
                storesAdapter.addAll(result.getData().get(0).getShop());
                haiwaiAdapter.addAll(result.getData().get(0).getOverseas_goods());
                // Each of the four buy_goods slots is filled only if the list reaches that index
                // and the item has a non-empty goods_id; for example, with two items slots one and
                // two are filled, while slots three and four keep whatever text, image and
                // listener they already had.
                if (result.getData().get(0).getBuy_goods().size() > 0 && !TextUtils.isEmpty(result.getData().get(0).getBuy_goods().get(0).getGoods_id())) {
                    rl_mai_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures the final result and reads the goods_id again
                            // from it at click time.
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getBuy_goods().get(0).getGoods_id());
                        }
                    });
                    tv_mai_one_name.setText(result.getData().get(0).getBuy_goods().get(0).getGoods_name());
                    // The model view shows the item's price with a ￥ prefix.
                    tv_mai_one_model.setText("￥" + result.getData().get(0).getBuy_goods().get(0).getPrice());
                    // Any exception from the Picasso call is swallowed so that the remaining slots
                    // are still filled.
                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getBuy_goods().get(0).getList_img()).into(img_mai_one);
                    } catch (Exception e) {
                    }
                }
                if (result.getData().get(0).getBuy_goods().size() > 1 && !TextUtils.isEmpty(result.getData().get(0).getBuy_goods().get(1).getGoods_id())) {
                    rl_mai_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getBuy_goods().get(1).getGoods_id());
                        }
                    });
                    tv_mai_two_name.setText(result.getData().get(0).getBuy_goods().get(1).getGoods_name());
                    tv_mai_two_model.setText("￥" + result.getData().get(0).getBuy_goods().get(1).getPrice());
                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getBuy_goods().get(1).getList_img()).into(img_mai_two);
                    } catch (Exception e) {
                    }
                }
                if (result.getData().get(0).getBuy_goods().size() > 2 && !TextUtils.isEmpty(result.getData().get(0).getBuy_goods().get(2).getGoods_id())) {
                    rl_mai_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getBuy_goods().get(2).getGoods_id());
                        }
                    });
                    tv_mai_three_name.setText(result.getData().get(0).getBuy_goods().get(2).getGoods_name());
                    tv_mai_three_model.setText("￥" + result.getData().get(0).getBuy_goods().get(2).getPrice());
                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getBuy_goods().get(2).getList_img()).into(img_mai_three);
                    } catch (Exception e) {
                    }
                }
                if (result.getData().get(0).getBuy_goods().size() > 3 && !TextUtils.isEmpty(result.getData().get(0).getBuy_goods().get(3).getGoods_id())) {
                    rl_mai_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getBuy_goods().get(3).getGoods_id());
                        }
                    });
                    tv_mai_four_name.setText(result.getData().get(0).getBuy_goods().get(3).getGoods_name());
                    tv_mai_four_model.setText("￥" + result.getData().get(0).getBuy_goods().get(3).getPrice());
                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getBuy_goods().get(3).getList_img()).into(img_mai_four);
                    } catch (Exception e) {
                    }
                }
                // The sales_goods slots follow the same rule with the cui views: the index must
                // exist and its goods_id must be non-empty.
                if (result.getData().get(0).getSales_goods().size() > 0 && !TextUtils.isEmpty(result.getData().get(0).getSales_goods().get(0).getGoods_id())) {
                    rl_cui_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getSales_goods().get(0).getGoods_id());
                        }
                    });
                    tv_cui_one_name.setText(result.getData().get(0).getSales_goods().get(0).getGoods_name());
                    tv_cui_one_model.setText("￥" + result.getData().get(0).getSales_goods().get(0).getPrice());
                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getSales_goods().get(0).getList_img()).into(img_cui_one);
                    } catch (Exception e) {
                    }
                }
                if (result.getData().get(0).getSales_goods().size() > 1 && !TextUtils.isEmpty(result.getData().get(0).getSales_goods().get(1).getGoods_id())) {
                    rl_cui_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getSales_goods().get(1).getGoods_id());
                        }
                    });
                    tv_cui_two_name.setText(result.getData().get(0).getSales_goods().get(1).getGoods_name());
                    tv_cui_two_model.setText("￥" + result.getData().get(0).getSales_goods().get(1).getPrice());
                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getSales_goods().get(1).getList_img()).into(img_cui_two);
                    } catch (Exception e) {
                    }
                }
                if (result.getData().get(0).getSales_goods().size() > 2 && !TextUtils.isEmpty(result.getData().get(0).getSales_goods().get(2).getGoods_id())) {
                    rl_cui_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getSales_goods().get(2).getGoods_id());
                        }
                    });
                    tv_cui_three_name.setText(result.getData().get(0).getSales_goods().get(2).getGoods_name());
                    tv_cui_three_model.setText("￥" + result.getData().get(0).getSales_goods().get(2).getPrice());

                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getSales_goods().get(2).getList_img()).into(img_cui_three);
                    } catch (Exception e) {
                    }
                }
                if (result.getData().get(0).getSales_goods().size() > 3 && !TextUtils.isEmpty(result.getData().get(0).getSales_goods().get(3).getGoods_id())) {
                    rl_cui_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager.toGoodsDetailActivity(true, result.getData().get(0).getSales_goods().get(3).getGoods_id());
                        }
                    });
                    tv_cui_four_name.setText(result.getData().get(0).getSales_goods().get(3).getGoods_name());
                    tv_cui_four_model.setText("￥" + result.getData().get(0).getSales_goods().get(3).getPrice());
                    try {
                        Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getSales_goods().get(3).getList_img()).into(img_cui_four);
                    } catch (Exception e) {
                    }
                }
                // Only when the user pulled to refresh: after 500 ms a toast confirms the refresh
                // and the spinner stops.
                if (swipe_container.isRefreshing()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("刷新完成");
                            swipe_container.setRefreshing(false);
                        }
                    }, 500);
                }
            }
        }



        @Override
        public void netNull() {
            super.netNull();
            // No network: after the base handling, the spinner is stopped so a pull does not keep
            // spinning.
            swipe_container.setRefreshing(false);
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
            // A request error ends the spinner in the same way.
            swipe_container.setRefreshing(false);
        }

    }

    /**
     * Rebuilds the banner slider from the banner list response; a failed request leaves the
     * current slides in place.
     */
    private class RequestBannerListData extends HttpAsyncTask<BannerListDataBean> {

        public RequestBannerListData(Context context) {
            super(context);
        }

        @Override
        public DataHull<BannerListDataBean> doInBackground() {
            BannerListPageParser parser = new BannerListPageParser();
            DataHull<BannerListDataBean> dataHull = HttpApi
                    .requestBannerListData(parser);
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, final BannerListDataBean result) {
            if (result != null && result.getCode() == 1) {
                // Clearing first means each successful response replaces the slides instead of
                // adding to them.
                mBannerSlider.removeAllSliders();
                // One TextSliderView per banner item, in response order; an empty data list leaves
                // the slider with no slides.
                for (int i = 0; i < result.getData().size(); i++) {
                    // position is a final copy of i so that each click listener keeps its own
                    // index; the changing loop variable cannot be captured.
                    final int position = i;
                    TextSliderView textSliderView = new TextSliderView(getActivity());
                    textSliderView.image(result.getData().get(i).getImg_url()).setScaleType(BaseSliderView.ScaleType.Fit)
                            .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    // A type of "2" opens the goods detail for goods_id, and any
                                    // other type opens the web view with link; equals is called on
                                    // getType, so each item's type must be non-null.
                                    if (result.getData().get(position).getType().equals("2")) {
                                        Manager.toGoodsDetailActivity(true, result.getData().get(position).getGoods_id());

                                    } else {
                                        Manager.toCommonWebviewActivity(true, result.getData().get(position).getLink());

                                    }
                                }
                            });
                    textSliderView.bundle(new Bundle());
                    // The slide's bundle carries its index as a string under "extra".
                    textSliderView.getBundle().putString("extra", String.valueOf(i));
                    mBannerSlider.addSlider(textSliderView);
                }
                // Transformer, indicator, animation and a duration of 3000 are applied again after
                // each successful rebuild.
                mBannerSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                mBannerSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mBannerSlider.setCustomAnimation(new DescriptionAnimation());
                mBannerSlider.setDuration(3000);
            }
        }

        @Override
        public void netNull() {
            // Only the base handling runs; unlike the home task, this one never touches the
            // refresh spinner.
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
        }
    }
}
