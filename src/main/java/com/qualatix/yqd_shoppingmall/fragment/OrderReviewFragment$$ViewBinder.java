/*
 * Wires six views of OrderReviewFragment into its public fields and clears them again. bind looks
 * up each view by id in the source through the finder, which fails if the view is missing, then
 * casts it to the field's type. unbind sets the same six fields back to null, so the fragment must
 * not use them after unbinding.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OrderReviewFragment$$ViewBinder<T extends OrderReviewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found first and then cast. The quoted string names the field in any error
        // the finder raises for a missing view or a wrong type.
        view = finder.findRequiredView(source, R.id.rv_order_review, "field 'rv_order_review'");
        target.rv_order_review = (PullToRefreshRecyclerView) finder.castView(view, R.id.rv_order_review, "field 'rv_order_review'");
        view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'll_all'");
        // The checkbox with id cb_order_review is stored in the field named cb_all.
        view = finder.findRequiredView(source, R.id.cb_order_review, "field 'cb_all'");
        target.cb_all = (CheckBox) finder.castView(view, R.id.cb_order_review, "field 'cb_all'");
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
        target.btn_delete = (Button) finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
        view = finder.findRequiredView(source, R.id.btn_suer, "field 'btn_suer'");
        target.btn_suer = (Button) finder.castView(view, R.id.btn_suer, "field 'btn_suer'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind filled, which drops the fragment's references to
        // those views.
        target.rv_order_review = null;
        target.ll_all = null;
        target.cb_all = null;
        target.btn_delete = null;
        target.btn_suer = null;
        target.rl_noDataMyRent = null;
    }
}
