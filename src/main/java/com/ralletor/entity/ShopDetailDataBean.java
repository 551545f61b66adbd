/*
 * Holds a shop detail response as plain mutable fields: a numeric code, a message and a list of
 * shop entries, each shop carrying its own list of goods. Every value is stored and read through
 * matching setter and getter pairs, with no checks, conversion or defaults, so object fields stay
 * null and code stays 0 until set. The nested classes are static, so shop and goods entries can be
 * created without an outer instance.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 店铺详情实体类
 */
public class ShopDetailDataBean implements BaseBean {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts null, and getData returns this same list reference, so changes a caller makes to it
     * show up in this bean.
     */
    private List<DataEntity> data;
    public void setCode(int code) {
        this.code = code;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    public int getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One shop entry; every descriptive value, including the shop id, is kept as the string it was
     * set to.
     */
    public static class DataEntity {
        private String shop_name;
        private String logo;
        private String haoping;
        private String shop_id;
        private String introduct;
        /**
         * Null until setGoods_list is called; the getter hands back the stored list itself.
         */
        private List<GoodsListEntity> goods_list;
        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
        public void setLogo(String logo) {
            this.logo = logo;
        }
        public void setHaoping(String haoping) {
            this.haoping = haoping;
        }
        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
        public void setIntroduct(String introduct) {
            this.introduct = introduct;
        }
        public void setGoods_list(List<GoodsListEntity> goods_list) {
            this.goods_list = goods_list;
        }
        public String getShop_name() {
            return shop_name;
        }
        public String getLogo() {
            return logo;
        }
        public String getHaoping() {
            return haoping;
        }
        public String getShop_id() {
            return shop_id;
        }
        public String getIntroduct() {
            return introduct;
        }
        public List<GoodsListEntity> getGoods_list() {
            return goods_list;
        }

        /**
         * One goods entry inside a shop's goods_list.
         */
        public static class GoodsListEntity {
            private String goods_id;
            private String goods_name;
            private String list_img;
            /**
             * Price and inventory are strings, so any sum or stock check must parse them first and
             * deal with empty or non-numeric text there.
             */
            private String price;
            private String inventory;
            private String norms_id;
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }
            public void setList_img(String list_img) {
                this.list_img = list_img;
            }
            public void setPrice(String price) {
                this.price = price;
            }
            public void setInventory(String inventory) {
                this.inventory = inventory;
            }
            public void setNorms_id(String norms_id) {
                this.norms_id = norms_id;
            }
            public String getGoods_id() {
                return goods_id;
            }
            public String getGoods_name() {
                return goods_name;
            }
            public String getList_img() {
                return list_img;
            }
            public String getPrice() {
                return price;
            }
            public String getInventory() {
                return inventory;
            }
            public String getNorms_id() {
                return norms_id;
            }

        }
    }

    /**
     * Declared after the nested classes, which Java allows; setCode and getCode above use this
     * field, and it reads 0 until set.
     */
    private int code;
    private String msg;

}
