/*
 * Eager singleton over the "API" preferences file, built when the class loads from
 * MyApplication.getInstance(), which must already be set by then. Each accessor reopens the file
 * in private mode and reads or writes one key: "test", "logined", "user_id", "logo" or
 * "first_open". Setters use commit, which writes on the calling thread before returning. Getters
 * fall back to false for the test and login flags, an empty string for user id and logo, and true
 * for first open.
 */
package com.ralletor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralletor.MyApplication;

public class PreferencesManager {

    private static final String API = "API";
    private static final String DUTY = "DUTY";

    private Context context;
    /**
     * Built in the static initializer, so context is whatever MyApplication.getInstance() returns
     * at class load time.
     */
    private static PreferencesManager instance = new PreferencesManager(MyApplication.getInstance());
    public static PreferencesManager getInstance() {
        return instance;
    }
    private PreferencesManager(Context context) {
        this.context = context;
    }

    public boolean isTestApi() {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        return sp.getBoolean("test", false);
    }

    public void setTestApi(boolean isTest) {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        // commit blocks until the write finishes; its boolean success result is discarded here and
        // in the other setters.
        sp.edit().putBoolean("test", isTest).commit();
    }

    /**
     * 判断是否为登录状态
     */
    public boolean isLoginedApi() {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        return sp.getBoolean("logined", false);
    }

    /**
     * 设置登录状态
     */
    public void setLoginApi(boolean isLogined) {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("logined", isLogined).commit();
    }

    /**
     * 设置登录用户id
     */
    public void setUserIdApi(String user_id) {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        sp.edit().putString("user_id", user_id).commit();
    }

    /**
     * 获取logo
     */
    public String getLogoApi() {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        // An empty string, not null, means no logo has been stored.
        return sp.getString("logo", "");
    }

    /**
     * 设置logo
     */
    public void setLogoApi(String logo) {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        sp.edit().putString("logo", logo).commit();
    }

    /**
     * 获取登录用户id
     */
    public String getUserIdApi() {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        return sp.getString("user_id", "");
    }

    public boolean isFirstOpenAPPApi() {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install counts as a first open until
        // setFirstOpenAPPApi(false) is called.
        return sp.getBoolean("first_open", true);
    }

    public void setFirstOpenAPPApi(boolean isFirstOpen) {
        SharedPreferences sp = context.getSharedPreferences(API,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("first_open", isFirstOpen).commit();
    }

}
