/*
 * Activity that supplies activy_agency_info as its content layout through getContentId and adds no
 * other behavior of its own.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyFriendInfoActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activy_agency_info;
    }
}
