/*
 * Shows search results as RecyclerView rows from item_shop_goods. Each row is bound through
 * ViewHolder and has its container passed to Adaption.adaption. onBindViewHolder sets the name,
 * price and Picasso logo, then adds two click handlers that read the item at the bound position.
 * Tapping the cart icon calls GoodsApiUtils.AddToCartApi with the user id from PreferencesManager.
 * Tapping the row hands the goods id to Manager.toGoodsDetailActivity.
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
import com.ralletor.entity.SearchResultDataBean;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.GoodsApiUtils;

import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.ViewHolder> {
    private Context mContext;

    /**
     * This is the caller's list, kept by reference and changed in place by remove and addAll.
     * getItemCount needs it to be non-null.
     */
    private List<SearchResultDataBean.DataEntity> mDataSet;


    public SearchGoodsAdapter(Context context, List<SearchResultDataBean.DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_shop_goods, parent, false);
        // 实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
        holder.tv_goods_price.setText(mDataSet.get(position).getPrice());
        // Exceptions from starting the image load are caught, so the two click listeners below are
        // still set.
        try {
            Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img()).into(holder.img_goods_logo);
        } catch (Exception e) {

        }
        holder.img_addto_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a fixed string "1" along with the goods, norms and shop ids of the item
                // at this row's bound position.
                GoodsApiUtils.AddToCartApi(PreferencesManager.getInstance().getUserIdApi(), mDataSet.get(position).getGoods_id(), mDataSet.get(position).getNorms_id(), "1", mDataSet.get(position).getShop_id());
            }
        });
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toGoodsDetailActivity(true, mDataSet.get(position).getGoods_id());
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
        // The size is read after the removal, so the range runs from position to the new last
        // index. Those rows shifted up and are rebound, so their click handlers capture their new
        // positions.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void addAll(List<SearchResultDataBean.DataEntity> data) {
        // Clearing first means new results replace the old ones instead of being appended.
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.img_goods_logo)
        ImageView img_goods_logo;
        @InjectView(R.id.img_addto_cart)
        ImageView img_addto_cart;
        @InjectView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @InjectView(R.id.tv_goods_price)
        TextView tv_goods_price;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }
}
