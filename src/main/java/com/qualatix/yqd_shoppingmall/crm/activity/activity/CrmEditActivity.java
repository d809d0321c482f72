/*
 * Declares a screen that overrides only getContentId, returning 0 as its layout id.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmEditActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return 0;
    }
}
