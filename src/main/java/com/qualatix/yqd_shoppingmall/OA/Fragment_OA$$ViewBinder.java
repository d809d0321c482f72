/*
 * Connects the six view fields of Fragment_OA to views in a given source by id, and releases them
 * again. bind looks up each id as a required view, casts it to the field's declared type and
 * assigns it. unbind sets the same six fields to null. The description string passed with each
 * lookup names the field, and it appears in the error raised when a view is missing or has the
 * wrong type.
 */
package com.qualatix.yqd_shoppingmall.OA;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_OA$$ViewBinder<T extends Fragment_OA> implements ButterKnife.ViewBinder<T> {
    /**
     * Any id absent from source makes findRequiredView fail, so the inflated layout must contain
     * all six ids before the fragment binds.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.rv_approve, "field 'rvApprove'");
        target.rvApprove = finder.castView(view, R.id.rv_approve, "field 'rvApprove'");
        view = finder.findRequiredView(source, R.id.rv_report, "field 'rv_report'");
        target.rv_report = finder.castView(view, R.id.rv_report, "field 'rv_report'");
    }

    /**
     * Fragment_OA reaches this through ButterKnife.unbind in onDestroyView; after it runs every
     * field is null, so later code must null-check them.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.rvData = null;
        target.rvApprove = null;
        target.rv_report = null;
    }
}
