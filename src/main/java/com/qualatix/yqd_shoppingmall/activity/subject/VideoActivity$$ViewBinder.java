/*
 * Binds five views from a VideoActivity layout into the activity's public fields, and clears them
 * again. bind looks up each id as a required view and casts it to the type of the field it is
 * stored in. unbind sets the same five fields to null, so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The field iv_back is filled from the view with id tv_back, so the layout must contain
		// tv_back and that view must fit the field's ImageView type.
		target.iv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'"), R.id.tv_back, "field 'iv_back'");
		target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
		target.pullToRefreshRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'pullToRefreshRecyclerView'"), R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
		target.rl_playProgressLogin = finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
		target.iv_piv = finder.castView((View) finder.findRequiredView(source, R.id.iv_piv, "field 'iv_piv'"), R.id.iv_piv, "field 'iv_piv'");
	}

	@Override
	public void unbind(T target) {
		// Clears exactly the fields bind assigned; a new binding in bind needs a matching line
		// here.
		target.iv_back = null;
		target.tv_title_name = null;
		target.pullToRefreshRecyclerView = null;
		target.rl_playProgressLogin = null;
		target.iv_piv = null;
	}
}
