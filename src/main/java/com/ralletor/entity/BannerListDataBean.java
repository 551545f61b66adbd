/*
 * Reply of code, message and banner entries; each entry carries both a goods_id and a link, and
 * callers must read type to know which one applies.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 首页轮播图；type 为 "2" 时打开商品，否则打开 link
 */
public class BannerListDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * Null when the reply has no data array; no empty list is set by default.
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
        private String img_url;
        private String type;
        private String goods_id;
        private String link;
        public String getImg_url() {
            return img_url;
        }
        public String getType() {
            return type;
        }
        public String getGoods_id() {
            return goods_id;
        }
        public String getLink() {
            return link;
        }
    }
}
