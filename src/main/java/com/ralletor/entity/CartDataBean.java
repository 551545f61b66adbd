/*
 * Wraps a list of DataEntity items, each holding goods_id, num, good_sname and goods_price as
 * Strings, with plain accessors and no checks.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

public class CartDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;

    private List<DataEntity> data;

    /**
     * Stores the given list reference itself, so later changes to that list show through getData;
     * data is null until set.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Each field stays null until its setter runs; num and goods_price need parsing before any
     * arithmetic.
     */
    public static class DataEntity {

        private String goods_id;
        private String num;
        private String good_sname;
        private String goods_price;

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setGood_sname(String good_sname) {
            this.good_sname = good_sname;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getNum() {
            return num;
        }

        public String getGood_sname() {
            return good_sname;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
