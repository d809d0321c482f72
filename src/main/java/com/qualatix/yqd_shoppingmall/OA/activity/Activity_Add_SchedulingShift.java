/*
 * Declares an activity whose getContentId returns 0 and that adds nothing else.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import com.qualatix.yqd_shoppingmall.activity.BaseActivity;

public class Activity_Add_SchedulingShift extends BaseActivity {
    @Override
    protected int getContentId() {
        return 0;
    }
}
