/*
 * Builds the six-tab order screen: it inflates the order-management layout, hides its toolbar, and
 * gives the ViewPager a MyOrderAdapter built from three parallel arrays of titles, index codes and
 * status pages. The TabLayout is then bound to that pager. All setup runs in init, so a new set of
 * pages is created each time the view is built.
 */
package com.qualatix.yqd_shoppingmall.Fragment.homefragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.DoneFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ToCancelFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitPayFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitSendGoodsFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitShouFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.MyOrderAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * My own orders by status, as a tab of MyOrderActivity: the same six pages as
 * PrivateOrderActivity, under the TabLayout of the order-management layout.
 */
@ModuleAnnotation("APP")
public class MyOrderFragment extends BaseFragment {

    @Override
    protected int getContentId() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The layout has its own toolbar, which is hidden inside MyOrderActivity.
        ((Toolbar) view.findViewById(R.id.actionbar)).setVisibility(View.GONE);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // Titles, codes and pages are parallel by position.
        String[] title = new String[]{"全部", "待支付", "待发货", "待收货", "已完成", "已取消"};
        // Each position gets the code after it. For example, position 0 ("全部") gets 1 and position
        // 5 ("已取消") gets 6. The adapter receives these codes together with the titles and pages.
        int[] index = new int[]{1, 2, 3, 4, 5, 6};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AllFragment());
        fragmentList.add(new WaitPayFragment());
        fragmentList.add(new WaitSendGoodsFragment());
        fragmentList.add(new WaitShouFragment());
        fragmentList.add(new DoneFragment());
        fragmentList.add(new ToCancelFragment());
        // The child fragment manager is used because the pages are nested inside this fragment and
        // follow its lifecycle.
        viewPager.setAdapter(new MyOrderAdapter(getChildFragmentManager(), title, fragmentList, index));
        // setupWithViewPager creates one tab per adapter page and keeps the selected tab and the
        // current page in step.
        tabLayout.setupWithViewPager(viewPager);
        // The pager has only six pages, so a limit of 7 covers the five off-screen ones. Once a
        // page has been created, it stays alive and is not rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(7);
    }
}
