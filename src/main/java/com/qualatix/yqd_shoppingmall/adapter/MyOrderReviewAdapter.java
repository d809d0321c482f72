/*
 * Supplies the pages of a fragment pager. Each page is a new fragment created in getItem with
 * type[position] under the "type" argument, and arr[position] gives its tab title. The fragments
 * list only sets how many pages exist, and its own elements are never handed out.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualatix.yqd_shoppingmall.Fragment.OrderReviewFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyOrderReviewAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private String[] arr;
    private List<Fragment> fragments;
    private final int[] type;

    public MyOrderReviewAdapter(FragmentManager fm,String[] arr,List<Fragment> fragments,int[] type) {
        super(fm);
        this.fragmentManager=fm;
        this.arr=arr;
        this.fragments=fragments;
        this.type=type;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position, so the argument is fixed when the page is first created.
        OrderReviewFragment orderReviewFragment=new OrderReviewFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type[position]);
        orderReviewFragment.setArguments(bundle);
        return orderReviewFragment;
    }

    @Override
    public int getCount() {
        // arr and type must have at least this many entries, or getItem and getPageTitle go out of
        // bounds at the last page.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }

}
