/*
 * Fills the reward screen's nine view fields from a layout source and clears them again. bind
 * looks up each view by id through the ButterKnife Finder and casts it to the field's declared
 * type. If a required view is missing, the Finder reports it under the quoted field name. unbind
 * sets the same fields back to null so the activity stops holding its views after teardown.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RewardActivity$$ViewBinder<T extends RewardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each assignment pairs findRequiredView with castView on the same id, so a missing view
        // or a view of the wrong class fails during bind rather than later, when the activity
        // first uses the field.
        target.ivTitleBack = finder.castView(finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
        target.rv_reward = finder.castView(finder.findRequiredView(source, R.id.rv_reward, "field 'rv_reward'"),R.id.rv_reward,"field 'rv_reward'");
        target.tv_income = finder.castView(finder.findRequiredView(source,R.id.tv_income,"field 'tv_income'"),R.id.tv_income,"field 'tv_income'");
        target.rl_noDataGrossProfit = finder.castView(finder.findRequiredView(source,R.id.rl_noDataGrossProfit,"field 'rl_noDataGrossProfit'"),R.id.rl_noDataGrossProfit,"field 'rl_noDataGrossProfit'");
        target.rl_playProgressLogin = finder.castView(finder.findRequiredView(source,R.id.rl_playProgressLogin,"field 'rl_playProgressLogin'"),R.id.rl_playProgressLogin,"field 'rl_playProgressLogin'");
        target.tv_monkey = finder.castView(finder.findRequiredView(source,R.id.tv_monkey,"field 'tv_monkey'"),R.id.tv_monkey,"field 'tv_monkey'");
        target.btn_withdraw = finder.castView(finder.findRequiredView(source,R.id.btn_withdraw,"field 'btn_withdraw'"),R.id.btn_withdraw,"field 'btn_withdraw'");
        target.ll_shouru = finder.castView(finder.findRequiredView(source,R.id.ll_shouru,"field 'll_shouru'"),R.id.ll_shouru,"field 'll_shouru'");
        target.ll_tixian = finder.castView(finder.findRequiredView(source,R.id.ll_tixian,"field 'll_tixian'"),R.id.ll_tixian,"field 'll_tixian'");
    }

    @Override
    public void unbind(T target) {
        // The fields cleared here must be exactly those assigned in bind; a field added there but
        // not here would keep its view reachable after unbind.
        target.ivTitleBack = null;
        target.rv_reward=null;
        target.tv_income=null;
        target.rl_noDataGrossProfit=null;
        target.rl_playProgressLogin=null;
        target.tv_monkey=null;
        target.btn_withdraw=null;
        target.ll_shouru=null;
        target.ll_tixian=null;


    }
}
