/*
 * Binds the fragment's tv_group_chat field to the view with that id in the given source, letting
 * ButterKnife fail if the view is missing. It clears the field again on unbind, so the fragment
 * stops holding that view.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PersonalCenterFragment$$ViewBinder<T extends PersonalCenterFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.tv_group_chat = finder.castView((View) finder.findRequiredView(source, R.id.tv_group_chat, "field 'tv_group_chat'"), R.id.tv_group_chat, "field 'tv_group_chat'");
	}

	@Override
	public void unbind(T target) {
		target.tv_group_chat = null;
	}
}
