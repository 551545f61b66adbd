package com.ralletor.adpters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralletor.R;
import com.ralletor.entity.EvaluateEntity;
import com.ralletor.utils.Adaption;

import java.util.List;

/**
 * Single-choice list of evaluation options shown as buttons; choose holds the index of the
 * selected one.
 */
public class EvaluateModelChooseAdapter extends RecyclerView.Adapter<EvaluateModelChooseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Index into mDataSet of the selected option. It starts at the first item; remove and addAll
     * keep it on an option of the list.
     */
    private int choose = 0;

    private List<EvaluateEntity> mDataSet;


    public EvaluateModelChooseAdapter(Context context, List<EvaluateEntity> dataSet) {

        super();
        this.mContext = context;
        this.mDataSet = dataSet;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(mContext).inflate(R.layout.item_goods_model_choose, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        Adaption.adaption(viewHolder.rl_item);

        return viewHolder;

    }


    /**
     * Returns the empty string when there are no options, otherwise the id of the option at
     * choose.
     */
    public String getSelectId() {
        if (mDataSet == null || mDataSet.size() == 0) {
            return "";
        }
        return mDataSet.get(choose).getId();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.btn_choose.setTag(position);


        // Selection is set on every bind because recycled holders may still show another row's
        // state.
        if (position == choose)
            holder.btn_choose.setSelected(true);
        else
            holder.btn_choose.setSelected(false);
        
        holder.btn_choose.setText(mDataSet.get(position).getName());

        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the option already selected does nothing. Otherwise every row is rebound
                // so the old button is deselected.
                if (choose != position) {
                    choose = position;

                    notifyDataSetChanged();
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
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    /**
     * Replaces the whole list; choose keeps its old index where the new list has one, else goes
     * back to the first.
     */
    public void addAll(List<EvaluateEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        if (choose >= mDataSet.size())
            choose = 0;
        notifyDataSetChanged();
    }

}
