/*
 * Copies seven views from the layout into the matching public fields of ProfitSharingActivity when
 * bind runs, and clears them in unbind. Each lookup goes through findRequiredView and then
 * castView, with a string naming the field. A view id that is missing from the layout, or a view
 * of the wrong type, therefore stops the binding with an error instead of leaving a null field.
 * unbind sets the same seven fields to null so the activity no longer holds its views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Description: 代理商收益详情（二级代理商分成，代理商分成）
 */
@ModuleAnnotation("APP")
public class ProfitSharingActivity$$ViewBinder<T extends ProfitSharingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The id and the field name match on every line here, so each field receives the view with
        // its own id.
        target.ivTitleBack = finder.castView(finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
        target.rv_profitSharing = finder.castView(finder.findRequiredView(source, R.id.rv_profitSharing, "field 'rv_profitSharing'"), R.id.rv_profitSharing, "field 'rv_profitSharing'");
        target.tv_income = finder.castView(finder.findRequiredView(source, R.id.tv_income, "field 'tv_income'"), R.id.tv_income, "field 'tv_income'");
        target.btnTitleCenter = finder.castView(finder.findRequiredView(source, R.id.btnTitleCenter, "field 'btnTitleCenter'"), R.id.btnTitleCenter, "field 'btnTitleCenter'");
        target.tv_ticheng = finder.castView(finder.findRequiredView(source, R.id.tv_ticheng, "field 'tv_ticheng'"), R.id.tv_ticheng, "field 'tv_ticheng'");
        target.rl_all = finder.castView(finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'"), R.id.rl_all, "field 'rl_all'");
        target.rl_noDataGrossProfit = finder.castView(finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'"), R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    }

    @Override
    public void unbind(T target) {
        target.ivTitleBack = null;
        target.rv_profitSharing = null;
        target.tv_income = null;
        target.btnTitleCenter = null;
        target.tv_ticheng = null;
        target.rl_all = null;
        target.rl_noDataGrossProfit=null;
    }
}
