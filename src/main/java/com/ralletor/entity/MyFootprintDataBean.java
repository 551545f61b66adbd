/*
 * Reply of code, message and goods entries, each with an id, name, price, norms text and image;
 * every entry also holds a mutable boolean for marking it in a list.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 我的收藏；select 只在本地使用
 */
public class MyFootprintDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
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
        private String goods_id;
        private String goods_name;
        private String price;
        /**
         * Norms as text, unlike the norms_id fields of the goods and cart beans.
         */
        private String norms;
        private String list_img;
        /**
         * Defaults to false for every entry, so a new reply starts with nothing marked.
         */
        private boolean select;
        public String getGoods_id() {
            return goods_id;
        }
        public String getGoods_name() {
            return goods_name;
        }
        public String getPrice() {
            return price;
        }
        public String getNorms() {
            return norms;
        }
        public String getList_img() {
            return list_img;
        }
        public boolean isSelect() {
            return select;
        }
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
