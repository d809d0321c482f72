/*
 * Connects the views of the scanned-goods screen to ScanGoodActivity's fields, and sends taps on
 * the back view and the two buttons to its single onClick method. ButterKnife calls bind once the
 * layout is in place. bind finds each view by id in source, casts it to the field's type and
 * stores it on target. unbind later clears every field that bind set. The three listeners share
 * one handler, so onClick must tell the taps apart by view id.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ScanGoodActivity$$ViewBinder<T extends ScanGoodActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails with an error naming the quoted field if the id is not in the layout,
	 * so every id here must exist in the screen's layout. castView then fails the same way if the
	 * view's class does not match the field's type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
		View tvBackView;
		// A view that also gets a click listener is held in a local first, so the same instance is
		// stored in the field and wired to the handler. Its description names the method as well
		// as the field.
		tvBackView = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
		target.tvBack = finder.castView(tvBackView, R.id.tv_back, "field 'tvBack'");
		// DebouncingOnClickListener ignores a second tap that arrives before it has been
		// re-enabled after the first one, which guards against near-simultaneous taps on the same
		// view.
		tvBackView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
		target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
		target.ivPic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
		target.tvGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_goodName, "field 'tvGoodName'"), R.id.tv_goodName, "field 'tvGoodName'");
		target.tvGoodsNumber = finder.castView(finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'"), R.id.tv_goods_number, "field 'tvGoodsNumber'");
		target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
		target.tvPrize = finder.castView(finder.findRequiredView(source, R.id.tv_prize, "field 'tvPrize'"), R.id.tv_prize, "field 'tvPrize'");
		target.tvDiscount = finder.castView(finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'");
		target.tvYhMoney = finder.castView(finder.findRequiredView(source, R.id.tv_yhMoney, "field 'tvYhMoney'"), R.id.tv_yhMoney, "field 'tvYhMoney'");
		target.tvDiscountPrize = finder.castView(finder.findRequiredView(source, R.id.tv_discount_prize, "field 'tvDiscountPrize'"), R.id.tv_discount_prize, "field 'tvDiscountPrize'");
		View btnConfirmView;
		btnConfirmView = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
		target.btnConfirm = finder.castView(btnConfirmView, R.id.btn_confirm, "field 'btnConfirm'");
		btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		View btnCancelView;
		btnCancelView = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
		target.btnCancel = finder.castView(btnCancelView, R.id.btn_cancel, "field 'btnCancel'");
		btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	/**
	 * Nulls each of the 14 fields that bind assigned, in the same order, so the activity drops its
	 * view references. The click listeners set in bind stay on the views.
	 */
	@Override
	public void unbind(T target) {
		target.tvTitleName = null;
		target.tvBack = null;
		target.tvTitleRight = null;
		target.actionbar = null;
		target.ivPic = null;
		target.tvGoodName = null;
		target.tvGoodsNumber = null;
		target.tvType = null;
		target.tvPrize = null;
		target.tvDiscount = null;
		target.tvYhMoney = null;
		target.tvDiscountPrize = null;
		target.btnConfirm = null;
		target.btnCancel = null;
	}
}
