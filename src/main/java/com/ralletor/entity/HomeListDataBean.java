/*
 * Holds a reply of an int code, a msg and a list of DataEntity records. Each record groups several
 * lists: four goods lists, a list of overseas items, and a list of shops that each carry their own
 * goods list. The four goods lists, new_goods, buy_goods, seckill_goods and sales_goods, are all
 * declared with BuyGoodsEntity, so their elements share one five-field shape. NewGoodsEntity,
 * SeckillGoodsEntity and SalesGoodsEntity repeat that shape as separate classes. Every field is
 * filled and read only through plain setters and getters, with no copying or null handling.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

public class HomeListDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * A list of DataEntity even though each element holds every section; null until setData.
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
     * Reads 0 when never set, since code is an int.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference; an unset reply gives null, not an empty list.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * No constructor: every list starts null, and a section that was never set stays null rather
     * than empty.
     */
    public static class DataEntity {
        /**
         * Declared as BuyGoodsEntity like the three lists after it, so an element read from
         * new_goods is a BuyGoodsEntity, not a NewGoodsEntity.
         */
        private List<BuyGoodsEntity> new_goods;
        private List<BuyGoodsEntity> buy_goods;
        private List<BuyGoodsEntity> seckill_goods;
        private List<BuyGoodsEntity> sales_goods;
        /**
         * Unlike the goods lists, these elements carry goods_id, img_url, type and link instead of
         * name, discount and price.
         */
        private List<OverseasGoodsEntity> overseas_goods;
        /**
         * Each ShopEntity nests its own goods_list, giving two levels of lists under one
         * DataEntity.
         */
        private List<ShopEntity> shop;

        /**
         * Each setter stores the list reference given, null included, and each getter returns that
         * same object, so changes through either side are shared.
         */
        public void setNew_goods(List<BuyGoodsEntity> new_goods) {
            this.new_goods = new_goods;
        }

        public void setBuy_goods(List<BuyGoodsEntity> buy_goods) {
            this.buy_goods = buy_goods;
        }

        public void setSeckill_goods(List<BuyGoodsEntity> seckill_goods) {
            this.seckill_goods = seckill_goods;
        }

        public void setSales_goods(List<BuyGoodsEntity> sales_goods) {
            this.sales_goods = sales_goods;
        }

        public void setOverseas_goods(List<OverseasGoodsEntity> overseas_goods) {
            this.overseas_goods = overseas_goods;
        }

        public void setShop(List<ShopEntity> shop) {
            this.shop = shop;
        }

        /**
         * Returns the list as stored, so callers should expect null when the section was never
         * set.
         */
        public List<BuyGoodsEntity> getNew_goods() {
            return new_goods;
        }

        public List<BuyGoodsEntity> getBuy_goods() {
            return buy_goods;
        }

        public List<BuyGoodsEntity> getSeckill_goods() {
            return seckill_goods;
        }

        public List<BuyGoodsEntity> getSales_goods() {
            return sales_goods;
        }

        public List<OverseasGoodsEntity> getOverseas_goods() {
            return overseas_goods;
        }

        public List<ShopEntity> getShop() {
            return shop;
        }

        /**
         * Same five String fields and accessors as BuyGoodsEntity; the section lists above are
         * typed with BuyGoodsEntity, so edits here do not change what they hold.
         */
        public static class NewGoodsEntity {

            private String goods_id;
            private String goods_name;
            private String discount;
            private String list_img;
            private String price;

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getDiscount() {
                return discount;
            }

            public String getList_img() {
                return list_img;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * The element type of all four goods lists in DataEntity, so a field added here appears in
         * every one of those sections.
         */
        public static class BuyGoodsEntity {

            private String goods_id;
            private String goods_name;
            /**
             * discount and price are text; any arithmetic on them needs parsing first, and parsing
             * null or non-numeric text throws.
             */
            private String discount;
            private String list_img;
            private String price;

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Getters return fields as stored; a missing value reads null.
             */
            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getDiscount() {
                return discount;
            }

            public String getList_img() {
                return list_img;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Same shape as BuyGoodsEntity; the seckill_goods list is declared with BuyGoodsEntity,
         * not this class.
         */
        public static class SeckillGoodsEntity {

            private String goods_id;
            private String goods_name;
            private String discount;
            private String list_img;
            private String price;

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getDiscount() {
                return discount;
            }

            public String getList_img() {
                return list_img;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Same shape again; sales_goods also holds BuyGoodsEntity elements rather than this class.
         */
        public static class SalesGoodsEntity {

            private String goods_id;
            private String goods_name;
            private String discount;
            private String list_img;
            private String price;

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getDiscount() {
                return discount;
            }

            public String getList_img() {
                return list_img;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Has no name, price or discount; type and link are plain Strings that nothing here
         * interprets or checks.
         */
        public static class OverseasGoodsEntity {

            private String goods_id;
            private String img_url;
            private String type;
            private String link;
            
            public String getType() {
				return type;
			}
            
            public void setType(String type) {
				this.type = type;
			}
            
            
            public String getLink() {
				return link;
			}
            public void setLink(String link) {
				this.link = link;
			}
            
            
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        /**
         * A shop record with id, name, address, logo and haoping as Strings, plus the goods_list
         * nested inside it.
         */
        public static class ShopEntity {

            private String shop_id;
            private String shop_name;
            private String address;
            private String logo;
            private String haoping;
            /**
             * Holds GoodsListEntity elements, which keep only goods_id and list_img; fuller goods
             * details are not part of this record.
             */
            private List<GoodsListEntity> goods_list;

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setHaoping(String haoping) {
                this.haoping = haoping;
            }

            public void setGoods_list(List<GoodsListEntity> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * These shop getters return the raw Strings without parsing or defaults.
             */
            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getAddress() {
                return address;
            }

            public String getLogo() {
                return logo;
            }

            public String getHaoping() {
                return haoping;
            }

            /**
             * Returns the stored list itself, or null if setGoods_list never ran.
             */
            public List<GoodsListEntity> getGoods_list() {
                return goods_list;
            }

            /**
             * Two String fields only, each null until its setter runs.
             */
            public static class GoodsListEntity {

                private String goods_id;
                private String list_img;

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public void setList_img(String list_img) {
                    this.list_img = list_img;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getList_img() {
                    return list_img;
                }
            }
        }
    }
}
