/*
 * Binds the five view fields of LeafletSubscribeActivity by id from the given source and nulls
 * them on unbind. findRequiredView fails when an id is absent, and castView fails when the view
 * does not fit the field type. The layout must therefore hold all five ids with matching view
 * kinds, for example a SearchView at et_seach and a RecyclerView at rv_subscribe.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LeafletSubscribeActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.LeafletSubscribeActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
		target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
		target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
		view = finder.findRequiredView(source, R.id.rv_subscribe, "field 'rv_subscribe'");
		target.rv_subscribe = finder.castView(view, R.id.rv_subscribe, "field 'rv_subscribe'");
		view = finder.findRequiredView(source, R.id.et_seach, "field 'et_seach'");
		target.et_seach = finder.castView(view, R.id.et_seach, "field 'et_seach'");
		view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
		target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
	}

	/**
	 * Clears every field that bind set, releasing the activity's references to its views.
	 */
	@Override public void unbind(T target) {
		target.tv_back = null;
		target.tv_title_name = null;
		target.rv_subscribe = null;
		target.et_seach = null;
		target.rl_noDataMyRent = null;
	}
}
