/*
 * Login reply: a string code, a message and a data list whose entries each carry a user id.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 登录结果
 */
public class LoginDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /**
     * Given as a list, so the user id is read from an entry, for example getData().get(0), after
     * checking that the list is non-null and non-empty.
     */
    private List<DataEntity> data;
    public String getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String user_id;
        public String getUser_id() {
            return user_id;
        }
    }
}
