/*
 * Profile reply of code, message and entries with name, phone, email, birthday, area, sex code,
 * avatar URL and integral, every field a string.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

import java.util.List;

/**
 * 个人信息；sex "1" 男，"2" 女
 */
public class UserInfoDataBean implements BaseBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * A list, so the profile is read from an entry after checking that the list is non-null and
     * non-empty.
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
        private String username;
        private String phone;
        private String email;
        /**
         * The birthday as received; this class does no date parsing.
         */
        private String birthday;
        private String area;
        /**
         * Compare it as text; the bean does not map codes to labels.
         */
        private String sex;
        private String head_img;
        private String integral;
        public String getUsername() {
            return username;
        }
        public String getPhone() {
            return phone;
        }
        public String getEmail() {
            return email;
        }
        public String getBirthday() {
            return birthday;
        }
        public String getArea() {
            return area;
        }
        public String getSex() {
            return sex;
        }
        public String getHead_img() {
            return head_img;
        }
        public String getIntegral() {
            return integral;
        }
    }
}
