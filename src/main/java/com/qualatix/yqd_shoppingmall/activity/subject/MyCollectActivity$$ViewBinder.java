/*
 * Connects MyCollectActivity's five view fields to views found by id in the inflated layout, and
 * clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field name if the view is absent. castView then checks that the view has the field's type.
 * unbind sets the same fields back to null, so the activity no longer refers to those views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The field name and the id differ here: ivTitleBack is bound to R.id.tv_back, which is
        // the id MyCollectActivity.onClick matches for its back action.
        target.ivTitleBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'ivTitleBack'"), R.id.tv_back, "field 'ivTitleBack'");
        target.btn_go_shop = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_go_shop, "field 'btn_go_shop'"), R.id.btn_go_shop, "field 'btn_go_shop'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerViewCC, "field 'recyclerView'"), R.id.recyclerViewCC, "field 'recyclerView'");
        target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayouts, "field 'relativeLayout'"), R.id.relativeLayouts, "field 'relativeLayout'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    }

    @Override
    public void unbind(T target) {
        target.ivTitleBack = null;
        target.btn_go_shop = null;
        target.recyclerView = null;
        target.relativeLayout = null;
        target.tv_title_name = null;
    }
}
