/*
 * Reply describing the cart as shop groups, each with its goods lines. Besides the server fields,
 * every group and every line carries two local flags set through setters: one for the checkout
 * selection and one for the edit-mode selection. goods_num is the only server field with a setter,
 * so a changed quantity can be written back into the bean in place.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 购物车，按店铺分组；select 与 select_edit 只在本地使用
 */
public class CartListDataBean implements BaseBean {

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
        private String shop_id;
        private String shop_name;
        private String logo;
        private List<GoodsEntity> goods;
        /**
         * Checkout flag for the whole shop group; it defaults to false and this class does not
         * keep it in step with its goods' flags.
         */
        private boolean select;
        /**
         * A separate flag for edit mode, so marking a group while editing does not disturb its
         * checkout selection.
         */
        private boolean select_edit;
        public String getShop_id() {
            return shop_id;
        }
        public String getShop_name() {
            return shop_name;
        }
        public String getLogo() {
            return logo;
        }
        public List<GoodsEntity> getGoods() {
            return goods;
        }
        public boolean isSelect() {
            return select;
        }
        public void setSelect(boolean select) {
            this.select = select;
        }
        public boolean isSelect_edit() {
            return select_edit;
        }
        public void setSelect_edit(boolean select_edit) {
            this.select_edit = select_edit;
        }

        public static class GoodsEntity {
            private String cart_id;
            private String goods_id;
            private String goods_name;
            /**
             * Quantity as a string, so arithmetic needs a parse and setGoods_num takes the
             * formatted result; for example "2" plus one is stored as "3".
             */
            private String goods_num;
            private String price;
            private String list_img;
            private String norms_id;
            /**
             * Per-line checkout flag, false by default; nothing here ties it to the group's flag.
             */
            private boolean select;
            private boolean select_edit;
            public String getCart_id() {
                return cart_id;
            }
            public String getGoods_id() {
                return goods_id;
            }
            public String getGoods_name() {
                return goods_name;
            }
            public String getGoods_num() {
                return goods_num;
            }
            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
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
            public boolean isSelect() {
                return select;
            }
            public void setSelect(boolean select) {
                this.select = select;
            }
            public boolean isSelect_edit() {
                return select_edit;
            }
            public void setSelect_edit(boolean select_edit) {
                this.select_edit = select_edit;
            }
        }
    }
}
