/*
 * Shows a goods item's norms as buttons in a RecyclerView and keeps one of them selected. choose
 * holds the selected index. A tap on another button moves choose, sends the handler a what-1
 * message with that option's price and norms_id, and rebinds all rows. update sends the same
 * message for the current choice. remove and addAll keep choose pointing at an option.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralletor.R;
import com.ralletor.entity.GoodsDetailDataBean;
import com.ralletor.utils.Adaption;

import java.util.List;

public class GoodsModelChooseAdapter extends RecyclerView.Adapter<GoodsModelChooseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the index into mDataSet of the selected option; it starts at the first option.
     */
    private int choose = 0;

    private List<GoodsDetailDataBean.DataEntity.OtherNormsEntity> mDataSet;

    /**
     * This receives the selection messages built by the click listener and by update.
     */
    private Handler mHandler;


    public GoodsModelChooseAdapter(Context context, List<GoodsDetailDataBean.DataEntity.OtherNormsEntity> dataSet, Handler handler) {

        super();
        this.mContext = context;
        this.mDataSet = dataSet;

        this.mHandler = handler;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(mContext).inflate(R.layout.item_goods_model_choose, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        Adaption.adaption(viewHolder.rl_item);

        return viewHolder;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.btn_choose.setTag(position);


        // Each bind sets the selected state explicitly, so a recycled button never keeps the state
        // of the row it showed before.
        if (position == choose)
            holder.btn_choose.setSelected(true);
        else
            holder.btn_choose.setSelected(false);

        holder.btn_choose.setText(mDataSet.get(position).getNorms());

        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the button that is already selected does nothing: no message is sent and
                // no rows are rebound.
                if (choose != position) {
                    choose = position;

                    Message msg = new Message();
                    msg.what = 1;
                    msg.getData().putString("price", mDataSet.get(position).getPrice());
                    msg.getData().putString("norms_id", mDataSet.get(position).getNorms_id());

                    mHandler.sendMessage(msg);


                    // Rebinding every row is what clears the old button's selection and selects
                    // the new one.
                    notifyDataSetChanged();
                }

            }
        });

    }

    public void update()
    {
        // This guards the index, so an empty list sends nothing: with choose 0 and size 0, the
        // test fails.
        if (mDataSet.size() > choose)
        {
            Message msg = new Message();
            msg.what = 1;
            msg.getData().putString("price", mDataSet.get(choose).getPrice());
            msg.getData().putString("norms_id", mDataSet.get(choose).getNorms_id());

            mHandler.sendMessage(msg);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataSet.size();
    }


    // inner class to hold a reference to each item of RecyclerView
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.btn_choose)
        public Button btn_choose;

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;


        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    public void remove(int position) {
        mDataSet.remove(position);
        // The choice stays on its option, or goes back to the first when its option is removed.
        if (position < choose)
            choose--;
        else if (position == choose)
            choose = 0;
        notifyItemRemoved(position);
        // If choose is 3, remove(1) leaves choose at 2, which is the same option one place
        // earlier.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    /**
     * Replaces the whole list; choose keeps its old index where the new list has one, else goes
     * back to the first.
     */
    public void addAll(List<GoodsDetailDataBean.DataEntity.OtherNormsEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        if (choose >= mDataSet.size())
            choose = 0;
        // Unlike a tap, this sends no message; calling update reports the choice that was kept.
        notifyDataSetChanged();
    }

}
