/*
 * Shows a feedback screen whose title is set in code; the back and submit buttons both just close
 * it.
 */
package com.qualatix.yqd_shoppingmall.Mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;

/**
 * 意见反馈
 */
public class Activity_Result extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hiding the back view leaves tv_sub as the only on-screen way out besides the system back
        // key.
        tvBack.setVisibility(View.GONE);
        tvTitleName.setText("意见反馈");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__result;
    }


    @OnClick({R.id.tv_back, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();

                break;
            // Submit sends nothing; it closes the screen exactly as back does.
            case R.id.tv_sub:
                finish();

                break;
        }
    }
}
