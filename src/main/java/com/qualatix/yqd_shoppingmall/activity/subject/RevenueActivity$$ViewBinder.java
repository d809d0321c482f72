/*
 * Connects the ten views that RevenueActivity reads or listens to with the views of its inflated
 * layout. bind resolves each id in the source and casts it to the declared field type. unbind
 * nulls the same fields so the activity stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeTextView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RevenueActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.RevenueActivity>
implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each pair looks up one id and casts it to the type of the matching field; for example,
		// tv_title_right receives a BGABadgeTextView. A missing id makes findRequiredView fail,
		// naming the quoted field.
		view = finder.findRequiredView(source, R.id.rl_goWithdrawals, "field 'rl_goWithdrawals'");
		target.rl_goWithdrawals = finder.castView(view, R.id.rl_goWithdrawals, "field 'rl_goWithdrawals'");
		view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
		target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
		view = finder.findRequiredView(source, R.id.rl_goProfitSharing, "field 'rl_goProfitSharing'");
		target.rl_goProfitSharing = finder.castView(view, R.id.rl_goProfitSharing, "field 'rl_goProfitSharing'");
		view = finder.findRequiredView(source, R.id.rl_goReward, "field 'rl_goReward'");
		target.rl_goReward = finder.castView(view, R.id.rl_goReward, "field 'rl_goReward'");
		view = finder.findRequiredView(source, R.id.rl_goOutstandingIncome, "field 'rl_goOutstandingIncome'");
		target.rl_goOutstandingIncome = finder.castView(view, R.id.rl_goOutstandingIncome, "field 'rl_goOutstandingIncome'");
		view = finder.findRequiredView(source, R.id.tv_available_assets, "field 'tv_available_assets'");
		target.tv_available_assets = finder.castView(view, R.id.tv_available_assets, "field 'tv_available_assets'");
		view = finder.findRequiredView(source, R.id.tv_profit_assets, "field 'tv_profit_assets'");
		target.tv_profit_assets = finder.castView(view, R.id.tv_profit_assets, "field 'tv_profit_assets'");
		view = finder.findRequiredView(source, R.id.tv_return_money, "field 'tv_return_money'");
		target.tv_return_money = finder.castView(view, R.id.tv_return_money, "field 'tv_return_money'");
		view = finder.findRequiredView(source, R.id.tv_waiting_assets, "field 'tv_waiting_assets'");
		target.tv_waiting_assets = finder.castView(view, R.id.tv_waiting_assets, "field 'tv_waiting_assets'");
		view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
		target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
	}

	@Override
	public void unbind(T target) {
		// Clears exactly the ten fields that bind assigned, in the same order.
		target.rl_goWithdrawals = null;
		target.ivTitleBack = null;
		target.rl_goProfitSharing = null;
		target.rl_goReward = null;
		target.rl_goOutstandingIncome = null;
		target.tv_available_assets = null;
		target.tv_profit_assets = null;
		target.tv_return_money = null;
		target.tv_waiting_assets = null;
		target.tv_title_right = null;
	}
}
