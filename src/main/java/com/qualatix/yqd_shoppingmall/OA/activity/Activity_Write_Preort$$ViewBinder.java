/*
 * Connects the views of the report-writing screen to the fields of Activity_Write_Preort and
 * routes its clicks. bind looks up each view by resource id in the source, casts it to the field's
 * type and stores it on the target. It also attaches a debounced click listener to four of those
 * views, all forwarding to the same onViewClicked. unbind clears every field again, so bind must
 * run before the activity touches any view.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type bound T lets one binder serve Activity_Write_Preort and any subclass, since it only
 * writes fields they inherit.
 */
public class Activity_Write_Preort$$ViewBinder<T extends Activity_Write_Preort> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and the quoted description
        // names the field in the message. A layout lacking any of these ids therefore fails at
        // bind time rather than later through a null field.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap on back or save does not fire onViewClicked twice. The target
        // decides what to do by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_today, "field 'tvToday'");
        target.tvToday = finder.castView(view, R.id.tv_today, "field 'tvToday'");
        view = finder.findRequiredView(source, R.id.et_day, "field 'etDay'");
        target.etDay = finder.castView(view, R.id.et_day, "field 'etDay'");
        view = finder.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow'");
        target.tvTomorrow = finder.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'");
        view = finder.findRequiredView(source, R.id.et_plan, "field 'etPlan'");
        target.etPlan = finder.castView(view, R.id.et_plan, "field 'etPlan'");
        view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
        target.tvOther = finder.castView(view, R.id.tv_other, "field 'tvOther'");
        view = finder.findRequiredView(source, R.id.et_other, "field 'etOther'");
        target.etOther = finder.castView(view, R.id.et_other, "field 'etOther'");
        view = finder.findRequiredView(source, R.id.iv_addpro, "field 'ivAddpro' and method 'onViewClicked'");
        target.ivAddpro = finder.castView(view, R.id.iv_addpro, "field 'ivAddpro'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
        target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
        view = finder.findRequiredView(source, R.id.tv_Choosepeople, "field 'tvChoosepeople'");
        target.tvChoosepeople = finder.castView(view, R.id.tv_Choosepeople, "field 'tvChoosepeople'");
        // The whole recipients row, not just its label, is clickable, and a click on it reaches
        // the same onViewClicked as the other three clickable views.
        view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_user, "field 'rv_user'");
        target.rv_user = finder.castView(view, R.id.rv_user, "field 'rv_user'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay attached to the views.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.tvToday = null;
        target.etDay = null;
        target.tvTomorrow = null;
        target.etPlan = null;
        target.tvOther = null;
        target.etOther = null;
        target.ivAddpro = null;
        target.rvPic = null;
        target.tvChoosepeople = null;
        target.llAll = null;
        target.btnAdd = null;
        target.rv_user = null;
    }
}
