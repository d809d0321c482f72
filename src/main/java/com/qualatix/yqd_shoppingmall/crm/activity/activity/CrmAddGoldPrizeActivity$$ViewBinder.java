/*
 * Binds the six views of CrmAddGoldPrizeActivity to its public fields by resource id through
 * ButterKnife, and nulls them again on unbind. bind must run before the activity reads any of
 * these fields. Every lookup goes through findRequiredView, so each id must exist in the layout
 * that source holds.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmAddGoldPrizeActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmAddGoldPrizeActivity>
        implements ButterKnife.ViewBinder<T> {
    public CrmAddGoldPrizeActivity$$ViewBinder() {
    }

    /**
     * Each line finds the view by id in source and then casts it to the field's type. The quoted
     * field name only appears in the finder's error message when the view is missing or has the
     * wrong type.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field \'tv_title_name\'"), R.id.tv_title_name, "field \'tv_title_name\'");
        target.tv_back = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_back, "field \'tv_back\'"), R.id.tv_back, "field \'tv_back\'");
        target.tv_title_right = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field \'tv_title_right\'"), R.id.tv_title_right, "field \'tv_title_right\'");
        target.et_number = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_number, "field \'et_number\'"), R.id.et_number, "field \'et_number\'");
        target.et_name = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_name, "field \'et_name\'"), R.id.et_name, "field \'et_name\'");
        target.et_prize = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_prize, "field \'et_prize\'"), R.id.et_prize, "field \'et_prize\'");
    }

    /**
     * Nulls every field that bind sets, so the target keeps no view references afterwards. Keep
     * this list in step with bind when adding a field.
     */
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_title_right = null;
        target.et_number = null;
        target.et_name = null;
        target.et_prize = null;
    }
}
