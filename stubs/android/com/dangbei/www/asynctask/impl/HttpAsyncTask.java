/*
 * Stand-in for the dangbei async-task library, which no registry serves: written from the app's
 * calls.
 */
package com.dangbei.www.asynctask.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.dangbei.www.httpapi.bean.BaseBean;
import com.dangbei.www.httpapi.bean.DataHull;

/**
 * start() runs doInBackground on a thread of its own (named "http-...") and hands the outcome to
 * onPostExecute, netNull or netErr on the main thread.
 */
public abstract class HttpAsyncTask<T extends BaseBean> {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HttpAsyncTask(Context context) {
        this.context = context;
    }

    public abstract DataHull<T> doInBackground();

    public abstract void onPostExecute(int updateId, T result);

    /** No network. */
    public void netNull() {
    }

    /** The request failed. */
    public void netErr(int updateId, String errMsg) {
    }

    public void start() {
        if (!isNetworkAvailable()) {
            netNull();
            return;
        }
        new Thread("http-" + getClass().getSimpleName()) {
            @Override
            public void run() {
                DataHull<T> hull;
                try {
                    hull = doInBackground();
                } catch (RuntimeException e) {
                    hull = null;
                }
                final DataHull<T> result = hull;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            netErr(0, null);
                        } else if (result.getDataType() == DataHull.DataType.DATA_IS_INTEGRITY) {
                            onPostExecute(result.getUpdataId(), result.getDataEntity());
                        } else {
                            netErr(result.getUpdataId(), result.getMessage());
                        }
                    }
                });
            }
        }.start();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
