/*
 * Supplies a ViewPager with one statistics fragment per tab title. The mType given at construction
 * selects the fragment class for every page: 1 gives LibraryStatisticsDesFragment and 2 gives
 * lnventoryStatisticsDesFragment. Each page gets, as arguments, the type code at its own index in
 * the type array plus the shared merchant_id and count_type. The tab count and titles come from
 * the data array.
 */
package com.qualatix.yqd_shoppingmall.yjs.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualatix.yqd_shoppingmall.yjs.fragment.LibraryStatisticsDesFragment;
import com.qualatix.yqd_shoppingmall.yjs.fragment.lnventoryStatisticsDesFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StatisticsAdpater extends FragmentPagerAdapter {

    private final String[] data;
    /**
     * Must hold at least as many entries as data, because getCount uses data's length while
     * getItem reads this array at the same position.
     */
    private final int[] type;
    private int mType;
    private final String merchant_id;
    private final String count_type;

    public StatisticsAdpater(FragmentManager fm, String[] data, int[] type, int mType, String merchant_id, String count_type) {
        super(fm);
        this.data = data;
        this.type = type;
        this.mType = mType;
        this.merchant_id = merchant_id;
        this.count_type = count_type;
    }

    @Override
    public Fragment getItem(int position) {
        if (mType == 1) {
            LibraryStatisticsDesFragment instance = new LibraryStatisticsDesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type[position]);
            bundle.putString("merchant_id", merchant_id);
            bundle.putString("count_type", count_type);
            instance.setArguments(bundle);
            return instance;
        } else if (mType == 2) {
            lnventoryStatisticsDesFragment instance = new lnventoryStatisticsDesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type[position]);
            bundle.putString("merchant_id", merchant_id);
            bundle.putString("count_type", count_type);
            instance.setArguments(bundle);
            return instance;
        }
        // Any mType other than 1 or 2 yields no fragment for the page.
        return null;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data[position];
    }
}
