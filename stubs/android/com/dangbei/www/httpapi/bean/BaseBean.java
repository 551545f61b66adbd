/*
 * Stand-in for the dangbei HTTP library, which no registry serves: written from the app's calls.
 */
package com.dangbei.www.httpapi.bean;

import java.io.Serializable;

/** Every reply bean a parser builds. */
public interface BaseBean extends Serializable {
}
