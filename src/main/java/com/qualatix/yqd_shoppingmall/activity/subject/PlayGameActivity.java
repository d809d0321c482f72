/*
 * Shows the test-game list as three tabs over a pager, under a title bar. The back image closes
 * the screen and the right-hand text opens the new-game screen, with the activity itself acting as
 * the click listener for both.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.TinyLeafletsAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 测试游戏
 */
@ModuleAnnotation("APP")
public class PlayGameActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.tl_tinyLeaflets)
    public TabLayout tab_layout;
    @Bind(R.id.vp_tinyLeaflets)
    public ViewPager view_pager;
    //初始化值
    private int[] type;
    private String[] data;


    @Override
    protected void init() {
        super.init();
        iv_back.setOnClickListener(this);
        tv_title_name.setText("测试游戏");
        tv_title_right.setText("新建游戏");
        tv_title_right.setOnClickListener(this);
        tv_title_right.setTextColor(Color.parseColor("#FF366B"));
    }

    @Override
    protected int getContentId() {
        return R.layout.tiny_leaflets_activity;
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Tab titles and type codes are kept at the same length and order, and both are passed to
        // TinyLeafletsAdapter together.
        data = new String[]{"进行中","待开始","已结束"};
        type = new int[]{0,1,2};
        TinyLeafletsAdapter tinyLeafletsAdapter = new TinyLeafletsAdapter(getSupportFragmentManager(),data,type,1);
        //加载ViewPager
        view_pager.setAdapter(tinyLeafletsAdapter);
        // A limit of 4 is more than the three pages, so every page stays alive once created
        // instead of being rebuilt when swiped away.
        view_pager.setOffscreenPageLimit(4);
        // Called after setAdapter so the tab strip takes its tabs and titles from the adapter.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(this, ReleaseGameActivity.class);
                // Type 3 is the value this entry point passes to ReleaseGameActivity.
                intent.putExtra("type",3);
                startActivity(intent);
                break;
        }
    }
}
