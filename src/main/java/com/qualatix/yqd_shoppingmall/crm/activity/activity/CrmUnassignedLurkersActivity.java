/*
 * Customer-allocation screen that shows two fragments, unassigned and assigned, as swipeable tabs.
 * init writes to tvTitleName and viewPager straight away, so it needs the bound views to exist
 * already. It builds the fragment list, gives it and the tab titles to a pager adapter, and links
 * the tab strip to the pager; the back view finishes the activity.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.mine.fragment.AllocatedFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.UndistributedFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：CRM客户分配
 */
@ModuleAnnotation("APP")
public class CrmUnassignedLurkersActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles in the same order as the fragments added in init, so index 0 labels the
     * unassigned list and index 1 the assigned one.
     */
    private String data[] = {
            "未分配",
            "已分配"};
    private List<Fragment> mfragments = new ArrayList<>();

    @Override
    protected int getContentId() {return R.layout.oa_activity_business_travel_request;}

    @Override
    protected void init() {
        tvTitleName.setText("客户分配");
        mfragments.add(new UndistributedFragment());
        mfragments.add(new AllocatedFragment());
        OrderManagementAdapter orderManagementAdapter = new OrderManagementAdapter(getSupportFragmentManager(), data, mfragments);
        viewPager.setAdapter(orderManagementAdapter);
        xTablayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 3 keeps both fragments alive, so switching tabs does not
        // tear down and rebuild either one.
        viewPager.setOffscreenPageLimit(3);//调用此方法一次性加载所有数据
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
