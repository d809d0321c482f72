/*
 * Entry screen whose three buttons lead to registration with type "1", to ordinary registration or
 * to login. It skips ahead to MainActivity when the stored user is logged in and has a nonzero
 * user type.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyHome_Activity extends BaseActivity implements View.OnClickListener{


    @Bind(R.id.button)
    public Button button;
    @Bind(R.id.button2)
    public Button Button2;
    @Bind(R.id.button3)
    public Button button3;

    @Override
    protected int getContentId() {
        return R.layout.activity_myhome;
    }

    @Override
    protected void init() {
        button.setOnClickListener(this);
        button3.setOnClickListener(this);
        Button2.setOnClickListener(this);
        // Both values come from SPEngine's stored user info. The jump to MainActivity does not
        // finish this activity, so it stays below MainActivity in the back stack.
        if (SPEngine.getSPEngine().getUserInfo().getUserType() != 0 && SPEngine.getSPEngine().getIsLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button:
                // RegisterActivity receives type "1" as a string extra; the other two targets get
                // no extras.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "1"));
                break;
            case R.id.button2:
                startActivity(new Intent(this, RegisterOrdinaryActivity.class));
                break;
            case R.id.button3:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }
}
