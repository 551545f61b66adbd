/*
 * Shows a list of orders, one row per DataEntity, and turns each row's buttons into order actions
 * against the server. onBindViewHolder reads the row's numeric status to pick which action panel
 * is visible, fills a nested list with the order's goods, and wires click listeners that capture
 * the row position. Actions that change an order first open a confirmation dialog, then call one
 * of the *Api methods, which POST the order_id and on success ask the order-list fragments,
 * reached through their static getInstance, to reload. Payment instead hands the order to
 * AlipayUtils with mHandler, whose messages report the result and refresh the lists on success.
 * The adapter works on the caller's own list, which remove and addAll change in place.
 */
package com.ralletor.adpters;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.EditText;
import com.ralletor.Manager;
import com.ralletor.MyApplication;
import com.ralletor.R;
import com.ralletor.alipay.PayResult;
import com.ralletor.api.URLs;
import com.ralletor.entity.OrderListDataBean;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.fragment.MyOrderFragment;
import com.ralletor.ui.fragment.MyOrderFragment2;
import com.ralletor.ui.fragment.MyOrderFragment3;
import com.ralletor.ui.fragment.MyOrderFragment4;
import com.ralletor.ui.fragment.MyOrderFragment5;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.alipay.AlipayUtils;
import com.ralletor.view.FullyLinearLayoutManager;
import com.ralletor.view.dialog.ActionSheetDialog;
import com.ralletor.view.dialog.MaterialDialog;
import com.ralletor.view.dialog.MaterialTipDialog;
import com.ralletor.view.dialog.base.listener.OnBtnClickL;
import com.ralletor.view.dialog.base.listener.OnBtnLeftClickL;
import com.ralletor.view.dialog.base.listener.OnBtnRightClickL;
import com.ralletor.view.dialog.base.listener.OnOperItemClickL;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to build the action dialogs, the nested layout manager and the
     * goods adapter.
     */
    private Context mContext;
    /**
     * Held by reference, not copied: the list passed in is the one remove and addAll change, and
     * the one the click listeners index into at click time.
     */
    private List<OrderListDataBean.DataEntity> mDataSet;

    public MyOrderAdapter(Context context, List<OrderListDataBean.DataEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    /**
     * The rl_state_* fields are action panels; onBindViewHolder shows at most one of them for each
     * status.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.rl_state_pay)
        RelativeLayout rl_state_pay;
        @InjectView(R.id.rl_state_daifahuo)
        RelativeLayout rl_state_daifahuo;
        @InjectView(R.id.rl_state_deliver)
        RelativeLayout rl_state_deliver;
        @InjectView(R.id.rl_state_finished)
        RelativeLayout rl_state_finished;
        @InjectView(R.id.rl_state_appraise)
        RelativeLayout rl_state_appraise;
        @InjectView(R.id.img_comment)
        ImageView img_comment;
        @InjectView(R.id.img_deliver_logistic)
        ImageView img_deliver_logistic;
        @InjectView(R.id.img_appraise_logistic)
        ImageView img_appraise_logistic;
        @InjectView(R.id.img_cancel_order)
        ImageView img_cancel_order;
        @InjectView(R.id.img_finished_delete)
        ImageView img_finished_delete;
        @InjectView(R.id.img_appraise_delete)
        ImageView img_appraise_delete;
        @InjectView(R.id.img_pay)
        ImageView img_pay;
        @InjectView(R.id.img_tuihuo)
        ImageView img_tuihuo;
        @InjectView(R.id.list_order_goods)
        RecyclerView list_order_goods;
        @InjectView(R.id.tv_order_state)
        TextView tv_order_state;
        @InjectView(R.id.tv_total_price)
        TextView tv_total_price;
        @InjectView(R.id.tv_goods_num)
        TextView tv_goods_num;
        @InjectView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @InjectView(R.id.img_state_daifahuo)
        Button img_state_daifahuo;
        @InjectView(R.id.img_state_confirm)
        Button img_state_confirm;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @InjectView field from itemView; it must run before any field is read,
            // which is why it sits in the constructor.
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still lets the row's layout params resolve against it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Runs once per holder at creation rather than on every bind, so its effect on rl_item
        // carries over when the holder is recycled.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    /**
     * Offers four fixed cancel reasons. Picking one of the first three sends that label as the
     * reason. The last one opens a free-text dialog and sends whatever was typed instead.
     */
    private void cancelActionSheetDialog(final int pos) {
        final String[] stringItems = {"我不想买了", "信息填写错误", "卖家缺货", "其他原因"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);

        dialog.isTitleShow(false);
        // The sheet is shown before its item listener is attached; this is fine because no tap can
        // arrive until this method has returned.
        dialog.show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 3 is the last entry of stringItems and the only one whose own label is not
                // sent.
                if (position == 3) {
                    Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
                        @Override
                        protected void onBuildDone(Dialog dialog) {
                            dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }

                        @Override
                        public void onPositiveActionClicked(DialogFragment fragment) {
                            // Reads the field from the custom content view layout_dialog_custom.
                            // The typed text is sent as it is, so an empty entry sends an empty
                            // result.
                            EditText et_pass = (EditText) fragment.getDialog().findViewById(R.id.custom_et_password);
                            cancelOrdersApi(mDataSet.get(pos).getOrder_id(), et_pass.getText().toString());
                            super.onPositiveActionClicked(fragment);
                        }

                        @Override
                        public void onNegativeActionClicked(DialogFragment fragment) {
                            super.onNegativeActionClicked(fragment);
                        }
                    };

                    builder.title("原因")
                            .positiveAction("确定")
                            .negativeAction("取消")
                            .contentView(R.layout.layout_dialog_custom);
                    // Shown through the fragment manager of BaseActivity.getInstance(), not
                    // through mContext, so the dialog appears on whichever activity that call
                    // returns.
                    DialogFragment dialogFragment = DialogFragment.newInstance(builder);
                    dialogFragment.show(BaseActivity.getInstance().getSupportFragmentManager(), null);
                } else {
                    cancelOrdersApi(mDataSet.get(pos).getOrder_id(), stringItems[position]);
                }
                // Runs after both branches, so the action sheet closes whether the reason was sent
                // directly or the text dialog was opened.
                dialog.dismiss();
            }
        });
    }

    /**
     * The left button only closes. The right button sends the delete and closes. The order id is
     * read from mDataSet when the button is pressed, not when the dialog opens.
     */
    private void deleteMaterialDialog(final int pos) {
        final MaterialDialog dialog = new MaterialDialog(mContext);

        dialog.content("确认删除订单")
                .btnText("取消", "确定")
                .show();

        dialog.setOnBtnLeftClickL(new OnBtnLeftClickL() {
            @Override
            public void onBtnLeftClick() {
                dialog.dismiss();
            }
        });

        dialog.setOnBtnRightClickL(new OnBtnRightClickL() {
            @Override
            public void onBtnRightClick() {
                deleteOrdersApi(mDataSet.get(pos).getOrder_id());
                dialog.dismiss();
            }
        });
    }

    /**
     * Same two-button pattern as deleteMaterialDialog; confirming calls querenshouhuoApi for the
     * order at pos.
     */
    private void querenshouhuoMaterialDialog(final int pos) {
        final MaterialDialog dialog = new MaterialDialog(mContext);

        dialog.content("确认收货")
                .btnText("取消", "确定")
                .show();

        dialog.setOnBtnLeftClickL(new OnBtnLeftClickL() {
            @Override
            public void onBtnLeftClick() {
                dialog.dismiss();
            }
        });

        dialog.setOnBtnRightClickL(new OnBtnRightClickL() {
            @Override
            public void onBtnRightClick() {
                querenshouhuoApi(mDataSet.get(pos).getOrder_id());
                dialog.dismiss();
            }
        });
    }

    /**
     * The right button calls tuikuanApi with the order's id; the left button only dismisses.
     */
    private void tuikuanMaterialDialog(final int pos) {
        final MaterialDialog dialog = new MaterialDialog(mContext);

        dialog.content("确认退款")
                .btnText("取消", "确定")
                .show();

        dialog.setOnBtnLeftClickL(new OnBtnLeftClickL() {
            @Override
            public void onBtnLeftClick() {
                dialog.dismiss();
            }
        });

        dialog.setOnBtnRightClickL(new OnBtnRightClickL() {
            @Override
            public void onBtnRightClick() {
                tuikuanApi(mDataSet.get(pos).getOrder_id());
                dialog.dismiss();
            }
        });
    }

    /**
     * Also ends in tuikuanApi, so a confirmed tap here posts to URLs.ORDER_REFUND with the same
     * single order_id parameter; only the dialog text differs.
     */
    private void tuihuoMaterialDialog(final int pos) {
        final MaterialDialog dialog = new MaterialDialog(mContext);

        dialog.content("确认退货")
                .btnText("取消", "确定")
                .show();

        dialog.setOnBtnLeftClickL(new OnBtnLeftClickL() {
            @Override
            public void onBtnLeftClick() {
                dialog.dismiss();
            }
        });

        dialog.setOnBtnRightClickL(new OnBtnRightClickL() {
            @Override
            public void onBtnRightClick() {
                tuikuanApi(mDataSet.get(pos).getOrder_id());
                dialog.dismiss();
            }
        });
    }

    /**
     * A single-button notice built on BaseActivity's instance; its button only dismisses it.
     */
    private void tipMaterialDialog() {
        final MaterialTipDialog dialog = new MaterialTipDialog(BaseActivity.getInstance());

        dialog.content("为保证咖啡豆的新鲜度和咖啡的香味，并配以特有的传统烘焙和手工冲。")
                .btnText("确定")
                .show();

        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds text, the status panel, the nested goods list and every click listener for the row.
     * Each listener captures position as a final int and reads mDataSet.get(position) when tapped,
     * which is why remove must rebind the rows that follow.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_shop_name.setText(mDataSet.get(position).getShop_name());
        holder.tv_goods_num.setText(mDataSet.get(position).getTotal_num());
        holder.tv_total_price.setText(mDataSet.get(position).getTotal_price());


        // If the status does not parse as an integer, including null, the NumberFormatException is
        // swallowed here. A number outside 0 to 8 matches no case. In both cases tv_order_state
        // and the panels keep whatever a recycled holder last set.
        try {
            int status = Integer.valueOf(mDataSet.get(position).getStatus());
            // Each case sets all five panels explicitly, because holders are recycled and a panel
            // left visible by an earlier row would otherwise remain. For example, status 2 ends
            // with only rl_state_deliver visible.
            switch (status) {
                case 0:// 待付款
                    holder.tv_order_state.setText("待付款");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_pay.setVisibility(View.VISIBLE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);
                    break;
                case 1:// 待发货
                    holder.tv_order_state.setText("待发货");

                    holder.rl_state_daifahuo.setVisibility(View.VISIBLE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);
                    break;
                case 2:// 已发货
                    holder.tv_order_state.setText("已发货");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.VISIBLE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);
                    break;
                // Statuses 3, 5, 7 and 8 all show rl_state_finished, so they offer the same
                // buttons and differ only in the label text.
                case 3:// 已成功
                    holder.tv_order_state.setText("已成功");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.VISIBLE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);
                    break;
                case 4:// 待评价
                    holder.tv_order_state.setText("待评价");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.VISIBLE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.GONE);
                    break;
                case 5:// 已评价
                    holder.tv_order_state.setText("已评价");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.VISIBLE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);

                    break;
                // Status 6 hides all five panels, leaving the row with no action panel.
                case 6:// 待退款
                    holder.tv_order_state.setText("待退款");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);
                    break;
                case 7:// 已退款
                    holder.tv_order_state.setText("已退款");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.VISIBLE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);
                    break;
                case 8:// 已取消
                    holder.tv_order_state.setText("已取消");

                    holder.rl_state_daifahuo.setVisibility(View.GONE);
                    holder.rl_state_finished.setVisibility(View.VISIBLE);
                    holder.rl_state_pay.setVisibility(View.GONE);
                    holder.rl_state_deliver.setVisibility(View.GONE);
                    holder.rl_state_appraise.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
        }


        // A new layout manager, item animator and MyOrderGoodsAdapter are created on every bind.
        // They replace whatever the recycled holder's nested list had, so no goods from a previous
        // order remain.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.list_order_goods.setLayoutManager(linearLayoutManager);
        holder.list_order_goods.setItemAnimator(new FadeInUpAnimator());
        // The goods adapter receives this order's id alongside its goods list.
        MyOrderGoodsAdapter goodsAdapter = new MyOrderGoodsAdapter(mContext, mDataSet.get(position).getOrder_goods(), mDataSet.get(position).getOrder_id());
        holder.list_order_goods.setAdapter(goodsAdapter);

        // 点击条目进入详情
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toOrderDetailActivity(true, mDataSet.get(position).getOrder_id());
            }
        });

        holder.img_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toEvaluateActivity(true, mDataSet.get(position).getOrder_id());
            }
        });

        holder.img_deliver_logistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking page query carries the order's courier company as type and its
                // courier number as postid. img_appraise_logistic below builds the same address.
                Manager.toCommonWebviewActivity(true, "http://m.kuaidi100.com/index_all.html?type=" + mDataSet.get(position).getCourier_company() + "&postid=" + mDataSet.get(position).getCourier_num());
            }
        });

        holder.img_appraise_logistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toCommonWebviewActivity(true, "http://m.kuaidi100.com/index_all.html?type=" + mDataSet.get(position).getCourier_company() + "&postid=" + mDataSet.get(position).getCourier_num());
            }
        });

        holder.img_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel, both delete buttons, refund, confirm and return each open a dialog
                // first. Only the dialog's confirm path sends a request.
                cancelActionSheetDialog(position);
            }
        });

        holder.img_appraise_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img_appraise_delete and img_finished_delete lead to the same delete dialog for
                // this row.
                deleteMaterialDialog(position);
            }
        });

        holder.img_finished_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMaterialDialog(position);
            }
        });

        holder.img_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order's own account and key are written into shared static fields of
                // AlipayUtils before alipayPay runs, so those fields hold the values of the most
                // recently tapped row. The outcome comes back as a message to mHandler.
                AlipayUtils.PARTNER = mDataSet.get(position).getAlipay_account();
                AlipayUtils.SELLER = mDataSet.get(position).getAlipay_account();
                AlipayUtils.RSA_PRIVATE = mDataSet.get(position).getAlipay_key();
                // The amount is the order's total_price, and the number passed is order_num, not
                // order_id.
                AlipayUtils.alipayPay("特色购物单", "特色购物单", mDataSet.get(position).getTotal_price(), mDataSet.get(position).getOrder_num(), false, mHandler);
            }
        });

        holder.img_state_daifahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuikuanMaterialDialog(position);
            }
        });

        holder.img_state_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querenshouhuoMaterialDialog(position);
            }
        });

        holder.img_tuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming this dialog also ends in tuikuanApi.
                tuihuoMaterialDialog(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so any change to that list must be followed
        // by a notify call, as remove and addAll do.
        return mDataSet.size();
    }

    /**
     * Removes one row and keeps the positions captured by later rows correct. Example: with 5
     * orders, remove(2) leaves 4. notifyItemRemoved(2) animates the gap, and
     * notifyItemRangeChanged(2, 4 - 2) rebinds rows 2 and 3 so their listeners capture their new
     * indexes. Without the range change, a tap on a shifted row would act on the order after it.
     */
    public void remove(int position) {
        // position must be between 0 and size - 1, otherwise the list throws before any
        // notification is sent.
        mDataSet.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    /**
     * Replaces the whole content rather than appending to it; notifyDataSetChanged then rebinds
     * every row.
     */
    public void addAll(List<OrderListDataBean.DataEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Posts order_id and the reason as result to URLs.CANCEL_ORDER. onSuccess does not read the
     * response body, so the refresh runs whatever the body says.
     */
    private void cancelOrdersApi(String order_id, String result) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("order_id", order_id);
        params.addBodyParameter("result", result);

        // A new HttpUtils is created for each call; the request runs asynchronously and reports
        // through the callback below.
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, URLs.CANCEL_ORDER, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            // Only MyOrderFragment is refreshed after a cancel. Any exception from
                            // the refresh is caught and dropped.
                            MyOrderFragment.getInstance().updateData();

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure only the message is shown; nothing is refreshed, so the row
                        // keeps its displayed state.
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /**
     * Posts order_id to URLs.ORDER_DELETE and, like cancelOrdersApi, refreshes only
     * MyOrderFragment on success.
     */
    private void deleteOrdersApi(String order_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("order_id", order_id);

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, URLs.ORDER_DELETE, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            MyOrderFragment.getInstance().updateData();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /**
     * Posts order_id to URLs.ORDER_CONFIRM. On success it refreshes MyOrderFragment,
     * MyOrderFragment4 and MyOrderFragment5, in that order.
     */
    private void querenshouhuoApi(String order_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("order_id", order_id);

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, URLs.ORDER_CONFIRM, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The refreshes run in sequence inside one try, so if an earlier call
                        // throws, the later fragments are not refreshed and nothing is reported.
                        try {
                            MyOrderFragment.getInstance().updateData();
                            MyOrderFragment4.getInstance().updateData();
                            MyOrderFragment5.getInstance().updateData();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /**
     * Shared by the refund and return dialogs. On success it refreshes MyOrderFragment,
     * MyOrderFragment3 and MyOrderFragment4.
     */
    private void tuikuanApi(String order_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("order_id", order_id);

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, URLs.ORDER_REFUND, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            MyOrderFragment.getInstance().updateData();
                            MyOrderFragment3.getInstance().updateData();
                            MyOrderFragment4.getInstance().updateData();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    // 支付宝
    private Handler mHandler = new Handler() {
        // The Handler is built without an explicit Looper, so it delivers on the looper of the
        // thread that created the adapter. what 1 carries the raw pay result string, which is
        // parsed by PayResult. what 2 carries a check result that is shown as it is.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MyApplication.getInstance(), "支付成功", Toast.LENGTH_SHORT).show();
                        // Only the success branch refreshes lists, MyOrderFragment and
                        // MyOrderFragment2; the other branches only show a toast.
                        MyOrderFragment.getInstance().updateData();
                        MyOrderFragment2.getInstance().updateData();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(MyApplication.getInstance(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就判断为支付失败
                            Toast.makeText(MyApplication.getInstance(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                case 2: {
                    Toast.makeText(MyApplication.getInstance(), "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Any other what value is ignored.
                default:
                    break;
            }
        }
    };
}
