/*
 * Shows a two-tab paged list of order records for one campaign. init reads the campaign id and a
 * status from the intent, builds a Bararining_adapter from the tab titles, the tab indices {0, 1}
 * and the mode, and hands it the id and status. It then links the tab bar to the pager, and the
 * back view closes the screen.
 */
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

@ModuleAnnotation("APP")
public class OrderActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    // The record screens of other campaigns reuse this one with their own title, tabs, adapter mode
    // and campaign-id extra.
    protected String title = "订单记录";
    protected String[] tiltles = {"已付款", "未付款"};
    protected int mode = 31;
    protected String idExtra = "ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        int num[] = {0, 1};
        tvTitleName.setText(title);
        // The id is read as a String extra, so a caller must put it as a String; an int stored
        // under this key comes back as null.
        String id = getIntent().getStringExtra(idExtra);
        // Status defaults to 0 when the caller sets none.
        int status = getIntent().getIntExtra("status", 0);
        Bararining_adapter adapter = new Bararining_adapter(getSupportFragmentManager(), tiltles, num, mode);
        adapter.setID(id);
        adapter.setStatus(status);
        viewPager.setAdapter(adapter);
        // Displays two tabs at once, matching the two titles.
        xTablayout.setxTabDisplayNum(2);
        xTablayout.setupWithViewPager(viewPager);
        // A limit of 3 exceeds the two pages, so both fragments stay alive once created and
        // switching tabs does not rebuild them.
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
