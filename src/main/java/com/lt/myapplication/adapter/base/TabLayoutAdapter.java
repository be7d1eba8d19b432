/*
 * Pages a caller-supplied fragment list in a ViewPager, with a parallel list of tab titles, so
 * position n yields the nth fragment and the nth title. The title list alone sets the page count,
 * and setPageTitle renames one tab in place and refreshes the pager.
 */
package com.lt.myapplication.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabLayoutAdapter extends FragmentPagerAdapter {
    /**
     * 定义一个Fragment列表 用于存放Fragment
     */
    private List<Fragment> mFragmentList;
    /**
     * 定义一个标题列表，存放Tab标题
     */
    private List<String> mTabTitle;

    public TabLayoutAdapter(FragmentManager fm, List<String> tabTitle, List<Fragment> fragmentList) {
        super(fm);
        mTabTitle = tabTitle;
        mFragmentList = fragmentList;
    }

    public TabLayoutAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not the fragments: with three titles and two fragments,
        // getItem(2) would throw.
        return mTabTitle.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitle.get(position);
    }

    public void setPageTitle(int position, String pageTitle) {
        if (position >= 0 && position < mTabTitle.size()) {
            mTabTitle.set(position, pageTitle);
            notifyDataSetChanged();
        }
    }
}
