/*
 * Editor for a list of clock times that the caller hands in and gets back when the user leaves. In
 * the default mode, init copies the "data" extra into mClockTime and shows it. Tapping an item
 * opens Activity_Add_ClockTimeRule with request code 12 to edit that item, and the add button
 * opens it with code 11 to create a new one. onActivityResult applies replies that carry result
 * code 11, and leaving by the back key or the back view puts the list into the result with code
 * 15. With the type extra set to 1, the screen instead opens Acvitiy_Shift_Cycle_Rule and shows no
 * list.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Clock_Time;
import com.qualatix.yqd_shoppingmall.OA.bean.ClockTimeBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class Activity_Add_ClockTime extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.btn_add)
    Button btnAdd;
    /**
     * The list that is shown and returned to the caller; setClockTimeData passes this same object
     * to the adapter.
     */
    private ArrayList<ClockTimeBean> mClockTime = new ArrayList<>();
    /**
     * The item last tapped for editing; onActivityResult removes it when the reply to request 12
     * comes back.
     */
    private ClockTimeBean clockTimeBean;
    /**
     * Mode read from the intent: 1 means scheduling, and any other value, default 0, means clock
     * times.
     */
    private int type;

    @Override
    public void init() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        tvTitleName.setText("添加打卡时间");
        if (type == 1) {
            tvTitleName.setText("添加排班");
            btnAdd.setText("添加班次");
        } else {
            mClockTime.clear();
            // addAll throws a NullPointerException when the extra is absent, so callers using this
            // mode must pass the list.
            mClockTime.addAll(intent.getParcelableArrayListExtra("data"));
            setClockTimeData();
        }

        setSwipeBackEnable(false);
    }

    private void setClockTimeData() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        Adapter_Clock_Time adapterClockTime = new Adapter_Clock_Time(this, mClockTime);
        rvData.setAdapter(adapterClockTime);
        // Each tap remembers the tapped item and sends it, together with type 1, to
        // Activity_Add_ClockTimeRule under request code 12.
        adapterClockTime.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(Activity_Add_ClockTime.this, Activity_Add_ClockTimeRule.class);
                clockTimeBean = mClockTime.get(position);
                intent.putExtra("data", clockTimeBean);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 12);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_add_clock_time_layout;
    }

    @Override
    public void onBackPressed() {
        // the result has to be set before the activity finishes
        postData();
        super.onBackPressed();
    }

    /**
     * Sets result code 15 with the current list; the result only counts if it is set before
     * finishing, which both exit paths do.
     */
    private void postData() {
        Intent data = new Intent();
        data.putExtra("data", mClockTime);
        setResult(15, data);
    }

    @OnClick({R.id.tv_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                postData();
                finish();
                break;
            case R.id.btn_add:
                if (type == 1) {
                    // Started without asking for a result, so nothing from that screen comes back
                    // here.
                    startActivity(new Intent(this, Acvitiy_Shift_Cycle_Rule.class));
                } else {
                    Intent intent = new Intent(this, Activity_Add_ClockTimeRule.class);
                    // Passes the whole current list; request code 11 marks the reply as a new item
                    // to append.
                    intent.putExtra("data", mClockTime);
                    startActivityForResult(intent, 11);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches expect result code 11 and a ClockTimeBean under "data"; any other
        // combination, including a cancel, is ignored.
        if (requestCode == 11 && resultCode == 11) {
            ClockTimeBean clockTimeBean = (ClockTimeBean) data.getSerializableExtra("data");
            mClockTime.add(clockTimeBean);
            rvData.getAdapter().notifyDataSetChanged();
        } else if (requestCode == 12 && resultCode == 11) {
            // remove drops the first element equal to the remembered one, and the edited item is
            // then appended, so editing moves it to the end: editing B in [A, B, C] gives [A, C,
            // B'].
            mClockTime.remove(this.clockTimeBean);
            ClockTimeBean clockTimeBean = (ClockTimeBean) data.getSerializableExtra("data");
            mClockTime.add(clockTimeBean);
            rvData.getAdapter().notifyDataSetChanged();
        }
    }

}
