/*
 * Wires the settlement detail screen's thirteen layout views into the matching public fields of
 * OaServerCleanDesActivity, and clears those fields again on unbind. bind must run before any code
 * reads these fields, because they stay null until it has assigned them.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The generic bound T lets the same binder fill the fields of OaServerCleanDesActivity or any
 * subclass of it.
 */
public class OaServerCleanDesActivity$$ViewBinder<T extends OaServerCleanDesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View variable is reused for every lookup, and each value is handed straight to
        // castView.
        View view;
        // findRequiredView fails with the quoted field description when the id is not found in
        // source, so a layout missing one of these ids stops binding instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        // castView converts the found view to the field's declared type, such as TextView here,
        // and a view of another class fails with the same description.
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
        view = finder.findRequiredView(source, R.id.tv_department, "field 'tv_department'");
        target.tv_department = finder.castView(view, R.id.tv_department, "field 'tv_department'");
        view = finder.findRequiredView(source, R.id.tv_years, "field 'tv_years'");
        target.tv_years = finder.castView(view, R.id.tv_years, "field 'tv_years'");
        // rv_day holds the month strip and rv_data holds the day list, and both are RecyclerViews
        // that the activity fills later.
        view = finder.findRequiredView(source, R.id.rv_day, "field 'rv_day'");
        target.rv_day = finder.castView(view, R.id.rv_day, "field 'rv_day'");
        view = finder.findRequiredView(source, R.id.tv_project_number, "field 'tv_project_number'");
        target.tv_project_number = finder.castView(view, R.id.tv_project_number, "field 'tv_project_number'");
        view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tv_project_name'");
        target.tv_project_name = finder.castView(view, R.id.tv_project_name, "field 'tv_project_name'");
        view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
        target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
        // scrllow is the ScrollView whose visibility the activity switches when a detail reply
        // arrives with or without data.
        view = finder.findRequiredView(source, R.id.scrllow, "field 'scrllow'");
        target.scrllow = finder.castView(view, R.id.scrllow, "field 'scrllow'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls each field that bind assigned, so any field added to bind needs a matching
        // line here.
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_name = null;
        target.tv_user_name = null;
        target.tv_department = null;
        target.tv_years = null;
        target.rv_day = null;
        target.tv_project_number = null;
        target.tv_project_name = null;
        target.tv_day = null;
        target.rv_data = null;
        target.btn_post = null;
        target.scrllow = null;
    }
}
