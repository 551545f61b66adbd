/*
 * Shows reviews as rows with the user name, the time, the content and a level label, taken from a
 * list that the caller passes in and still shares. onCreateViewHolder inflates a row and binds its
 * views, then onBindViewHolder fills in the text. No click handling is set. remove and addAll
 * change the shared list and then notify RecyclerView.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralletor.R;
import com.ralletor.entity.CommentListDataBean;
import com.ralletor.utils.Adaption;

import java.util.List;

/**
 * 评价列表的适配器
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    private Context mContext;
    private List<CommentListDataBean.DataEntity> mDataSet;

    public CommentListAdapter(Context context, List<CommentListDataBean.DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_comment_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
       viewHolder.tv_consignee.setText(mDataSet.get(position).getUsername());
        viewHolder.tv_time.setText(mDataSet.get(position).getCreatetime());
        viewHolder.tv_content.setText(mDataSet.get(position).getContent());
        // level is compared as a string: "1" gives the first label, "2" gives the second, and any
        // other value gives the third. A null level throws here.
        if(mDataSet.get(position).getLevel().equals("1")){
            viewHolder.tv_level.setText("好评");
        }
      else if(mDataSet.get(position).getLevel().equals("2")){
        viewHolder.tv_level.setText("中评");
        }
        else{
            viewHolder.tv_level.setText("差评");
        }
    }


    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Announces only the removed row. Rows after it move up with their already bound text, which
     * needs no rebinding because no listener here captures a position.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Appends data after the existing reviews and redraws all rows.
     */
    public void addAll(List<CommentListDataBean.DataEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.tv_consignee)
        public TextView tv_consignee;
        @InjectView(R.id.tv_time)
        public TextView tv_time;
        @InjectView(R.id.tv_content)
        public TextView tv_content;
        @InjectView(R.id.tv_level)
        public TextView tv_level;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
