/*
 * Shows goods as rows with an image, name and price, and opens the goods detail screen for a
 * tapped row. Images load through Picasso from each entry's list image URL. remove rebinds the
 * removed row's position and all rows after it. addAll replaces the whole list and rebinds every
 * row.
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
import com.ralletor.entity.HomeListDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeListDataBean.DataEntity.BuyGoodsEntity> mDataSet;


    public HomeGoodsAdapter(Context context, List<HomeListDataBean.DataEntity.BuyGoodsEntity> dataSet) {

        super();
        this.mContext = context;
        this.mDataSet = dataSet;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_goods, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        Adaption.adaption(viewHolder.rl_item);

        return viewHolder;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // Picasso is given BaseActivity.getInstance() rather than mContext. Any exception here
            // is dropped, so the name, price and click are still set.
            Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img()).into(holder.img_goods_logo);
        } catch (Exception e) {

        }
        holder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
        holder.tv_price.setText(mDataSet.get(position).getPrice());

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goods_id is read at click time from whatever entry then sits at this position.
                Manager.toGoodsDetailActivity(true, mDataSet.get(position).getGoods_id());
            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataSet.size();
    }


    // inner class to hold a reference to each item of RecyclerView
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.img_godds_logo)
        public ImageView img_goods_logo;

        @InjectView(R.id.tv_cui_one_name)
        public TextView tv_goods_name;

        @InjectView(R.id.tv_price)
        public TextView tv_price;

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;


        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // With 4 rows, remove(1) leaves 3 and rebinds rows 1 and 2 at their new positions.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void addAll(List<HomeListDataBean.DataEntity.BuyGoodsEntity> data) {
        // The list is cleared before adding, so it afterwards holds only data; passing the
        // adapter's own list would leave it empty.
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

}
