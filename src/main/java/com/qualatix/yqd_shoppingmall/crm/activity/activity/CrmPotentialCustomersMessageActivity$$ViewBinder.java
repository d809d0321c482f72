/*
 * Wires the potential-customer detail screen's views to its fields and attaches the back button's
 * click handler. bind finds and casts each required view by id. The back view is kept in a local
 * so it can be both assigned to its field and given a DebouncingOnClickListener that calls
 * target.onViewClicked. unbind nulls the eight fields afterwards.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersMessageActivity$$ViewBinder<T extends CrmPotentialCustomersMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the back view, which needs a field assignment and a listener from the same
        // lookup.
        View view;
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener swallows repeated clicks until the pending one is handled;
        // target is final so this anonymous listener can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.et1 = finder.castView((View) finder.findRequiredView(source, R.id.et1, "field 'et1'"), R.id.et1, "field 'et1'");
        target.et2 = finder.castView((View) finder.findRequiredView(source, R.id.et2, "field 'et2'"), R.id.et2, "field 'et2'");
        target.et3 = finder.castView((View) finder.findRequiredView(source, R.id.et3, "field 'et3'"), R.id.et3, "field 'et3'");
        target.et4 = finder.castView((View) finder.findRequiredView(source, R.id.et4, "field 'et4'"), R.id.et4, "field 'et4'");
        target.et5 = finder.castView((View) finder.findRequiredView(source, R.id.et5, "field 'et5'"), R.id.et5, "field 'et5'");
        target.etRemarks = finder.castView((View) finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'"), R.id.et_remarks, "field 'etRemarks'");
    }

    @Override
    public void unbind(T target) {
        // The click listener set in bind stays on the view; only the field references are cleared.
        target.tvTitleName = null;
        target.tvBack = null;
        target.et1 = null;
        target.et2 = null;
        target.et3 = null;
        target.et4 = null;
        target.et5 = null;
        target.etRemarks = null;
    }
}
