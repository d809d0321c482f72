/*
 * Connects the activity's view fields to the views in the layout given as source, and sends clicks
 * from five of them to the activity's handlers. bind looks up each id with findRequiredView, casts
 * it to the field's type, and on each clickable view sets a debouncing listener that calls back
 * into the activity. unbind nulls all twelve fields. The activity's onCreate and onDestroy reach
 * these two methods through ButterKnife.bind and ButterKnife.unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StudyDetailsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.study.StudyDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error ButterKnife raises when this id is absent
        // from the layout, so a missing view fails here rather than later as a null field.
        view = finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'");
        // castView casts to the type of the field it is assigned to, here JzvdStd.
        target.videoplayer = finder.castView(view, R.id.videoplayer, "field 'videoplayer'");
        view = finder.findRequiredView(source, R.id.student_tab, "field 'studentTab'");
        target.studentTab = finder.castView(view, R.id.student_tab, "field 'studentTab'");
        view = finder.findRequiredView(source, R.id.student_pager, "field 'studentPager'");
        target.studentPager = finder.castView(view, R.id.student_pager, "field 'studentPager'");
        view = finder.findRequiredView(source, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
        target.xetCrmCustomersSearch = finder.castView(view, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
        // The description names both the field and the handler because one lookup supplies the
        // view for both.
        view = finder.findRequiredView(source, R.id.cb_sc, "field 'cb_sc' and method 'onViewClicked'");
        target.cb_sc = finder.castView(view, R.id.cb_sc, "field 'cb_sc'");
        // ButterKnife's debouncing listener drops clicks that come in quick succession, so a
        // double tap on the collect or like box sends one request.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // cb_sc, cb_dz, cb_fx and iv_back all go to the one-argument handler, which
                // switches on the view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_dz, "field 'cb_dz' and method 'onViewClicked'");
        target.cb_dz = finder.castView(view, R.id.cb_dz, "field 'cb_dz'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_fx, "field 'cb_fx' and method 'onViewClicked'");
        target.cb_fx = finder.castView(view, R.id.cb_fx, "field 'cb_fx'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // tv_back is wired to the no-argument overload, so the clicked view is not passed
                // on.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views, and the activity's onSuccess checks studentPager
        // for null to drop replies that arrive after this.
        target.videoplayer = null;
        target.studentTab = null;
        target.studentPager = null;
        target.xetCrmCustomersSearch = null;
        target.cb_sc = null;
        target.cb_dz = null;
        target.cb_fx = null;
        target.actionbar = null;
        target.iv_back = null;
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
    }
}
