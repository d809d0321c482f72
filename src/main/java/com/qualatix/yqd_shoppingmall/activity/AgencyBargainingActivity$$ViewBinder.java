/*
 * Connects the activity's five view fields to the views in its layout for ButterKnife. bind looks
 * up each id in the source, casts the view to the field's type and stores it on the target. unbind
 * later sets the same five fields back to null so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class AgencyBargainingActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.AgencyBargainingActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not the field's type. The field iv_back is filled from the view whose id is
        // tv_back.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
        target.iv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'iv_back'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = (View) finder.findRequiredView(source, R.id.rv_withdraw, "field 'rv_withdraw'");
        target.rv_withdraw = (RecyclerView) finder.castView(view, R.id.rv_withdraw, "field 'rv_withdraw'");
        view = (View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    }

    @Override public void unbind(T target) {
        target.iv_back = null;
        target.tv_title_name = null;
        target.rv_withdraw = null;
        target.rl_noDataMyRent = null;
        target.tv_title_right = null;
    }
}
