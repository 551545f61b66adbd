/*
 * Holds the int code and message returned when goods are added to the cart, with no data payload.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

/**
 * 加入购物车结果
 */
public class AddToCartDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    public int getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
}
