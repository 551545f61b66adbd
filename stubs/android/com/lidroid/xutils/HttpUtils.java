/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.dangbei.www.httpapi.impl.HttpTool;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends a form (multipart when a file is added) on a thread of its own (named "http-...");
 * a status outside 2xx is a failure, whose message is the server's "msg".
 */
public class HttpUtils {

    private static final String BOUNDARY = "----xutils-form-boundary";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        callBack.onStart();
        new Thread("http-HttpUtils") {
            @Override
            public void run() {
                try {
                    final ResponseInfo<String> info = execute(method, url, params);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (info.statusCode >= 200 && info.statusCode < 300) {
                                callBack.onSuccess(info);
                            } else {
                                String msg = serverMessage(info.result);
                                callBack.onFailure(new HttpException(info.statusCode, msg), msg);
                            }
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(0, e.toString()), e.toString());
                        }
                    });
                }
            }
        }.start();
    }

    /** The "msg" of a refused reply's JSON body; the body itself when it holds none. */
    private static String serverMessage(String body) {
        try {
            return new JSONObject(body).getString("msg");
        } catch (JSONException e) {
            return body;
        }
    }

    private ResponseInfo<String> execute(HttpRequest.HttpMethod method, String url, RequestParams params) throws Exception {
        byte[] body;
        String contentType;
        if (params != null && !params.getFileParams().isEmpty()) {
            contentType = "multipart/form-data; boundary=" + BOUNDARY;
            body = multipart(params);
        } else {
            contentType = "application/x-www-form-urlencoded; charset=UTF-8";
            StringBuilder sb = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.getBodyParams().entrySet()) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(e.getValue() == null ? "" : URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            }
            body = sb.toString().getBytes("UTF-8");
        }
        String target = HttpTool.resolve(url);
        if (method == HttpRequest.HttpMethod.GET && body.length > 0) {
            target += "?" + new String(body, "UTF-8");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (method == HttpRequest.HttpMethod.POST) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        String result = in == null ? "" : new String(HttpTool.readAll(in), "UTF-8");
        connection.disconnect();
        return new ResponseInfo<String>(status, result);
    }

    private static byte[] multipart(RequestParams params) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> e : params.getBodyParams().entrySet()) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\n\r\n" + (e.getValue() == null ? "" : e.getValue()) + "\r\n").getBytes("UTF-8"));
        }
        for (Map.Entry<String, File> e : params.getFileParams().entrySet()) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + e.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            out.write(HttpTool.readAll(new FileInputStream(e.getValue())));
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }
}
