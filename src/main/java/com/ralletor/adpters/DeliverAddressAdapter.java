/*
 * Shows delivery addresses in a RecyclerView, one row per entry, with name, phone, and area joined
 * to the street address. A row's edit text opens the edit screen through Manager with that entry's
 * fields. In order-confirmation mode, tapping the row returns the address as an activity result
 * and closes DeliveryAddressActivity. The adapter keeps the caller's list itself, so remove,
 * addAll and removeAll change that list and then notify the RecyclerView.
 */
package com.ralletor.adpters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.entity.AddressDataBean;
import com.ralletor.ui.activity.DeliveryAddressActivity;
import com.ralletor.utils.Adaption;

import java.util.List;

public class DeliverAddressAdapter extends RecyclerView.Adapter<DeliverAddressAdapter.ViewHolder> {

    private Context mContext;

    private List<AddressDataBean.DataEntity> mDataSet;
    /**
     * This is set only in the constructor, so every row of one adapter behaves the same way; when
     * it is false, no row gets the pick-address click.
     */
    private boolean isConfirmOrder = false;


    public DeliverAddressAdapter(Context context, List<AddressDataBean.DataEntity> dataSet, boolean isConfirmOrder) {

        super();
        this.mContext = context;
        this.mDataSet = dataSet;
        this.isConfirmOrder = isConfirmOrder;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_address, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        // This runs once for each newly inflated holder, not on every bind.
        Adaption.adaption(viewHolder.rl_item);

        return viewHolder;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is read by position when the tap happens, so it is whatever entry sits
                // at that index in mDataSet at that moment.
                Manager.toEditDeliverAddressActivity(true,
                        mDataSet.get(position).getAddress_id(),
                        mDataSet.get(position).getArea(),
                        mDataSet.get(position).getAddress(),
                        mDataSet.get(position).getPhone(),
                        mDataSet.get(position).getName()
                );
            }
        });


        if (isConfirmOrder) {
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();

                    intent.putExtra("address_id", mDataSet.get(position).getAddress_id());
                    // Area and address are joined with no separator: area "A" and address "B" give
                    // "AB", the same text as in tv_address.
                    intent.putExtra("address_name", mDataSet.get(position).getArea() + mDataSet.get(position).getAddress());
                    intent.putExtra("phone", mDataSet.get(position).getPhone());
                    intent.putExtra("name", mDataSet.get(position).getName());
                    // The activity returned by getInstance receives RESULT_OK with these four
                    // extras and is then finished.
                    DeliveryAddressActivity.getInstance().setResult(Activity.RESULT_OK, intent);
                    DeliveryAddressActivity.getInstance().finish();

                }
            });
        }



        holder.tv_address.setText(mDataSet.get(position).getArea() + mDataSet.get(position).getAddress());
        holder.tv_consignee.setText(mDataSet.get(position).getName());
        holder.tv_phone.setText(mDataSet.get(position).getPhone());

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataSet.size();
    }


    // inner class to hold a reference to each item of RecyclerView
    static class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.tv_edit)
        public TextView tv_edit;

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;


        @InjectView(R.id.tv_consignee)
        public TextView tv_consignee;

        @InjectView(R.id.tv_phone)
        public TextView tv_phone;

        @InjectView(R.id.tv_address)
        public TextView tv_address;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * position must be a valid index; only that row and the rows after it, bound again at their new
     * positions, are updated instead of the whole list.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // With 5 rows, remove(2) leaves 4, and notifyItemRangeChanged(2, 2) rebinds rows 2 and 3
        // so that their listeners use their new positions.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void addAll(List<AddressDataBean.DataEntity> data) {
        // New entries are appended to the existing ones rather than replacing them, and then every
        // row is rebound.
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }


    public void removeAll() {
        // Clearing empties the caller's list too, because mDataSet is that same list.
        mDataSet.clear();
        notifyDataSetChanged();
    }

}
