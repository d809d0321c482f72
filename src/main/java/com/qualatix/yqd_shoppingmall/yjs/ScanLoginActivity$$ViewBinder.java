/*
 * Connects the title-bar views and the confirm and cancel buttons of the scan-login screen to
 * ScanLoginActivity's fields. Taps on the back view and both buttons go to its one onClick. bind
 * looks up each id in source and casts it to the field's type, failing with the quoted field name
 * if an id is missing or the type does not match. unbind nulls the same five fields.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ScanLoginActivity$$ViewBinder<T extends ScanLoginActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
		View tvBackView;
		tvBackView = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
		target.tvBack = finder.castView(tvBackView, R.id.tv_back, "field 'tvBack'");
		// Each listener is a debouncing one that ignores a near-simultaneous repeat tap. All three
		// pass the view on, so onClick can switch on its id.
		tvBackView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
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

	@Override
	public void unbind(T target) {
		target.tvTitleName = null;
		target.tvBack = null;
		target.tvTitleRight = null;
		target.btnConfirm = null;
		target.btnCancel = null;
	}
}
