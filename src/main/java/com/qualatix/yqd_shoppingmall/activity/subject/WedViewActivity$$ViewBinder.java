/*
 * Binds six views from a WedViewActivity layout into the activity's public fields, and clears them
 * again. bind finds each id as a required view and casts it to the type of its field, including
 * the WebView under id wedView and the share button btnTitleRight. unbind sets the same six fields
 * back to null, so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WedViewActivity$$ViewBinder<T extends WedViewActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
		target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
		target.rl_playProgressLogin = finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
		// The webview field is filled from id wedView, so the layout must use that id for a
		// WebView.
		target.webview = finder.castView((View) finder.findRequiredView(source, R.id.wedView, "field 'webview'"), R.id.wedView, "field 'webview'");
		target.btnTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'"), R.id.btnTitleRight, "field 'btnTitleRight'");
		target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
	}

	@Override
	public void unbind(T target) {
		// Clears the same six fields bind set; a new binding needs a matching line here.
		target.tv_back = null;
		target.tv_title_name = null;
		target.rl_playProgressLogin = null;
		target.webview = null;
		target.btnTitleRight = null;
		target.scrollView = null;
	}
}
