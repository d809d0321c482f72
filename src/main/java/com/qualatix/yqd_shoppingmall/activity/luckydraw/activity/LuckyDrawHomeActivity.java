/*
 * Runs the lucky-draw home screen: a RadioGroup of tabs swaps fragments into fl_layout, and the
 * title bar either closes the screen or opens CaptureActivity. onCreate binds the annotated views.
 * The BaseActivity override init sets the title texts, registers this activity as the group's
 * checked-change listener and clicks the group's third child to pick the first tab shown.
 * onCheckedChanged maps each radio id to a new fragment and records a tab number in index, and
 * onViewClicked handles the debounced title-bar clicks.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.FragmentAuditSuccesV2;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.LuckyDrawFragment0;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.LuckyDrawFragment2;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.LuckyDrawFragment3;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * des:抽奖活动首页
 */
@ModuleAnnotation("APP")
public class LuckyDrawHomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rg_type)
    RadioGroup rgType;

    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.rb_to_submit)
    RadioButton rbToSubmit;

    /**
     * Set by onCheckedChanged to 0 for rb_to_submit, 1 for rb_shehez, 2 for rb_shehes and 3 for
     * rb_sheheb. These numbers differ from the first newInstance argument; for example,
     * rb_to_submit stores 0 but builds LuckyDrawFragment3 with 3.
     */
    private int index;


    @Override
    protected void init() {
        tvTitleName.setText("抽奖活动");
        tvTitleRight.setText("核销");
        tvTitleRight.setTextColor(Color.parseColor("#333333"));

        // The listener has to be registered before the performClick below. That click checks the
        // third child, and only a registered listener turns that check into a showFragment call.
        rgType.setOnCheckedChangeListener(this);
        rgType.getChildAt(2).performClick();
        index=2;
        ivAddActivities.setVisibility(View.GONE);
        rbToSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

          // Every check builds a new fragment instance, so returning to a tab recreates its
          // fragment instead of reusing the earlier one. Ids not listed here leave both fl_layout
          // and index unchanged.
          switch (checkedId) {
            case R.id.rb_to_submit:
                showFragment(R.id.fl_layout, LuckyDrawFragment3.newInstance(3, 0));
                index = 0;
                break;
            case R.id.rb_shehez:
                showFragment(R.id.fl_layout, LuckyDrawFragment0.newInstance(0, 0));
                index = 1;
                break;
            case R.id.rb_shehes:
                showFragment(R.id.fl_layout, new FragmentAuditSuccesV2());
                index = 2;
                break;
            case R.id.rb_sheheb:
                showFragment(R.id.fl_layout, LuckyDrawFragment2.newInstance(2, 0));
                index = 3;
                break;
        }

    }


    @Override
    protected int getContentId() {
        return R.layout.activity_gold_earmed_treasure_home_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler against this activity's views. The
        // content view has to exist already for the required lookups to find them.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.iv_add_activities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                //核销
                Intent intent=new Intent(this, CaptureActivity.class);
                // The integer 6 is sent under the key "type" for CaptureActivity to read. Nothing
                // in this class uses the scan result.
                intent.putExtra("type",6);
                startActivity(intent);
                break;
        }
    }
}
