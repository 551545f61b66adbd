/*
 * Edits the demo user's profile from the personal info screen and checks each change on that
 * screen and in the server's user record. openInfo logs in, opens the Mine tab and then the info
 * row. Each edit opens a child screen, saves, and is handed back through returnResult, which the
 * info screen needs before it shows the new value. pickArea moves the three address wheels with
 * synthetic touch drags.
 */
package com.ralletor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.ralletor.R;
import com.ralletor.ShopTestBase;
import com.ralletor.ui.activity.AreaActivity;
import com.ralletor.ui.activity.BirthdayActivity;
import com.ralletor.ui.activity.EmailActivity;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.activity.MobilePhoneActivity;
import com.ralletor.ui.activity.NicknameActivity;
import com.ralletor.ui.activity.PersonalInfoActivity;
import com.ralletor.ui.activity.SexActivity;
import com.ralletor.ui.activity.WheelViewAddressActivity;
import com.ralletor.view.wheelview.WheelView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import me.iwf.photopicker.PhotoPickerActivity;

public class ProfileJobsTest extends ShopTestBase {

    /**
     * Tab index 3 of MainActivity holds rl_my_info. waitForRequests runs before the click so that
     * the tab has loaded.
     */
    private PersonalInfoActivity openInfo() {
        loginDemoUser();
        MainActivity main = startApp();
        main.notifySelect(3);
        waitForRequests();
        click(main.findViewById(R.id.rl_my_info));
        return next(main, PersonalInfoActivity.class);
    }

    @Test
    public void personalInfoShowsTheServersProfile() {
        // The sex is set on the server before the screen opens, so the stored "2" must come back
        // shown as 女.
        server.users.get("1").sex = "2";
        PersonalInfoActivity info = openInfo();
        assertEquals("演示用户", text(info.findViewById(R.id.tv_nickname)));
        assertEquals("13800000000", text(info.findViewById(R.id.tv_phone)));
        assertEquals("demo@shop.example", text(info.findViewById(R.id.tv_email)));
        assertEquals("女", text(info.findViewById(R.id.tv_sex)));
        assertEquals("1990-01-01", text(info.findViewById(R.id.tv_birthday)));
        assertEquals("浙江省杭州市西湖区", text(info.findViewById(R.id.tv_area)));
    }

    @Test
    public void headImageIsPickedAndUploaded() throws Exception {
        // A small file is written into the public pictures folder so the photo picker has exactly
        // one photo to list at position 0.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"));
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        out.close();
        PersonalInfoActivity info = openInfo();
        click(info.findViewById(R.id.rl_head_portrait));
        PhotoPickerActivity picker = next(info, PhotoPickerActivity.class);
        // The picker's photo list is the content view's first child, and clicking position 0 picks
        // the file written above and finishes the picker.
        ListView photos = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(photos).performItemClick(0);
        assertTrue(picker.isFinishing());
        // The picker's result is passed to the info screen by hand. The upload that follows leaves
        // a headImg path holding the user's prefix on the server.
        returnResult(info, picker);
        assertEquals("头像修改成功", lastToast());
        assertTrue(server.users.get("1").headImg.contains("/img/head_1_"));
    }

    /**
     * Opens a fresh info screen on every call, so each use logs in and starts the app again. It
     * types the value into et_content, saves, passes the result back and expects the same text in
     * the given view.
     */
    private void editField(Class<? extends Activity> screen, int row, String value, int shown) {
        PersonalInfoActivity info = openInfo();
        click(info.findViewById(row));
        Activity edit = next(info, screen);
        ((EditText) edit.findViewById(R.id.et_content)).setText(value);
        click(edit.findViewById(R.id.mbt_save));
        returnResult(info, edit);
        assertEquals(value, text(info.findViewById(shown)));
    }

    @Test
    public void nicknamePhoneAndEmailAreSaved() {
        // Saving with the nickname field left empty only shows a toast. This screen is not used
        // again afterwards.
        PersonalInfoActivity info = openInfo();
        click(info.findViewById(R.id.rl_nickname));
        NicknameActivity nickname = next(info, NicknameActivity.class);
        click(nickname.findViewById(R.id.mbt_save));
        assertEquals("请输入昵称", lastToast());

        // After the nickname is saved, the Mine tab header is checked as starting with the new
        // name and a newline, since more text follows it.
        editField(NicknameActivity.class, R.id.rl_nickname, "小杭", R.id.tv_nickname);
        // back on the Mine tab, its header shows the new name
        assertTrue(text(backToMain().findViewById(R.id.tv_user_name)).startsWith("小杭\n"));
        editField(MobilePhoneActivity.class, R.id.rl_phone, "13911112222", R.id.tv_phone);
        editField(EmailActivity.class, R.id.rl_email, "me@shop.example", R.id.tv_email);
        // All three values are read back from the server record only after every edit has run.
        assertEquals("小杭", server.users.get("1").username);
        assertEquals("13911112222", server.users.get("1").phone);
        assertEquals("me@shop.example", server.users.get("1").email);
    }

