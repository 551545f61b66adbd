/*
 * Stand-in for the dangbei HTTP library, which no registry serves: written from the app's calls.
 */
package com.dangbei.www.httpapi.parse;

import com.dangbei.www.httpapi.bean.BaseBean;

/** Turns a reply body into a bean. */
public abstract class MainParser<T extends BaseBean, D> {

    public abstract T parse(D data) throws Exception;

    /** The app's parsers all take the body as text. */
    @SuppressWarnings("unchecked")
    public T initialParse(String body) throws Exception {
        return parse((D) body);
    }
}
