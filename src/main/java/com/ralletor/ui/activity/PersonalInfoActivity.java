/*
 * Shows the signed-in user's profile and sends each clickable section to its own editing screen.
 * initViewsAndEvents reads the stored user id, wires the back button and sections to onClick, and
 * then starts RequestUserInfoData. That task's onPostExecute fills the text views and the round
 * avatar from the first record returned. A section click opens another screen through Manager, and
 * onActivityResult writes the value that screen returns straight into the matching text view. A
 * picked photo is both shown and uploaded. user_id is the state shared between setup and the
 * background request.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.squareup.picasso.Picasso;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.UserInfoDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.UserInfoPageParser;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CircleTransformation;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.UserInfoModifyApiUtils;

import java.io.File;
import java.util.List;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;

    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.rl_head_portrait)
    RelativeLayout rl_head_portrait;
    @InjectView(R.id.rl_sex)
    RelativeLayout rl_sex;
    @InjectView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @InjectView(R.id.rl_email)
    RelativeLayout rl_email;
    @InjectView(R.id.rl_nickname)
    RelativeLayout rl_nickname;
    @InjectView(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @InjectView(R.id.rl_area)
    RelativeLayout rl_area;
    @InjectView(R.id.img_head)
    ImageView img_head;
    @InjectView(R.id.tv_nickname)
    TextView tv_nickname;
    @InjectView(R.id.tv_sex)
    TextView tv_sex;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_email)
    TextView tv_email;
    @InjectView(R.id.tv_birthday)
    TextView tv_birthday;
    @InjectView(R.id.tv_area)
    TextView tv_area;

    /**
     * Set from PreferencesManager in initViewsAndEvents and sent by RequestUserInfoData, so it
     * must be assigned before that task starts.
     */
    private String user_id;

    /**
     * The base-class hooks below return fixed answers. getBundleExtras, onEventComming and the
     * network callbacks are empty, so extras, events and network changes have no effect on this
     * screen.
     */
    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle paramBundle) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_info;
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter paramEventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        // The loading view is looked up by R.id.scrollView through BaseActivity.getInstance(), not
        // through this activity's own fields.
        return ButterKnife.findById(
                BaseActivity.getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        // This must come before the task started at the end of this method, because its
        // doInBackground sends user_id.
        user_id = PreferencesManager.getInstance().getUserIdApi();

        btn_back.setOnClickListener(this);
        rl_head_portrait.setOnClickListener(this);
        rl_nickname.setOnClickListener(this);
        rl_phone.setOnClickListener(this);
        rl_email.setOnClickListener(this);
        rl_sex.setOnClickListener(this);
        rl_birthday.setOnClickListener(this);
        rl_area.setOnClickListener(this);

        // Profile data is fetched once here. Later edits reach the screen only through
        // onActivityResult, not by loading the profile again.
        new RequestUserInfoData(BaseActivity.getInstance()).start();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        // Ids with no case are ignored. Only the views wired in initViewsAndEvents send clicks
        // here.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_phone:
                // Every Manager call gets true and this activity. The replies are matched in
                // onActivityResult against Manager's request codes.
                Manager.toMobilePhoneActivity(true, this);
                break;
            case R.id.rl_area:
                Manager.toAreaActivity(true, this);
                break;
            case R.id.rl_birthday:
                Manager.toBirthdayActivity(true, this);
                break;
            case R.id.rl_head_portrait:
                Manager.toPhotoPickerActivity(true, this);
                break;
            case R.id.rl_nickname:
                Manager.toNicknameActivity(true, this);
                break;
            case R.id.rl_sex:
                Manager.toSexActivity(true, this);
                break;

            case R.id.rl_email:
                Manager.toEmailActivity(true, this);
                break;


        }
    }


    //接口回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no Intent, changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Manager.PHOTO_PICKER_REQUEST_CODE:
                  List<String>  photos = null;
                    // Only the first path in SELECTED_PHOTOS is used, and any further selections
                    // are ignored.
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null){
                        File  file  = new File(photos.get(0));
                        if (file != null && file.exists()) {

                            // The image is drawn round by CircleTransformation. A Picasso
                            // exception is swallowed, so the upload below still runs.
                            try{
                                Picasso.with(BaseActivity.getInstance())
                                        .load(file)
                                        .transform(new CircleTransformation())
                                        .into(img_head);
                            }catch (Exception e){

                            }
                            // The upload reads the user id from PreferencesManager again rather
                            // than using the user_id field.
                            UserInfoModifyApiUtils.UserLogoUploadApi(file,PreferencesManager.getInstance().getUserIdApi());
                        }
                    }

                    break;
                case Manager.NICKNAME_REQUEST_CODE:
                    tv_nickname.setText(data.getStringExtra("nickname"));
                    break;
                case Manager.MOBILE_REQUEST_CODE:
                    tv_phone.setText(data.getStringExtra("mobile_phone"));
                    break;
                case Manager.EMAIL_REQUEST_CODE:
                    tv_email.setText(data.getStringExtra("email"));
                    break;
                case Manager.SEX_REQUEST_CODE:
                    // isboy defaults to false, so a reply without that extra shows 女.
                    boolean result = data.getBooleanExtra("isboy",false);
                    if (result){

                        tv_sex.setText("男");
                    }else {
                        tv_sex.setText("女");
                    }
                    break;
                // Request codes not listed here, such as DELIVER_ADDRESS_REQUEST_CODE, fall through
                // with no effect.
                case Manager.BIRTHDAY_REQUEST_CODE:
                    tv_birthday.setText(data.getStringExtra("birthday"));
                    break;
                case Manager.AREA_REQUEST_CODE:
                    tv_area.setText(data.getStringExtra("area"));
                    break;
            }
        }
    }

    /**
     *
     * 获取我的界面数据
     *
     */
    private class RequestUserInfoData extends
            HttpAsyncTask<UserInfoDataBean> {
        public RequestUserInfoData(Context context) {
            super(context);
        }

        @Override
        public DataHull<UserInfoDataBean> doInBackground() {
            UserInfoPageParser hullHttpParser = new UserInfoPageParser();
            DataHull<UserInfoDataBean> dh = HttpApi.requestUserInfoData(hullHttpParser, user_id);
            return dh;
        }

        @Override
        public void onPostExecute(int updateId, UserInfoDataBean result) {
            // A null result or a code other than 1 leaves the screen as it is. Only the first
            // element of getData() is read.
            if (result != null && result.getCode() == 1) {
                tv_nickname.setText(result.getData().get(0).getUsername());
                tv_phone.setText(result.getData().get(0).getPhone());
                tv_email.setText(result.getData().get(0).getEmail());
                tv_birthday.setText(result.getData().get(0).getBirthday());
                tv_area.setText(result.getData().get(0).getArea());
                tv_email.setText(result.getData().get(0).getEmail());

                // Only the exact string "2" shows 女, and every other value shows 男.
                if(result.getData().get(0).getSex().equals("2")){
                    tv_sex.setText("女");
                }else {
                    tv_sex.setText("男");
                }

                // A failed avatar load is swallowed and leaves whatever img_head already shows.
                try{
                    Picasso.with(BaseActivity.getInstance())
                            .load(result.getData().get(0).getHead_img())
                            .transform(new CircleTransformation())
                            .into(img_head);
                }catch (Exception e){

                }




            }
        }

        /**
         * netNull and netErr just defer to HttpAsyncTask, so any error feedback is whatever the
         * base class does.
         */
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
