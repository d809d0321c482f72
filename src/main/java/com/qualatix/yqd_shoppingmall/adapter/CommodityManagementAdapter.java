package com.qualatix.yqd_shoppingmall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Tab pager of the goods management tabs (on sale / sold out): page i is fragments[i] under titles[i], as
 * {@link OrderManagementAdapter}.
 */
@ModuleAnnotation("APP")
public class CommodityManagementAdapter extends OrderManagementAdapter {

    public CommodityManagementAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
