/*
 * Binds tv_back, tv_title_name, rv_list and btn_release of ListSpecificationActivity from their
 * ids in the given source. It fails through findRequiredView or castView if an id is missing or a
 * view has the wrong type. unbind sets the same four fields back to null so the activity no longer
 * holds them.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ListSpecificationActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ListSpecificationActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
		target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
		target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
		view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
		target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
		view = finder.findRequiredView(source, R.id.btn_release, "field 'btn_release'");
		target.btn_release = finder.castView(view, R.id.btn_release, "field 'btn_release'");
	}

	@Override public void unbind(T target) {
		target.tv_back = null;
		target.tv_title_name = null;
		target.rv_list = null;
		target.btn_release = null;
	}
}
