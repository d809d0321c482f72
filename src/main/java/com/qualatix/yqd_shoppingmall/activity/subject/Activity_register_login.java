/*
 * Shows the login screen as a TabLayout over a ViewPager with a single "登录" page backed by
 * Fragment_Login. init is left empty, and all setup happens in loadDatas. loadDatas resets the
 * stored tab index, builds the adapter from parallel title and fragment lists, links the tabs to
 * the pager, and opens the page chosen by the "type" extra. Back press runs the default handling
 * and then removeAll.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.fragment.Fragment_Login;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：登录注册页
 */
@ModuleAnnotation("APP")
public class Activity_register_login extends BaseActivity {

    @Bind(R.id.view_pager)
    public ViewPager viewPager;
    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.ll_register)
    public LinearLayout ll_register;
    @Bind(R.id.iv_pic)
    public ImageView iv_pic;
    @Bind(R.id.view_line)
    public View view_line;
    @Bind(R.id.ic_pciend)
    public ImageView ic_pciend;

    @Override
    protected boolean isOpenStatus() {
        return true;
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_register_login;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void loadDatas() {

        // Resets the tab index kept in stored user info to 0 each time this screen loads its data.
        SPEngine.getSPEngine().getUserInfo().setTabIndex(0);
        // tag and Frags are parallel, with one title per fragment at the same index. Both hold one
        // entry here.
        String[] tag = new String[]{"登录"};
        List<Fragment> Frags = new ArrayList<Fragment>();
        Frags.add(new Fragment_Login());
        // The "type" extra picks the first page and defaults to 0. With one page only 0 is
        // meaningful, and ViewPager clamps a larger value to the last page.
        int current = getIntent().getIntExtra("type", 0);
        OrderManagementAdapter adapter = new OrderManagementAdapter(getSupportFragmentManager(), tag, Frags);
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter's pages, so the adapter must be set before this
        // call.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(current);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        removeAll();
    }
}