    @Test
    public void sexAndBirthdayAreSaved() {
        PersonalInfoActivity info = openInfo();
        // The girl row is picked and saved, and the server stores "2", the same code the profile
        // test shows as 女.
        click(info.findViewById(R.id.rl_sex));
        SexActivity sex = next(info, SexActivity.class);
        click(sex.findViewById(R.id.rl_select_girl));
        click(sex.findViewById(R.id.mbt_save));
        returnResult(info, sex);
        assertEquals("女", text(info.findViewById(R.id.tv_sex)));
        assertEquals("2", server.users.get("1").sex);

        click(info.findViewById(R.id.rl_birthday));
        BirthdayActivity birthday = next(info, BirthdayActivity.class);
        // The date dialog is confirmed with its preset date, which depends on the clock. Only the
        // yyyy-MM-dd shape is checked, and that same text is expected on the info screen and on
        // the server.
        click(birthday.findViewById(R.id.rl_birthday));
        confirmDialog(birthday);
        String picked = text(birthday.findViewById(R.id.tv_birthday));
        assertTrue(picked.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(birthday.findViewById(R.id.mbt_save));
        returnResult(info, birthday);
        assertEquals(picked, text(info.findViewById(R.id.tv_birthday)));
        assertEquals(picked, server.users.get("1").birthday);
    }

    @Test
    public void areaIsWhatTheWheelsShowAfterAChangeOfMind() {
        PersonalInfoActivity info = openInfo();
        // Each pickArea call is a separate wheel session whose result is read from the area
        // screen. Only the second pick is saved.
        click(info.findViewById(R.id.rl_area));
        AreaActivity area = next(info, AreaActivity.class);
        // 广东省 / 深圳市 / 南山区, then the city back to 广州市: its regions start again at 荔湾区
        assertEquals("广东省广州市荔湾区", pickArea(area, R.id.wheel_province, 2, R.id.wheel_city, 1,
                R.id.wheel_region, 2, R.id.wheel_city, -1));
        // 广东省 / 深圳市 / 南山区, then the province to 浙江省: its first city and region
        String picked = pickArea(area, R.id.wheel_province, 2, R.id.wheel_city, 1, R.id.wheel_region, 2,
                R.id.wheel_province, 1);
        assertEquals("浙江省杭州市上城区", picked);
        click(area.findViewById(R.id.mbt_save));
        returnResult(info, area);
        assertEquals(picked, text(info.findViewById(R.id.tv_area)));
        assertEquals(picked, server.users.get("1").area);
    }

    /** Opens the wheels, drags each given wheel by the given rows (up is positive), confirms. */
    private static String pickArea(AreaActivity area, int... wheelAndRows) {
        // Every call opens the wheel screen anew from rl_area and returns the text the area screen
        // shows after the result comes back.
        click(area.findViewById(R.id.rl_area));
        WheelViewAddressActivity wheels = next(area, WheelViewAddressActivity.class);
        // Arguments come in pairs of wheel id and row count, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < wheelAndRows.length; i += 2) {
            WheelView wheel = (WheelView) wheels.findViewById(wheelAndRows[i]);
            // Rows become pixels by the height of the wheel's first child. For example, 2 rows of
            // 40-pixel items is an 80-pixel drag, and -1 drags down one row.
            int rows = wheelAndRows[i + 1] * wheel.getChildAt(0).getHeight();
            long t = SystemClock.uptimeMillis();
            // A down event and an up event at the same time and x, with the up event rows pixels
            // higher, make the whole drag. waitForRequests then lets a changed province or city
            // refill the wheels below before the next drag.
            wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
            wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 300 - rows, 0));
            waitForRequests();
        }
        // The confirm button's result is handed back to the area screen by hand before its text is
        // read.
        click(wheels.findViewById(R.id.buttonture));
        returnResult(area, wheels);
        return text(area.findViewById(R.id.tv_area));
    }
}
