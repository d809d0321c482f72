/*
 * Displays the useragreement_activity layout; its only behaviour is that the back icon, registered
 * in init, finishes the activity and returns to the previous screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UserAgreementActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ivTitleBack_register)
    public ImageView ivTitleBack_register;
    @Override
    protected int getContentId() {
        return R.layout.useragreement_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivTitleBack_register:
                finish();
                break;
        }
    }
}
