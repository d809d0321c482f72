/*
 * Binds the four views that OaCreditApprovalActivity declares with @Bind into its public fields by
 * id: the title, the back button, the list and the empty-state layout. unbind nulls them again.
 * findRequiredView makes every one of them mandatory, so a layout lacking any of these ids fails
 * during bind.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaCreditApprovalActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaCreditApprovalActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    /**
     * All four fields are cleared, so code in the activity sees null after unbind instead of a
     * detached view.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.rv_data = null;
        target.rl_noDataMyRent = null;
    }
}
