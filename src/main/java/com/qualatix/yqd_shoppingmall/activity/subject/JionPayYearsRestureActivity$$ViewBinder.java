/*
 * Connects the screen's views to the public fields of JionPayYearsRestureActivity. bind looks up
 * each of the 17 layout ids in the source through the ButterKnife finder and casts the found view
 * to the field's declared type. unbind sets the same 17 fields back to null. The source must
 * already hold the inflated layout, because every lookup is required.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class JionPayYearsRestureActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.JionPayYearsRestureActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each pair first finds the view by id and then casts it. findRequiredView raises an error
	 * naming the field when the id is absent, so a layout without one of these ids stops binding
	 * at that field and leaves the later fields unset.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// view is reused for every lookup and only carries each found view to the cast on the next
		// line.
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
		target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
		view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
		target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
		view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
		target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
		view = finder.findRequiredView(source, R.id.iv_face, "field 'iv_face'");
		target.iv_face = finder.castView(view, R.id.iv_face, "field 'iv_face'");
		view = finder.findRequiredView(source, R.id.iv_boay, "field 'iv_boay'");
		target.iv_boay = finder.castView(view, R.id.iv_boay, "field 'iv_boay'");
		view = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1'");
		target.iv_1 = finder.castView(view, R.id.iv_1, "field 'iv_1'");
		view = finder.findRequiredView(source, R.id.iv_grilface, "field 'iv_grilface'");
		target.iv_grilface = finder.castView(view, R.id.iv_grilface, "field 'iv_grilface'");
		view = finder.findRequiredView(source, R.id.iv_girl, "field 'iv_girl'");
		target.iv_girl = finder.castView(view, R.id.iv_girl, "field 'iv_girl'");
		view = finder.findRequiredView(source, R.id.iv_girl_boay, "field 'iv_girl_boay'");
		target.iv_girl_boay = finder.castView(view, R.id.iv_girl_boay, "field 'iv_girl_boay'");
		view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
		target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
		view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
		target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
		view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
		target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
		view = finder.findRequiredView(source, R.id.iv_video, "field 'iv_video'");
		target.iv_video = finder.castView(view, R.id.iv_video, "field 'iv_video'");
		view = finder.findRequiredView(source, R.id.seek_bar, "field 'seek_bar'");
		target.seek_bar = finder.castView(view, R.id.seek_bar, "field 'seek_bar'");
		view = finder.findRequiredView(source, R.id.tv_zhenVideo, "field 'tv_zhenVideo'");
		target.tv_zhenVideo = finder.castView(view, R.id.tv_zhenVideo, "field 'tv_zhenVideo'");
		view = finder.findRequiredView(source, R.id.tv_TimeVideo, "field 'tv_TimeVideo'");
		target.tv_TimeVideo = finder.castView(view, R.id.tv_TimeVideo, "field 'tv_TimeVideo'");
		view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
		target.ll_share = finder.castView(view, R.id.ll_share, "field 'll_share'");
	}

	/**
	 * Clears the same fields bind filled, in the same order, so the activity no longer holds the
	 * views. No listeners are removed because bind sets none.
	 */
	@Override public void unbind(T target) {
		target.tv_title_name = null;
		target.tv_back = null;
		target.iv_bg = null;
		target.iv_face = null;
		target.iv_boay = null;
		target.iv_1 = null;
		target.iv_grilface = null;
		target.iv_girl = null;
		target.iv_girl_boay = null;
		target.iv_head = null;
		target.tv_shopName = null;
		target.tv_title_right = null;
		target.iv_video = null;
		target.seek_bar = null;
		target.tv_zhenVideo = null;
		target.tv_TimeVideo = null;
		target.ll_share = null;
	}
}
