/*
 * An empty serializable bean that has only a version id and no fields.
 */
package com.ralletor.entity;

import com.dangbei.www.httpapi.bean.BaseBean;

/**
 * ChannelNamePageParser 与 ImagesListView 提到的分页数据（没有调用者）
 */
public class SearchPageData implements BaseBean {
    private static final long serialVersionUID = 1L;
}
