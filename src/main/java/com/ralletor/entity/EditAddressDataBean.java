package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

/**
 * Declares no fields, so an instance carries nothing beyond its type.
 */
public class EditAddressDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;
}
