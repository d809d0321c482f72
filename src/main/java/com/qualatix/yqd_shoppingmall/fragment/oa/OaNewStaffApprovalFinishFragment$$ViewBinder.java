/*
 * Looks up the plain RecyclerView rv_data and the RelativeLayout rl_noDataMyRent by resource id in
 * source and stores them on the OaNewStaffApprovalFinishFragment target; unbind sets both fields
 * back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaNewStaffApprovalFinishFragment$$ViewBinder<T extends OaNewStaffApprovalFinishFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails on a layout without this id rather than leaving the field null.
        target.rv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        target.rv_data = null;
        target.rl_noDataMyRent = null;
    }
}
