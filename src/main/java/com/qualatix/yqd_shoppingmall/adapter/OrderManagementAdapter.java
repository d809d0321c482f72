/*
 * Supplies fragments and tab titles to a ViewPager from two parallel collections given by the
 * caller. getItem and getCount read the fragment list, and getPageTitle reads the title array at
 * the same index.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Tab pager: page i is fragments[i] under the title titles[i].
 */
@ModuleAnnotation("APP")
public class OrderManagementAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public OrderManagementAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, since a title may be read for any
        // page index below getCount().
        return titles[position];
    }
}
