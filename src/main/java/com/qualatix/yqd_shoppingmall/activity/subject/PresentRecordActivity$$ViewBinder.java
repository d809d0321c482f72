/*
 * Looks up the four views that PresentRecordActivity exposes as public fields, stores them on the
 * target, and clears them again on unbind. bind resolves each id through the ButterKnife Finder
 * and casts it to the field's type. unbind nulls the same four fields so the activity no longer
 * holds its views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PresentRecordActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.PresentRecordActivity> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView is used for every id, so all four views must exist in the inflated
		// layout. If one is absent, ButterKnife throws an error naming the field from the
		// description string.
		view = (View) finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
		target.ivTitleBack = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
		view = (View) finder.findRequiredView(source, R.id.rl_tixian, "field 'rl_tixian'");
		target.rl_tixian = (RecyclerView) finder.castView(view, R.id.rl_tixian, "field 'rl_tixian'");
		view = (View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
		target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
		view = (View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
		target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
	}

	@Override 
	public void unbind(T target) {
		// The fields are cleared in the same set that bind filled, so a field added to bind also
		// needs clearing here.
		target.ivTitleBack = null;
		target.rl_tixian = null;
		target.rl_playProgressLogin = null;
		target.rl_noDataMyRent = null;
	}
}
