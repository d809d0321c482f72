/*
 * Shows four order lists as pages of a ViewPager with a TabLayout on top. init hides the toolbar,
 * pairs a title array with a fragment list by position, and passes both to OrderManagementAdapter
 * on the child fragment manager. It then opens page 0 and links the tabs to the pager.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.CompletedFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.DistributionFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ForCollection;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.SendGoodsFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class BossOrderMessage extends BaseFragment{



    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.view_pager)
    public ViewPager viewPager;

    @Bind(R.id.actionbar)
    public Toolbar toolbar;

    @Override
    protected void init(View view) {
        toolbar.setVisibility(View.GONE);
        // Titles are matched to fragments by index, so this array and fragmentList must keep the
        // same length and order.
        String[] title = new String[]{"待收款","待发货","配送中","其他"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ForCollection());
        fragmentList.add(new SendGoodsFragment());
        fragmentList.add(new DistributionFragment());
        fragmentList.add(new CompletedFragment());
        OrderManagementAdapter adapter = new OrderManagementAdapter(getChildFragmentManager(),title,fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        //将 tabLayout 和 viewpager 关联起来
        tabLayout.setupWithViewPager(viewPager);
        // The limit of 7 is larger than the four pages, so every page stays retained after it has
        // been created instead of being destroyed when it goes off screen.
        viewPager.setOffscreenPageLimit(7);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_order_management;
    }
}
