/*
 * Binds five views from the result layout into the activity's public fields. bind fetches each id
 * through the finder as a required view and casts it to the field's type. unbind nulls the same
 * five fields, after which the activity must not use them.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaProjectMangeMentResultActivity$$ViewBinder<T extends OaProjectMangeMentResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fields are bound in this order, so a missing or wrongly typed view stops binding at that
        // field.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = (RecyclerView) finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Releases the view references that bind set.
        target.tv_title_name = null;
        target.tv_back = null;
        target.rv_data = null;
        target.tv_title_right = null;
        target.rl_noDataMyRent = null;
    }
}
