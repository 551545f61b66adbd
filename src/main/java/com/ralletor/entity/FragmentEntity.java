/*
 * Pairs a title with a BaseFragment for FragmentsContainerPagerAdapter, which reads getName for
 * the tab text and getFragment for the page.
 */
package com.ralletor.entity;

import com.ralletor.ui.activity.base.BaseFragment;

/**
 * 一个分页：标题与页面（id 与标题相同，不另存）
 */
public class FragmentEntity {

    private String name;
    private BaseFragment fragment;

    public FragmentEntity(String id, String name, BaseFragment fragment) {
        this.name = name;
        this.fragment = fragment;
    }

    public String getName() {
        return name;
    }
    public BaseFragment getFragment() {
        return fragment;
    }
}
