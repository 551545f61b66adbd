/*
 * Reply listing the goods of a category. Each entry gives a goods id, name, price, list image,
 * norms id, owning shop id and sales count, all as strings.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 分类商品列表
 */
public class GoodsListDataBean implements BaseBean {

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
        /**
         * Price as a string, so summing or comparing needs a parse; for example "9.90" becomes
         * 9.9.
         */
        private String price;
        private String list_img;
        private String norms_id;
        /**
         * Each item carries its own shop id, so one list can mix goods from different shops.
         */
        private String shop_id;
        private String sale_num;
        public String getGoods_id() {
            return goods_id;
        }
        public String getGoods_name() {
            return goods_name;
        }
        public String getPrice() {
            return price;
        }
        public String getList_img() {
            return list_img;
        }
        public String getNorms_id() {
            return norms_id;
        }
        public String getShop_id() {
            return shop_id;
        }
        public String getSale_num() {
            return sale_num;
        }
    }
}
