/*
 * Shows one of four two-tab screens chosen by the integer "type" extra: types 1, 2 and 3 give
 * approval or scheduling lists, and any other value gives the travel request tabs. init sets the
 * title, fills the tab titles and a matching fragment list, hands both to an
 * OrderManagementAdapter, and links the tab strip to the pager. The title's right-hand text gets
 * this activity as its click listener only in types 1 and 3, and onClick picks its target by the
 * same type.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.Fragment.oa.MyApprovaFinishFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.MyApprovaWaitFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaEvectionFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaGoOutFrgament;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaNewStaffApprovalFinishFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaNewStaffApprovalWaitFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 出差申请界面
 * */
public class OaBusinessTravelRequestActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.view_pager)
    public ViewPager viewPager;
    @Bind(R.id.xTablayout)
    public XTabLayout tabLayout;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    /**
     * Tab titles; null until init picks a mode, and each branch gives it exactly as many entries
     * as the fragments it adds.
     */
    private String[] data = null;
    private List<Fragment> mFragmentData = new ArrayList<>();
    /**
     * Mode read from the intent, kept so onClick can branch on it later.
     */
    private int type = 0;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_business_travel_request;
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View view) {
                OaBusinessTravelRequestActivity.this.finish();
            }
        });

        // A missing extra yields 0, which lands in the final else.
        type= getIntent().getIntExtra("type",0);
        if(type==1){
            tv_title_name.setText("待我审批");
            data = new String[]{"待审批", "已审批"};
            mFragmentData.add(new MyApprovaWaitFragment());
            mFragmentData.add(new MyApprovaFinishFragment());
            tv_title_right.setText("筛选");
            tv_title_right.setOnClickListener(this);
        }else if(type==2) {
            tv_title_name.setText("新员工审批");
            data = new String[]{"待审批", "已审批"};
            mFragmentData.add(new OaNewStaffApprovalWaitFragment());
            mFragmentData.add(new OaNewStaffApprovalFinishFragment());
        }else if(type==3) {
            tv_title_name.setText("排单管理");
            data = new String[]{"出差中", "待排单"};
            tv_title_right.setText("新建排单");
            tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
            tv_title_right.setOnClickListener(this);
            mFragmentData.add(new OaNewStaffApprovalWaitFragment());
            mFragmentData.add(new OaNewStaffApprovalFinishFragment());
        }else {
            tv_title_name.setText("出差申请");
            data = new String[]{"外出", "出差"};
            mFragmentData.add(new OaGoOutFrgament());
            mFragmentData.add(new OaEvectionFragment());
        }
        // Built after the branches so that data and the fragment list are both set.
        OrderManagementAdapter orderManagementAdapter = new OrderManagementAdapter(getSupportFragmentManager(), data, mFragmentData);
        viewPager.setAdapter(orderManagementAdapter);
        // The tabs are taken from the pager's adapter, so setAdapter must come first.
        tabLayout.setupWithViewPager(viewPager);
        // With two pages, a limit of 3 keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);

    }


    /**
     * 设置监听的回调
     *
     * @param view 监听的view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                if(type==1){
                    Intent intent=new Intent(this, OaScreenActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);

                }else {
                    // Reached from type 3, the only other mode that registers this listener.
                    startActivity(new Intent(this, OaAddSchedulingActivity.class));
                }
                break;
        }
    }
}
