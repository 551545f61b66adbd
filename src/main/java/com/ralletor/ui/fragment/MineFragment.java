/*
 * Drives the profile tab. On setup it wires eight clickable rows and the settings button to one
 * click handler and, when a user id is stored, loads the user's name, points and avatar. Being
 * logged in means PreferencesManager returns a non-empty getUserIdApi(); entries that need an
 * account open login otherwise. Two inner HttpAsyncTask subclasses fetch user info and perform the
 * daily sign-in, and both write tv_user_name. user_name carries the name from the user-info load
 * into the sign-in result. Setting the public static update flag to true asks for a reload the
 * next time the tab becomes visible.
 */
package com.ralletor.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.MaterialButton;
import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.SignInDataBean;
import com.ralletor.entity.UserInfoDataBean;
import com.ralletor.parser.SignInPageParser;
import com.ralletor.parser.UserInfoPageParser;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CircleTransformation;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.UmengUtils;

public class MineFragment extends BaseFragment implements View.OnClickListener{

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.rl_my_info)
    RelativeLayout rl_my_info;
    @InjectView(R.id.rl_my_order)
    RelativeLayout rl_my_order;
    @InjectView(R.id.rl_receiving_address)
    RelativeLayout rl_receiving_address;
    @InjectView(R.id.rl_my_history)
    RelativeLayout rl_my_history;
    @InjectView(R.id.rl_share_app)
    RelativeLayout rl_share_app;
    @InjectView(R.id.rl_msg_center)
    RelativeLayout rl_msg_center;
    @InjectView(R.id.rl_day_mark)
    RelativeLayout rl_day_mark;
    @InjectView(R.id.rl_game)
    RelativeLayout rl_game;
    @InjectView(R.id.tv_user_name)
    TextView tv_user_name;
    @InjectView(R.id.img_user_logo)
    ImageView img_user_logo;
    @InjectView(R.id.btn_set)
    MaterialButton btn_set;

    /**
     * Cleared only after a reload has been started. If it is set while logged out it stays true,
     * and the reload happens on the first visible pass after login.
     */
    public  static  boolean update=false;//更新数据标识

    /**
     * Holds the username plus a trailing newline after a successful user-info load and stays empty
     * until then; the sign-in result puts it in front of the points text.
     */
    private String user_name="";

    /**
     * The first visibility runs exactly the same check as every later one.
     */
    @Override
    protected void onFirstUserVisible() {
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {//界面显示时按更新标识刷新数据
        // Logged in with update set: start a user-info request and clear the flag. Logged in
        // without update: nothing runs and the label keeps its last text. Logged out: the label
        // shows the not-logged-in text whatever update holds.
        if (update&&!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
            new RequestUserInfoData(BaseActivity.getInstance()).start();
            update=false;
        }else if(TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
            tv_user_name.setText("未登录");
        }
    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    protected View getLoadingTargetView() {
        // Looks the loading target up in the whole activity by R.id.scrollView, not only inside
        // this fragment's view.
        return ButterKnife.findById(getActivity(),R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        rl_my_info.setOnClickListener(this);
        rl_my_order.setOnClickListener(this);
        rl_receiving_address.setOnClickListener(this);
        rl_my_history.setOnClickListener(this);
        rl_share_app.setOnClickListener(this);
        btn_set.setOnClickListener(this);
        rl_msg_center.setOnClickListener(this);
        rl_day_mark.setOnClickListener(this);
        rl_game.setOnClickListener(this);
        // Initial load of name, points and avatar. It is skipped when no user id is stored, which
        // leaves the label to onUserVisible.
        if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
            new RequestUserInfoData(BaseActivity.getInstance()).start();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // btn_set, rl_share_app, rl_msg_center and rl_game act without a login check. Every other
        // case needs a stored user id and opens the login screen otherwise.
        switch (v.getId()){
            case R.id.btn_set:
                Manager.toSettingActivity(true);
                break;
            case R.id.rl_my_info:
                if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
                    Manager.toPersonalInfoActivity(true);
                }else{
                    Manager.toLoginActivity(true);
                }
                break;
            case R.id.rl_receiving_address:
                if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
                    Manager.toDeliveryAddressActivity(true);
                }else{
                    Manager.toLoginActivity(true);
                }
                break;
            case R.id.rl_my_order:
                if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
                    Manager.toMyOrderActivity(true);
                }else{
                    Manager.toLoginActivity(true);
                }
                break;
            case R.id.rl_share_app:
              UmengUtils.UmengShare(getActivity());
                break;
            case R.id.rl_my_history:
                if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
                    Manager.toMyFootprintActivity(true);
                }else{
                    Manager.toLoginActivity(true);
                }
                break;
            case R.id.rl_msg_center:
                Manager.toMsgCenterActivity(true);
                break;
            case R.id.rl_day_mark:
                if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
                    // Sign-in is a network request rather than a new screen; its result updates
                    // the points shown on this tab.
                    new RequestSignInData(BaseActivity.getInstance()).start();
                }else{
                    Manager.toLoginActivity(true);
                }
                break;
            case R.id.rl_game:
                Manager.toCommonWebviewActivity(true, "http://www.shop-portal.example/interface/web/paopao/html/index.html");
                break;
        }
    }

    /**
     * Fetches the profile for the user id read from PreferencesManager when doInBackground runs,
     * then fills the name, points and avatar.
     */
    private class  RequestUserInfoData extends HttpAsyncTask<UserInfoDataBean> {
        public RequestUserInfoData(Context context) {
            super(context);
        }

        @Override
        public DataHull<UserInfoDataBean> doInBackground() {
            UserInfoPageParser parser =new UserInfoPageParser();
            DataHull<UserInfoDataBean> dataHull = HttpApi.requestUserInfoData(parser, PreferencesManager.getInstance().getUserIdApi());

            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, UserInfoDataBean result) {
            if (result!=null){
                // Only code 1 updates the view. A null result, or a result with any other code,
                // leaves name, points and avatar as they were.
                if (result.getCode()==1){
                    // Reads only the first entry of getData(). With username "abc" and integral
                    // 20, the label becomes "abc", a line break, then "积分：20".
                    user_name = result.getData().get(0).getUsername();
                    user_name=user_name+"\n";
                    tv_user_name.setText(user_name+"积分："+result.getData().get(0).getIntegral());
                    // Any exception while building or starting the avatar load is caught and
                    // dropped, so the previous image stays in place.
                    try {
                        Picasso.with(BaseActivity.getInstance())
                                .load(result.getData().get(0).getHead_img())
                                .transform(new CircleTransformation()).into(img_user_logo);
                    }catch (Exception e){
                    }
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

    /**
     * Signs in the stored user id and refreshes the points part of the shared label from the
     * response.
     */
    private class  RequestSignInData extends HttpAsyncTask<SignInDataBean> {
        public RequestSignInData(Context context) {
            super(context);
        }

        @Override
        public DataHull<SignInDataBean> doInBackground() {
            SignInPageParser parser =new SignInPageParser();
            DataHull<SignInDataBean> dataHull = HttpApi.requestSignInData(parser, PreferencesManager.getInstance().getUserIdApi());

            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, SignInDataBean result) {
            if (result!=null){
                if (result.getCode()==1){
                    // Reuses user_name. If user info never loaded, user_name is empty and the
                    // label shows only the points line, e.g. "积分：25".
                    tv_user_name.setText(user_name+"积分："+result.getData().get(0).getIntegral());
                }
                // The server message is shown for every non-null result, whatever its code; a null
                // result shows nothing.
                CommonUtils.showToast(result.getMsg());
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
