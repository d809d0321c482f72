/*
 * Shows the return request form from activity_apply_sales and makes the activity itself the click
 * listener for five of its views. Every click arrives in onClick, which tells the views apart by
 * id. relativeLayout_address is bound but gets no listener.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 退货申请
 */
@ModuleAnnotation("APP")
public class ReturnRequestActivity extends BaseActivity implements android.view.View.OnClickListener{

    @Bind(R.id.tv_back)
    public TextView tv_back;
    @Bind(R.id.tv_problem_ms)
    public TextView tv_problem_ms;
    @Bind(R.id.tv_name_address)
    public TextView tv_name_address;
    @Bind(R.id.tv_name_phone)
    public TextView tv_name_phone;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.relativeLayout_address)
    public RecyclerView relativeLayout_address;


    @Override
    protected int getContentId() {
        return R.layout.activity_apply_sales;
    }

    @Override
    protected void init() {
        // All five views share one listener, so handling a new tap means adding a case for that
        // view's id in onClick.
        tv_back.setOnClickListener(this);
        tv_name_address.setOnClickListener(this);
        tv_name_phone.setOnClickListener(this);
        tv_problem_ms.setOnClickListener(this);
        btn_post.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){


        }
    }
}
