/*
 * Footprint screen that lists the current user's footprint entries and lets the user select and
 * delete them. initViewsAndEvents sets up a vertical RecyclerView with an empty
 * MyFootprintAdapter, then starts RequestFootprintData. That task fetches entries for the stored
 * user id and appends them to the adapter on success. The edit button toggles the static
 * isEditModel flag. Entering edit mode relabels the button and rebinds the list. Pressing the
 * button again either asks to delete the selected entries or, with nothing selected, just leaves
 * edit mode.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;
import com.ralletor.adpters.MyFootprintAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.MyFootprintDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.MyFootprintPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.view.FullyLinearLayoutManager;
import com.ralletor.view.dialog.MaterialDialog;
import com.ralletor.view.dialog.base.listener.OnBtnLeftClickL;
import com.ralletor.view.dialog.base.listener.OnBtnRightClickL;

import java.util.ArrayList;

public class MyFootprintActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.list_footprint)
    RecyclerView list_footprint;

    /**
     * Created in initViewsAndEvents and shared by the fetch task, the edit button and the delete
     * dialog; it holds the shown entries and the selection count.
     */
    MyFootprintAdapter adapter;

    /**
     * Static, so its value carries over into the next instance; initViewsAndEvents reads it to
     * pick the starting button label.
     */
    public static boolean isEditModel = false;
    @InjectView(R.id.btn_tool_edit)
    MaterialButton btn_tool_edit;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_footprint;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);

        btn_back.setOnClickListener(this);

        // The label follows the current mode: in edit mode the next press deletes, otherwise it
        // starts editing.
        if (isEditModel) {
            btn_tool_edit.setText("删除");
        } else {
            btn_tool_edit.setText("编辑");
        }

        btn_tool_edit.setOnClickListener(this);

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_footprint.setLayoutManager(linearLayoutManager);
        list_footprint.setItemAnimator(new FadeInUpAnimator());

        // The adapter starts with an empty list and is attached before the request starts, so the
        // task's addAll always has an adapter to fill.
        adapter = new MyFootprintAdapter(this, new ArrayList<MyFootprintDataBean.DataEntity>());
        list_footprint.setAdapter(adapter);

        new RequestFootprintData(getInstance()).start();

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_tool_edit:
                if (isEditModel) {
                    // With at least one selected entry, the deletion is confirmed in a dialog;
                    // with none, the press only leaves edit mode.
                    if (adapter.getSelectNum() > 0){
                        final MaterialDialog dialog = new MaterialDialog(mContext);
                        dialog.content("删除选中收藏")
                                .btnText("取消", "确定")
                                .show();
                        // The listeners are set right after show and still apply, because a tap on
                        // the dialog can only be handled after this click handler returns.
                        dialog.setOnBtnLeftClickL(
                                new OnBtnLeftClickL() {
                                    @Override
                                    public void onBtnLeftClick() {
                                        // Cancel only closes the dialog; edit mode and the
                                        // selection stay as they were.
                                        dialog.dismiss();
                                    }
                                });
                        dialog.setOnBtnRightClickL(
                                new OnBtnRightClickL() {
                                    @Override
                                    public void onBtnRightClick() {
                                        // Confirm leaves edit mode, has the adapter remove the
                                        // selected entries, then closes the dialog.
                                        btn_tool_edit.setText("编辑");
                                        isEditModel = false;
                                        adapter.deleteSelect();
                                        dialog.dismiss();
                                    }
                                });
                    }else {
                        // With no selection, edit mode ends and the list is rebound to reflect the
                        // new mode.
                        btn_tool_edit.setText("编辑");
                        isEditModel = false;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Entering edit mode changes only the label and the flag; notifyDataSetChanged
                    // makes the list bind its rows again under the new mode.
                    btn_tool_edit.setText("删除");
                    isEditModel = true;
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取我的足迹数据
     */
    private class RequestFootprintData extends HttpAsyncTask<MyFootprintDataBean> {

        public RequestFootprintData(Context context) {
            super(context);
        }

        @Override
        public DataHull<MyFootprintDataBean> doInBackground() {
            MyFootprintPageParser parser = new MyFootprintPageParser();
            // The user id comes from PreferencesManager, the same store the login screen writes it
            // to after a successful login.
            DataHull<MyFootprintDataBean> dt = HttpApi.requestMyFootprintData(parser, PreferencesManager.getInstance().getUserIdApi());

            return dt;
        }

        @Override
        public void onPostExecute(int updateId, MyFootprintDataBean result) {

            if (result == null)
                return;

            // Here the code is an int and success is 1. On any other code, or a null result, the
            // list is left unchanged.
            if (result.getCode() == 1) {
                adapter.addAll(result.getData());
            }

        }

        @Override
        public void netNull() {
            // Both network callbacks only defer to the HttpAsyncTask base behavior.
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
        }
    }
}
