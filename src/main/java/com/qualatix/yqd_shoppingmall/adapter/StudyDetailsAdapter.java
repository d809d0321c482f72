/*
 * Pager adapter over a fixed list of fragments and tab titles. Before handing out a fragment it
 * attaches arguments from one StudyDetailBean.DataBean: the whole bean for the first page and only
 * its school_id for the others.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.qualatix.yqd_shoppingmall.been.StudyDetailBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StudyDetailsAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragmentList;//页卡数据
    private final String[] data;
    StudyDetailBean.DataBean studyDetail;
    public StudyDetailsAdapter(FragmentManager homeSearchActivity, String[] data, List<Fragment> fragmentList, StudyDetailBean.DataBean studyDetail) {
        super(homeSearchActivity);
        this.data = data;
        this.studyDetail=studyDetail;
        this.fragmentList = fragmentList;

    }
    @Override
    public Fragment getItem(int position) {
        // Arguments are rebuilt on every getItem call and replace what the fragment held. Page 0
        // gets the parcelable bean under "studyDetail"; every other page gets school_id as a
        // string.
        if (position==0){
            Bundle bundle = new Bundle();
            Log.e("getItem", "getItem: "+studyDetail.getTitle());
            bundle.putParcelable("studyDetail", studyDetail);
            fragmentList.get(position).setArguments(bundle);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("school_id",""+studyDetail.getSchool_id());
            fragmentList.get(position).setArguments(bundle);
        }
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed in step with fragmentList, so data needs at least as many entries as
        // there are fragments.
        return data[position];
    }
}
