/*
 * Reply listing saved addresses: an int code, a message and a list of entries, each with an id,
 * area, street address, phone and recipient name, all as strings.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * Null when the reply has no data array, since no default list is assigned.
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
        private String address_id;
        private String area;
        private String address;
        private String phone;
        private String name;
        public String getAddress_id() {
            return address_id;
        }
        public String getArea() {
            return area;
        }
        public String getAddress() {
            return address;
        }
        public String getPhone() {
            return phone;
        }
        public String getName() {
            return name;
        }
    }
}
