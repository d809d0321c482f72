/*
 * Hosts PersonalCenterAgentFragment in fl_trading_center as the screen's content. On destruction
 * it calls removeCurrentActivity, but only when the stored user's boss_id is "2".
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.PersonalCenterAgentFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TradingCenterActivity extends BaseActivity {
    @Override
    protected void init() {
        addFragment();
    }

    /**
     * Hosts PersonalCenterAgentFragment in fl_trading_center. A new fragment is added only when
     * the container does not already hold one.
     */
    private void addFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the FragmentManager restores the earlier fragment on its
        // own, so this check keeps a second copy from being stacked in the container.
        if (fm.findFragmentById(R.id.fl_trading_center) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fl_trading_center,new PersonalCenterAgentFragment());
        transaction.commit();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getBoss_id() is dereferenced here, so the stored user info must have a non-null boss_id
        // whenever this screen is destroyed.
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("2")){
            removeCurrentActivity();
        }
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_tradingcenter;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }
}
