/*
 * Holds the code and message of the reply to adding an address; code is a String here, unlike the
 * int code in the cart and list beans.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

/**
 * 添加收货地址结果
 */
public class AddAddressDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    public String getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
}
