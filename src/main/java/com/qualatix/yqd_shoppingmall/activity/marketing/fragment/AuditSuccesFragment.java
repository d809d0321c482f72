/*
 * Shows a four-tab pager whose pages come from Bararining_adapter, pairing each tab label with the
 * number at the same index in tabNum.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AuditSuccesFragment extends BaseFragment {
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Override
    protected int getContentId() {
        return R.layout.fragment_audit_succes_layout;
    }

    @Override
    protected void loadDatas() {
        // tabText and tabNum must stay the same length and order, since the adapter gets both and
        // the tab count is taken from tabText.
        String[] tabText = {"全部", "未开始", "活动中","已结束"};
        int[] tabNum = {0, 1, 2,3};
        Bararining_adapter bararining_adapter = new Bararining_adapter(getChildFragmentManager(), tabText, tabNum,27);
        viewPager.setAdapter(bararining_adapter);

        xTablayout.setxTabDisplayNum(tabText.length);
        xTablayout.setupWithViewPager(viewPager);
        // With four tabs the limit is 5, more than the three pages beside any page, so all four
        // pages are created and kept together.
        viewPager.setOffscreenPageLimit(tabText.length+1);//设置要预加载的页面数
    }
}
