/*
 * Shows one tabbed list screen for a marketing feature, chosen by the integer "type" extra.
 * onCreate reads that extra and a store activity id. It then picks a title, the tab titles and one
 * fragment per tab, and passes both to Adapter_FragmentPager. That adapter is attached to the
 * ViewPager, and the tab layout is linked to the pager. The same type later decides which creation
 * screen the add icon opens in onViewClicked.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Activities_List;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Bargain_List;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Bargain_Record;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Coupon_List;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Coupon_Record;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_LuckyDraw_List;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Prestore_List;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Vote_List;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_FragmentPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class Activity_Activities extends BaseActivity {


    @Bind(R.id.tv_title_name) TextView tvTitleName;
    @Bind(R.id.student_tab) XTabLayout studentTab;
    @Bind(R.id.my_viewPager) ViewPager myViewPager;
    @Bind(R.id.iv_add_activities) ImageView ivAddActivities;
    private Adapter_FragmentPager adapter_fragmentPager;
    // 1活动 2砍价 3优惠券 4预存券 5抽奖 6投票 7领券记录 8砍价记录
    private int type;
    /**
     * Tab titles; each entry pairs by index with the fragment at the same position in
     * fragmentList, and the adapter receives both together.
     */
    private String[] data;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The empty default is overwritten in onCreate by the intent extra, which is null when that
     * extra is absent; only types 7 and 8 pass it on to their fragments.
     */
    private String store_activity_id = "";


    @Override
    protected int getContentId() {
        return R.layout.activity__activities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so the switch relies on them being
        // filled by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which matches no case below, leaving the title, the tab titles
        // and the fragment list untouched.
        type = getIntent().getIntExtra("type", 0);
        store_activity_id = getIntent().getStringExtra("store_activity_id");
        switch (type) {
            case 1:
                tvTitleName.setText("我的活动");
                data = new String[]{"未开始", "进行中", "已结束"};
                // Each fragment gets a status code that lines up by position with the tab titles,
                // e.g. the second title receives 20 and the third 30.
                fragmentList.add(Fragment_Activities_List.newInstance(10));
                fragmentList.add(Fragment_Activities_List.newInstance(20));
                fragmentList.add(Fragment_Activities_List.newInstance(30));
                break;
            case 2:
                data = new String[]{"启用", "禁用"};
                tvTitleName.setText("砍价");
                fragmentList.add(Fragment_Bargain_List.newInstance(10));
                fragmentList.add(Fragment_Bargain_List.newInstance(20));
                break;
            case 3:
                data = new String[]{"启用", "禁用"};
                tvTitleName.setText("优惠券");
                fragmentList.add(Fragment_Coupon_List.newInstance(10));
                fragmentList.add(Fragment_Coupon_List.newInstance(20));
                break;
            case 4:
                data = new String[]{"启用", "禁用"};
                tvTitleName.setText("预存券");
                fragmentList.add(Fragment_Prestore_List.newInstance(10));
                fragmentList.add(Fragment_Prestore_List.newInstance(20));
                break;
            case 5:
                data = new String[]{"启用", "禁用"};
                tvTitleName.setText("抽奖");
                fragmentList.add(Fragment_LuckyDraw_List.newInstance(10));
                fragmentList.add(Fragment_LuckyDraw_List.newInstance(20));
                break;
            case 6:
                data = new String[]{"启用", "禁用"};
                tvTitleName.setText("投票");
                fragmentList.add(Fragment_Vote_List.newInstance(10));
                fragmentList.add(Fragment_Vote_List.newInstance(20));
                break;
            case 7:
                // The record screens (types 7 and 8) hide the add icon, since onViewClicked has no
                // creation screen for these types.
                ivAddActivities.setVisibility(View.GONE);
                data = new String[]{"未使用优惠券", "已使用优惠券"};
                tvTitleName.setText("领券记录");
                fragmentList.add(Fragment_Coupon_Record.newInstance(10, store_activity_id));
                fragmentList.add(Fragment_Coupon_Record.newInstance(30, store_activity_id));
                break;
            case 8:
                ivAddActivities.setVisibility(View.GONE);
                data = new String[]{"完成砍价", "未完成砍价"};
                tvTitleName.setText("砍价记录");
                // The order here is reversed compared with the other types: the first tab gets 20
                // and the second gets 10, again matched to the titles by position.
                fragmentList.add(Fragment_Bargain_Record.newInstance(20, store_activity_id));
                fragmentList.add(Fragment_Bargain_Record.newInstance(10, store_activity_id));
                break;
        }
        adapter_fragmentPager = new Adapter_FragmentPager(getSupportFragmentManager(), fragmentList, data);
        myViewPager.setAdapter(adapter_fragmentPager);
        // This is called after setAdapter, so the tabs are built from an adapter that already
        // holds every page.
        studentTab.setupWithViewPager(myViewPager);
        studentTab.setxTabDisplayNum(3);
        // Up to three pages on each side of the current one are kept alive, so with two or three
        // tabs no list fragment is torn down when switching tabs.
        myViewPager.setOffscreenPageLimit(3);
        // The activity list opens on its middle tab (index 1, the second title) instead of the
        // first.
        if (type == 1)
            myViewPager.setCurrentItem(1);
    }


    @OnClick({ R.id.tv_back, R.id.iv_add_activities })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_add_activities:
                // Types 1 to 6 each open their own creation screen; any other type does nothing,
                // including 7 and 8, whose icon is hidden.
                switch (type) {
                    case 1:
                        startActivity(new Intent(Activity_Activities.this, Activity_Add_Activities.class));
                        break;
                    case 2:
                        startActivity(new Intent(Activity_Activities.this, Activity_Add_Bargain.class));
                        break;
                    case 3:
                        startActivity(new Intent(Activity_Activities.this, Activity_Add_Coupon.class));
                        break;
                    case 4:
                        startActivity(new Intent(Activity_Activities.this, Activity_Add_Prestore.class));
                        break;
                    case 5:
                        startActivity(new Intent(Activity_Activities.this, Activity_Add_LuckyDraw.class));
                        break;
                    case 6:
                        startActivity(new Intent(Activity_Activities.this, Activity_Add_Vote.class));
                        break;
                }
                break;
        }
    }

}
