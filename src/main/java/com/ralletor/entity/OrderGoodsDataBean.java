/*
 * Carries one goods line between screens as a Parcelable. Seven string fields are set in the
 * constructor, written to a Parcel in a fixed order and read back by CREATOR in the same order.
 * Only num, name, logo, price and cart_id have getters; goods_id and norms_id travel through the
 * parcel but are not exposed.
 */
package com.ralletor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 确认订单页的一件商品，由购物车选中的商品生成
 */
public class OrderGoodsDataBean implements Parcelable {

    private String goods_id;
    private String num;
    private String norms_id;
    private String name;
    private String logo;
    private String price;
    private String cart_id;

    public OrderGoodsDataBean(String goods_id, String num, String norms_id, String name, String logo, String price, String cart_id) {
        this.goods_id = goods_id;
        this.num = num;
        this.norms_id = norms_id;
        this.name = name;
        this.logo = logo;
        this.price = price;
        this.cart_id = cart_id;
    }

    public String getNum() {
        return num;
    }
    public String getName() {
        return name;
    }
    public String getLogo() {
        return logo;
    }
    public String getPrice() {
        return price;
    }
    public String getCart_id() {
        return cart_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor arguments used in createFromParcel; adding or
        // moving a field here shifts every later value.
        dest.writeString(goods_id);
        dest.writeString(num);
        dest.writeString(norms_id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(price);
        dest.writeString(cart_id);
    }

    public static final Creator<OrderGoodsDataBean> CREATOR = new Creator<OrderGoodsDataBean>() {
        @Override
        public OrderGoodsDataBean createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the seven reads fill goods_id through
            // cart_id in the order they were written.
            return new OrderGoodsDataBean(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public OrderGoodsDataBean[] newArray(int size) {
            return new OrderGoodsDataBean[size];
        }
    };
}
