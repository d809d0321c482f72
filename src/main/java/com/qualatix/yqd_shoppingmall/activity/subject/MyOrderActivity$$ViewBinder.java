/*
 * Connects MyOrderActivity's menu_top radio group and ivTitleBack image to their views by id. It
 * fails with the quoted field name when a view is missing or has another type, and unbind clears
 * both fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.menu_top = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.menu_top, "field 'menu_top'"), R.id.menu_top, "field 'menu_top'");
        // Here the id matches the field name ivTitleBack, which is the id MyOrderActivity.onClick
        // checks for its back action.
        target.ivTitleBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
    }

    @Override
    public void unbind(T target) {
        target.menu_top = null;
        target.ivTitleBack = null;
    }
}
