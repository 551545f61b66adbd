/*
 * Lists categories as rows with an icon, a tag and a name, filled from a list that the caller
 * passes in and still shares. onCreateViewHolder inflates a row and binds its views once.
 * onBindViewHolder fills the row for a position and makes a click open the next category screen
 * with that category's id. remove and addAll change the shared list and then notify RecyclerView.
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

public class ClassificatioinAdapter extends RecyclerView.Adapter<ClassificatioinAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsCategotyDataBean.DataEntity> mDataSet;

    public ClassificatioinAdapter(Context context, List<GoodsCategotyDataBean.DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_class, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
    try{
        // An exception while starting the icon load is caught, so the tag, name and click listener
        // below are still set.
        Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(i).getIcon_url()).into(viewHolder.img_goods_logo);
    }
    catch (Exception e){

    }
        viewHolder.tv_category_tag.setText(mDataSet.get(i).getCategory_tag());
        viewHolder.tv_goods_name.setText(mDataSet.get(i).getCategory_name());
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured at bind time. remove rebinds the rows after a removed
                // one, so each listener sees its current index.
                Manager.toClassTwoActivity(true,mDataSet.get(i).getCategory_id());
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
        // Rebinds the rows from position to the end so that their captured positions shift down.
        // With five rows, remove(1) leaves four and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    /**
     * Appends to the current rows rather than replacing them.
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
        @InjectView(R.id.tv_category_tag)
        public TextView tv_category_tag;
        @InjectView(R.id.tv_goods_name)
        public TextView tv_goods_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
