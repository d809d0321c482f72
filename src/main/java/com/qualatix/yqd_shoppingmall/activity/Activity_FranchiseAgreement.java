/*
 * Shows the agreement layout with a back arrow that closes the screen. An intent extra "type"
 * equal to 1 changes the title to a privacy-agreement label.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_FranchiseAgreement extends BaseActivity {
    @Override
    public void init() {
        super.init();
        // A missing extra defaults to 0, which keeps the layout's own title.
        int type = getIntent().getIntExtra("type", 0);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ImageView ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
        if (type==1){
            tvTitle.setText("隐私协议");
        }
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_franchise_agreement;
    }
}
