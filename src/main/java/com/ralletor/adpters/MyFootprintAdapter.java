/*
 * Lists footprint goods. Each row shows an image, name, price and norms, and has a select button
 * that is visible only while MyFootprintActivity.isEditModel is true. A tap opens goods detail. A
 * long press asks for confirmation, and its right button removes the entry locally and posts an
 * un-collect request. In edit mode the select button toggles the entry's select flag, and
 * deleteSelect removes every flagged entry, sending the same request for each. The constructor's
 * list is held directly, so these methods change the caller's list.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.api.URLs;
import com.ralletor.entity.MyFootprintDataBean;
import com.ralletor.ui.activity.MyFootprintActivity;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.view.dialog.MaterialDialog;
import com.ralletor.view.dialog.base.listener.OnBtnLeftClickL;
import com.ralletor.view.dialog.base.listener.OnBtnRightClickL;

import java.util.List;

public class MyFootprintAdapter extends RecyclerView.Adapter<MyFootprintAdapter.ViewHolder> {
	private Context mContext;
	private List<MyFootprintDataBean.DataEntity> mDataSet;

	public MyFootprintAdapter(Context context, List<MyFootprintDataBean.DataEntity> dataSet) {
		mContext = context;
		this.mDataSet = dataSet;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.rl_item)
		RelativeLayout rl_item;
		@InjectView(R.id.img_goods)
		public ImageView img_goods;
		@InjectView(R.id.tv_goods_name)
		public TextView tv_goods_name;
		@InjectView(R.id.tv_price)
		public TextView tv_price;
		@InjectView(R.id.tv_model)
		TextView tv_model;
		@InjectView(R.id.btn_select)
		public Button btn_select;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row. Adaption.adaption below
		// runs once per inflated row, not on each bind.
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_footprint_goods, parent, false);

		ViewHolder viewHolder = new ViewHolder(v);
		Adaption.adaption(viewHolder.rl_item);
		return viewHolder;
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// The goods id is read from mDataSet at click time, using the position captured at this
		// bind.
		holder.rl_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Manager.toGoodsDetailActivity(true, mDataSet.get(position).getGoods_id());
			}
		});
		holder.rl_item.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Each long press builds a new dialog. Its left button only dismisses it.
				final MaterialDialog dialog = new MaterialDialog(mContext);
				dialog.content("取消收藏").btnText("取消", "确定").show();
				dialog.setOnBtnLeftClickL(new OnBtnLeftClickL() {

					@Override
					public void onBtnLeftClick() {
						dialog.dismiss();
					}
				});
				dialog.setOnBtnRightClickL(new OnBtnRightClickL() {

					@Override
					public void onBtnRightClick() {
						// The id is read before the removal, because after remove(position) that
						// index holds the following entry.
						String goodsId = mDataSet.get(position).getGoods_id();
						mDataSet.remove(position);
						// A full refresh rebinds every visible row, so the listeners capture the
						// shifted positions.
						notifyDataSetChanged();
						// The request is sent after the local removal. Its result never restores
						// the entry: success only logs and failure only shows a toast.
						GoodsUnCollectApi(goodsId, position);
						dialog.dismiss();
					}
				});
				// Consumed, so lifting the finger does not also open the goods.
				return true;
			}
		});
		holder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
		holder.tv_price.setText(mDataSet.get(position).getPrice());
		holder.tv_model.setText(mDataSet.get(position).getNorms());

		// Visibility is set on every bind because holders are recycled. INVISIBLE keeps the
		// button's space, so the row layout does not shift when edit mode changes.
		if (MyFootprintActivity.isEditModel) {
			holder.btn_select.setVisibility(View.VISIBLE);

		} else {
			holder.btn_select.setVisibility(View.INVISIBLE);
		}
		// Flips the entry's flag. The full refresh rebinds the row so the selected state set below
		// follows the flag.
		holder.btn_select.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mDataSet.get(position).isSelect()) {
					mDataSet.get(position).setSelect(false);
				} else {
					mDataSet.get(position).setSelect(true);
				}
				notifyDataSetChanged();
			}
		});
		// Both branches are needed because a recycled holder may still carry the previous entry's
		// selected state.
		if (mDataSet.get(position).isSelect()) {
			holder.btn_select.setSelected(true);
		} else {
			holder.btn_select.setSelected(false);
		}
		// A failure to start the image load is swallowed, and the row keeps its previous image.
		try {
			Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img())
					.into(holder.img_goods);
		} catch (Exception e) {

		}

	}

	/**
	 * Repeats passes until getSelectNum is zero. Within one pass, removing index i shifts the next
	 * entry into i while i still advances, so that entry waits for a later pass. Example with
	 * flags [T, T, F]: pass one removes index 0, leaving [T, F], then checks index 1, which is F.
	 * Pass two removes the remaining T. Each removal sends one request with that entry's goods id.
	 */
	public void deleteSelect() {
		while (getSelectNum() > 0) {
			for (int i = 0; i < mDataSet.size(); i++) {
				if (mDataSet.get(i).isSelect()) {
					GoodsUnCollectApi(mDataSet.get(i).getGoods_id(), i);
					mDataSet.remove(i);

				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Counts the entries whose select flag is true. It returns 0 for an empty list.
	 */
	public int getSelectNum() {
		int num = 0;
		for (int i = 0; i < mDataSet.size(); i++) {
			if (mDataSet.get(i).isSelect()) {
				num++;
			}
		}
		return num;
	}

	// Return the size of your dataSet (invoked by the layout manager)
	@Override
	public int getItemCount() {

		return mDataSet.size();
	}

	/**
	 * Posts the user id from PreferencesManager and the goods id to URLs.DEL_COLLECT. xUtils sends
	 * the request asynchronously, so this returns before any reply.
	 */
	public void GoodsUnCollectApi(String goods_id, final int pos) {

		RequestParams params = new RequestParams();

		params.addBodyParameter("user_id", PreferencesManager.getInstance().getUserIdApi());
		params.addBodyParameter("goods_id", goods_id);

		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, URLs.DEL_COLLECT, params, new RequestCallBack<String>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The response body is only logged under the tag "dhb". Nothing in the adapter
				// changes on success.
				Log.i("dhb", responseInfo.result);

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// On failure the message is shown as a toast. The entry stays removed from the
				// list.
				CommonUtils.showToast(msg);

			}
		});
	}

	/**
	 * position must be in range. Example: with 3 entries, removing index 0 leaves 2, so rows 0 and
	 * 1 are rebound.
	 */
	public void remove(int position) {
		mDataSet.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, mDataSet.size() - position);

	}

	/**
	 * Appends after the existing entries without clearing them, then redraws every row.
	 */
	public void addAll(List<MyFootprintDataBean.DataEntity> data) {
		mDataSet.addAll(data);
		notifyDataSetChanged();
	}
}
