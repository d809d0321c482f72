/*
 * Shows a ranking screen with two tabs that swap fragments into one container. init sets the back
 * button to finish, registers the activity as the radio group's check listener and then clicks the
 * first radio button, so a fragment is shown when the screen opens. Each later tab change replaces
 * the container content with a new fragment instance through showFragment.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmOnTheListFragment;
import com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmTheTotalListFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmRankingListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rg_bg)
    public RadioGroup rg_bg;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void init() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener must be registered before performClick, otherwise checking the first button
        // would not reach onCheckedChanged and the container would start empty.
        rg_bg.setOnCheckedChangeListener(this);
        rg_bg.getChildAt(0).performClick();
        tvTitle.setText("排行榜");
    }

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_ranking_list;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each change builds a new fragment, so a tab's earlier state is not reused; ids other
        // than the two tabs are ignored.
        switch (checkedId) {
            case R.id.rb_moon:

                showFragment(R.id.fragment_layout, new CrmOnTheListFragment());

                break;
            case R.id.rb_count:

                showFragment(R.id.fragment_layout, new CrmTheTotalListFragment());

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }
}
