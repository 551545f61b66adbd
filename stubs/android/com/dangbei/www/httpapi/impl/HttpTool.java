/*
 * Stand-in for the dangbei HTTP library, which no registry serves: written from the app's calls.
 */
package com.dangbei.www.httpapi.impl;

import com.dangbei.www.httpapi.bean.BaseBean;
import com.dangbei.www.httpapi.bean.DataHull;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Runs one request synchronously and hands the body to the parser. */
public class HttpTool<T extends BaseBean> {

    private static final String SHOP_HOST = "www.shop.example";

    /**
     * With the system property shop.server set (for example http://127.0.0.1:8080), a url on the
     * shop's host goes to that base instead, path kept.
     */
    public static String resolve(String url) {
        String server = System.getProperty("shop.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        if (start > 0 && url.startsWith(SHOP_HOST, start + 3)) {
            String rest = url.substring(start + 3 + SHOP_HOST.length());
            if (rest.isEmpty() || rest.charAt(0) == '/' || rest.charAt(0) == ':') {
                int path = rest.indexOf('/');
                return server + (path < 0 ? "" : rest.substring(path));
            }
        }
        return url;
    }

    public <D> DataHull<T> requsetData(HttpBaseParameter<T, D, ?> parameter) {
        DataHull<T> hull = new DataHull<T>();
        hull.setUpdataId(parameter.getUpdateId());
        String query = parameter.encodeParams();
        String url = resolve(parameter.getBaseUrl());
        boolean post = parameter.getType() == HttpBaseParameter.TYPE_POST;
        if (!post && parameter.getType() != HttpBaseParameter.TYPE_GET) {
            hull.setDataType(DataHull.DataType.REQUESTMETHOD_IS_ERR);
            return hull;
        }
        if (!post && !query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                hull.setDataType(DataHull.DataType.CONNECTION_FAIL);
                hull.setMessage("HTTP " + status);
                return hull;
            }
            body = new String(readAll(connection.getInputStream()), "UTF-8");
            connection.disconnect();
        } catch (Exception e) {
            hull.setDataType(DataHull.DataType.CONNECTION_FAIL);
            hull.setMessage(e.toString());
            return hull;
        }
        try {
            hull.setDataEntity(parameter.getParser().initialParse(body));
            hull.setDataType(DataHull.DataType.DATA_IS_INTEGRITY);
        } catch (Exception e) {
            hull.setDataType(DataHull.DataType.DATA_PARSE_EXCEPTION);
            hull.setMessage(e.toString());
        }
        return hull;
    }

    /** The whole stream, which is closed after. */
    public static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
