/*
 * Shows the CRM home tab from R.layout.fragment_crm_home and turns each of its seven entry rows
 * into a link to one CRM activity. getContentId names the layout, and init makes this fragment the
 * click listener of every id in ENTRIES. onClick then maps the clicked id to its activity, using
 * the inherited activity field as the Intent's context.
 */
package com.qualatix.yqd_shoppingmall.FragmentV2.Users;

import android.content.Intent;
import android.view.View;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmCustomersManagementActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPerformanceAnalysisActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPotentialCustomersManagementActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmReleasingNoticesActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmTaskAllocationActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmTodayGoldActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmServiceEvaluationActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * CRM 首页: the CRM tab of the shop owner (boss_id "0"); each entry opens one CRM screen.
 */
@ModuleAnnotation("APP")
public class CrmHomeFragment extends BaseFragment {

    /**
     * Each id here needs a matching case in onClick and a view in the layout. If findViewById
     * returns null for one, init throws a NullPointerException.
     */
    private static final int[] ENTRIES = {R.id.ll_crm_customers, R.id.ll_crm_potential, R.id.ll_crm_notices,
            R.id.ll_crm_task, R.id.ll_crm_gold, R.id.ll_crm_performance, R.id.ll_crm_evaluation};

    @Override
    protected int getContentId() {
        return R.layout.fragment_crm_home;
    }

    @Override
    protected void init(View view) {
        for (int id : ENTRIES) {
            // Passing this as the listener works because the fragment is a View.OnClickListener,
            // which its public onClick override relies on.
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A click from an id not handled below falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.ll_crm_customers://客户管理
                startActivity(new Intent(activity, CrmCustomersManagementActivity.class));
                break;
            case R.id.ll_crm_potential://潜客管理
                startActivity(new Intent(activity, CrmPotentialCustomersManagementActivity.class));
                break;
            case R.id.ll_crm_notices://发布通知
                startActivity(new Intent(activity, CrmReleasingNoticesActivity.class));
                break;
            case R.id.ll_crm_task://任务分配
                startActivity(new Intent(activity, CrmTaskAllocationActivity.class));
                break;
            case R.id.ll_crm_gold://今日金价
                startActivity(new Intent(activity, CrmTodayGoldActivity.class));
                break;
            case R.id.ll_crm_performance://业绩分析
                startActivity(new Intent(activity, CrmPerformanceAnalysisActivity.class));
                break;
            case R.id.ll_crm_evaluation://服务考评
                startActivity(new Intent(activity, CrmServiceEvaluationActivity.class));
                break;
        }
    }
}
