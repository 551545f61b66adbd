/*
 * Reply of code, message and comment entries, each giving the author's name, the creation time,
 * the text and a level string.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 商品评论；level 1 好评，2 中评，3 差评
 */
public class CommentListDataBean implements BaseBean {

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
        private String username;
        /**
         * Kept as the raw string from the reply; this class does no date parsing.
         */
        private String createtime;
        private String content;
        /**
         * A string, so compare it as text rather than as a number.
         */
        private String level;
        public String getUsername() {
            return username;
        }
        public String getCreatetime() {
            return createtime;
        }
        public String getContent() {
            return content;
        }
        public String getLevel() {
            return level;
        }
    }
}
