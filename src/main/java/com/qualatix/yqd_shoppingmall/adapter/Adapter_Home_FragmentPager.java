package com.qualatix.yqd_shoppingmall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Pager of the main screen's sections, switched by the bottom bar: page i is fragments[i], without
 * titles.
 */
@ModuleAnnotation("APP")
public class Adapter_Home_FragmentPager extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public Adapter_Home_FragmentPager(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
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
}
