/*
 * Lets the user pick a birthday in a date dialog and shows it in tv_birthday; on save, it sends
 * the date with the stored user id and returns it to the caller. The text view is the only state
 * the two click handlers share: the dialog writes it and the save button reads it.
 */
package com.ralletor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.UserInfoModifyApiUtils;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 修改生日：日期选择后保存，并以 "birthday" 返回
 */
public class BirthdayActivity extends PlainPageActivity {

    /**
     * Holds the picked date as yyyy-MM-dd text, or the layout's initial text before any pick.
     */
    private TextView tv_birthday;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_birthday;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        tv_birthday = ButterKnife.findById(this, R.id.tv_birthday);
        ButterKnife.findById(this, R.id.rl_birthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int month = cal.get(Calendar.MONTH);
                int year = cal.get(Calendar.YEAR);
                // Every bound is taken from today's calendar fields, so the offsets of 100 and 20
                // years back move with the device clock.
                Dialog.Builder builder = new DatePickerDialog.Builder(1, 0, year - 100, day, month, year, day, month, year - 20) {
                    @Override
                    public void onPositiveActionClicked(DialogFragment fragment) {
                        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
                        // A fixed pattern and locale keep the saved string in the same shape
                        // whatever the device language.
                        tv_birthday.setText(dialog.getFormattedDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                        super.onPositiveActionClicked(fragment);
                    }
                };
                builder.positiveAction("确定").negativeAction("取消");
                DialogFragment.newInstance(builder).show(getSupportFragmentManager(), null);
            }
        });
        ButterKnife.findById(this, R.id.mbt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String birthday = tv_birthday.getText().toString();
                // Empty means nothing has been picked, so the toast asks for a date and the screen
                // stays open.
                if (TextUtils.isEmpty(birthday)) {
                    CommonUtils.showToast("请选择生日");
                    return;
                }
                UserInfoModifyApiUtils.UserBirthdayModifyApi(birthday, PreferencesManager.getInstance().getUserIdApi());
                setResult(RESULT_OK, new Intent().putExtra("birthday", birthday));
                // setResult must come before finish so that the extra reaches the caller.
                finish();
            }
        });
    }
}
