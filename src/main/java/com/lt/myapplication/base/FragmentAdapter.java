/*
 * Feeds a view pager from a fragment list that it holds by reference; getItem is only asked for
 * positions from zero to one less than the list size.
 */
package com.lt.myapplication.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of fragments, one page per fragment in list order.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment manager keeps the fragment made for a position, so the list entry is used
        // only the first time that page is needed.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
