/*
 * Shows an order-management screen with four tabbed pages. init sets up the title bar and builds
 * four fragments with their four tab titles. It hands them to an OrderManagementAdapter on the
 * ViewPager, links the TabLayout to that pager, and opens the page chosen by the intent's type
 * extra.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.CompletedFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.DistributionFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ForCollection;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.SendGoodsFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  订单管理 采购
 */
@ModuleAnnotation("APP")
public class BossPurchaseActivity extends BaseActivity {
    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.view_pager)
    public ViewPager viewPager;
    @Bind(R.id.tv_back)
    public View tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;


    @Override
    protected int getContentId() {
        return R.layout.activity_order_management;

    }

    @Override
    protected void init() {
        tv_back.setVisibility(View.VISIBLE);
        tv_title_name.setText("订单管理");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This is the index of the starting page, 0 (the 待收款 tab) when the extra is absent;
        // ViewPager clamps out-of-range values, so 7 opens the last page.
        int type = getIntent().getIntExtra("type", 0);
        // The titles are in the same order as the fragments added below; both lists have four
        // entries.
        String[] tips = {"待收款", "待发货", "配送中", "其他"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ForCollection());
        fragmentList.add(new SendGoodsFragment());
        fragmentList.add(new DistributionFragment());
        fragmentList.add(new CompletedFragment());

        OrderManagementAdapter   adapter = new OrderManagementAdapter(getSupportFragmentManager(), tips, fragmentList);
        viewPager.setAdapter(adapter);

        // This must follow setAdapter, because the tabs are created from the pager's current
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 5 exceeds the three neighbours any of four pages can have, so every page
        // stays alive once created.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(type);

    }

}
