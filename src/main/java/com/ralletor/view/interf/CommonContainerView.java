/*
 * View contract whose only call passes a FragmentEntity list for building pager pages.
 */
package com.ralletor.view.interf;

import com.ralletor.entity.FragmentEntity;

import java.util.List;

public interface CommonContainerView {

    void initializePagerViews(List<FragmentEntity> fmList);
}
