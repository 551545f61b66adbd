/*
 * Lists an order's goods as RecyclerView rows from item_order_goods, one OrderGoodsDataBean per
 * row. onCreateViewHolder inflates and binds each row through ViewHolder and passes its container
 * to Adaption.adaption. onBindViewHolder fills in the name, count, price and a Picasso-loaded
 * logo. remove and addAll edit the given list in place and notify the view.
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
import com.ralletor.R;
import com.ralletor.entity.OrderGoodsDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Held by reference from the constructor. It must be non-null, since getItemCount calls size
     * on it.
     */
    private List<OrderGoodsDataBean> mDataSet;


    public OrderGoodsAdapter(Context context, List<OrderGoodsDataBean> dataSet) {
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_goods_name.setText(mDataSet.get(position).getName());
        holder.tv_num.setText(mDataSet.get(position).getNum());
        holder.tv_price.setText(mDataSet.get(position).getPrice());
        // An exception while starting the Picasso load is caught so binding still returns. The
        // text fields are already set by this point.
        try {
            Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getLogo()).into(holder.img_goods);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        // An out-of-range position makes List.remove throw before any notification is sent.
        notifyItemRemoved(position);
    }

    public void addAll(List<OrderGoodsDataBean> data) {
        // New items are appended after the current ones and every row is redrawn; nothing is
        // cleared first.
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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }
}
