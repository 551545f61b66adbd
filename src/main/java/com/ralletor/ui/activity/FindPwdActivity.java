/*
 * Drives a screen that takes a phone number, a code, and a password typed twice, and sends two
 * kinds of HTTP request on background tasks. initViewsAndEvents wires the back, get-code and
 * confirm buttons to the shared onClick, and gives each eye icon its own listener that toggles
 * whether one password field is masked. onClick checks the input before it starts a
 * RequestSendVertifyCodeData or RequestFindPwdData task. A successful code request starts a
 * CodeCountDown that locks the get-code button for 120 seconds, and a successful reset closes the
 * activity.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.FindPwdDataBean;
import com.ralletor.entity.SendVertifyCodeDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.FindPwdPageParser;
import com.ralletor.parser.SendVertifyCodePageParser;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;

    @InjectView(R.id.btn_back)
    ImageButton btn_back;

    @InjectView(R.id.et_phone)
    EditText et_phone;
    @InjectView(R.id.et_code)
    EditText et_code;
    @InjectView(R.id.et_pwd)
    EditText et_pwd;
    @InjectView(R.id.et_confirm_pwd)
    EditText et_confirm_pwd;

    @InjectView(R.id.btn_get_code)
    Button btn_get_code;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;

    @InjectView(R.id.img_eye_one)
    ImageView img_eye_one;
    @InjectView(R.id.img_eye_two)
    ImageView img_eye_two;

    /**
     * Both start false, so the first tap on each eye switches its field to visible text. Each flag
     * belongs to one field and never affects the other.
     */
    private boolean is_eye_open_one = false;
    private boolean is_eye_open_two = false;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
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
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_find_pwd;
    }

    /**
     * Looks the view up from the activity returned by BaseActivity.getInstance(), not from this
     * instance, by the scrollView id.
     */
    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
    }

    /**
     * Runs after view injection, because it dereferences the injected fields, and these would
     * still be null before it.
     */
    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        // TYPE_CLASS_TEXT is ORed into both settings because a variation flag means nothing
        // without its class. Example: with the flag false, a tap shows eye_close, sets the flag
        // true and makes et_pwd readable.
        img_eye_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_eye_open_one){
                    img_eye_one.setImageResource(R.drawable.eye_open);
                    is_eye_open_one=false;
                    // is_eye_open_one is true only while the text is shown.
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else {
                    img_eye_one.setImageResource(R.drawable.eye_close);
                    is_eye_open_one=true;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });

        // Same toggle as above, but for et_confirm_pwd, driven by its own flag.
        img_eye_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_eye_open_two){
                    img_eye_two.setImageResource(R.drawable.eye_open);
                    is_eye_open_two=false;
                    et_confirm_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else {
                    img_eye_two.setImageResource(R.drawable.eye_close);
                    is_eye_open_two=true;
                    et_confirm_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
    }

    /**
     * Dispatches on view id, and only the three buttons registered in initViewsAndEvents reach it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_confirm:
                // The emptiness check runs first, so the mismatch message is only shown when all
                // four fields hold text. Example: pwd "abc" with confirm "abd" gives the mismatch
                // toast, and no request is sent.
                if (TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(et_code.getText().toString())
                        || TextUtils.isEmpty(et_confirm_pwd.getText().toString())||TextUtils.isEmpty(et_pwd.getText().toString())) {
                    CommonUtils.showToast("请输入必要信息");
                } else if (!TextUtils.equals(et_confirm_pwd.getText().toString(),et_pwd.getText().toString())){
                    CommonUtils.showToast("俩次密码不一致");
                }else {
                    // Each valid tap creates and starts a fresh task, since one task instance is
                    // used for a single request only.
                    new RequestFindPwdData(getInstance()).start();
                }
                break;

            case R.id.btn_get_code:
                // Only the phone number is needed to request a code, so the other fields are not
                // checked here.
                if (TextUtils.isEmpty(et_phone.getText().toString())){

                    CommonUtils.showToast("请输入手机号码");
                }else {
                    new RequestSendVertifyCodeData(getInstance()).start();
                }

                break;
        }
    }


    /**
     * Counts down on the main thread, showing the whole seconds left on the get-code button and
     * keeping it unclickable until onFinish restores its label and clickability.
     */
    public class CodeCountDown extends CountDownTimer {
        public CodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Any exception is swallowed, so restoring the button can never make the timer's
            // callback throw.
            try {
                btn_get_code.setText("验证码");
                btn_get_code.setClickable(true);
            } catch (Exception e) {

            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

            try {
                // Integer division truncates, so 119999 ms left shows "119", and the last ticks
                // before onFinish show "0".
                btn_get_code.setText(String.valueOf(millisUntilFinished / 1000));
                btn_get_code.setClickable(false);
            } catch (NullPointerException e) {

            }

        }
    }

    /**
     * Asks the server to send a code to the entered phone number, passing the fixed argument "2"
     * along with it.
     */
    private class RequestSendVertifyCodeData extends HttpAsyncTask<SendVertifyCodeDataBean> {
        public RequestSendVertifyCodeData(Context context) {
            super(context);
        }

        @Override
        public DataHull<SendVertifyCodeDataBean> doInBackground() {
            SendVertifyCodePageParser pageParser = new SendVertifyCodePageParser();
            // The phone text is read when doInBackground runs, not when the button was tapped.
            DataHull<SendVertifyCodeDataBean> dataHull = HttpApi.requestSendVertifyCodeData(pageParser, et_phone.getText().toString(),"2");
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, SendVertifyCodeDataBean result) {

            // A null result shows nothing. Code "1" starts a 120000 ms countdown that ticks every
            // 1000 ms, and the server message is toasted whether or not the code matched.
            if (result != null) {
                if (result.getCode().equals("1")) {
                    CodeCountDown countDown = new CodeCountDown(120000, 1000);
                    countDown.start();
                }

                CommonUtils.showToast(result.getMsg());
            }

        }

        /**
         * Adds nothing to the base handling when there is no network.
         */
        @Override
        public void netNull() {
            super.netNull();
            //网络未连接
        }

        /**
         * Adds nothing to the base handling of a request error.
         */
        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
            //网络连接异常
        }
    }

    /**
     * Sends the phone, the code and et_pwd only. The confirmation field is not sent, because
     * onClick already required it to equal et_pwd.
     */
    private class RequestFindPwdData extends HttpAsyncTask<FindPwdDataBean> {
        public RequestFindPwdData(Context context) {
            super(context);
        }

        @Override
        public DataHull<FindPwdDataBean> doInBackground() {
            FindPwdPageParser pageParser = new FindPwdPageParser();
            DataHull<FindPwdDataBean> dataHull = HttpApi.requestFindPwdData(pageParser, et_phone.getText().toString(),et_code.getText().toString(),et_pwd.getText().toString());
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, FindPwdDataBean result) {

            if (result != null) {
                // On code "1" the activity closes without a toast. Any other code shows the server
                // message and leaves the input in place for another try.
                if (result.getCode().equals("1")){
                    finish();
                }else {
                    CommonUtils.showToast(result.getMsg());
                }
            }

        }

        @Override
        public void netNull() {
            super.netNull();
            //网络未连接
        }

        /**
         * Like netNull, this defers entirely to the base class.
         */
        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
            //网络连接异常
        }
    }
}
