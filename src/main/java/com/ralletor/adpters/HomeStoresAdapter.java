/*
 * Shows a recycler list of goods images for one shop. Each row inflates item_home_stores and loads
 * the goods' list image with Picasso. A tap calls Manager with that goods id to open the goods
 * detail. The goods list is kept as passed in, and its size is the item count.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.entity.HomeListDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

/**
 * Goods images of one recommended shop on the home screen; a tap opens the goods detail.
 */
public class HomeStoresAdapter extends RecyclerView.Adapter<HomeStoresAdapter.ViewHolder> {

    private Context mContext;

    private List<HomeListDataBean.DataEntity.ShopEntity.GoodsListEntity> mDataSet;

    public HomeStoresAdapter(Context context, List<HomeListDataBean.DataEntity.ShopEntity.GoodsListEntity> dataSet) {
        super();
        this.mContext = context;
        this.mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params come from the parent
        // and RecyclerView can add the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_stores, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Adaption runs once for each created holder, not on each bind, so it is not repeated when
        // rows are recycled.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any exception from starting the image load is caught and dropped, so the click listener
        // below is still set.
        try {
            Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img()).into(holder.image);
        } catch (Exception e) {

        }
        // Each bind sets a new listener in place of the old one, so a recycled row never opens the
        // goods it showed before.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Manager.toGoodsDetailActivity(true, mDataSet.get(position).getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.imageView)
        public ImageView image;

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
