/*
 * Shows an agreement page whose title depends on the launching intent, with a back image that
 * closes it.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FranchiseAgreementActivity extends BaseActivity {
    @Bind(R.id.ivTitleBack)
    public ImageView imageView;
    @Bind(R.id.tv_title)
    public TextView tv_title;

    @Override
    protected int getContentId() {
        return R.layout.activity_ranchiseagreement;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // A missing "type" extra reads as 0; only 1 replaces the title with the privacy-agreement
        // text, and any other value keeps the layout's own title.
        int type = intent.getIntExtra("type",0);
        if(type==1){
            tv_title.setText("隐私协议");
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
