/*
 * Shows cart goods in a RecyclerView and lets each row toggle selection and change its quantity.
 * The adapter works on the caller's list directly. Clicks flip the entry's select or select_edit
 * flag or rewrite its goods_num, and every such change sends a Message with what set to 1 to the
 * handler given at construction, leaving any recount or redraw to that handler. Quantity changes
 * are also sent through GoodsApiUtils.CartEditApi with the user id, goods id, norms id and new
 * count. On each bind, ShopCartFragment.curModel decides which of the two control sets a row
 * shows.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.entity.CartListDataBean.DataEntity.GoodsEntity;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.fragment.ShopCartFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.GoodsApiUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopcartGoodsAdapter extends RecyclerView.Adapter<ShopcartGoodsAdapter.ViewHolder> {
	private Context mContext;
	private List<GoodsEntity> mDataSet;
	private Handler mHandler;

	public ShopcartGoodsAdapter(Context context, List<GoodsEntity> dataSet,
			Handler handler) {
		mContext = context;
		mDataSet = dataSet;
		mHandler = handler;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_shopcart, parent, false);
		ViewHolder viewHolder = new ViewHolder(v);
		// Runs once per created holder, not on every bind.
		Adaption.adaption(viewHolder.rl_item);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// All listeners are attached again on every bind, so a recycled holder acts on the entry
		// it now shows.
		holder.rl_item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Manager.toGoodsDetailActivity(true,
						mDataSet.get(position).getGoods_id());
			}
		});
		holder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
		// goods_num fills both the read-only count and the edit field; the mode switch below
		// decides which of the two is visible.
		holder.tv_num.setText(mDataSet.get(position).getGoods_num());
		holder.tv_price.setText(mDataSet.get(position).getPrice());
		holder.et_num.setText(mDataSet.get(position).getGoods_num());
		try {
			Picasso.with(BaseActivity.getInstance())
					.load(mDataSet.get(position).getList_img())
					.into(holder.img_goods);
		} catch (Exception e) {
		}
		holder.btn_select.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the entry's flag changes here; the button's selected state is refreshed
				// when the row is bound again.
				if (mDataSet.get(position).isSelect()) {
					mDataSet.get(position).setSelect(false);
				} else {
					mDataSet.get(position).setSelect(true);
				}
				Message msg=new Message();
				msg.what=1;
				mHandler.sendMessage(msg);
			}
		});
		if (mDataSet.get(position).isSelect()) {
			holder.btn_select.setSelected(true);
		} else {
			holder.btn_select.setSelected(false);
		}
		holder.btn_select_edit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mDataSet.get(position).isSelect_edit()) {
					mDataSet.get(position).setSelect_edit(false);
				} else {
					mDataSet.get(position).setSelect_edit(true);
				}
				
				Message msg=new Message();
				msg.what=1;
				mHandler.sendMessage(msg);
			}
		});
		if (mDataSet.get(position).isSelect_edit()) {
			holder.btn_select_edit.setSelected(true);
		} else {
			holder.btn_select_edit.setSelected(false);
		}

		
		// 1: normal mode, 2: edit mode
		switch (ShopCartFragment.curModel) {
		// Mode 1 shows btn_select and tv_num and hides btn_select_edit and rl_edit; mode 2 is the
		// mirror image.
		case 1:
			holder.btn_select.setVisibility(View.VISIBLE);
			holder.btn_select_edit.setVisibility(View.INVISIBLE);
			holder.rl_edit.setVisibility(View.INVISIBLE);
			holder.tv_num.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.btn_select.setVisibility(View.INVISIBLE);
			holder.btn_select_edit.setVisibility(View.VISIBLE);
			holder.rl_edit.setVisibility(View.VISIBLE);
			holder.tv_num.setVisibility(View.INVISIBLE);
			break;
		// Any other curModel value changes no visibility, so a recycled row keeps whatever its
		// previous bind set.
		default:
			break;
		}
		holder.btn_sub.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the typed et_num text, not the stored goods_num; a cleared field counts
				// from the stored goods_num. The quantity never drops below 1: "3" becomes "2",
				// and at "1" a toast is shown and nothing is sent.
				if (TextUtils.isEmpty(holder.et_num.getText()))
					holder.et_num.setText(mDataSet.get(position).getGoods_num());
				// The new count is et_num minus 1, so a typed but unsaved value such as 7 is
				// stored as 6; text that is not an integer makes Integer.valueOf throw.
				if(Integer.valueOf(holder.et_num.getText().toString())>1){
					mDataSet.get(position).setGoods_num(
							String.valueOf(Integer.valueOf(
									holder.et_num.getText().toString()
											) - 1));
					// The request carries the already decremented count, read back from the entry.
					GoodsApiUtils.CartEditApi(PreferencesManager.getInstance().getUserIdApi(), mDataSet.get(position).getGoods_id(), mDataSet.get(position).getNorms_id(), mDataSet.get(position).getGoods_num());
					Message msg=new Message();
					msg.what=1;
					mHandler.sendMessage(msg);
				}else{
					CommonUtils.showToast("商品数量不能小于1");
				}
			}
		});
		holder.btn_add.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike btn_sub, this starts from the stored goods_num and ignores et_num: a
				// stored "3" becomes "4" even if the field shows 7.
				mDataSet.get(position).setGoods_num(
						String.valueOf(Integer.valueOf(
								mDataSet.get(position).getGoods_num()
										) + 1));
				GoodsApiUtils.CartEditApi(PreferencesManager.getInstance().getUserIdApi(), mDataSet.get(position).getGoods_id(), mDataSet.get(position).getNorms_id(), mDataSet.get(position).getGoods_num());
				Message msg=new Message();
				msg.what=1;
				mHandler.sendMessage(msg);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mDataSet.size();
	}

	/**
	 * The removed item is announced, and the items after it shift one position and are bound again.
	 */
	public void remove(int position) {
		mDataSet.remove(position);
		notifyItemRemoved(position);
		// Example: with 3 items, remove(0) leaves 2, so positions 0 and 1 (count 2 - 0) are bound
		// again.
		notifyItemRangeChanged(position, mDataSet.size() - position);
	}

	/**
	 * Counts the true entries in select; an empty list gives 0.
	 */
	private int getSelectNum(ArrayList<Boolean> select) {
		int n = 0;
		for (int i = 0; i < select.size(); i++) {
			if (select.get(i)) {
				n = n + 1;
			}
		}
		return n;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.rl_item)
		RelativeLayout rl_item;
		@InjectView(R.id.btn_select)
		public Button btn_select;
		@InjectView(R.id.btn_select_edit)
		public Button btn_select_edit;
		@InjectView(R.id.rl_edit)
		RelativeLayout rl_edit;
		@InjectView(R.id.tv_price)
		TextView tv_price;
		@InjectView(R.id.tv_num)
		TextView tv_num;
		@InjectView(R.id.tv_goods_name)
		TextView tv_goods_name;
		@InjectView(R.id.img_goods)
		ImageView img_goods;
		@InjectView(R.id.btn_sub)
		Button btn_sub;
		@InjectView(R.id.btn_add)
		Button btn_add;
		@InjectView(R.id.et_num)
		EditText et_num;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}

	}
}
