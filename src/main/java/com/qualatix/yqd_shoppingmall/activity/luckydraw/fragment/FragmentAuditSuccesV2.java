/*
 * Builds a four-tab pager when loadDatas runs. A Bararining_adapter receives parallel arrays of
 * tab titles and tab ids from 0 to 3, plus the number 28, and supplies the pages through the child
 * fragment manager. The tab layout is then attached to the pager so tabs and pages stay in step.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
 public class FragmentAuditSuccesV2 extends BaseFragment {

    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void loadDatas() {
        // title and id are parallel, so the tab at index i has id i. They must keep the same
        // length.
        String title[] = new String[]{"全部","未开始","活动中","已结束"};
        int id[] = new int[]{0,1,2,3};
        Bararining_adapter bararining_adapter = new Bararining_adapter(getChildFragmentManager(),title,id,28);
        viewPager.setAdapter(bararining_adapter);
        // The tab layout is set to show 4 tabs before setupWithViewPager attaches it to the pager.
        xTablayout.setxTabDisplayNum(4);
        xTablayout.setupWithViewPager(viewPager);
        // A limit of 5 exceeds the 4 pages, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_audit_succes_layout;
    }

}
