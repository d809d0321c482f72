/*
 * Shows the activity_oa layout. After the superclass onCreate runs, it binds the annotated views
 * with ButterKnife; isOpenStatus returns true.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OAActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_oa;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }
}
