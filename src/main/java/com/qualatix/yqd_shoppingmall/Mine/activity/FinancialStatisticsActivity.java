/*
 * A financial statistics screen built from the activity_statistics_financial layout. It binds the
 * title bar, a choice label, a tab layout and a view pager, and sets the title text. It sends no
 * requests of its own and passes any reply on to BaseActivity's onSuccess.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FinancialStatisticsActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_chooseName)
    TextView tvChooseName;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;


    @Override
    protected void init() {
        tvTitleName.setText("财务统计");
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    public void onSuccess(int requestCode, String responseStr) {
        super.onSuccess(requestCode, responseStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields stay null until ButterKnife.bind runs here, after super.onCreate
        // has returned.
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_financial;
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
    }


}
