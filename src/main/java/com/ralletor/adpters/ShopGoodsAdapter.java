/*
 * Lists one shop's goods, showing each item's name, price text and list image. Tapping the cart
 * icon sends an add-to-cart request with a quantity of "1", the stored user id and the shop id
 * given at construction. Tapping the rest of the row opens that item's detail screen. addAll
 * replaces the list's contents, while remove drops one row and refreshes the rows after it.
 */
package com.ralletor.adpters;

import android.content.Context;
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
import com.ralletor.entity.ShopDetailDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.GoodsApiUtils;

import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder> {

	private List<ShopDetailDataBean.DataEntity.GoodsListEntity> mDataSet;
	private Context mContext;
	/**
	 * Sent with every add-to-cart request made from this list.
	 */
	private String shop_id;

	public ShopGoodsAdapter(Context context, List<ShopDetailDataBean.DataEntity.GoodsListEntity> data, String shop_id) {
		this.mContext = context;
		this.mDataSet = data;
		this.shop_id = shop_id;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_shop_goods, parent, false);

		//设置Item修改布局
		ViewHolder viewHolder = new ViewHolder(v);
		Adaption.adaption(viewHolder.rl_item);

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		holder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
		// The price string is shown exactly as the entity holds it, with no formatting.
		holder.tv_goods_price.setText(mDataSet.get(position).getPrice());
		try {
			// Image load failures are swallowed, so the name and price stay bound.
			Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img()).into(holder.img_goods_logo);
		} catch (Exception e) {

		}

		holder.img_addto_cart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap adds a single unit of the item's goods and norms ids. The adapter does
				// not update its own rows afterwards.
				GoodsApiUtils.AddToCartApi(PreferencesManager.getInstance().getUserIdApi(),
					mDataSet.get(position).getGoods_id(),
					mDataSet.get(position).getNorms_id(),
					"1",
					shop_id);
			}
		});

		holder.rl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Manager.toGoodsDetailActivity(true, mDataSet.get(position).getGoods_id());
			}
		});
	}

	@Override
	public int getItemCount() {
		return mDataSet.size();
	}

	/**
	 * For example, removing position 2 from 6 rows leaves 5 rows, and rows 2 to 4 are refreshed.
	 */
	public void remove(int position) {
		mDataSet.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, mDataSet.size() - position);
	}

	/**
	 * Clears first, so the adapter ends up holding exactly the given items.
	 */
	public void addAll(List<ShopDetailDataBean.DataEntity.GoodsListEntity> data) {
		mDataSet.clear();
		mDataSet.addAll(data);
		notifyDataSetChanged();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.rl_item)
		RelativeLayout	rl_item;
		@InjectView(R.id.img_goods_logo)
		ImageView img_goods_logo;
		@InjectView(R.id.img_addto_cart)
		ImageView	img_addto_cart;
		@InjectView(R.id.tv_goods_name)
		TextView	tv_goods_name;
		@InjectView(R.id.tv_goods_price)
		TextView	tv_goods_price;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}
	}

}
