/*
 * Wires the ranking screen's back button, radio group and title to their fields by layout id,
 * casting each to its field's type, and unbind nulls all three so the activity drops its view
 * references. bind must run before init reads these fields.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmRankingListActivity$$ViewBinder<T extends CrmRankingListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.rg_bg = finder.castView((View) finder.findRequiredView(source, R.id.rg_bg, "field 'rg_bg'"), R.id.rg_bg, "field 'rg_bg'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.rg_bg = null;
        target.tvTitle = null;
    }
}
