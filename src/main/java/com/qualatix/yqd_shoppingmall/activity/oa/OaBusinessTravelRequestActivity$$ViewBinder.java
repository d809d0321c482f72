/*
 * Copies five views from a layout into fields of an OaBusinessTravelRequestActivity and later
 * clears them. bind asks the finder for each id as a required view, which ButterKnife reports as
 * an error naming the field when it is absent, then casts it to the field's declared type; unbind
 * nulls the same five fields.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import com.qualatix.yqd_shoppingmall.R;

public class OaBusinessTravelRequestActivity$$ViewBinder<T extends OaBusinessTravelRequestActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        // The field is tabLayout although the id is xTablayout; the quoted text only names the
        // field in error messages.
        view = finder.findRequiredView(source, R.id.xTablayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.xTablayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.tv_title_right = null;
    }
}
