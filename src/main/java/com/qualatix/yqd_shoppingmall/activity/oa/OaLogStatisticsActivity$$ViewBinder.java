/*
 * Connects each view of the statistics-rule layout to the same-named public field of
 * OaLogStatisticsActivity. bind looks up every id through the ButterKnife Finder, casts the view
 * to the field's declared type and stores it. unbind sets the same twelve fields back to null so
 * the activity stops holding the views. The description string passed with each lookup names the
 * field in the error the Finder raises when a required id is missing from the layout.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * T extends OaLogStatisticsActivity, so the same binder also serves subclasses; it writes the
 * fields directly, which is why they are public in the activity.
 */
public class OaLogStatisticsActivity$$ViewBinder<T extends OaLogStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_chooseName, "field 'tv_chooseName'");
        target.tv_chooseName = finder.castView(view, R.id.tv_chooseName, "field 'tv_chooseName'");
        view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
        target.rg_type = finder.castView(view, R.id.rg_type, "field 'rg_type'");
        view = finder.findRequiredView(source, R.id.tv_weekTime, "field 'tv_weekTime'");
        target.tv_weekTime = finder.castView(view, R.id.tv_weekTime, "field 'tv_weekTime'");
        view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
        target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
        view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
        target.tv_endTime = finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
        view = finder.findRequiredView(source, R.id.tv_tixing, "field 'tv_tixing'");
        target.tv_tixing = finder.castView(view, R.id.tv_tixing, "field 'tv_tixing'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
        view = finder.findRequiredView(source, R.id.ll_week, "field 'll_week'");
        target.ll_week = finder.castView(view, R.id.ll_week, "field 'll_week'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_type = null;
        target.tv_chooseName = null;
        target.rg_type = null;
        target.tv_weekTime = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.tv_tixing = null;
        target.et_content = null;
        target.btn_post = null;
        target.ll_week = null;
    }
}
