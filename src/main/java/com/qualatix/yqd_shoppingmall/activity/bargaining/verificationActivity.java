package com.qualatix.yqd_shoppingmall.activity.bargaining;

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
 * Verification records with two tabs, not yet verified and verified. ID (a String) names the
 * campaign; status 0 is a bargain, any other value a distribution campaign.
 */
@ModuleAnnotation("APP")
public class verificationActivity extends BaseActivity {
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
        String[] tiltles = {"待核销", "已核销"};
        int num[] = {0, 1};
        tvTitleName.setText("核销记录");
        Bararining_adapter te = new Bararining_adapter(getSupportFragmentManager(), tiltles, num, 32);
        te.setID(getIntent().getStringExtra("ID"));
        te.setStatus(getIntent().getIntExtra("status", 0));
        viewPager.setAdapter(te);
        xTablayout.setxTabDisplayNum(2);
        xTablayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(3);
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
