/*
 * Screen that receives two serialized lists from its starter and lets the user go back or open
 * Activity_Add_SchedulingShift. init sets the title, turns off swipe-back and reads both extras.
 * The add button forwards mPaiBanCi to the next screen with request code 11.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.OA.bean.ClockTimeEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.ShiftCycekeEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;

import java.util.ArrayList;

public class ActivitySchedulingShiftList extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.btn_add)
    Button btnAdd;
    private ArrayList<ClockTimeEntity.checkinTime> mPaiBanCi;
    private ArrayList<ShiftCycekeEntity> mTimeList;
    @Override
    public void init() {
        tvTitleName.setText("排班班次");
        setSwipeBackEnable(false);
        Intent intent = getIntent();
        mPaiBanCi =(ArrayList<ClockTimeEntity.checkinTime>) intent.getSerializableExtra("mPaiBanCi");
        mTimeList = (ArrayList<ShiftCycekeEntity>) intent.getSerializableExtra("mTimeList");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_add_clock_time_layout;
    }

    @OnClick({R.id.tv_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_add:
                // mPaiBanCi is put under the key "data" even if it is null, and request code 11
                // tags the reply.
                Intent intent = new Intent(this, Activity_Add_SchedulingShift.class);
                intent.putExtra("data", mPaiBanCi);
                startActivityForResult(intent, 11);
                break;
        }
    }
}
