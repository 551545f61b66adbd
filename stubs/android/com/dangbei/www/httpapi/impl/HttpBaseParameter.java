/*
 * Stand-in for the dangbei HTTP library, which no registry serves: written from the app's calls.
 */
package com.dangbei.www.httpapi.impl;

import com.dangbei.www.httpapi.bean.BaseBean;
import com.dangbei.www.httpapi.parse.MainParser;

/** One request: url, parameters, method type, parser and update id. */
public abstract class HttpBaseParameter<T extends BaseBean, D, P> {

    public static final int TYPE_POST = 8193;
    public static final int TYPE_GET = 8194;

    private final String baseUrl;
    private final P params;
    private final int type;
    private final MainParser<T, D> parser;
    private final int updateId;

    public HttpBaseParameter(String baseUrl, P params, int type, MainParser<T, D> parser, int updateId) {
        this.baseUrl = baseUrl;
        this.params = params;
        this.type = type;
        this.parser = parser;
        this.updateId = updateId;
    }

    /** The parameters as an application/x-www-form-urlencoded string ("" when there are none). */
    public abstract String encodeParams();

    public String getBaseUrl() {
        return baseUrl;
    }

    public P getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    public MainParser<T, D> getParser() {
        return parser;
    }

    public int getUpdateId() {
        return updateId;
    }
}
