/*
 * Shared xUtils callback of the form POST helpers: onSuccess toasts the JSON body's msg and then
 * calls onDone, which does nothing unless a subclass overrides it; onFailure toasts the library's
 * message and never calls onDone.
 */
package com.ralletor.utils.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralletor.utils.CommonUtils;

import org.json.JSONObject;

/**
 * The callback of the helpers' form posts: toasts the server's msg and, on success, runs onDone.
 */
class FormPostCallBack extends RequestCallBack<String> {

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            CommonUtils.showToast(new JSONObject(responseInfo.result).optString("msg"));
        } catch (Exception e) {
        }
        // Reached even when the body is not JSON, so onDone runs for every successful HTTP
        // response.
        onDone();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        CommonUtils.showToast(msg);
    }

    protected void onDone() {
    }
}
