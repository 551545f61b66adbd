/*
 * Stand-in for the dangbei HTTP library, which no registry serves: written from the app's calls.
 */
package com.dangbei.www.httpapi.impl;

import android.os.Bundle;

import com.dangbei.www.httpapi.bean.BaseBean;
import com.dangbei.www.httpapi.parse.MainParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** A request whose parameters are a Bundle of strings (null allowed, a null value sent empty). */
public class HttpParameter<T extends BaseBean, D> extends HttpBaseParameter<T, D, Bundle> {

    public HttpParameter(String baseUrl, Bundle params, int type, MainParser<T, D> parser, int updateId) {
        super(baseUrl, params, type, parser, updateId);
    }

    @Override
    public String encodeParams() {
        StringBuilder sb = new StringBuilder();
        Bundle params = getParams();
        if (params == null) {
            return "";
        }
        try {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(key, "UTF-8")).append('=');
                if (value != null) {
                    sb.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
