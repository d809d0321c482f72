package com.qualatix.yqd_shoppingmall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Tab pager of the marketing and college screens: page i is fragments[i] under titles[i], as
 * {@link OrderManagementAdapter}, with the fragments given first.
 */
@ModuleAnnotation("APP")
public class Adapter_FragmentPager extends OrderManagementAdapter {

    public Adapter_FragmentPager(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, titles, fragments);
    }
}
