/*
 * Static string store in the "set" preferences file, opened with MODE_MULTI_PROCESS so that
 * another process reopening the file can reload its changes. save writes one key, get reads it,
 * and clear wipes the file, each committing synchronously.
 */
package com.ralletor.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SaveSet {

    @SuppressLint("InlinedApi")
    public static void save(Context context, String name, String data) {
        SharedPreferences sharedata = context.getSharedPreferences("set",
                Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedata.edit();
        editor.putString(name, data);
        editor.commit();
    }

    public static String get(Context context, String name) {
        SharedPreferences sharedata = context.getSharedPreferences("set",
                Context.MODE_MULTI_PROCESS);
        if (sharedata != null) {
            // A key that was never saved returns null.
            String value = sharedata.getString(name, null);
            return value;
        }

        return null;
    }

    public static void clear(Context context) {
        SharedPreferences sharedata = context.getSharedPreferences("set",
                Context.MODE_MULTI_PROCESS);

        if (sharedata != null) {
            SharedPreferences.Editor editor = sharedata.edit();
            // Removes every key in "set", not only the ones a single caller saved.
            editor.clear();
            editor.commit();
        }

    }

}
