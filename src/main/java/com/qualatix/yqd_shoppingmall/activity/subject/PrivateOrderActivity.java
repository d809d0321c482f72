/*
 * Shows the user's orders as six tabs (all, awaiting payment, awaiting shipment, awaiting receipt,
 * completed, cancelled) in a ViewPager linked to a TabLayout. The screen opens on the tab given by
 * the intent's "index" extra, which init reads and loadDatas applies. The back image finishes the
 * screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.DoneFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ToCancelFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitPayFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitSendGoodsFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitShouFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.MyOrderAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：订单界面
 */

@ModuleAnnotation("APP")
public class PrivateOrderActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.view_pager)
    public ViewPager viewPager;
    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    /**
     * Zero-based tab to show first, read from the "index" extra and defaulting to 0, the
     * all-orders tab.
     */
    private int index;

    @Override
    protected int getContentId() {
        return R.layout.privateorder_activity;
    }


    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        index = getIntent().getIntExtra("index", 0);

    }


    @Override
    protected void loadDatas() {

        // The titles, the fragments and the INDEX values line up by position, so the fragment
        // added at position n appears under DATA[n]; adding a tab means extending all three
        // together.
        final String[] DATA = new String[]{"全部", "待支付", "待发货", "待收货", "已完成", "已取消"};
        final int[] INDEX = new int[]{1, 2, 3, 4, 5, 6};
        final List<Fragment> FRAGMENTS = new ArrayList<>();
        FRAGMENTS.add(new AllFragment());
        FRAGMENTS.add(new WaitPayFragment());
        FRAGMENTS.add(new WaitSendGoodsFragment());
        FRAGMENTS.add(new WaitShouFragment());
        FRAGMENTS.add(new DoneFragment());
        FRAGMENTS.add(new ToCancelFragment());
        FragmentManager manager = getSupportFragmentManager();
        MyOrderAdapter adapter = new MyOrderAdapter(manager, DATA, FRAGMENTS, INDEX);
        viewPager.setAdapter(adapter);
        // Selecting the page before setupWithViewPager lets the TabLayout pick up the current page
        // as its selected tab when the two are linked.
        viewPager.setCurrentItem(index);
        tabLayout.setupWithViewPager(viewPager);
        // With six pages, a limit of 7 keeps every page attached once it has been created, so
        // switching tabs does not tear down fragments.
        viewPager.setOffscreenPageLimit(7);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            退出
            case R.id.ivTitleBack:
                finish();
                break;
        }

    }

}
