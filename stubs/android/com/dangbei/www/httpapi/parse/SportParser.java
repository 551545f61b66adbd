/*
 * Stand-in for the dangbei HTTP library, which no registry serves: written from the app's calls.
 */
package com.dangbei.www.httpapi.parse;

import com.dangbei.www.httpapi.bean.BaseBean;

/** The parser the app's page parsers extend; they override parse only. */
public abstract class SportParser<T extends BaseBean, D> extends MainParser<T, D> {
}
