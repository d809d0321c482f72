/*
 * Home-page fragment for the boss view that reports a content layout id of 0 and lets long clicks
 * pass through unconsumed by returning false.
 */
package com.qualatix.yqd_shoppingmall.Fragment.homefragment;

import android.view.View;

import com.qualatix.yqd_shoppingmall.base.BaseFragment;

/**
 * 描述：首页 - 老板的首页
 */
public class BossHomeFragment extends BaseFragment implements View.OnClickListener, View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    protected int getContentId() {
        return 0;
    }

}
