/*
 * Feeds a ViewPager from a list of FragmentEntity items: the page count is the list size, and each
 * page's fragment and title come from the entry at the same index.
 */
package com.ralletor.adpters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralletor.entity.FragmentEntity;

import java.util.List;

/**
 * The pages of a tabbed screen, titled by their names.
 */
public class FragmentsContainerPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference and not copied, so later edits to the caller's list change the count and
     * titles.
     */
    private List<FragmentEntity> mFragments;

    public FragmentsContainerPagerAdapter(FragmentManager fm, List<FragmentEntity> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getName();
    }
}
