/*
 * Connects NewHomeFragmentV2's view fields to the views of its inflated layout, and routes taps on
 * fourteen of them to the fragment's single onViewClicked handler. ButterKnife calls bind when the
 * fragment binds itself in onCreateView, passing a Finder and the root view as source. It calls
 * unbind from the fragment's onDestroyView. The fields stay null until bind has run, and unbind
 * returns them to null so the fragment keeps no views once its view is destroyed. Each id and
 * field type here must agree with the fragment's @Bind declarations and with the layout, or bind
 * throws.
 */
package com.qualatix.yqd_shoppingmall.FragmentV2.Home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Implements ButterKnife's ViewBinder for any T that is NewHomeFragmentV2 or a subclass, so one
 * binder serves the whole hierarchy.
 */
@ModuleAnnotation("APP") public class NewHomeFragmentV2$$ViewBinder<T extends NewHomeFragmentV2> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// The local is reused for each clickable entry: it holds the found view just long enough
		// to assign the field and attach the listener to that same view.
		View view;
		// findRequiredView searches under source and throws if the id is absent. The quoted text
		// names both the field and the method, so the error says which binding needed the view.
		// castView on the next line converts the view to the field's declared type and throws if
		// the layout uses an incompatible class.
		view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
		target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
		// ButterKnife's debouncing listener ignores further debounced taps until a runnable it
		// posts to the main thread re-enables them, so a fast double tap triggers only one action.
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				// Passing the tapped view lets one method serve all fourteen clickable views; the
				// fragment switches on v.getId() to choose the action.
				target.onViewClicked(v);
			}
		});
		// ivTitle gets the same handler as tvTitleName, and the fragment's switch treats both ids
		// alike, so tapping either the shop name or its icon opens the shop picker.
		view = (View) finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
		target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		// A tap here leads to the fragment's camera and storage permission check before any
		// scanning screen opens.
		view = (View) finder.findRequiredView(source, R.id.iv_scanning, "field 'ivScanning' and method 'onViewClicked'");
		target.ivScanning = finder.castView(view, R.id.iv_scanning, "field 'ivScanning'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		// The field is declared as BGABadgeImageView in the fragment, so the layout must use a
		// compatible class at this id.
		view = (View) finder.findRequiredView(source, R.id.iv_mas, "field 'ivMas' and method 'onViewClicked'");
		target.ivMas = finder.castView(view, R.id.iv_mas, "field 'ivMas'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		// tvStartTime and tvEndTime both open the date picker; the fragment tells them apart by
		// id, passing 1 for start and 2 for end to showTiem.
		view = (View) finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
		target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
		target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		// From here through llBoss2 the views are display-only. No listener is attached, so the
		// found view goes straight into castView without the shared local, and the labels mention
		// only the field.
		target.tvOrderSellPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_sell_price, "field 'tvOrderSellPrice'"), R.id.tv_order_sell_price, "field 'tvOrderSellPrice'");
		target.tvOrderSellPriceRate = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_sell_price_rate, "field 'tvOrderSellPriceRate'"), R.id.tv_order_sell_price_rate, "field 'tvOrderSellPriceRate'");
		target.tvOrderHarvestPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_harvest_price, "field 'tvOrderHarvestPrice'"), R.id.tv_order_harvest_price, "field 'tvOrderHarvestPrice'");
		target.tvOrderHarvestPriceRate = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_harvest_price_rate, "field 'tvOrderHarvestPriceRate'"), R.id.tv_order_harvest_price_rate, "field 'tvOrderHarvestPriceRate'");
		// llBoss1 and llBoss2 are made visible by the fragment only for users whose level is not
		// "3". Binding them is still required for every user, so both ids must exist in the
		// layout.
		target.llBoss1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_boss_1, "field 'llBoss1'"), R.id.ll_boss_1, "field 'llBoss1'");
		target.tvRefundPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_price, "field 'tvRefundPrice'"), R.id.tv_refund_price, "field 'tvRefundPrice'");
		target.tvNewAddUser = finder.castView((View) finder.findRequiredView(source, R.id.tv_new_add_user, "field 'tvNewAddUser'"), R.id.tv_new_add_user, "field 'tvNewAddUser'");
		target.llBoss2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_boss_2, "field 'llBoss2'"), R.id.ll_boss_2, "field 'llBoss2'");
		// Each of the eight statistics entries from here through tv_statistics_oa opens its own
		// screen from onViewClicked. Adding another entry takes a binding and listener here, a
		// @Bind field, the id in the fragment's @OnClick list and a case in its switch.
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_xfph, "field 'tvStatisticsXfph' and method 'onViewClicked'");
		target.tvStatisticsXfph = finder.castView(view, R.id.tv_statistics_xfph, "field 'tvStatisticsXfph'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_ddlb, "field 'tvStatisticsDdlb' and method 'onViewClicked'");
		target.tvStatisticsDdlb = finder.castView(view, R.id.tv_statistics_ddlb, "field 'tvStatisticsDdlb'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		// kctj and rktj open the same StatisticsActivity; only the "type" extra the fragment adds,
		// 1 versus 0, separates them.
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_kctj, "field 'tvStatisticsKctj' and method 'onViewClicked'");
		target.tvStatisticsKctj = finder.castView(view, R.id.tv_statistics_kctj, "field 'tvStatisticsKctj'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_rktj, "field 'tvStatisticsRktj' and method 'onViewClicked'");
		target.tvStatisticsRktj = finder.castView(view, R.id.tv_statistics_rktj, "field 'tvStatisticsRktj'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_thtj, "field 'tvStatisticsThtj' and method 'onViewClicked'");
		target.tvStatisticsThtj = finder.castView(view, R.id.tv_statistics_thtj, "field 'tvStatisticsThtj'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_hstj, "field 'tvStatisticsHstj' and method 'onViewClicked'");
		target.tvStatisticsHstj = finder.castView(view, R.id.tv_statistics_hstj, "field 'tvStatisticsHstj'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_tixian, "field 'tvStatisticsTixian' and method 'onViewClicked'");
		target.tvStatisticsTixian = finder.castView(view, R.id.tv_statistics_tixian, "field 'tvStatisticsTixian'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		// tv_statistics_oa is bound to onViewClicked like the other statistics entries; the
		// fragment's switch opens OAActivity for it.
		view = (View) finder.findRequiredView(source, R.id.tv_statistics_oa, "field 'tvStatisticsOa' and method 'onViewClicked'");
		target.tvStatisticsOa = finder.castView(view, R.id.tv_statistics_oa, "field 'tvStatisticsOa'");
		view.setOnClickListener(new DebouncingOnClickListener() {
		
			@Override
			public void doClick(View v) {
		
				target.onViewClicked(v);
			}
		});
		// The remaining views are display-only fields filled from report responses in the
		// fragment's onSuccess. Like every binding here they are required, so a missing id throws
		// during bind.
		target.tvAssociatedRate = finder.castView((View) finder.findRequiredView(source, R.id.tv_associated_rate, "field 'tvAssociatedRate'"), R.id.tv_associated_rate, "field 'tvAssociatedRate'");
		target.tvUserNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_number, "field 'tvUserNumber'"), R.id.tv_user_number, "field 'tvUserNumber'");
		target.tvStockSalesRatio = finder.castView((View) finder.findRequiredView(source, R.id.tv_stock_sales_ratio, "field 'tvStockSalesRatio'"), R.id.tv_stock_sales_ratio, "field 'tvStockSalesRatio'");
		target.tvDiscount = finder.castView((View) finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'");
		target.llAnalysis = finder.castView((View) finder.findRequiredView(source, R.id.ll_analysis, "field 'llAnalysis'"), R.id.ll_analysis, "field 'llAnalysis'");
		target.tvSjjs = finder.castView((View) finder.findRequiredView(source, R.id.tv_sjjs, "field 'tvSjjs'"), R.id.tv_sjjs, "field 'tvSjjs'");
		target.tvSjje = finder.castView((View) finder.findRequiredView(source, R.id.tv_sjje, "field 'tvSjje'"), R.id.tv_sjje, "field 'tvSjje'");
		target.tvSjzb = finder.castView((View) finder.findRequiredView(source, R.id.tv_sjzb, "field 'tvSjzb'"), R.id.tv_sjzb, "field 'tvSjzb'");
		target.tvFsjjs = finder.castView((View) finder.findRequiredView(source, R.id.tv_fsjjs, "field 'tvFsjjs'"), R.id.tv_fsjjs, "field 'tvFsjjs'");
		target.tvFsjje = finder.castView((View) finder.findRequiredView(source, R.id.tv_fsjje, "field 'tvFsjje'"), R.id.tv_fsjje, "field 'tvFsjje'");
		target.tvFsjzb = finder.castView((View) finder.findRequiredView(source, R.id.tv_fsjzb, "field 'tvFsjzb'"), R.id.tv_fsjzb, "field 'tvFsjzb'");
		target.llStatisticsHot = finder.castView((View) finder.findRequiredView(source, R.id.ll_statistics_hot, "field 'llStatisticsHot'"), R.id.ll_statistics_hot, "field 'llStatisticsHot'");
		target.tvTotalNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_number, "field 'tvTotalNumber'"), R.id.tv_total_number, "field 'tvTotalNumber'");
		target.tvAfterPurchasing = finder.castView((View) finder.findRequiredView(source, R.id.tv_after_purchasing, "field 'tvAfterPurchasing'"), R.id.tv_after_purchasing, "field 'tvAfterPurchasing'");
		target.tvNewAddNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_new_add_number, "field 'tvNewAddNumber'"), R.id.tv_new_add_number, "field 'tvNewAddNumber'");
		target.tvUserRote = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_rote, "field 'tvUserRote'"), R.id.tv_user_rote, "field 'tvUserRote'");
		target.tvSleep = finder.castView((View) finder.findRequiredView(source, R.id.tv_sleep, "field 'tvSleep'"), R.id.tv_sleep, "field 'tvSleep'");
		target.tvLive = finder.castView((View) finder.findRequiredView(source, R.id.tv_live, "field 'tvLive'"), R.id.tv_live, "field 'tvLive'");
		target.tvBirthday = finder.castView((View) finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'"), R.id.tv_birthday, "field 'tvBirthday'");
		target.tvCommemoration = finder.castView((View) finder.findRequiredView(source, R.id.tv_commemoration, "field 'tvCommemoration'"), R.id.tv_commemoration, "field 'tvCommemoration'");
		target.tvStaffOrderSellPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_staff_order_sell_price, "field 'tvStaffOrderSellPrice'"), R.id.tv_staff_order_sell_price, "field 'tvStaffOrderSellPrice'");
		target.tvStaffOrderSellPriceRate = finder.castView((View) finder.findRequiredView(source, R.id.tv_staff_order_sell_price_rate, "field 'tvStaffOrderSellPriceRate'"), R.id.tv_staff_order_sell_price_rate, "field 'tvStaffOrderSellPriceRate'");
		target.llStaff = finder.castView((View) finder.findRequiredView(source, R.id.ll_staff, "field 'llStaff'"), R.id.ll_staff, "field 'llStaff'");
		target.llStaffBtn = finder.castView((View) finder.findRequiredView(source, R.id.ll_staff_btn, "field 'llStaffBtn'"), R.id.ll_staff_btn, "field 'llStaffBtn'");
		// myRecycler is cast to the custom MySwipeMenuRecyclerView; the fragment gives it a layout
		// manager and adapter only for users whose level is not "3".
		target.myRecycler = finder.castView((View) finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
		target.ivOrderSellPriceRate = finder.castView((View) finder.findRequiredView(source, R.id.iv_order_sell_price_rate, "field 'ivOrderSellPriceRate'"), R.id.iv_order_sell_price_rate, "field 'ivOrderSellPriceRate'");
		target.ivOrderHarvestPriceRate = finder.castView((View) finder.findRequiredView(source, R.id.iv_order_harvest_price_rate, "field 'ivOrderHarvestPriceRate'"), R.id.iv_order_harvest_price_rate, "field 'ivOrderHarvestPriceRate'");
		target.ivStaffOrderSellPriceRate = finder.castView((View) finder.findRequiredView(source, R.id.iv_staff_order_sell_price_rate, "field 'ivStaffOrderSellPriceRate'"), R.id.iv_staff_order_sell_price_rate, "field 'ivStaffOrderSellPriceRate'");
		// mSwipe gets its refresh listener from the fragment itself, not here, so pull-to-refresh
		// does not go through onViewClicked.
		target.mSwipe = finder.castView((View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
	}

	/**
	 * Clears every field bind assigned, so the fragment no longer refers to the destroyed view
	 * tree; the views and their attached listeners are left as they are. A binding added to bind
	 * without a matching null here would keep that view reachable from the fragment.
	 */
	@Override
	public void unbind(T target) {

		target.tvTitleName = null;
		target.ivTitle = null;
		target.ivScanning = null;
		target.ivMas = null;
		target.tvStartTime = null;
		target.tvEndTime = null;
		target.tvOrderSellPrice = null;
		target.tvOrderSellPriceRate = null;
		target.tvOrderHarvestPrice = null;
		target.tvOrderHarvestPriceRate = null;
		target.llBoss1 = null;
		target.tvRefundPrice = null;
		target.tvNewAddUser = null;
		target.llBoss2 = null;
		target.tvStatisticsXfph = null;
		target.tvStatisticsDdlb = null;
		target.tvStatisticsKctj = null;
		target.tvStatisticsRktj = null;
		target.tvStatisticsThtj = null;
		target.tvStatisticsHstj = null;
		target.tvStatisticsTixian = null;
		target.tvStatisticsOa = null;
		target.tvAssociatedRate = null;
		target.tvUserNumber = null;
		target.tvStockSalesRatio = null;
		target.tvDiscount = null;
		target.llAnalysis = null;
		target.tvSjjs = null;
		target.tvSjje = null;
		target.tvSjzb = null;
		target.tvFsjjs = null;
		target.tvFsjje = null;
		target.tvFsjzb = null;
		target.llStatisticsHot = null;
		target.tvTotalNumber = null;
		target.tvAfterPurchasing = null;
		target.tvNewAddNumber = null;
		target.tvUserRote = null;
		target.tvSleep = null;
		target.tvLive = null;
		target.tvBirthday = null;
		target.tvCommemoration = null;
		target.tvStaffOrderSellPrice = null;
		target.tvStaffOrderSellPriceRate = null;
		target.llStaff = null;
		target.llStaffBtn = null;
		target.myRecycler = null;
		target.ivOrderSellPriceRate = null;
		target.ivOrderHarvestPriceRate = null;
		target.ivStaffOrderSellPriceRate = null;
		target.mSwipe = null;
	}
}
