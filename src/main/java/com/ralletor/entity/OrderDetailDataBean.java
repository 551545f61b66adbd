/*
 * Holds a reply of an int code, a msg and a list of DataEntity order records. Each record keeps
 * ids, recipient name and phone, shop name and tel, address, total, times, status, invoice flag,
 * note and cancel result as Strings. It also keeps an int total_num and a goods list of
 * GoodsEntity lines with name, id, image, count, norms and price. All values pass through plain
 * setters and getters with no parsing, copying or null handling.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

public class OrderDetailDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * data is a list of order records; null until setData runs.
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

    /**
     * Reads 0 when never set.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference, null when no data was set, not an empty list.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * No constructor: every String starts null and total_num starts 0 until a setter runs.
     */
    public static class DataEntity {

        private String order_id;
        private String user_id;
        private String accept_phone;
        private String accept_name;
        private String shop_id;
        private String unified_num;
        private String order_num;
        private String address;
        /**
         * total is text; any sum or comparison needs parsing, and parsing null or non-numeric text
         * throws.
         */
        private String total;
        private String sendtime;
        private String post_num;
        /**
         * status, is_invoice and cancel_result are raw Strings; compare them with equals, since ==
         * tests reference identity.
         */
        private String status;
        private String is_invoice;
        private String note;
        /**
         * createtime, updatetime and sendtime are kept as unparsed text, so ordering them as
         * Strings matches time order only if their format allows.
         */
        private String createtime;
        private String updatetime;
        private String cancel_result;
        /**
         * The only int in the record, so it reads 0 rather than null when unset; nothing here ties
         * it to the goods_num values of the goods lines.
         */
        private int total_num;
        private String shop_name;
        private String tel;
        /**
         * Held by reference: setGoods stores the list given and getGoods returns the same object.
         */
        private List<GoodsEntity> goods;

        /**
         * Setters need no particular order; each only assigns its own field.
         */
        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setAccept_phone(String accept_phone) {
            this.accept_phone = accept_phone;
        }

        public void setAccept_name(String accept_name) {
            this.accept_name = accept_name;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setUnified_num(String unified_num) {
            this.unified_num = unified_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public void setPost_num(String post_num) {
            this.post_num = post_num;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setIs_invoice(String is_invoice) {
            this.is_invoice = is_invoice;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setCancel_result(String cancel_result) {
            this.cancel_result = cancel_result;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setGoods(List<GoodsEntity> goods) {
            this.goods = goods;
        }

        /**
         * Getters return fields as stored, with no trimming or defaults.
         */
        public String getTel() {
            return tel;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAccept_phone() {
            return accept_phone;
        }

        public String getAccept_name() {
            return accept_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getUnified_num() {
            return unified_num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getAddress() {
            return address;
        }

        public String getTotal() {
            return total;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getPost_num() {
            return post_num;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_invoice() {
            return is_invoice;
        }

        public String getNote() {
            return note;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getCancel_result() {
            return cancel_result;
        }

        /**
         * Returns 0 when setTotal_num never ran.
         */
        public int getTotal_num() {
            return total_num;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        /**
         * One line of an order: goods name, id, image, goods_num count, norms_id and norms, and
         * price, all as Strings.
         */
        public static class GoodsEntity {

            private String goods_name;
            private String goods_id;
            private String list_img;
            /**
             * goods_num is text; multiplying it by price needs both parsed first.
             */
            private String goods_num;
            private String norms_id;
            private String price;
            private String norms;

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public void setNorms_id(String norms_id) {
                this.norms_id = norms_id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setNorms(String norms) {
                this.norms = norms;
            }

            /**
             * Each getter returns its field unchanged, null when unset.
             */
            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getList_img() {
                return list_img;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getNorms_id() {
                return norms_id;
            }

            public String getPrice() {
                return price;
            }

            public String getNorms() {
                return norms;
            }
        }
    }
}
