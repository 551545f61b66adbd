/*
 * Reply listing shops, each with an id, a name, a haoping value, an address and a logo, all as
 * strings.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 店铺列表
 */
public class ShopListDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * Null if the reply leaves out data; no empty list is set by default.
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
        private String shop_id;
        private String shop_name;
        /**
         * Kept as a string; any numeric display or sorting needs a parse first.
         */
        private String haoping;
        private String address;
        private String logo;
        public String getShop_id() {
            return shop_id;
        }
        public String getShop_name() {
            return shop_name;
        }
        public String getHaoping() {
            return haoping;
        }
        public String getAddress() {
            return address;
        }
        public String getLogo() {
            return logo;
        }
    }
}
