/*
 * Lets the user type a query and shows matching goods in a two-column grid. Either the search
 * button or an editor action starts a RequestSearchData task, but only when the text box is
 * non-empty. The task captures the query and fetches and parses results off the main thread. It
 * then appends them to the shared adapter and toggles the empty-result text. Most base-class hooks
 * are left as no-ops or fixed flags.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;
import com.ralletor.adpters.SearchGoodsAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.SearchResultDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.SearchPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.FullyGridLayoutManager;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.btn_search)
    MaterialButton btn_search;
    @InjectView(R.id.list_shop_goods)
    RecyclerView list_shop_goods;

    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_no)
    TextView tv_no;

    /**
     * Created once in initViewsAndEvents with an empty list; each successful search appends to it
     * through addAll.
     */
    SearchGoodsAdapter adapter;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        // The loading target is looked up by id through BaseActivity.getInstance(), not through
        // this activity directly.
        return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts next, go, done, none and unspecified actions, so keyboards that report
                // any of these on Enter start a search; returning false leaves the event
                // unconsumed for the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Empty text only shows a prompt toast; no task is started.
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        CommonUtils.showToast("请输入搜索内容");
                        et_content.setText("");
                    } else {
                        new RequestSearchData(getInstance()).start();
                    }
                }
                return false;
            }
        });
        // 2 is the column count, so results lay out two per row.
        list_shop_goods.setLayoutManager(new FullyGridLayoutManager(this, 2));
        list_shop_goods.setItemAnimator(new FadeInUpAnimator());

        adapter = new SearchGoodsAdapter(this, new ArrayList<SearchResultDataBean.DataEntity>());
        list_shop_goods.setAdapter(adapter);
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
                onBackPressed();
                break;
            case R.id.btn_search:
                // Same empty-text guard as the editor path, except the text box is not reset here.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    CommonUtils.showToast("请输入搜索内容");
                } else {
                    new RequestSearchData(this).start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class RequestSearchData extends HttpAsyncTask<SearchResultDataBean> {

        /**
         * Field initializers run just after the superclass constructor, so the query is fixed when
         * the task is created; edits made while it runs do not affect that request.
         */
        private final String content = et_content.getText().toString();

        public RequestSearchData(Context context) {
            super(context);
        }

        @Override
        public DataHull<SearchResultDataBean> doInBackground() {
            SearchPageParser parser = new SearchPageParser();
            // The query is the one read on the main thread when the search was triggered.
            DataHull<SearchResultDataBean> dataHull = HttpApi.requestSearchData(parser, content);
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, SearchResultDataBean result) {
            // Only a non-null result whose code equals 1 touches the UI; any other response leaves
            // the list and the empty-result text as they were.
            if (result != null && result.getCode() == 1) {
                adapter.addAll(result.getData());

                // Tested on this response's data, not on the adapter's total, so a response with
                // zero items shows tv_no and one with 3 items hides it.
                if (result.getData().size() == 0) {

                    tv_no.setVisibility(View.VISIBLE);

                } else {

                    // INVISIBLE hides the text but keeps its layout space, unlike GONE.
                    tv_no.setVisibility(View.INVISIBLE);
                }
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
