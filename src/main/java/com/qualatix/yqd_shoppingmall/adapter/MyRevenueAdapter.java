/*
 * Supplies a tab pager of OrderCommissionFragment pages, one per entry in the type array. Each tab
 * title is taken from arr at the same index.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualatix.yqd_shoppingmall.Fragment.OrderCommissionFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyRevenueAdapter extends FragmentPagerAdapter {
    private String[] arr;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private final int[] type;
    private String type2;

    public MyRevenueAdapter(FragmentManager fm, String[] arr, List<Fragment> fragments, int[] type, String type2) {
        super(fm);
        this.fragmentManager = fm;
        this.arr = arr;
        this.fragments = fragments;
        this.type = type;
        this.type2 = type2;

    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment whose arguments carry this page's type and the shared
        // type2. For example, position 1 gets type[1].
        OrderCommissionFragment fragment = new OrderCommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type[position]);
        bundle.putString("type2", type2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes from type, so arr must hold at least as many titles.
        return type.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }
}
