/*
 * Shows sub-categories as rows with an icon and a name, from a list that the caller passes in and
 * still shares. onCreateViewHolder inflates a row and binds its views once. onBindViewHolder fills
 * the row for a position and makes a click open the classification screen with that category id.
 * remove and addAll change the shared list before notifying RecyclerView.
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
import com.ralletor.entity.GoodsCategotyDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class ClassificatioinTwoAdapter extends RecyclerView.Adapter<ClassificatioinTwoAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsCategotyDataBean.DataEntity> mDataSet;

    public ClassificatioinTwoAdapter(Context context, List<GoodsCategotyDataBean.DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_class_two, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
    try{
        // A failure while starting the icon load is caught, so the name and the click listener are
        // still set.
        Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(i).getIcon_url()).into(viewHolder.img_goods_logo);
    }
    catch (Exception e){

    }
        viewHolder.tv_goods_name.setText(mDataSet.get(i).getCategory_name());
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toClassificationActivity(true,mDataSet.get(i).getCategory_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one, which refreshes the position that each click
        // listener captured.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    /**
     * Appends the new items; existing rows stay, and the full refresh redraws all of them.
     */
    public void addAll(List<GoodsCategotyDataBean.DataEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.imageView9)
        public ImageView img_goods_logo;
        @InjectView(R.id.tv_goods_name)
        public TextView tv_goods_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
