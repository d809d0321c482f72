package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 中奖记录 of one lucky draw ("id", a String): tabs not yet redeemed and redeemed.
 */
@ModuleAnnotation("APP")
public class LotteryRecordActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        String[] titles = {"未核销", "已核销"};
        int num[] = {0, 1};
        tvTitleName.setText("中奖记录");
        Bararining_adapter adapter = new Bararining_adapter(getSupportFragmentManager(), titles, num, 29);
        adapter.setID(getIntent().getStringExtra("id"));
        viewPager.setAdapter(adapter);
        xTablayout.setxTabDisplayNum(2);
        xTablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_order;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
