/*
 * Shows a vertical list of goods categories. When the base fragment calls initViewsAndEvents, the
 * list gets a linear layout manager, a fade-in item animator and an empty adapter. A background
 * HTTP task then requests categories with parent id "0". On success, the task's onPostExecute
 * appends the returned items to the adapter. Missing network and errors fall through to the base
 * task's own handling.
 */
package com.ralletor.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.ralletor.R;
import com.ralletor.adpters.ClassificatioinAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.GoodsCategotyDataBean;
import com.ralletor.parser.GoodsCategoryPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;

import java.util.ArrayList;

public class ClassificationFragment extends BaseFragment {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.list)
    RecyclerView list_class;

    ClassificatioinAdapter adapter;

    @Override
    protected View getLoadingTargetView() {
        // The loading view is found through the activity, not through the fragment's own root
        // view, so the list id must exist in the activity's current hierarchy.
        return ButterKnife.findById(getActivity(), R.id.list);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为纵向布局

        list_class.setLayoutManager(linearLayoutManager);
        list_class.setItemAnimator(new FadeInUpAnimator());
        // The adapter starts empty and is filled only by the request below, so it must be attached
        // before that task starts.
        adapter = new ClassificatioinAdapter(getActivity(), new ArrayList<>());
        list_class.setAdapter(adapter);


        // In this file this is the only place the category request is started; there is no refresh
        // path, so the list loads once per view setup.
        new RequestCategoryListData(BaseActivity.getInstance(), "0").start();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }


    private class RequestCategoryListData extends HttpAsyncTask<GoodsCategotyDataBean> {

        String parent_id;

        public RequestCategoryListData(Context context, String parent_id) {
            super(context);
            this.parent_id = parent_id;
        }

        @Override
        public DataHull<GoodsCategotyDataBean> doInBackground() {
            GoodsCategoryPageParser parser = new GoodsCategoryPageParser();
            DataHull<GoodsCategotyDataBean> dataHull = HttpApi.requestGoodsCategoryListData(parser, parent_id);

            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, GoodsCategotyDataBean res) {
            // Only a non-null result with code 1 is added. Any other code leaves the list
            // unchanged, and this method shows no message for it.
            if (null != res && res.getCode() == 1) {
                adapter.addAll(res.getData());
            }
        }

        @Override
        public void netNull() {
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
        }
    }

}
