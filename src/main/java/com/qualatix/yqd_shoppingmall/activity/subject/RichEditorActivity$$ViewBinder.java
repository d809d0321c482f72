/*
 * Binds the editor screen's back icon and its top radio group by id through the ButterKnife
 * Finder, and clears both fields again in unbind so the activity no longer references its views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RichEditorActivity$$ViewBinder<T extends RichEditorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivTitleBack = finder.castView(finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
        target.menu_top = finder.castView(finder.findRequiredView(source,R.id.menu_top,"field 'menu_top'"),R.id.menu_top,"field 'menu_top'");
    }

    @Override
    public void unbind(T target) {
        target.ivTitleBack = null;
        target.menu_top=null;
    }
}
