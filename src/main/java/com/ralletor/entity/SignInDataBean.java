/*
 * Sign-in reply of an int code, a message and entries that each carry an integral value as a
 * string.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 每日签到结果
 */
public class SignInDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * The value is read from an entry, for example getData().get(0).getIntegral(), after a null
     * and size check.
     */
    private List<DataEntity> data;
    public int getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String integral;
        public String getIntegral() {
            return integral;
        }
    }
}
