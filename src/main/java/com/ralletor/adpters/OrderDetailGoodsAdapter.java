/*
 * Shows the goods of an order detail as RecyclerView rows inflated from item_order_goods. Each row
 * is bound through ViewHolder and has its container passed to Adaption.adaption. onBindViewHolder
 * copies the name, count, price, norms and image of the item at that position into the row. A tap
 * on the row hands that item's goods id to Manager.toGoodsDetailActivity. remove and addAll change
 * the adapter's list in place and then notify the RecyclerView.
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
import com.ralletor.entity.OrderDetailDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsAdapter.ViewHolder> {
    private Context mContext;

    /**
     * This is the caller's own list, stored by reference. It must not be null, since getItemCount
     * calls size on it.
     */
    private List<OrderDetailDataBean.DataEntity.GoodsEntity> mDataSet;


    public OrderDetailGoodsAdapter(Context context, List<OrderDetailDataBean.DataEntity.GoodsEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods, parent, false);
        // 实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind replaces the row's previous listener. A recycled row therefore passes the
        // goods id of the item it was most recently bound to.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toGoodsDetailActivity(true, mDataSet.get(position).getGoods_id());
            }
        });
        holder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
        holder.tv_num.setText(mDataSet.get(position).getGoods_num());
        holder.tv_price.setText(mDataSet.get(position).getPrice());
        holder.tv_model.setText(mDataSet.get(position).getNorms());
        // An exception thrown while starting the image load is caught, so the bind itself does not
        // fail.
        try {
            Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img()).into(holder.img_goods);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // The size is read after the removal. For 5 items and position 1, the new size is 4, so
        // positions 1 to 3 are marked changed. Those rows moved up and are rebound with their new
        // positions.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void addAll(List<OrderDetailDataBean.DataEntity.GoodsEntity> data) {
        // Old items are dropped before the new ones are added, so this call replaces the contents
        // rather than appending.
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.img_goods)
        public ImageView img_goods;
        @InjectView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @InjectView(R.id.tv_price)
        TextView tv_price;
        @InjectView(R.id.tv_num)
        TextView tv_num;
        @InjectView(R.id.tv_model)
        TextView tv_model;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }
}
