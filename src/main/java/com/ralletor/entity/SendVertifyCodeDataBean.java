/*
 * String code and message of the verification code reply, which SendVertifyCodePageParser builds
 * from JSON.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

/**
 * 发送验证码结果
 */
public class SendVertifyCodeDataBean implements BaseBean {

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
