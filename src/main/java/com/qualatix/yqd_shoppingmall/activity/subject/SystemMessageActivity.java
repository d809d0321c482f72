/*
 * Message screen with two swipeable pages, one fragment per page, each labelled by a tab.
 * loadDatas builds the titles and fragments, hands them to a pager adapter and links the tab strip
 * to the pager. onClick closes the screen when the back icon is tapped.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.CustomerServiceMessageFragment;
import com.qualatix.yqd_shoppingmall.Fragment.SystemMessageFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息管理页面
 */
@ModuleAnnotation("APP")
public class SystemMessageActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.view_pager)
    public ViewPager viewPager;
    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;

    @Override
    protected int getContentId() {
        return R.layout.message_activity;
    }

    @Override
    protected void loadDatas() {
        ivTitleBack.setOnClickListener(this);

        //标题
        String[] title = {"系统通知", "客服消息"};
        //fragment数据
        List<Fragment> datas = new ArrayList<>();
        // Fragments are added in the same order as the title array, so index 0 is the system
        // notice page and index 1 is the customer service page.
        datas.add(new SystemMessageFragment());
        datas.add(new CustomerServiceMessageFragment());
        FragmentManager fragmentManager = getSupportFragmentManager();
        OrderManagementAdapter orderManagementAdapter = new OrderManagementAdapter(getSupportFragmentManager(), title, datas);
        viewPager.setAdapter(orderManagementAdapter);
        // This runs after setAdapter, so the tab strip builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack://返回键
                finish();
                break;
        }
    }
}
