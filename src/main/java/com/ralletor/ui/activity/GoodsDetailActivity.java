/*
 * Shows one product's detail screen and lets the user set a quantity, pick a model, collect the
 * item and add it to the cart. goods_id comes from the extras, and initViewsAndEvents wires the
 * clicks, the quantity buttons, the model list and pull-to-refresh, then starts
 * RequestGoodsDetailData. That task's onPostExecute fills the banner, texts, collection state,
 * norms_id and shop_id from the first data entry. Unit price, quantity and total are kept only as
 * text in tv_price, et_num and tv_total_price, and every update rebuilds the total from the other
 * two. A model choice arrives through mHandler, and the collect calls flip isCollect and the icon
 * on success.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rey.material.widget.ImageButton;
import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.adpters.GoodsModelChooseAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.api.URLs;
import com.ralletor.entity.GoodsDetailDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.GoodsDetailPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.rollad.SliderLayout;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.GoodsApiUtils;
import com.ralletor.view.MyScrollview;

import java.util.ArrayList;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.btn_back) ImageButton btn_back;
	@InjectView(R.id.btn_collect) ImageButton btn_collect;
	@InjectView(R.id.main_layout) RelativeLayout main_layout;
	@InjectView(R.id.rl_cart) RelativeLayout rl_cart;
	@InjectView(R.id.rl_goods_detail) RelativeLayout rl_goods_detail;
	@InjectView(R.id.rl_comment) RelativeLayout rl_comment;
	@InjectView(R.id.rl_shop) RelativeLayout rl_shop;
	@InjectView(R.id.rl_go_shop) RelativeLayout rl_go_shop;
	@InjectView(R.id.tv_price) TextView tv_price;
	@InjectView(R.id.tv_cui_one_name) TextView tv_goods_name;
	@InjectView(R.id.tv_total_price) TextView tv_total_price;
	@InjectView(R.id.tv_store) TextView tv_store;
	@InjectView(R.id.tv_hao_ping) TextView tv_hao_ping;
	@InjectView(R.id.tv_ping_jia) TextView tv_ping_jia;
	@InjectView(R.id.img_goods_detail) ImageView img_goods_detail;
	@InjectView(R.id.img_logo) ImageView img_logo;
	@InjectView(R.id.btn_sub) Button btn_sub; // 减少数量
	@InjectView(R.id.btn_add) Button btn_add; // 增加数量
	@InjectView(R.id.btn_addto_cart) Button btn_addto_cart; //放入购物车
	@InjectView(R.id.et_num) EditText et_num;
	@InjectView(R.id.list_model_choose) RecyclerView list_model_choose; // 型号大小选择
	@InjectView(R.id.swipe_container) SwipeRefreshLayout swipe_container;
	@InjectView(R.id.scrollView) MyScrollview scrollView;
	/**
	 * Built empty and handed mHandler, where message 1 carries a new price and norms_id. Each
	 * successful load passes it the other models.
	 */
	GoodsModelChooseAdapter modelAdapter; 
	/**
	 * Null until a load succeeds. Add-to-cart taps do nothing while it is null.
	 */
	private GoodsDetailDataBean mGoodsData;
	/**
	 * user_id is read once in initViewsAndEvents and sent with every detail request. The collect
	 * and cart calls instead read the stored id each time.
	 */
	private String goods_id,user_id;
	private SliderLayout mBannerSlider;
	/**
	 * Null until the first successful load, and passed as is to add-to-cart and to shop
	 * navigation.
	 */
	private String shop_id;
	/**
	 * Starts empty. A load with a non-empty norms_id sets it, and a model choice through mHandler
	 * replaces it.
	 */
	private String norms_id = "";
	/**
	 * Set from is_collection on load and by each successful collect or uncollect response. It
	 * decides which of the two requests a tap on btn_collect sends.
	 */
	private boolean isCollect = false; // 用于判断是否收藏
	/**
	 * Cleared once reaching the bottom has opened the web page, and set again in onResume. The
	 * page therefore opens at most once per time the screen is shown.
	 */
	private boolean openDetailAtBottom = true; // 解决滚动询问多次
	/**
	 * Created when the activity is constructed, so it runs on that thread's looper. It only acts
	 * on what == 1.
	 */
	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				tv_price.setText(msg.getData().getString("price")); // 设置价格
				norms_id = msg.getData().getString("norms_id");
				// The total is the quantity times the new unit price as a float, e.g. et_num "2"
				// and price "12" give "24.0". A non-numeric quantity or price throws
				// NumberFormatException here.
				tv_total_price.setText(String.valueOf(Integer.valueOf(et_num.getText().toString())*Float.valueOf(tv_price.getText().toString())));
				break;
			}
		};
	};
	/**
	 * Together with the next override, this asks the base class for a translucent status bar but
	 * not the KitKat variant.
	 */
	@Override
	protected boolean isApplyKitKatTranslucency() {
		return false;
	}

	@Override
	protected boolean isApplyStatusBarTranslucency() {
		return true;
	}

	/**
	 * Re-arms the scroll-to-bottom trigger, e.g. when returning from the web page that the bottom
	 * opened.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		openDetailAtBottom = true;
	}
	/**
	 * Only goods_id is read, and a missing key leaves it null.
	 */
	@Override
	protected void getBundleExtras(Bundle extras) {
		goods_id = extras.getString("goods_id");
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_goods_detail;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {

	}

	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	/**
	 * scrollView is looked up on the activity returned by BaseActivity.getInstance(), not through
	 * this instance's injected field.
	 */
	@Override
	protected View getLoadingTargetView() {
		return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
	}

	@Override
	protected void initViewsAndEvents() {
		Adaption.adaption(main_layout);
		Adaption.adaption(scrollView);
		btn_collect.setOnClickListener(this);
		rl_cart.setOnClickListener(this);
		rl_go_shop.setOnClickListener(this);
		rl_shop.setOnClickListener(this);
		btn_addto_cart.setOnClickListener(this);
		// Read here, before the first request below, so that request carries the stored id.
		user_id = PreferencesManager.getInstance().getUserIdApi();
		btn_back.setOnClickListener(this);
		btn_sub.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Keeps the quantity at 1 or more; a cleared et_num counts from 1. tv_price must hold
				// a number here, because it is parsed before the total is recomputed.
				if (TextUtils.isEmpty(et_num.getText()))
					et_num.setText("1");
				// With et_num "3" and price "10", one tap gives "2" and a total of "20.0". At "1"
				// only the toast shows.
				if (Integer.valueOf(et_num.getText().toString()) > 1) {
					et_num.setText(String.valueOf((Integer.valueOf(et_num.getText().toString())-1)));
					tv_total_price.setText(String.valueOf(Integer.valueOf(et_num.getText().toString())*Float.valueOf(tv_price.getText().toString())));
				} else {
					showToast("商品数量不能小于1");
				}
			}
		});
		btn_add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// No upper limit is applied to the quantity; a cleared et_num counts from 1.
				if (TextUtils.isEmpty(et_num.getText()))
					et_num.setText("1");
				// E.g. "2" becomes "3", and with price "12.5" the total shows "37.5".
				et_num.setText(String.valueOf((Integer.valueOf(et_num.getText().toString())+1)));
				tv_total_price.setText(String.valueOf(Integer.valueOf(et_num.getText().toString())*Float.valueOf(tv_price.getText().toString())));
			}
		});
		// The banner slider has no injected field, so it is found by id here.
		mBannerSlider = (SliderLayout) findViewById(R.id.slider2);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		list_model_choose.setLayoutManager(linearLayoutManager);
		list_model_choose.setItemAnimator(new FadeInUpAnimator());
		// The adapter starts with an empty list and receives mHandler for reporting choices.
		modelAdapter = new GoodsModelChooseAdapter(this, new ArrayList<>(),mHandler);
		list_model_choose.setAdapter(modelAdapter);
		// Each pull starts a fresh request. That task's callbacks are what stop the spinner.
		swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				new RequestGoodsDetailData(BaseActivity.getInstance()).start();
			}
		});
		
		// The first load starts only after all the listeners above are set.
		new RequestGoodsDetailData(BaseActivity.getInstance()).start();
		// 轮播图滑动时禁用下拉刷新
		mBannerSlider.getViewPager().setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the touch to the pager. Refresh is turned off while a
				// drag moves and back on at up or cancel, and ACTION_DOWN changes nothing.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_UP:
					swipe_container.setEnabled(true);
					break;
				case MotionEvent.ACTION_MOVE:
					swipe_container.setEnabled(false);
					break;
				case MotionEvent.ACTION_CANCEL:
					swipe_container.setEnabled(true);
					break;
				default:
					break;
				}
				return false;
			}
		});
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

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
	 * Dispatches by view id for the six views that registered this listener. btn_sub and btn_add
	 * use their own listeners.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.rl_cart:
			// Selects index 2 on MainActivity before navigating to it.
			MainActivity.getInstance().notifySelect(2);
			Manager.toMainActivity(true);
			break;
		case R.id.btn_collect: // 收藏
			if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) { // 当用户未登录
				Manager.toLoginActivity(true);
			} else {
				// Only a successful response changes isCollect, so two quick taps both send the
				// same request.
				if (isCollect) {
					GoodsUnCollectApi(goods_id);
				} else {
					GoodsCollectApi(goods_id);
				}
			}
			break;
		case R.id.btn_addto_cart: // 加入购物车
			if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) { // 当用户未登录
				Manager.toLoginActivity(true);
			} else {
				if (mGoodsData != null) {
					// The quantity is sent as the raw et_num text. norms_id stays the empty string
					// if neither the data nor a model choice supplied one.
					GoodsApiUtils.AddToCartApi(PreferencesManager.getInstance().getUserIdApi(), goods_id, norms_id, et_num.getText().toString(),shop_id);
				}
			}
			break;
		case R.id.rl_go_shop: // 跳转到店铺
			Manager.toShopDetailActivity(true, shop_id);
			break;
		case R.id.rl_shop: // 跳转到店铺
			Manager.toShopDetailActivity(true, shop_id);
			break;
		}
		
	}
	/*
     * 收藏请求接口
     */
    public void GoodsCollectApi(String goods_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("user_id", PreferencesManager.getInstance().getUserIdApi());
        params.addBodyParameter("goods_id", goods_id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                URLs.ADD_COLLECT,
                params,
                new RequestCallBack<String>() {

                    @Override 
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        isCollect = true;
                    	CommonUtils.showToast("收藏成功");
                        btn_collect.setImageResource(R.drawable.icon_collect);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                    }
                });
    }
    /*
     * 取消收藏请求
     */
    public void GoodsUnCollectApi(String goods_id) {
    	// Same request sent to DEL_COLLECT. Success clears isCollect and restores the icon with no
    	// toast, and a failure shows msg.
    	RequestParams params = new RequestParams();
    	params.addBodyParameter("user_id", PreferencesManager.getInstance().getUserIdApi());
    	params.addBodyParameter("goods_id", goods_id);
    	HttpUtils http = new HttpUtils();
    	http.send(HttpRequest.HttpMethod.POST,
    			URLs.DEL_COLLECT,
    			params,
    			new RequestCallBack<String>() {
    				
    				@Override 
    				public void onStart() {
    					
    				}
    				
    				@Override
    				public void onLoading(long total, long current, boolean isUploading) {
    				}
    				
    				@Override
    				public void onSuccess(ResponseInfo<String> responseInfo) {
    					isCollect = false;
                        btn_collect.setImageResource(R.drawable.icon_uncollect);
    				}
    				
    				@Override
    				public void onFailure(HttpException error, String msg) {
    					CommonUtils.showToast(msg);
    				}
    			});
    }
    /***
	 * 请求商品详情页面数据
	 */
	private class RequestGoodsDetailData extends HttpAsyncTask<GoodsDetailDataBean> {

		public RequestGoodsDetailData(Context context) {
			super(context);
		}

		@Override
		public DataHull<GoodsDetailDataBean> doInBackground() {
			GoodsDetailPageParser parser = new GoodsDetailPageParser();
			// goods_id and user_id are read when the task runs, so a refresh uses their current
			// values.
			DataHull<GoodsDetailDataBean> dataHull = HttpApi.requestGoodsDetailData(parser, goods_id, user_id);

			return dataHull;
		}

		@Override
		public void netNull() {
			super.netNull();
			// Stops the spinner after the base handling, so a pull with no network does not spin
			// on.
			swipe_container.setRefreshing(false);
		}

		@Override
		public void netErr(int updateId, String errMsg) {
			super.netErr(updateId, errMsg);
			// Same for a request error.
			swipe_container.setRefreshing(false);
		}

		@Override
		public void onPostExecute(int updateId, final GoodsDetailDataBean result) {
			// A missing result or any code other than 1 stops the spinner at once. A successful
			// one stops it later, after the delay below.
			if (result == null || result.getCode() != 1)
				swipe_container.setRefreshing(false);
			if (result != null && result.getCode() == 1) {
				mGoodsData = result;
				
				// Only the first data entry is used. Exactly one banner shows as a plain image
				// with the slider hidden, and any other count, including zero, rebuilds the
				// slider.
				if (result.getData().get(0).getBanner().size() == 1) {
					img_goods_detail.setVisibility(View.VISIBLE);
					mBannerSlider.setVisibility(View.INVISIBLE);
					// Image load errors are swallowed, leaving the view as it was.
					try {
						Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getBanner().get(0).getImg_url()).into(img_goods_detail);
					} catch (Exception e) {
					}
				} else {
					// Old slides are removed first, so a refresh does not append a second set.
					mBannerSlider.removeAllSliders();
					for (int i = 0; i < result.getData().get(0).getBanner().size(); i++) {
						 TextSliderView textSliderView = new TextSliderView(BaseActivity.getInstance());
				            textSliderView
				                    .image(result.getData().get(0).getBanner().get(i).getImg_url())
				                    .setScaleType(BaseSliderView.ScaleType.Fit)
				                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
				                        @Override
				                        public void onSliderClick(BaseSliderView slider) {
				                        }
				                    });

				            //add your extra information
				            textSliderView.bundle(new Bundle());
				            // Each slide carries its index as the "extra" string, e.g. "0" for the
				            // first.
				            textSliderView.getBundle()
				                    .putString("extra", String.valueOf(i));

				            mBannerSlider.addSlider(textSliderView);
					}
					 mBannerSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
			        mBannerSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
			        mBannerSlider.setCustomAnimation(new DescriptionAnimation());
			        mBannerSlider.setDuration(3000);
				}
				// An empty norms_id in the data keeps the current value, such as one chosen
				// earlier.
				if (!TextUtils.isEmpty(result.getData().get(0).getNorms_id())) {
					norms_id = result.getData().get(0).getNorms_id();
				}
				// Only is_collection 1 changes the state. Any other value leaves isCollect and the
				// icon as they were.
				if (result.getData().get(0).getIs_collection() == 1) {
					isCollect = true;
					btn_collect.setImageResource(R.drawable.icon_collect);
				}
				// Both detail listeners are set again on every successful load and read goods_id
				// when they fire.
				rl_goods_detail.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Manager.toCommonWebviewActivity(true, "http://www.shop.example/interface/web/goods_detail.html?goods_id="+goods_id);
					}
				});
				// Reaching the bottom opens the same web page as tapping the detail row, but only
				// while openDetailAtBottom is true.
				scrollView.setOnScrollToBottomListener(new MyScrollview.OnScrollToBottomListener() {
					
					@Override
					public void onScrollBottomListener(boolean isBottom) {
						if ((isBottom)&&openDetailAtBottom) {
							Manager.toCommonWebviewActivity(true, "http://www.shop.example/interface/web/goods_detail.html?goods_id="+goods_id);
							openDetailAtBottom = false;
						}
					}
				});
				// The total is reset to the unit price, as for a quantity of one.
				shop_id = result.getData().get(0).getShop_id();
				tv_price.setText(result.getData().get(0).getPrice());
				tv_total_price.setText(result.getData().get(0).getPrice());
				tv_goods_name.setText(result.getData().get(0).getGoods_name());
				tv_store.setText(result.getData().get(0).getShop_name());
				tv_hao_ping.setText("好评率 " + result.getData().get(0).getHaoping());
				tv_ping_jia.setText("用户评价（"+result.getData().get(0).getComment_num()+"）");
				try {
					Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getLogo()).into(img_logo);
				} catch (Exception e) {
				}
				modelAdapter.addAll(result.getData().get(0).getOther_norms());
				rl_comment.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The captured result supplies the goods_id of the load that set this
						// listener.
						Manager.toCommentListActivity(true, result.getData().get(0).getGoods_id(), GoodsDetailActivity.this);
					}
				});
				
				// Runs only while the spinner shows. After 500 ms the adapter is updated, a toast
				// appears and the spinner stops.
				if (swipe_container.isRefreshing()) { // 当刷新动作完成之后，停止刷新动画
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
			                // 设置数据
							modelAdapter.update();
			                CommonUtils.showToast("刷新完成");
					        // 停止刷新动画
					        swipe_container.setRefreshing(false);
						}
					}, 500);
				}
			}
		}
	}
}
