package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

/**
 * The reply to an address edit: code 1 on success, and the server's message.
 */
public class EditAddressDataBean implements BaseBean {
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
