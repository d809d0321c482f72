/*
 * Connects the member-details activity's fields to views in its layout and sends taps to its click
 * handler. bind looks up each view by resource id in the source, casts it to the field's declared
 * type and stores it on the target. Eight of those views also get a debouncing click listener, and
 * each of these listeners forwards the tapped view to target.onViewClicked. unbind later nulls
 * every field that bind set.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The binder is typed by the activity so it can assign the activity's fields directly, which means
 * those fields cannot be private.
 */
public class Activity_Membership_Details$$ViewBinder<T extends Activity_Membership_Details>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
		// castView throws if the view found under the id is not of the field's declared type, for
		// example a layout where tv_title_name is not a TextView.
		target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
		// One view serves both a field and a click binding, so its description names both, and the
		// listener goes on the found view itself.
		view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
		target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
		// DebouncingOnClickListener drops further clicks on any debounced view until the main
		// thread has handled the first, so a quick double tap on back runs onViewClicked only
		// once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every listener passes the tapped view, and the handler switches on that view's
				// id.
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
		target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
		view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
		target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
		view = finder.findRequiredView(source, R.id.tv_mas, "field 'tvMas'");
		target.tvMas = finder.castView(view, R.id.tv_mas, "field 'tvMas'");
		view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
		target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
		view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
		target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
		view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
		target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
		view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
		target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
		// There is no castView call because the field is declared as a plain View, so the found
		// view is stored as it is.
		target.viewLine = view;
		view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
		target.fl = finder.castView(view, R.id.fl, "field 'fl'");
		view = finder.findRequiredView(source, R.id.iv_edi, "field 'ivEdi' and method 'onViewClicked'");
		target.ivEdi = finder.castView(view, R.id.iv_edi, "field 'ivEdi'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney' and method 'onViewClicked'");
		target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_good_money, "field 'tvGoodMoney'");
		target.tvGoodMoney = finder.castView(view, R.id.tv_good_money, "field 'tvGoodMoney'");
		view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount' and method 'onViewClicked'");
		target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_return_count, "field 'tvReturnCount'");
		target.tvReturnCount = finder.castView(view, R.id.tv_return_count, "field 'tvReturnCount'");
		view = finder.findRequiredView(source, R.id.tv_ylMoney, "field 'tvYlMoney'");
		target.tvYlMoney = finder.castView(view, R.id.tv_ylMoney, "field 'tvYlMoney'");
		view = finder.findRequiredView(source, R.id.tv_kquan, "field 'tvKquan' and method 'onViewClicked'");
		target.tvKquan = finder.castView(view, R.id.tv_kquan, "field 'tvKquan'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
		target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.btn_add_record, "field 'btnAddRecord' and method 'onViewClicked'");
		target.btnAddRecord = finder.castView(view, R.id.btn_add_record, "field 'btnAddRecord'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rv_record, "field 'rvRecord'");
		target.rvRecord = finder.castView(view, R.id.rv_record, "field 'rvRecord'");
		view = finder.findRequiredView(source, R.id.tv_sates, "field 'tv_sates'");
		target.tv_sates = finder.castView(view, R.id.tv_sates, "field 'tv_sates'");
	}

	@Override
	public void unbind(T target) {
		target.tvTitleName = null;
		target.tvBack = null;
		target.tvTitleRight = null;
		target.actionbar = null;
		target.tvMas = null;
		target.ivHead = null;
		target.tvUserName = null;
		target.tvUserPhone = null;
		target.ivCheck = null;
		target.viewLine = null;
		target.fl = null;
		target.ivEdi = null;
		target.tvOrderMoney = null;
		target.tvGoodMoney = null;
		target.tvOrderCount = null;
		target.tvReturnCount = null;
		target.tvYlMoney = null;
		target.tvKquan = null;
		target.tvIntegral = null;
		target.btnAddRecord = null;
		target.rvRecord = null;
		target.tv_sates = null;
	}
}
