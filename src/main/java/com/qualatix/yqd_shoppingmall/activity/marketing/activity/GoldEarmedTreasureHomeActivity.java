/*
 * Marketing home screen built around three tabs. A RadioGroup swaps a fresh fragment into
 * fl_layout for each checked button and records the tab position in index. The title bar offers
 * back, a scan action that opens CaptureActivity, and an add button that opens
 * AddMarkGoldenLiveActivity with the current index as its "status".
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.marketing.fragment.AuditSuccesFragment;
import com.qualatix.yqd_shoppingmall.activity.marketing.fragment.FragmentAudit;
import com.qualatix.yqd_shoppingmall.activity.marketing.fragment.FragmentDefeated;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GoldEarmedTreasureHomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Selected tab position, 0, 1 or 2. It is set in onCheckedChanged and read when the add button
     * is pressed.
     */
    private int index;

    @Override
    protected int getContentId() {
        return R.layout.activity_gold_earmed_treasure_home_layout;
    }

    @Override
    protected void init() {
        tvTitleName.setText("金赚宝");
        tvTitleRight.setText("核销");
        tvTitleRight.setTextColor(Color.parseColor("#333333"));
        // The listener must be registered before performClick. Clicking the first child checks it,
        // and that check change is what loads the first fragment; index is then set to 0 to match.
        rgType.setOnCheckedChangeListener(this);
        rgType.getChildAt(0).performClick();
        index = 0;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each check builds a new fragment instance. An id outside the three cases leaves both the
        // frame and index unchanged.
        switch (checkedId){
            case R.id.rb_shehez:
                showFragment(R.id.fl_layout, new FragmentAudit());
                index = 0;
                break;

            case R.id.rb_shehes:
                showFragment(R.id.fl_layout,new AuditSuccesFragment());
                index = 1;
                break;

            case R.id.rb_sheheb:
                showFragment(R.id.fl_layout,new FragmentDefeated());
                index = 2;
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //view注解框架
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right,R.id.iv_add_activities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("type",5);
                startActivity(intent);
                break;
            case R.id.iv_add_activities:
                Intent intent1 = new Intent(GoldEarmedTreasureHomeActivity.this,AddMarkGoldenLiveActivity.class);
                // "type" is sent here as the String "0", while the list adapter's edit button
                // sends "edit" under the same key. The receiver therefore has to read it as a
                // String.
                intent1.putExtra("status",index);
                intent1.putExtra("type","0");
                startActivity(intent1);
                break;
        }
    }
}
