/*
 * Builds a swipeable tab screen of list fragments. init chooses the tab titles and the per-tab
 * "type" codes from the "type" extra, and loadDatas hands them to a pager adapter and the tab
 * strip. init must run before loadDatas, because the adapter reads the two arrays that init fills.
 * The arrays are parallel: the tab at index i shows titles[i] and passes types[i] to its fragment.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaLogFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaSignedContractFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.Constants;

/**
 * Tabbed list screen. Without a "type" extra it shows work logs (OaLogFragment: own logs, unread
 * received logs with the "worklog_noread_num" count, received day, week and month logs); with type 1
 * it shows my signings (OaSignedContractFragment: in review, cooperating, expiring, released) with
 * the project count in the title.
 */
@ModuleAnnotation("APP")
public class OaLogActivity extends BaseActivity {

    /**
     * Taken from the "type" extra; 1 selects the signing tabs, and any other value, including a
     * missing extra, selects the work-log tabs.
     */
    private int mType;
    private String[] titles;
    /**
     * Code passed as the "type" argument to the fragment at the same index; the log tabs start at
     * 0 so that the own-log tab has its own code.
     */
    private int[] types;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_reissue_card;
    }

    @Override
    protected void init() {
        mType = getIntent().getIntExtra("type", 0);
        TextView tv_title_name = findViewById(R.id.tv_title_name);
        if (mType == 1) {
            String count = getIntent().getStringExtra(Constants.PROJECTCOUNT);
            tv_title_name.setText(count == null ? "我的签约" : "我的签约(" + count + ")");
            titles = new String[]{"审核中", "合作中", "即将到期", "服务解除"};
            types = new int[]{1, 2, 3, 4};
        } else {
            int noread = getIntent().getIntExtra("worklog_noread_num", 0);
            tv_title_name.setText("工作日志");
            // Example: a noread count of 3 gives the second tab the title 未读(3); a count of 0 or a
            // missing extra leaves plain 未读.
            titles = new String[]{"我的日志", noread > 0 ? "未读(" + noread + ")" : "未读", "日报", "周报", "月报"};
            types = new int[]{0, 1, 2, 3, 4};
        }
        // Hidden in both modes, since this screen shows only the title bar, tabs and pager.
        findViewById(R.id.ll_data).setVisibility(View.GONE);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        ViewPager view_pager = findViewById(R.id.view_pager);
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the pager needs a fragment it does not hold yet, so each
                // new fragment's class follows mType.
                Fragment fragment = mType == 1 ? new OaSignedContractFragment() : new OaLogFragment();
                Bundle b = new Bundle();
                b.putInt("type", types[position]);
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit equal to the tab count keeps every tab's fragment once it is created, so
        // switching tabs does not rebuild its list.
        view_pager.setOffscreenPageLimit(titles.length);
        ((XTabLayout) findViewById(R.id.xTablayout)).setupWithViewPager(view_pager);
    }
}
