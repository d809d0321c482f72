/*
 * Binds and unbinds the single ivTitleBack field of SetPasswordActivity. bind looks the view up in
 * the source and casts it to ImageView, failing with the quoted description if it is absent;
 * unbind sets the field back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SetPasswordActivity$$ViewBinder<T extends SetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
        target.ivTitleBack = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");


    }

    @Override
    public void unbind(T target)
    {
        target.ivTitleBack = null;

    }
}
