/*
 * Shows one of three activity lists, chosen by the "type" intent extra. init picks the titles and,
 * depending on that type and the stored user's boss id, may turn the right-hand title into an add
 * button. loadDatas then builds three tab labels with matching codes and hands them to a ViewPager
 * adapter tied to the TabLayout. onClick routes the back view and the add button. mType is the
 * shared state: init sets it, and loadDatas and onClick read it.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AddGroupBookingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddPayNewYearsActivity;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

public class BargainingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.tab_layout)
    public TabLayout tab_layout;
    @Bind(R.id.view_pager)
    public ViewPager view_pager;

    /**
     * Tab labels and the codes passed alongside them to the adapter; loadDatas fills both arrays
     * with three entries, in matching order.
     */
    private String []data;
    private int []type;
    private int mType;//0 为 砍价活动界面 1为拼团活动  2为新春拜年
    @Override
    protected int getContentId() {
        return R.layout.activity_barginig;
    }

    @Override
    protected void init() {
        iv_back.setOnClickListener(this);
        // A missing extra defaults to 0, the bargaining screen. Values outside 0 to 2 leave both
        // titles unset and give the right title no listener.
        mType = getIntent().getIntExtra("type",0);
        if(mType==0){   //砍价活动
            // Only a boss id of "0" gets the add button. Otherwise the right title stays inert and
            // only the heading changes.
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0") ) {
                tv_title_right.setText("新增活动");
                tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
                tv_title_right.setOnClickListener(this);
                tv_title_name.setText("砍价活动");
            } else {
                tv_title_name.setText("我的砍价");
            }
        }else if(mType==1){     //拼团活动
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0") ) {
                tv_title_name.setText("拼团活动");
                tv_title_right.setText("新建拼团");
                tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
                tv_title_right.setOnClickListener(this);
            } else {
                tv_title_name.setText("我的拼团");
            }
        }else if(mType==2){     //新春拜年
           // The greeting screen shows its add button whatever the boss id is.
           tv_title_name.setText("新春拜年");
            tv_title_right.setText("新增拜年活动");
            tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
            tv_title_right.setOnClickListener(this);
        }
    }


    @Override
    protected void loadDatas() {
        // Reads mType, so it depends on init having run first. Any type other than 1 takes the
        // else branch, so type 2 reuses the bargaining tab sets.
        if(mType==1){//拼团活动
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                data = new String[]{"进行中", "待开始", "已结束"};
                type = new int[]{2, 1, 3};
            } else {
                data = new String[]{"进行中", "拼团成功", "拼团失败"};
                type = new int[]{2, 1, 3};
            }
        }else{
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                data = new String[]{"进行中", "待开始", "已结束"};
                type = new int[]{0, 1, 2};
            } else {
                data = new String[]{"进行中", "已购买", "已结束"};
                type = new int[]{0, 3, 2};
            }
        }


        Bararining_adapter bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,mType);
        view_pager.setAdapter(bararining_adapter);
        // With three pages, a limit of 4 exceeds the two neighbours any page can have, so every
        // tab's fragment stays alive once created.
        view_pager.setOffscreenPageLimit(4);
        tab_layout.setupWithViewPager(view_pager);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                if(mType==1){           //拼团新建
                    startActivity(new Intent(BargainingActivity.this,AddGroupBookingActivity.class));
                }else if(mType==0){         //砍价新建
                    // Repeats the boss-id test that decided in init whether this listener was
                    // registered at all.
                    if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0") )
                        startActivity(new Intent(BargainingActivity.this,AddBargainActivity.class));
                }else if(mType==2){
                    startActivity(new Intent(BargainingActivity.this, AddPayNewYearsActivity.class));
                }
                break;
        }
    }
}
