/*
 * Supplies the pages of a fragment pager. Each page is a new AllFragment given type[position]
 * under the "type" argument and titled from arr[position]. The fragments list only sets the page
 * count, so arr and type need at least as many entries as that list.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyOrderAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private String[] arr;
    private List<Fragment> fragments;
    private final int[] type;

    public MyOrderAdapter(FragmentManager fm,String[] arr,List<Fragment> fragments,int[] type) {
        super(fm);
        this.fragmentManager=fm;
        this.arr=arr;
        this.fragments=fragments;
        this.type=type;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position, so a page is not rebuilt on every swipe.
        AllFragment allFragment=new AllFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type[position]);
        allFragment.setArguments(bundle);
        return allFragment;
    }

    @Override
    public int getCount() {
        // With three fragments, type and arr must cover indexes 0 to 2, or getItem and
        // getPageTitle go out of bounds.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }

}
