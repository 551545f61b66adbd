/*
 * Holds four String values, user_id, goods_id, num and norms_id, each with a plain setter and
 * getter and no validation.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

public class CartAddDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String goods_id;
    /**
     * num is text, not a number; nothing here checks that it parses or is positive, and it stays
     * null until setNum.
     */
    private String num;
    private String norms_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNorms_id(String norms_id) {
        this.norms_id = norms_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getNum() {
        return num;
    }

    public String getNorms_id() {
        return norms_id;
    }
}
