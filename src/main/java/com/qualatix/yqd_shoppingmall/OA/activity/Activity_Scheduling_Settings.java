/*
 * Menu screen for scheduling settings. init sets the title, and onViewClicked dispatches bound
 * clicks by view id, either finishing or starting ActivitySchedulingShiftList or
 * Acvitiy_Shift_Cycle_Rule.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;

/**
 * 功能描述：排班设置
 *
 */
public class Activity_Scheduling_Settings extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_setPaiBan)
    TextView tvSetPaiBan;
    @Bind(R.id.tv_setZhouqi)
    TextView tvSetZhouqi;
    @Bind(R.id.tv_setScheduling)
    TextView tvSetScheduling;
    @Override
    protected int getContentId() {
        return R.layout.activity_scheduling_settings_layout;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        intent.getSerializableExtra("mPaiBanCi");
        intent.getSerializableExtra("mTimeList");
        tvTitleName.setText("排班设置");
    }


    @OnClick({R.id.tv_back,R.id.tv_setPaiBan,R.id.tv_setZhouqi,R.id.tv_setScheduling})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick and bound by the view binder.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_setPaiBan:
                // The new screen is started on top of this one, which stays on the back stack, so
                // pressing back there returns here.
                Intent intent = new Intent(this,ActivitySchedulingShiftList.class);
                startActivity(intent);
                break;
            case R.id.tv_setScheduling:
                break;
            case R.id.tv_setZhouqi:
                // No extras are passed; the cycle rule screen starts with only this activity as
                // context.
                Intent intent1 = new Intent(this,Acvitiy_Shift_Cycle_Rule.class);
                startActivity(intent1);
                break;
        }
    }
}
