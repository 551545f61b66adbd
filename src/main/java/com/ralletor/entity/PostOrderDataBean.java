/*
 * Reply to submitting an order: a code, a message and a list whose entries give a combined order
 * number and payment account fields.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 提交订单结果
 */
public class PostOrderDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * Null if the reply has no data; the payment fields are reached through an entry of this list.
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
        private String unified_num;
        private String alipay_account;
        private String alipay_key;
        public String getUnified_num() {
            return unified_num;
        }
        public String getAlipay_account() {
            return alipay_account;
        }
        public String getAlipay_key() {
            return alipay_key;
        }
    }
}
