/*
 * Activity whose getContentId returns 0, with no other behaviour defined here.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AllVideoListActivity extends BaseActivity {


    @Override
    protected int getContentId() {
        return 0;
    }
}
