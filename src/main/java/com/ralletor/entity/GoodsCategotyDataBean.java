/*
 * Reply of code, message and category entries, each with an id, a display name, a tag and an icon
 * URL, all strings.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsCategotyDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * Null if the reply leaves out data, since the field has no initial list.
     */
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
        private String category_id;
        private String category_name;
        private String category_tag;
        /**
         * The image address as received; loading the image is left to the caller.
         */
        private String icon_url;
        public String getCategory_id() {
            return category_id;
        }
        public String getCategory_name() {
            return category_name;
        }
        public String getCategory_tag() {
            return category_tag;
        }
        public String getIcon_url() {
            return icon_url;
        }
    }
}
