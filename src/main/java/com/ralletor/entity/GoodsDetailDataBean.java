/*
 * Holds a reply made of an int code, a msg and a list of DataEntity records, each describing one
 * goods. A record has its ids, name, images, shop name and logo, counts and dates, one norms entry
 * with price and inventory, further norms entries in other_norms, and banner images. Every value
 * except code and is_collection is a String, so numbers must be parsed by the reader. Nested lists
 * are plain references set through setters, with no copying or null checks, so an absent list
 * reads as null.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

public class GoodsDetailDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * data is a list even though each element is a full goods record; it is null until setData
     * runs.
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
     * No constructor or defaults: every String field starts null and is_collection starts 0 until
     * a setter runs.
     */
    public static class DataEntity {

        private String goods_id;
        private String shop_id;
        private String goods_name;
        private String list_img;
        private String type;
        private String discount;
        private String category_id;
        private String goods_detail;
        private String sale_num;
        private String created;
        private String updated;
        private String shop_name;
        private String logo;
        /**
         * norms_id, price, norms and inventory describe one norms entry directly on the goods, the
         * same four fields that each OtherNormsEntity carries.
         */
        private String norms_id;
        private String price;
        private String norms;
        private String inventory;
        private String comment_num;
        private String haoping;
        /**
         * The only numeric field in the record; as an int it reads 0 when never set, never null.
         */
        private int is_collection;
        /**
         * Held by reference: setOther_norms stores the caller's list and getOther_norms hands back
         * the same object, so edits through either side are shared.
         */
        private List<OtherNormsEntity> other_norms;
        private List<BannerEntity> banner;

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public void setHaoping(String haoping) {
            this.haoping = haoping;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public void setOther_norms(List<OtherNormsEntity> other_norms) {
            this.other_norms = other_norms;
        }

        /**
         * Like setOther_norms, stores the list reference given, null included.
         */
        public void setBanner(List<BannerEntity> banner) {
            this.banner = banner;
        }

        /**
         * The getters return the stored values as they are, with no fallback for null.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getList_img() {
            return list_img;
        }

        public String getType() {
            return type;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getGoods_detail() {
            return goods_detail;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getNorms_id() {
            return norms_id;
        }

        /**
         * price is text; a caller doing arithmetic must parse it, and parsing null or non-numeric
         * text throws.
         */
        public String getPrice() {
            return price;
        }

        public String getNorms() {
            return norms;
        }

        public String getInventory() {
            return inventory;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getHaoping() {
            return haoping;
        }

        /**
         * Returns 0 when the reply never set it.
         */
        public int getIs_collection() {
            return is_collection;
        }

        public List<OtherNormsEntity> getOther_norms() {
            return other_norms;
        }

        public List<BannerEntity> getBanner() {
            return banner;
        }

        /**
         * Same four fields as the norms entry on DataEntity, one instance per element of
         * other_norms; price and inventory are Strings here too.
         */
        public static class OtherNormsEntity {

            private String norms_id;
            private String norms;
            private String price;
            private String inventory;

            public void setNorms_id(String norms_id) {
                this.norms_id = norms_id;
            }

            public void setNorms(String norms) {
                this.norms = norms;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            /**
             * Each getter returns its field as stored; nothing fills in a missing value.
             */
            public String getNorms_id() {
                return norms_id;
            }

            public String getNorms() {
                return norms;
            }

            public String getPrice() {
                return price;
            }

            public String getInventory() {
                return inventory;
            }
        }

        /**
         * One banner image carrying img_id, img_url and its own goods_id, which nothing here
         * checks against the parent record's goods_id.
         */
        public static class BannerEntity {

            private String img_id;
            private String goods_id;
            private String img_url;

            public void setImg_id(String img_id) {
                this.img_id = img_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getImg_id() {
                return img_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
