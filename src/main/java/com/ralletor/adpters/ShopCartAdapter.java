/*
 * Shows one row per shop in the cart, and each row holds a nested list of that shop's goods. It
 * keeps two parallel flags between shops and goods: select, for buying, and select_edit, for
 * deleting. Tapping a shop's button pushes its new flag down to all of its goods. Each bind then
 * works the shop flag back out from its goods. Price totals go to the caller's handler as message
 * 1. The nested goods adapters report back through mShopHandler, which reprices the cart and
 * rebinds it. ShopCartFragment.curModel decides which of the two buttons is shown.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.MyApplication;
import com.ralletor.R;
import com.ralletor.entity.CartListDataBean;
import com.ralletor.entity.OrderGoodsDataBean;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.fragment.ShopCartFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.http.GoodsApiUtils;
import com.ralletor.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {

	/**
	 * This is the same list object the constructor received. Removals and flag changes made here
	 * are visible to whoever holds it.
	 */
	private List<CartListDataBean.DataEntity> mDataSet;

	private Context mContext;

	/**
	 * Receives message what=1, carrying the selected total as a double under the key "price".
	 */
	private Handler mHandler;

	public ShopCartAdapter(Context context, List<CartListDataBean.DataEntity> data, Handler handler) {
		this.mContext = context;
		this.mDataSet = data;
		this.mHandler = handler;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_cart_new, parent, false);

		//设置Item修改布局
		ViewHolder viewHolder = new ViewHolder(v);
		// Runs once per inflated row view, not on every bind.
		Adaption.adaption(viewHolder.rl_item);

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		holder.tv_shop_name.setText(mDataSet.get(position).getShop_name());
		try {
			// Exceptions from loading the logo are swallowed, so a bad logo still leaves the rest
			// of the row bound.
			Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getLogo()).into(holder.img_shop_logo);
		} catch (Exception e) {

		}

		// The listener captures the position from bind time. It flips the shop's select flag and
		// copies the new value onto every goods item in that shop.
		holder.btn_shop_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (mDataSet.get(position).isSelect()) {
					mDataSet.get(position).setSelect(false);
					for (int i = 0; i < mDataSet.get(position).getGoods().size(); i++) {
						mDataSet.get(position).getGoods().get(i).setSelect(false);
					}
				} else {
					mDataSet.get(position).setSelect(true);
					for (int i = 0; i < mDataSet.get(position).getGoods().size(); i++) {
						mDataSet.get(position).getGoods().get(i).setSelect(true);
					}
				}

				// The total is worked out before the rebind, so the handler receives the price
				// from the new flags.
				updateSelectPrice();
				notifyDataSetChanged();
			}
		});

		// The shop flag is rebuilt from its goods. One unselected item sets it false and stops the
		// loop. It is true only if every item is selected. For example, goods [true, false] first
		// set true, then set false and break. If the shop has no goods, the loop does not run and
		// the flag and button keep their previous state.
		for (int i = 0; i < mDataSet.get(position).getGoods().size(); i++) {
			if (!mDataSet.get(position).getGoods().get(i).isSelect()) {
				mDataSet.get(position).setSelect(false);
				holder.btn_shop_select.setSelected(false);
				break;
			} else {
				mDataSet.get(position).setSelect(true);
				holder.btn_shop_select.setSelected(true);
			}
		}

		holder.btn_shop_select_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (mDataSet.get(position).isSelect_edit()) {
					mDataSet.get(position).setSelect_edit(false);
					for (int i = 0; i < mDataSet.get(position).getGoods().size(); i++) {
						mDataSet.get(position).getGoods().get(i).setSelect_edit(false);
					}
				} else {
					mDataSet.get(position).setSelect_edit(true);
					for (int i = 0; i < mDataSet.get(position).getGoods().size(); i++) {
						mDataSet.get(position).getGoods().get(i).setSelect_edit(true);
					}
				}

				notifyDataSetChanged();
			}
		});

		// Same rule as above, applied to the edit flag: the shop is edit-selected only when all of
		// its goods are.
		for (int i = 0; i < mDataSet.get(position).getGoods().size(); i++) {
			if (!mDataSet.get(position).getGoods().get(i).isSelect_edit()) {
				mDataSet.get(position).setSelect_edit(false);
				holder.btn_shop_select_edit.setSelected(false);
				break;
			} else {
				mDataSet.get(position).setSelect_edit(true);
				holder.btn_shop_select_edit.setSelected(true);
			}
		}

		holder.rl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Manager.toShopDetailActivity(true, mDataSet.get(position).getShop_id());
			}
		});

		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		holder.list_shop_goods.setLayoutManager(linearLayoutManager);
		holder.list_shop_goods.setItemAnimator(new FadeInUpAnimator());
		// A new goods adapter is built on every bind over this shop's goods list. It is handed
		// mShopHandler so that changes in the goods come back here.
		ShopcartGoodsAdapter goodsAdapter = new ShopcartGoodsAdapter(BaseActivity.getInstance(), mDataSet.get(position).getGoods(), mShopHandler);
		holder.list_shop_goods.setAdapter(goodsAdapter);

		// Mode 1 shows the purchase button and mode 2 shows the edit button. Any other value
		// leaves the visibility from the recycled holder unchanged.
		switch (ShopCartFragment.curModel) {
			case 1:
				holder.btn_shop_select.setVisibility(View.VISIBLE);
				holder.btn_shop_select_edit.setVisibility(View.INVISIBLE);
				break;
			case 2:
				holder.btn_shop_select.setVisibility(View.INVISIBLE);
				holder.btn_shop_select_edit.setVisibility(View.VISIBLE);
				break;
		}

	}

	/**
	 * Removing goods at index j moves the next item down into j, and the for loop then skips it.
	 * So passes repeat until no edit-selected goods remain. For goods [A*, B*], the first pass
	 * removes A and ends the loop, and the second pass removes B. Each removal also calls
	 * CartDeleteApi with that item's cart id. A shop left with no goods is removed as well.
	 */
	public void deleteSelect() {

		while (getSelectNum() > 0) {
			for (int i = 0; i < mDataSet.size(); i++) {
				for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++) {
					if (mDataSet.get(i).getGoods().get(j).isSelect_edit()) {
						GoodsApiUtils.CartDeleteApi(mDataSet.get(i).getGoods().get(j).getCart_id());
						mDataSet.get(i).getGoods().remove(j);
					}
				}
				if (mDataSet.get(i).getGoods().size() == 0) {
					mDataSet.remove(i);
				}
			}

		}

		// Checks the fragment's list, not this adapter's, before clearing MyApplication.shop_id.
		if (ShopCartFragment.getInstance().mDataSet.size() == 0) {
			MyApplication.shop_id = "";
		}

		updateSelectPrice();
		notifyDataSetChanged();
	}

	/**
	 * Counts goods marked for deletion across all shops. Only the edit flag is counted, not the
	 * purchase flag.
	 */
	private int getSelectNum() {
		int n = 0;
		for (int i = 0; i < mDataSet.size(); i++) {
			for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++) {
				if (mDataSet.get(i).getGoods().get(j).isSelect_edit()) {
					n++;
				}
			}
		}

		return n;
	}

	@Override
	public int getItemCount() {
		return mDataSet.size();
	}

	/**
	 * Rows after the removed one are told to rebind with their new positions. For example,
	 * removing position 1 from 5 rows leaves 4 rows, and rows 1 to 3 are refreshed.
	 */
	public void remove(int position) {
		mDataSet.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, mDataSet.size() - position);
	}

	/**
	 * Appends to the existing rows without clearing them first.
	 */
	public void addAll(List<CartListDataBean.DataEntity> data) {
		mDataSet.addAll(data);
		notifyDataSetChanged();
	}

	/**
	 * Its fields are filled by ButterKnife.inject in the constructor and must not be read before
	 * it runs.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.rl_item)
		RelativeLayout	rl_item;
		@InjectView(R.id.img_shop_logo)
		ImageView	img_shop_logo;
		@InjectView(R.id.tv_shop_name)
		TextView	tv_shop_name;
		@InjectView(R.id.btn_shop_select)
		Button		btn_shop_select;
		@InjectView(R.id.btn_shop_select_edit)
		Button		btn_shop_select_edit;
		@InjectView(R.id.list_shop_goods)
		RecyclerView list_shop_goods;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}
	}


	/**
	 * Adds up price times goods_num. For a selected shop, all of its goods count; otherwise only
	 * goods that are selected themselves count. For example, price "2.5" with goods_num "3" adds
	 * 7.5. Items whose price or count does not parse are skipped.
	 */
	public void updateSelectPrice() {
		double price = 0;
		for (int i = 0; i < mDataSet.size(); i++) {
			if (mDataSet.get(i).isSelect()) {
				for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++) {
					try {
						price += Double.valueOf(mDataSet.get(i).getGoods().get(j).getPrice()) * Integer.valueOf(mDataSet.get(i).getGoods().get(j).getGoods_num());
					} catch (Exception e) {

					}
				}
			} else {
				for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++) {
					if (mDataSet.get(i).getGoods().get(j).isSelect()) {
						try {
							price += Double.valueOf(mDataSet.get(i).getGoods().get(j).getPrice()) * Integer.valueOf(mDataSet.get(i).getGoods().get(j).getGoods_num());
						} catch (Exception e) {

						}
					}
				}
			}

		}

		// The total travels in the message's data bundle, not in arg fields.
		Message msg = new Message();
		msg.what = 1;
		msg.getData().putDouble("price", price);
		mHandler.sendMessage(msg);
	}

	/**
	 * Builds a new list of order entries from goods whose own select flag is set, in shop order
	 * and then goods order.
	 */
	public ArrayList<OrderGoodsDataBean> getOrderGoods() {
		ArrayList<OrderGoodsDataBean> orderGoods = new ArrayList<OrderGoodsDataBean>();

		for (int i = 0; i < mDataSet.size(); i++) {

			for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++) {
				if (mDataSet.get(i).getGoods().get(j).isSelect()) {
					OrderGoodsDataBean goods = new OrderGoodsDataBean(mDataSet.get(i).getGoods().get(j).getGoods_id(),
						mDataSet.get(i).getGoods().get(j).getGoods_num(),
						mDataSet.get(i).getGoods().get(j).getNorms_id(),
						mDataSet.get(i).getGoods().get(j).getGoods_name(),
						mDataSet.get(i).getGoods().get(j).getList_img(),
						mDataSet.get(i).getGoods().get(j).getPrice(),
						mDataSet.get(i).getGoods().get(j).getCart_id());
					orderGoods.add(goods);
				}
			}
		}

		return orderGoods;
	}

	/**
	 * Handler() with no arguments attaches to the Looper of the thread that creates this adapter.
	 * Goods adapters send what=1 here to reprice the cart and rebind every shop row.
	 */
	private Handler mShopHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
				case 1:
					updateSelectPrice();
					notifyDataSetChanged();
					break;
			}
		}
	};


}
