/*
 * Leaflet screen with a title bar and three tabbed pages. init fills in the title bar and makes
 * the activity the click handler for the back icon and the right-hand text. loadDatas builds the
 * pager from the label and type arrays and links the tabs to it. onClick either closes the screen
 * or opens AddTinyLeafletsActivity.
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

@ModuleAnnotation("APP")
public class TinyLeafletsActivity extends BaseActivity implements View.OnClickListener {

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

    /**
     * Filled in loadDatas as two arrays of three entries each, in matching order, and passed
     * together to the adapter.
     */
    private String[] data;
    private int[] type;
    @Override
    protected int getContentId() {
        return R.layout.tiny_leaflets_activity;
    }

    @Override
    protected void init() {
        super.init();
        iv_back.setOnClickListener(this);
        tv_title_name.setText("微传单");
        tv_title_right.setText("新建微传单");
        tv_title_right.setOnClickListener(this);
        tv_title_right.setTextColor(Color.parseColor("#FF366B"));
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        data = new String[]{"进行中", "待开始", "已结束"};
        type = new int[]{0,1,2};
        TinyLeafletsAdapter tinyLeafletsAdapter = new TinyLeafletsAdapter(getSupportFragmentManager(), data,type,0);
        view_pager.setAdapter(tinyLeafletsAdapter);
        // A limit of 4 is more than the two neighbours any of the three pages can have, so all
        // three pages stay alive while the user swipes.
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
                startActivity(new Intent(this, AddTinyLeafletsActivity.class));
                break;
        }
    }
}
