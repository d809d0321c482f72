/*
 * Looks up the title, back button, background image and rules button of PreviewGameActivity by id
 * and assigns them to its public fields; unbind sets all four back to null. Every view is fetched
 * with findRequiredView, so each id must be present in the layout.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PreviewGameActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.PreviewGameActivity> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
		target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
		view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
		// tv_back is cast to ImageView, so the view with that id in the layout must be an
		// ImageView or castView fails.
		target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
		view = (View) finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
		target.iv_bg = (ImageView) finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
		view = (View) finder.findRequiredView(source, R.id.iv_guige, "field 'iv_guige'");
		target.iv_guige = (ImageView) finder.castView(view, R.id.iv_guige, "field 'iv_guige'");
	}

	@Override 
	public void unbind(T target) {
		// Clears the same four fields that bind set, releasing the activity's references to its
		// views.
		target.tv_title_name = null;
		target.tv_back = null;
		target.iv_bg = null;
		target.iv_guige = null;
	}
}
