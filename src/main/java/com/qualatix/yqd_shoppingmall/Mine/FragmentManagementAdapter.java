package com.qualatix.yqd_shoppingmall.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Tab pager of the order and withdrawal lists: page i is fragments[i] under titles[i]; each page
 * gets the list "type" and the "user_id" it is for as arguments. There may be fewer fragments
 * than titles; the pages are the fragments.
 */
@ModuleAnnotation("APP")
public class FragmentManagementAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;
    private final int type;
    private final String user_id;

    public FragmentManagementAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments, int type, String user_id) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
        this.type = type;
        this.user_id = user_id;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("user_id", user_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
