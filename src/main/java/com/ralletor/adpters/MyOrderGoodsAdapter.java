/*
 * Shows the goods of one order. Each row has an image, name, quantity and price. Tapping any row
 * opens the order detail for the order_id given at construction, not a per-goods screen. The list
 * is held directly and is changed in place by remove and addAll, each followed by a notify call.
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
import com.ralletor.entity.OrderListDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class MyOrderGoodsAdapter extends RecyclerView.Adapter<MyOrderGoodsAdapter.ViewHolder> {
	private Context mContext;
	private List<OrderListDataBean.DataEntity.OrderGoodsEntity> mDataSet;
	/**
	 * One id shared by every row. All rows lead to the same order detail.
	 */
	private String order_id;

	public MyOrderGoodsAdapter(Context context, List<OrderListDataBean.DataEntity.OrderGoodsEntity> dataSet,
			String order_id) {
		mContext = context;
		this.mDataSet = dataSet;
		this.order_id = order_id;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.img_goods)
		public ImageView img_goods;
		@InjectView(R.id.tv_price)
		public TextView tv_price;
		@InjectView(R.id.tv_goods_name)
		public TextView tv_goods_name;
		@InjectView(R.id.tv_goods_num)
		public TextView tv_goods_num;
		@InjectView(R.id.rl_item)
		RelativeLayout rl_item;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_order_goods, parent, false);

		ViewHolder viewHolder = new ViewHolder(v);
		// Applied once when the row is created. Rebinding a recycled holder does not repeat it.
		Adaption.adaption(viewHolder.rl_item);
		return viewHolder;
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {

		// An exception while starting the image load is caught and dropped, and the row keeps its
		// previous image.
		try {
			Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img())
					.into(holder.img_goods);
		} catch (Exception e) {

		}
		holder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
		holder.tv_goods_num.setText(mDataSet.get(position).getGoods_num());
		holder.tv_price.setText(mDataSet.get(position).getPrice());
		holder.rl_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignores position and always passes the adapter's order_id.
				Manager.toOrderDetailActivity(true, order_id);
			}
		});
	}

	// Return the size of your dataSet (invoked by the layout manager)
	@Override
	public int getItemCount() {

		return mDataSet.size();
	}

	/**
	 * position must be in range; that row is animated out and the rows after it bound again.
	 */
	public void remove(int position) {
		mDataSet.remove(position);
		notifyItemRemoved(position);
		// Example: with 4 goods, removing index 2 leaves 3, so 3 - 2 = 1 row from index 2 is
		// rebound.
		notifyItemRangeChanged(position, mDataSet.size() - position);

	}

	/**
	 * Appends without clearing, so calling it twice shows both batches. Every row is then redrawn.
	 */
	public void addAll(List<OrderListDataBean.DataEntity.OrderGoodsEntity> data) {
		mDataSet.addAll(data);
		notifyDataSetChanged();
	}
}
