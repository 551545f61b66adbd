/*
 * Shows recommended shops, one row per ShopEntity. Each row has a logo, name, address and rating
 * text, plus a horizontal nested list of that shop's goods. The list given to the constructor is
 * kept as is, not copied. Binding, getItemCount, remove and addAll all read or change that same
 * list, and each change is followed by a notify call so the RecyclerView redraws. Tapping the shop
 * area opens the shop detail screen through Manager.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.entity.HomeListDataBean;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class HomeTuijianShopAdapter extends RecyclerView.Adapter<HomeTuijianShopAdapter.ViewHolder> {
	private Context mContext;
	private List<HomeListDataBean.DataEntity.ShopEntity> mDataSet;

	public HomeTuijianShopAdapter(Context context, List<HomeListDataBean.DataEntity.ShopEntity> dataSet) {
		mContext = context;
		this.mDataSet = dataSet;
	}

	/**
	 * Holds one row's views. The constructor has ButterKnife fill the annotated fields, so they
	 * are set once construction returns.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.list_tuijian_shop_goods)
		RecyclerView list_tuijian_shop_goods;
		@InjectView(R.id.tv_tuijian_shop_haoping)
		TextView tv_tuijian_shop_haoping;
		@InjectView(R.id.tv_tuijian_shop_address)
		TextView tv_tuijian_shop_address;
		@InjectView(R.id.tv_tuijian_shop_name)
		TextView tv_tuijian_shop_name;
		@InjectView(R.id.img_tuijian_shop_logo)
		ImageView img_tuijian_shop_logo;
		@InjectView(R.id.rl_tuijian_shop)
		RelativeLayout rl_tuijian_shop;
		@InjectView(R.id.rl_item)
		RelativeLayout rl_item;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself. Parent is still
		// passed so the root's layout params are resolved against it.
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_tui_jian, parent, false);

		ViewHolder viewHolder = new ViewHolder(v);
		// Runs once per newly inflated row. Rebinding a recycled holder does not repeat it.
		Adaption.adaption(viewHolder.rl_item);
		return viewHolder;
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {

		// Each bind builds a new horizontal layout manager, animator and HomeStoresAdapter for the
		// nested list. A recycled row therefore shows only the goods of the shop now at its
		// position.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		holder.list_tuijian_shop_goods.setLayoutManager(linearLayoutManager);
		holder.list_tuijian_shop_goods.setItemAnimator(new FadeInUpAnimator());
		HomeStoresAdapter storesAdapter = new HomeStoresAdapter(mContext, mDataSet.get(position).getGoods_list());
		holder.list_tuijian_shop_goods.setAdapter(storesAdapter);
		holder.rl_tuijian_shop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// position is fixed when the row is bound, so the click reads the shop id at that
				// index of mDataSet when it fires.
				Manager.toShopDetailActivity(true, mDataSet.get(position).getShop_id());
			}
		});

		// The rating value is joined with a fixed text suffix by string concatenation.
		holder.tv_tuijian_shop_haoping.setText(mDataSet.get(position).getHaoping() + "好评");
		holder.tv_tuijian_shop_address.setText(mDataSet.get(position).getAddress());
		holder.tv_tuijian_shop_name.setText(mDataSet.get(position).getShop_name());

		// Any exception while starting the Picasso load is caught and dropped. The logo view then
		// keeps whatever image it already showed.
		try {
			Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getLogo())
					.into(holder.img_tuijian_shop_logo);
		} catch (Exception e) {

		}

	}

	// Return the size of your dataSet (invoked by the layout manager)
	@Override
	public int getItemCount() {

		return mDataSet.size();
	}

	public void remove(int position) {
		mDataSet.remove(position);
		// The removed row is animated out; rows after it shift up and are bound again.
		notifyItemRemoved(position);
		// Example: with 5 shops, removing index 1 leaves 4, so 4 - 1 = 3 rows from index 1 are
		// rebound with their new positions.
		notifyItemRangeChanged(position, mDataSet.size() - position);

	}

	/**
	 * Replaces the content rather than appending. The shared list is cleared, filled with data,
	 * then every row is redrawn.
	 */
	public void addAll(List<HomeListDataBean.DataEntity.ShopEntity> data) {
		mDataSet.clear();
		mDataSet.addAll(data);
		notifyDataSetChanged();
	}

}
