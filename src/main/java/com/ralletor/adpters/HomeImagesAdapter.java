/*
 * Shows one image per entry in a RecyclerView, each loaded through Picasso from the entry's image
 * URL. Tapping an image opens either the goods detail screen or a web view of the entry's link,
 * depending on the entry's type. remove and addAll change the caller's list and notify the
 * RecyclerView.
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

public class HomeImagesAdapter extends RecyclerView.Adapter<HomeImagesAdapter.ViewHolder> {

    private Context mContext;

    private List<HomeListDataBean.DataEntity.OverseasGoodsEntity> mDataSet;


    public HomeImagesAdapter(Context context, List<HomeListDataBean.DataEntity.OverseasGoodsEntity> dataSet) {

        super();
        this.mContext = context;
        this.mDataSet = dataSet;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_images, parent, false);


        ViewHolder viewHolder = new ViewHolder(v);

        Adaption.adaption(viewHolder.rl_item);

        return viewHolder;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // Loading errors are dropped, so the click listener below is still set.
            Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getImg_url()).into(holder.image);
        } catch (Exception e) {

        }


        // The listener is attached to the image view, not to rl_item.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact string "2" opens the goods detail screen with goods_id; any other
                // type, such as "1", opens the link in the common web view.
                if (mDataSet.get(position).getType().equals("2")) {
                    Manager.toGoodsDetailActivity(true,mDataSet.get(position).getGoods_id());
                } else {
                    Manager.toCommonWebviewActivity(true,mDataSet.get(position).getLink());
                }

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

        @InjectView(R.id.imageView)
        public ImageView image;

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
        // Removing index 0 of 3 rebinds the two rows that move up, so their listeners use indexes
        // 0 and 1.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void addAll(List<HomeListDataBean.DataEntity.OverseasGoodsEntity> data) {
        // Clearing before adding makes the list hold only the new entries.
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

}
