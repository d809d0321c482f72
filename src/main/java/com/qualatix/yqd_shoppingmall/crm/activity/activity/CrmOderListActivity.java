/*
 * Shows a member's orders as swipeable tabs. init builds the fragment list, hands it with the
 * titles, type and user_id to FragmentManagementAdapter on the view pager, and links the tab
 * layout to the pager. A type of 1 gives only the sales page. Any other value, including the
 * default 0 when the extra is missing, gives the sales, recycle and complimentary pages.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.mine.FragmentManagementAdapter;
import com.qualatix.yqd_shoppingmall.mine.fragment.ComplimentaryFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.RecycleFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.SalesFragment;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmOderListActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.xTablayout)
    public XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    public ViewPager view_pager;

    /**
     * Filled once in init; its size, one or three, sets how many pages the pager has.
     */
    private List<Fragment> mFragmentData = new ArrayList<>();

    private String user_id;
    private int type;  // 为1时只显示销售单




    @Override
    protected int getContentId() {
        return R.layout.activity_crm_oder_list;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    protected void init() {
        tvTitleName.setText("订单管理");
        user_id = getIntent().getStringExtra("user_id");
        type = getIntent().getIntExtra("type",0);
        // All three titles are passed even when only the sales fragment is added; the adapter
        // receives both the titles and the fragment list.
        String[] titles = {"销售单","回收单","赠品单"};

        SalesFragment salesFragment = new SalesFragment();
        mFragmentData.add(salesFragment);

        if (type != 1) {
            RecycleFragment recycleFragment = new RecycleFragment();
            mFragmentData.add(recycleFragment);
            ComplimentaryFragment complimentaryFragment = new ComplimentaryFragment();
            mFragmentData.add(complimentaryFragment);
        }
        FragmentManagementAdapter adapter = new FragmentManagementAdapter(getSupportFragmentManager(), titles, mFragmentData,type,user_id);
        view_pager.setAdapter(adapter);
        // A limit of 4 is above the at most three pages, so every page stays alive once created.
        view_pager.setOffscreenPageLimit(4);//一次缓存4个页面
        // This follows setAdapter so the tabs are built from the adapter's pages.
        xTablayout.setupWithViewPager(view_pager);//tabLayout 和 viewpager管理在一起

        SetStatusBarUtis.setStatusTextColor(true, this);
    }

    @Override
    protected void loadDatas() {

    }

    /**
     * Bound to tv_back by CrmOderListActivity$$ViewBinder; it closes the screen.
     */
    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finish();
    }


}
