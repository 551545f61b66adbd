/*
 * Reply listing orders. Each entry gives ids, the shop name, totals, a status string, its goods
 * lines, courier details and payment account fields, all as strings. Each goods line carries a
 * name, quantity, price and image.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 订单列表；status 0 待付款，1 待发货，2 已发货，3 已成功，4 待评价，5 已评价，6 待退款，7 已退款，8 已取消
 */
public class OrderListDataBean implements BaseBean {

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
        private String order_id;
        private String order_num;
        private String shop_name;
        /**
         * Totals are strings, so arithmetic needs a parse; for example "3" and "25.50" become 3
         * and 25.5.
         */
        private String total_num;
        private String total_price;
        /**
         * A status code as text, compared with string equality such as status.equals("1"), not as
         * a number.
         */
        private String status;
        /**
         * Null when the reply has no goods array; nothing here puts an empty list in its place.
         */
        private List<OrderGoodsEntity> order_goods;
        private String courier_company;
        private String courier_num;
        private String alipay_account;
        private String alipay_key;
        public String getOrder_id() {
            return order_id;
        }
        public String getOrder_num() {
            return order_num;
        }
        public String getShop_name() {
            return shop_name;
        }
        public String getTotal_num() {
            return total_num;
        }
        public String getTotal_price() {
            return total_price;
        }
        public String getStatus() {
            return status;
        }
        public List<OrderGoodsEntity> getOrder_goods() {
            return order_goods;
        }
        public String getCourier_company() {
            return courier_company;
        }
        public String getCourier_num() {
            return courier_num;
        }
        public String getAlipay_account() {
            return alipay_account;
        }
        public String getAlipay_key() {
            return alipay_key;
        }

        /**
         * A goods line inside one order, separate from the cart and list goods types; it has
         * display fields only and no goods id.
         */
        public static class OrderGoodsEntity {
            private String goods_name;
            /**
             * Quantity for this line as a string; the order's total_num arrives separately and is
             * not summed from the lines here.
             */
            private String goods_num;
            private String price;
            private String list_img;
            public String getGoods_name() {
                return goods_name;
            }
            public String getGoods_num() {
                return goods_num;
            }
            public String getPrice() {
                return price;
            }
            public String getList_img() {
                return list_img;
            }
        }
    }
}
