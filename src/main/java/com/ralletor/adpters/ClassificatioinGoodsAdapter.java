/*
 * Lists goods reached from a category, each row with a name, monthly sales, a price and an image,
 * backed by the caller's list, which is shared rather than copied. onCreateViewHolder inflates a
 * row and binds its views once. onBindViewHolder fills them for a position and makes a click open
 * goods detail. addAll replaces the list, sortList reverses it and remove drops one item, and each
 * is followed by a notify so that RecyclerView redraws.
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
import com.ralletor.entity.GoodsListDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类进来的List列表适配器
 */
public class ClassificatioinGoodsAdapter extends RecyclerView.Adapter<ClassificatioinGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsListDataBean.DataEntity> mDataSet;

    public ClassificatioinGoodsAdapter(Context context, List<GoodsListDataBean.DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_class_goods, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
       // The listener reads mDataSet at click time using the position captured here, so it opens
       // whatever item is at that index then.
       viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Manager.toGoodsDetailActivity(true,mDataSet.get(position).getGoods_id());
           }
       });
        viewHolder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
        // The model text is cleared on every bind, so a recycled row never keeps old text there.
        viewHolder.tv_model.setText("");
        // The sales value is joined between a prefix and a suffix label by string concatenation,
        // so a null value shows as the word null.
        viewHolder.tv_sell_num.setText("月销："+mDataSet.get(position).getSale_num()+"笔");
        viewHolder.tv_price.setText(mDataSet.get(position).getPrice());
        // Exceptions while starting the image load are caught, and the text set above stays in
        // place.
        try{
        Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img()).into(viewHolder.img_goods);
        }
        catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // With five rows, remove(1) leaves four and rebinds positions 1 to 3, so their click
        // listeners capture the shifted indexes.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void addAll(List<GoodsListDataBean.DataEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void sortList(boolean sort) {
        List<GoodsListDataBean.DataEntity> reversed = new ArrayList<GoodsListDataBean.DataEntity>();
        for (int i = mDataSet.size() - 1; i > -1; i--) {
            reversed.add(mDataSet.get(i));
        }
        mDataSet.clear();
        mDataSet.addAll(reversed);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.imageView11)
        ImageView img_goods;
        @InjectView(R.id.textView15)
        TextView tv_goods_name;
        @InjectView(R.id.tv_mai_one_name)
        TextView tv_sell_num;
        @InjectView(R.id.tv_mai_two_name)
        TextView tv_price;
        @InjectView(R.id.tv_mai_two_model)
        TextView tv_model;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
