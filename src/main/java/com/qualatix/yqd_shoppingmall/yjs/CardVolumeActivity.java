/*
 * Lists card-voucher activities in four tabs and lets level-"2" users open the screen that creates
 * a new one. init sets the titles and shows or hides the button bar by user level. loadDatas
 * builds the tab pager, stores a default KQ url on the user info and asks for a domain under code
 * 332. When that reply carries code 200, its url replaces the default.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.UrlBean;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")

public class CardVolumeActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Tab titles, passed to Bararining_adapter in the same order as data1.
     */
    private String[] data = {"全部", "未开始", "活动中", "已结束"};
    /**
     * Time of the last post click that actually opened the create screen. Because it starts at 0,
     * the first click always passes the check.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000L;

    @Override
    protected int getContentId() {
        return R.layout.activity_card_volume_layuot;
    }

    @Override
    protected void init() {
        // Only level "2" sees the button bar that holds the create button. Every other level has
        // it removed from the layout.
        if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("2")) {
            llBtn.setVisibility(View.VISIBLE);
        } else {
            llBtn.setVisibility(View.GONE);
        }
        tvTitleName.setText("卡券活动列表");
        btnPost.setText("创建新活动");
    }

    @Override
    protected void loadDatas() {
        // Passed alongside the titles, one value per tab, so both arrays must keep the same length
        // and order. What each value selects is decided inside Bararining_adapter.
        int[] data1 = {3, 0, 1, 2};
      Bararining_adapter bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,data1,16);
        viewPager.setAdapter(bararining_adapter);
        // A limit of 5 is more than the four pages, so every tab stays loaded once created.
        viewPager.setOffscreenPageLimit(5);
        xTablayout.setupWithViewPager(viewPager);

        // The default stays in effect until the code 332 reply succeeds. It also stays if the
        // reply never arrives or has another code.
        SPEngine.getSPEngine().getUserInfo().setKQurl("http://shop.example/");
        WeartogetherEngineImp weartogetherEngineImp = new WeartogetherEngineImp();
        weartogetherEngineImp.requestDomin(332, this);
    }

    @OnClick({R.id.tv_back, R.id.btn_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                 // The timestamp moves only when a launch goes through. For example, after a
                 // launch at 5000 ms, a click at 5600 ms differs by 600, which is not over 1000,
                 // so it shows the toast. A click at 6100 ms differs by 1100 and opens the create
                 // screen again.
                 long currentTime = System.currentTimeMillis();
                if (currentTime -mLastClickTime > TIME_INTERVAL) {
                    startActivity(new Intent(this, AddCardVolumeActivity.class));
                    mLastClickTime = currentTime;
                }else {
                    Toast.makeText(this,"不要重复点击",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Other request codes go only to the base class.
        if (requestCode == 332) {
            Gson gson = new Gson();
            UrlBean urlBean = gson.fromJson(result, UrlBean.class);
            if (urlBean.getCode() == 200) {
                String url = urlBean.getData().getUrl();
                // Overwrites the default url set in loadDatas with the one returned by the server.
                SPEngine.getSPEngine().getUserInfo().setKQurl(url);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
