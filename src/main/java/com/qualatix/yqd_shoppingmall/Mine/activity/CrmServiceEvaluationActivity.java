/*
 * Screen for CRM service evaluation, with two ranking tabs (by number served and by total score)
 * shown in a ViewPager linked to a tab bar. getContentId supplies the layout. init sets the title
 * and shows only the no-data layout, hiding the tabs and pager. loadDatas fills the pager with two
 * fragments. Views are bound by ButterKnife in onCreate after the base class's onCreate returns,
 * and the back view closes the screen.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.mine.fragment.NumberRankingFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.ScoreRankingFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：CRM服务考评
 */
@ModuleAnnotation("APP")
public class CrmServiceEvaluationActivity extends BaseActivity {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getContentId() {
        return R.layout.activity_crm_service_evaluation;
    }


    /**
     * Holds the pager's fragments in tab order; loadDatas appends to it without clearing, so each
     * call adds two more entries.
     */
    private List<Fragment> mFragmentData = new ArrayList<>();

    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;


    @Override
    protected void init() {
        tvTitleName.setText("服务考评");
        rlNoDataMyRent.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        xTablayout.setVisibility(View.GONE);


    }

    @Override
    protected void loadDatas() {

        // Titles pair with mFragmentData by index: tab 0 is NumberRankingFragment and tab 1 is
        // ScoreRankingFragment.
        final String[] mTitle = {"服务人数排名", "总评分排名"};

        mFragmentData.add(new NumberRankingFragment());
        mFragmentData.add(new ScoreRankingFragment());

        OrderManagementAdapter typeAdapter = new OrderManagementAdapter(getSupportFragmentManager(), mTitle, mFragmentData);
        viewPager.setAdapter(typeAdapter);
        // Creates one tab per adapter page and keeps tab selection and page swipes in step.
        xTablayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {

        finish();
    }
}
