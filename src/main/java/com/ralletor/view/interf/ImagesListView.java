/*
 * Adds to BaseView's loading and error states: replacing list data on refresh, appending on
 * load-more, and opening image detail.
 */
package com.ralletor.view.interf;

import com.ralletor.entity.SearchPageData;

public interface ImagesListView extends BaseView{

  //刷新下拉的列表数据
    void refreshListData(SearchPageData searchPageData);

    //添加上拉列表中的数据
    void addMoreListData(SearchPageData searchPageData);

    /**
     * 跳转到大图页面
     */
    void navigateToImagesDetail(int position,SearchPageData currentPageData,int x,int y,int width,int height);
}
