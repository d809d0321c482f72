/*
 * Supplies the study section's pager pages, one for each entry in titleArray. For each position it
 * builds a fragment whose arguments hold that position's type and the full typeData and imgData
 * lists. Type 0 yields a TJFragment and any other type yields a YYFragment. Page titles come
 * straight from titleArray.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.qualatix.yqd_shoppingmall.mine.bean.CollegeTitleBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

@ModuleAnnotation("APP")
public class StudyAdapter extends FragmentPagerAdapter {
    private String[] titleArray;
    private int[] typeArray;
    private ArrayList<CollegeTitleBean.DataBean.TypeDataBean> typeData;
    private ArrayList<CollegeTitleBean.DataBean.ImgInfoBean> imgData;

    public StudyAdapter(FragmentManager fm, String[] titleArray, int[] typeArray, ArrayList<CollegeTitleBean.DataBean.TypeDataBean> typeData, ArrayList<CollegeTitleBean.DataBean.ImgInfoBean> imgData) {
        super(fm);
        this.titleArray = titleArray;
        this.typeArray = typeArray;
        this.typeData = typeData;
        this.imgData = imgData;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates both fragments and gives them the same Bundle, then returns only one
        // of them.
        TJFragment tjFragment = new TJFragment();

        YYFragment yyFragment = new YYFragment();
        Bundle bundle = new Bundle();
        // typeArray needs at least as many entries as titleArray, because getCount comes from
        // titleArray. For example, three titles with two types makes position 2 throw
        // ArrayIndexOutOfBoundsException here.
        bundle.putInt("type", typeArray[position]);
        bundle.putParcelableArrayList("typeData", typeData);
        bundle.putParcelableArrayList("imgData", imgData);
        Log.e("getItem", "" + typeArray[position]);
        yyFragment.setArguments(bundle);
        tjFragment.setArguments(bundle);
        if (typeArray != null && typeArray[position] == 0)
            return tjFragment;
        else
            return yyFragment;
    }

    @Override
    public int getCount() {
        return titleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleArray[position];
    }
}
