/*
 * A tabbed list screen shared by four activity kinds, chosen by the intent extra "type": 0
 * bargaining, 1 group buying, 2 New Year greetings, 3 distribution. init sets the title, the
 * right-hand action and the add icon for that kind. loadDatas builds the tab labels and their
 * status codes and hands them to a pager adapter, which XTabLayout mirrors. The right-hand text
 * and the add icon open a scanner or a creation screen, again depending on the kind. The view
 * fields are filled by ButterKnife.bind in onCreate.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.distribution.AddDistributionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddGroupBookingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddPayNewYearsActivity;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BargainingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.xTablayout)
    public XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    public ViewPager view_pager;
    /**
     * Not private, because the generated binder in this package assigns it directly.
     */
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    /**
     * Parallel arrays: tab i shows data[i] and passes status code type[i] to its page.
     */
    private String [] data;
    private int [] type ;
    private int mType;
    @Override
    protected int getContentId() {
        return R.layout.activity_barginig;
    }

    @Override
    protected void init() {
        iv_back.setOnClickListener(this);
        // Defaults to 0 (bargaining) when the extra is absent. A value outside 0..3 keeps the
        // layout's title and right text and gives the right text no listener.
        mType = getIntent().getIntExtra("type", 0);
        switch (mType) {
            case 0:
                ivAddActivities.setVisibility(View.VISIBLE);
                tv_title_name.setText("砍价活动");
                tv_title_right.setText("核销");
                tv_title_right.setOnClickListener(this);
                break;
            case 1:
                // When the boss id is the string "0", the user gets the "new group" action.
                // Otherwise only the title changes and the right text stays unclickable.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    tv_title_name.setText("拼团活动");
                    tv_title_right.setText("新建拼团");
                    tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
                    tv_title_right.setOnClickListener(this);
                } else {
                    tv_title_name.setText("我的拼团");
                }
                break;
            case 2:
                tv_title_name.setText("新春拜年");
                tv_title_right.setText("新增拜年活动");
                tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
                tv_title_right.setOnClickListener(this);
                break;
            case 3:
                ivAddActivities.setVisibility(View.VISIBLE);
                tv_title_name.setText("分销活动");
                tv_title_right.setText("核销");
                tv_title_right.setOnClickListener(this);
                break;
        }
    }

    @Override
    protected void loadDatas() {
        // For example, mType 1 with boss id "0" gives tabs 进行中, 待开始, 已结束 with codes 2, 1, 3, so
        // the first tab asks for code 2. Both group-buying branches share the same codes.
        if (mType == 1) {
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                data = new String[]{"进行中","待开始","已结束"};
                type =new int [] {2,1,3};
            } else {
                data = new String[]{"进行中","拼团成功","拼团失败"};
                type =new int [] {2,1,3};
            }
        }else{
            data = new String[]{"待开始","进行中","已结束"};
            type =new int [] {0,1,2};
        }
        // Only the labels are swapped; type stays {0,1,2}, so the first tab 进行中 carries code 0.
        if (mType == 2) {   // the greeting list reads 0 as running and 1 as not started
            data = new String[]{"进行中","待开始","已结束"};
        }
        Bararining_adapter baradapter = new Bararining_adapter(getSupportFragmentManager(),data,type,mType);
        view_pager.setAdapter(baradapter);
        // A limit of 4 is more than the three tabs, so every page stays alive once created.
        view_pager.setOffscreenPageLimit(4);
        // Matches the three entries in data.
        xTablayout.setxTabDisplayNum(3);
        xTablayout.setupWithViewPager(view_pager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Kinds 0 and 3 both open the scanner and differ only in the type extra, 7 or 8.
                // Any other kind does nothing here.
                switch (mType) {
                    case 0:
                        Intent intent = new Intent(this, CaptureActivity.class);
                        intent.putExtra("type",7);
                        startActivity(intent);
                        break;
                    case 1:
                    startActivity(new Intent(this, AddGroupBookingActivity.class));
                    break;
                    case 2:
                        startActivity(new Intent(this, AddPayNewYearsActivity.class));
                        break;
                    case 3:
                        Intent intent2 = new Intent(this, CaptureActivity.class);
                        intent2.putExtra("type",8);
                        startActivity(intent2);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the add icon. The binder throws if one of the required
        // ids is missing from the layout.
        ButterKnife.bind(this);
    }
    @OnClick(R.id.iv_add_activities)
    public void onViewClicked() {
        // Only kinds 0 and 3 make the icon visible, and only they open a creation screen; any
        // other kind does nothing here.
        switch (mType){
            case 0:
                Intent intent=new Intent(this, AddBargainActivity.class);
                startActivity(intent);
                break;
            case 3:
                Intent intent1=new Intent(this, AddDistributionActivity.class);
                startActivity(intent1);
                break;

        }
    }
}
