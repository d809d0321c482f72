/*
 * Hosts a tabbed pager whose title, tabs and header button depend on the integer "type" extra: 1
 * shows member distribution, 2 and 3 show approval lists, and any other value (including a missing
 * extra) shows points detail. init builds a title array and a fragment list of equal length, hands
 * both with the client id to Adapter_Management, and links the XTabLayout to the pager. The right
 * header view opens a points editor for type 0 or a filter screen for type 2. These carry state
 * gathered elsewhere: the tab position from the page listener, and the balance fetched in onResume
 * and stored by onSuccess.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberDesBean;
import com.qualatix.yqd_shoppingmall.CMR.fragment.Fragment_Integration_List;
import com.qualatix.yqd_shoppingmall.CMR.fragment.Fragment_Member_Distribution;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_Screen;
import com.qualatix.yqd_shoppingmall.OA.fragment.Fragment_My_Approval;
import com.qualatix.yqd_shoppingmall.OA.fragment.Fragment_My_Started;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_Management;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityIntegralSubsidiary extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.student_tab)
    XTabLayout studentTab;
    @Bind(R.id.student_pager)
    ViewPager studentPager;
    private String[] data;
    private List<Fragment> fragmentList = new ArrayList<>();
    private Adapter_Management homeFragmentPager;
    /**
     * approval_type holds the index of the last selected tab and stays 0 until the user changes
     * page.
     */
    private int type, approval_type;
    private String client_user_id = "0";
    /**
     * Stays null until a request-11 reply with code 1 arrives; this is the value handed to the
     * points editor.
     */
    private String integral;


    @Override
    protected int getContentId() {
        return R.layout.activity_integral_subsidiary_layout;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Overwrites the "0" default, and getStringExtra gives null when the caller sent no such
        // extra.
        client_user_id = intent.getStringExtra("client_user_id");
        // A missing extra reads as 0, which falls through to the final branch below.
        type = intent.getIntExtra("type", 0);

        if (type == 1) { //分配员工
            tvTitleName.setText("会员分配");
            data = new String[]{"未分配", "已分配"};
            fragmentList.add(new Fragment_Member_Distribution());
            fragmentList.add(new Fragment_Member_Distribution());

        } else if (type == 2) { //我审批的
            tvTitleName.setText("我审批的");
            data = new String[]{"待审批", "已审批"};
            fragmentList.add(new Fragment_My_Approval());
            fragmentList.add(new Fragment_My_Started());
            tvTitleRight.setBackgroundResource(R.mipmap.icon_screen);
            tvTitleRight.setPadding(0,0,0,0);

        }

        else if (type == 3) { //我发起的
            tvTitleName.setText("我发起的");
            data = new String[]{"待审核", "已通过","已通过"};
            fragmentList.add(new Fragment_My_Started());
            fragmentList.add(new Fragment_My_Started());
            fragmentList.add(new Fragment_My_Started());
        }
        else { //积分明细
            tvTitleName.setText("积分明细");
            tvTitleRight.setText("修改积分");
            data = new String[]{"全部", "收入", "支出"};
            fragmentList.add(new Fragment_Integration_List());
            fragmentList.add(new Fragment_Integration_List());
            fragmentList.add(new Fragment_Integration_List());

        }

        // Titles and fragments are passed as parallel collections, and each branch above adds as
        // many fragments as it has titles (2, 2, 3 or 3).
        homeFragmentPager = new Adapter_Management(getSupportFragmentManager(), data, fragmentList, client_user_id);
        studentPager.setAdapter(homeFragmentPager);
        studentTab.setupWithViewPager(studentPager);
        studentTab.setxTabDisplayNum(3);
        // There are at most three pages, so an offscreen limit of 3 keeps every tab's fragment
        // alive while swiping instead of recreating it.
        studentPager.setOffscreenPageLimit(3);


        //Tablayou滑动监听
        studentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so that the filter screen opened from the header knows which tab was
                // showing; for example, after swiping to the second tab it receives 1.
                approval_type = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Only types 0 and 2 react to the right header view; for other types the tap does
                // nothing.
                if (type == 0) {
                    Intent intent = new Intent(this, IntegralManagermentsActivity.class);
                    intent.putExtra("client_user_id", client_user_id);
                    intent.putExtra("integral",integral);
                    startActivity(intent);
                } else if (type == 2) { //筛选
                    Intent intent = new Intent(this, Activity_Log_Screen.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("approval_type",approval_type);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 加载会员信息
     */
    private void loadUserDes() {
        Map<String, String> params = new HashMap<>();
        params.put("client_user_id", "" + client_user_id);
        // Request id 11 is the key that onSuccess matches to recognise this reply.
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop.example/store/customer.User/getInfo", params, this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume re-reads the balance after the user returns from the points
        // editor, so the next tap passes the updated value.
        if(type == 0){
            loadUserDes();
        }


    }

    @Override
    public void onSuccess(int requestId, String result) {
        super.onSuccess(requestId, result);

        if (requestId == 11) {
            MemberDesBean data = new Gson().fromJson(result, MemberDesBean.class);
            // Only code 1 updates integral; any other code leaves the previous value in place.
            if(data.getCode() == 1){
                integral = data.getData().getUser_info().getIntegral() ;
            }

        }

    }
}
