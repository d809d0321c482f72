/*
 * Looks up the three views that OaCollectionScheduleActivity marks with @Bind and stores them in
 * its public fields. Each lookup goes through findRequiredView, so a layout that lacks any of
 * these ids fails during bind instead of leaving a field null.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaCollectionScheduleActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaCollectionScheduleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    }

    /**
     * This nulls exactly the fields that bind set, so the activity holds no view references after
     * unbind.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.rv_data = null;
    }
}
