/*
 * Shows a list of shops in a RecyclerView, one inflated item_shop_list row per entry. The adapter
 * keeps the caller's list object as its data set, so getItemCount, binding, remove and addAll all
 * read or change that same list. Each row's views are injected when its holder is created. They
 * are refilled on every bind with name, rating, address and logo, and a row click opens shop
 * details for that entry's shop id.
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
import com.ralletor.entity.ShopListDataBean.DataEntity;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {
    private Context mContext;
    private List<DataEntity> mDataSet;
    public ShopListAdapter(Context context, List<DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_shop_list, parent, false);
        ViewHolder viewHolder=new ViewHolder(v);
        // Runs once per created holder rather than on every bind.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {
        // Set again on each bind; otherwise a recycled holder would still open the shop of the row
        // it last showed.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Manager.toShopDetailActivity(true, mDataSet.get(position).getShop_id());
            }
        });
        holder.tv_tuijian_shop_name.setText(mDataSet.get(position).getShop_name());
        holder.tv_tuijian_shop_haoping.setText(mDataSet.get(position).getHaoping());
        holder.tv_tuijian_shop_address.setText(mDataSet.get(position).getAddress());
        try {
            // Picasso uses the activity from BaseActivity.getInstance() as its context; any
            // exception thrown here is caught, leaving the image view as it was.
            Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getLogo()).into(holder.img_tuijian_shop_logo);
        }catch(Exception e) {
        }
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
        // Example: with 5 items, remove(1) leaves 4, so positions 1 to 3 (count 4 - 1 = 3) are
        // bound again with their new indices.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }
    public void addAll(List<DataEntity> data) {
        mDataSet.addAll(data);
        // Redraws every row, because the appended range is not announced on its own.
        notifyDataSetChanged();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_item)RelativeLayout rl_item;
        @InjectView(R.id.img_tuijian_shop_logo)
        public ImageView img_tuijian_shop_logo;
        @InjectView(R.id.tv_tuijian_shop_name)
        public TextView tv_tuijian_shop_name;
        @InjectView(R.id.tv_tuijian_shop_address)
        public TextView tv_tuijian_shop_address;
        @InjectView(R.id.tv_tuijian_shop_haoping)
        public TextView tv_tuijian_shop_haoping;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
