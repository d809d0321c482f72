/*
 * Wires the views of NewActivity's layout into its public fields and releases them again. bind
 * looks up each required id in source, casts the view to the field's declared type and assigns it,
 * and unbind clears the same fifteen fields. bind has to run before NewActivity.init, because init
 * sets a listener on every one of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NewActivity$$ViewBinder<T extends NewActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each pair of lines reuses findRequiredView as a scratch variable. findRequiredView throws an
     * exception naming the field description if the id is absent from source, and castView throws
     * in the same way if the view is of the wrong type. So a layout change that drops or retypes
     * any of these ids breaks binding at start-up instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // The third argument is only text for the error message; keeping it equal to the field
        // name makes a failure point at the right field.
        View findRequiredView = finder.findRequiredView(source, R.id.rl_reading1, "field 'rl_reading1'");
        target.rl_reading1 = finder.castView(findRequiredView, R.id.rl_reading1, "field 'rl_reading1'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading2, "field 'rl_reading2'");
        target.rl_reading2 = finder.castView(findRequiredView, R.id.rl_reading2, "field 'rl_reading2'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading3, "field 'rl_reading3'");
        target.rl_reading3 = finder.castView(findRequiredView, R.id.rl_reading3, "field 'rl_reading3'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading4, "field 'rl_reading4'");
        target.rl_reading4 = finder.castView(findRequiredView, R.id.rl_reading4, "field 'rl_reading4'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading5, "field 'rl_reading5'");
        target.rl_reading5 = finder.castView(findRequiredView, R.id.rl_reading5, "field 'rl_reading5'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading6, "field 'rl_reading6'");
        target.rl_reading6 = finder.castView(findRequiredView, R.id.rl_reading6, "field 'rl_reading6'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading7, "field 'rl_reading7'");
        target.rl_reading7 = finder.castView(findRequiredView, R.id.rl_reading7, "field 'rl_reading7'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading8, "field 'rl_reading8'");
        target.rl_reading8 = finder.castView(findRequiredView, R.id.rl_reading8, "field 'rl_reading8'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading9, "field 'rl_reading9'");
        target.rl_reading9 = finder.castView(findRequiredView, R.id.rl_reading9, "field 'rl_reading9'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading10, "field 'rl_reading10'");
        target.rl_reading10 = finder.castView(findRequiredView, R.id.rl_reading10, "field 'rl_reading10'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading11, "field 'rl_reading11'");
        target.rl_reading11 = finder.castView(findRequiredView, R.id.rl_reading11, "field 'rl_reading11'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading12, "field 'rl_reading12'");
        target.rl_reading12 = finder.castView(findRequiredView, R.id.rl_reading12, "field 'rl_reading12'");
        findRequiredView = finder.findRequiredView(source, R.id.rl_reading13, "field 'rl_reading13'");
        target.rl_reading13 = finder.castView(findRequiredView, R.id.rl_reading13, "field 'rl_reading13'");
        // castView takes its target type from the assignment, so tv_back is cast to ImageView and
        // tv_title_name to TextView, matching how NewActivity declares them.
        findRequiredView = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(findRequiredView, R.id.tv_back, "field 'tv_back'");
        findRequiredView = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(findRequiredView, R.id.tv_title_name, "field 'tv_title_name'");
    }

    /**
     * Drops every reference that bind set, so the activity no longer holds its views. Any later
     * use of these fields in NewActivity sees null.
     */
    @Override
    public void unbind(T target) {

        target.rl_reading1 = null;
        target.rl_reading2 = null;
        target.rl_reading3 = null;
        target.rl_reading4 = null;
        target.rl_reading5 = null;
        target.rl_reading6 = null;
        target.rl_reading7 = null;
        target.rl_reading8 = null;
        target.rl_reading9 = null;
        target.rl_reading10 = null;
        target.rl_reading11 = null;
        target.rl_reading12 = null;
        target.rl_reading13 = null;
        target.tv_back = null;
        target.tv_title_name = null;
    }

}
