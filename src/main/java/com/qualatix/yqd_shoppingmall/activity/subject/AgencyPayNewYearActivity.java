/*
 * Hosts a single PayNewYearFrgament inside R.id.fragment_layout under the title "新春拜年", and the
 * back image closes the screen. The fragment receives "type" 0 through its arguments Bundle, which
 * is attached before showFragment hands the fragment over.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PayNewYearFrgament;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 二级代理的拜年
 */
@ModuleAnnotation("APP")
public class AgencyPayNewYearActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView iv_back;

    @Override
    protected void init() {
        tv_title_name.setText("新春拜年");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        PayNewYearFrgament fragment = new PayNewYearFrgament();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        showFragment(R.id.fragment_layout, fragment);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_agency_pay_year;
    }
}
