/*
 * Binds six views of OutstandingIncomeActivity to its fields: the back image, three amount labels
 * and two clickable rows. Each id must exist in source and is cast to the field's type. unbind
 * nulls every field set by bind.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OutstandingIncomeActivity$$ViewBinder<T extends OutstandingIncomeActivity>
		implements ButterKnife.ViewBinder<T> {
	public OutstandingIncomeActivity$$ViewBinder() {
	}

	/**
	 * If any one of the six ids is missing, binding stops at that view. Fields assigned before it
	 * stay set, and fields after it stay unset.
	 */
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.ivTitleBack = (ImageView) finder.castView((View) finder.findRequiredView(source,
				R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
		target.tv_grossIncome = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.tv_grossIncome, "field 'tv_grossIncome'"), R.id.tv_grossIncome,
				"field 'tv_grossIncome'");
		target.tv_profitSharing = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.tv_profitSharing, "field 'tv_profitSharing'"), R.id.tv_profitSharing,
				"field 'tv_profitSharing'");
		target.tv_recommendedReward = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.tv_recommendedReward, "field 'tv_recommendedReward'"),
				R.id.tv_recommendedReward, "field 'tv_recommendedReward'");
		// The two LinearLayout rows are bound the same way as the labels. The activity attaches
		// click listeners to them, so they cannot be left out.
		target.ll_goGrossIncomeProfitSharing = (LinearLayout) finder
				.castView((View) finder.findRequiredView(source, R.id.ll_goGrossIncomeProfitSharing,
						"field 'll_goGrossIncomeProfitSharing'"),
						R.id.ll_goGrossIncomeProfitSharing, "field 'll_goGrossIncomeProfitSharing'");
		target.ll_goGrossIncomeRecommendedReward = (LinearLayout) finder
				.castView(
						(View) finder.findRequiredView(source, R.id.ll_goGrossIncomeRecommendedReward,
								"field 'll_goGrossIncomeRecommendedReward'"),
						R.id.ll_goGrossIncomeRecommendedReward,
						"field 'll_goGrossIncomeRecommendedReward'");
	}

	public void unbind(T target) {
		target.ivTitleBack = null;
		target.tv_grossIncome = null;
		target.tv_profitSharing = null;
		target.tv_recommendedReward = null;
		target.ll_goGrossIncomeProfitSharing = null;
		target.ll_goGrossIncomeRecommendedReward = null;
	}
}
