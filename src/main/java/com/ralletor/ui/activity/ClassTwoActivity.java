/*
 * Lists the goods subcategories under one parent category. getBundleExtras stores the "parent_id"
 * extra in a static field. initViewsAndEvents sets up a vertical RecyclerView with an empty
 * adapter, then starts RequestCategoryListData when that id is not empty. When the server answers
 * with code 1, the returned categories are appended to the adapter. Back only closes the screen.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.adpters.ClassificatioinTwoAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.GoodsCategotyDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.GoodsCategoryPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;

import java.util.ArrayList;

public class ClassTwoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so every instance shares it and it keeps the last id after the screen closes. It
     * starts as "".
     */
    public static String parent_id = "";
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.list)
    RecyclerView list_class;
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    ClassificatioinTwoAdapter adapter;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString gives null when the extra is absent. TextUtils.isEmpty treats that as empty,
        // so no request is made. The id must be stored before initViewsAndEvents for the request
        // to use it.
        parent_id = extras.getString("parent_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_two;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        // No loading target view is supplied for this screen.
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        // 列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_class.setLayoutManager(linearLayoutManager);
        // New rows fade in upward as they are added.
        list_class.setItemAnimator(new FadeInUpAnimator());
        // Starts with an empty list so the adapter is attached before the async result arrives;
        // results are added later through addAll.
        adapter=new ClassificatioinTwoAdapter(this,new ArrayList<>());
        list_class.setAdapter(adapter);
        // An empty or null id leaves the list empty and sends no request.
        if (!TextUtils.isEmpty(parent_id)) {
            new RequestCategoryListData(BaseActivity.getInstance(), parent_id).start();
        }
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
            default:
                break;
        }
    }

    private class RequestCategoryListData extends HttpAsyncTask<GoodsCategotyDataBean> {
        /**
         * Copied at construction and shadows the static field, so a later change to
         * ClassTwoActivity.parent_id does not affect a running task.
         */
        String parent_id;

        public RequestCategoryListData(Context context, String parent_id) {
            super(context);
            this.parent_id = parent_id;
        }

        @Override
        public DataHull<GoodsCategotyDataBean> doInBackground() {
            GoodsCategoryPageParser parser = new GoodsCategoryPageParser();
            // Runs off the UI thread and returns the parsed response wrapped in a DataHull.
            DataHull<GoodsCategotyDataBean> dataHull = HttpApi.requestGoodsCategoryListData(parser, parent_id);
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, GoodsCategotyDataBean result) {
            // A null result or any code other than 1 leaves the list as it is, with nothing shown
            // here.
            if (result != null) {
                // The code is compared as a number here, unlike the string "1" check in the
                // address screen.
                if (result.getCode() == 1) {
                    // Appends rather than replaces, so rows are added after any already in the
                    // adapter.
                    adapter.addAll(result.getData());
                }
            }
        }

        @Override
        public void netNull() {
            // Only delegates to HttpAsyncTask's own handling of no network.
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            // Only delegates to HttpAsyncTask's own handling of a failed request.
            super.netErr(updateId, errMsg);
        }
    }
}
