/*
 * Shows goods rows with a name, a price and a remotely loaded image, backed by a list that the
 * caller passes in and still shares. onCreateViewHolder inflates a row and binds its views once,
 * and onBindViewHolder fills them for a position. A click on the row opens goods detail, and a
 * click on the cart icon sends an add-to-cart request. remove, sortList and addAll change mDataSet
 * in place and then notify RecyclerView so that the rows on screen follow.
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
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.GoodsApiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品List列表适配器
 */
public class ClassGridGoodsAdapter extends RecyclerView.Adapter<ClassGridGoodsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so changes made on either side show up on
     * both. RecyclerView only learns of outside changes through the notify calls.
     */
    private List<GoodsListDataBean.DataEntity> mDataSet;
    private List<GoodsListDataBean.DataEntity> mData = new ArrayList<GoodsListDataBean.DataEntity>();
    private List<GoodsListDataBean.DataEntity> mReversedData = new ArrayList<GoodsListDataBean.DataEntity>();

    public ClassGridGoodsAdapter(Context context, List<GoodsListDataBean.DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_shop_goods, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // 绑定到最后一项时，保存列表并按倒序追加到mReversedData
        if (position == mDataSet.size() - 1) {
            // mData now refers to the same list as mDataSet. With items A, B, C, binding position
            // 2 appends C, B, A to mReversedData.
            mData = mDataSet;
            for (int i = mDataSet.size() - 1; i > -1; i--) {
                mReversedData.add(mDataSet.get(i));
            }
        }
        viewHolder.tv_goods_name.setText(mDataSet.get(position).getGoods_name());
        viewHolder.tv_goods_price.setText(mDataSet.get(position).getPrice());
        // Any exception while starting the image load is caught, so the row still gets its click
        // listeners below.
        try{
          Picasso.with(BaseActivity.getInstance()).load(mDataSet.get(position).getList_img()).into(viewHolder.img_goods_logo);
        }
        catch (Exception e){

        }
        viewHolder.img_addto_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound. It stays current after remove
                // because that method rebinds every row after the removed one. The quantity sent
                // is always one.
                GoodsApiUtils.AddToCartApi(PreferencesManager.getInstance().getUserIdApi(),
                    mDataSet.get(position).getGoods_id(),
                    mDataSet.get(position).getNorms_id(),
                    "1",
                    mDataSet.get(position).getShop_id());
            }
        });
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toGoodsDetailActivity(true,mDataSet.get(position).getGoods_id());
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list. That row is animated out,
     * and the rows after it move up by one and are bound again at their new positions.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    /**
     * Reverses mDataSet in place through a temporary copy and redraws every row. For A, B, C the
     * list becomes C, B, A, and a second call restores it. The copy is needed because clear
     * empties the shared list before it is refilled.
     */
    public void sortList(boolean sort) {
        List<GoodsListDataBean.DataEntity> reversed = new ArrayList<GoodsListDataBean.DataEntity>();
        for (int i = mDataSet.size() - 1; i > -1; i--) {
            reversed.add(mDataSet.get(i));
        }
        mDataSet.clear();
        mDataSet.addAll(reversed);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows rather than appending. Because clear runs first, data must be a different
     * list object from mDataSet, or the result is empty.
     */
    public void addAll(List<GoodsListDataBean.DataEntity> data) {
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
