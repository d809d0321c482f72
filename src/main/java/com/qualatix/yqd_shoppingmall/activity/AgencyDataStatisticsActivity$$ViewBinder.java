/*
 * Wires the statistics activity's nine view fields to the views in its layout through ButterKnife.
 * bind finds each id in the source, checks the view's type and assigns it to the target. These
 * include the ViewPager, its surrounding container and the two images that initPic switches per
 * page. unbind nulls the same nine fields so the activity no longer references its views.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class AgencyDataStatisticsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.AgencyDataStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when an id is missing from the layout, and castView throws when
        // the view has a different type, so the layout must contain all nine ids with these types.
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = (View) finder.findRequiredView(source, R.id.tv_monkey, "field 'tv_monkey'");
        target.tv_monkey = (TextView) finder.castView(view, R.id.tv_monkey, "field 'tv_monkey'");
        view = (View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = (ImageView) finder.castView(view, R.id.iv1, "field 'iv1'");
        view = (View) finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = (ImageView) finder.castView(view, R.id.iv2, "field 'iv2'");
        // The field mViewPager is filled from the view whose id is view_pager; the quoted text
        // names the field for error messages.
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = (View) finder.findRequiredView(source, R.id.tv_flow, "field 'tv_flow'");
        target.tv_flow = (TextView) finder.castView(view, R.id.tv_flow, "field 'tv_flow'");
        view = (View) finder.findRequiredView(source, R.id.viewPagerContainer, "field 'viewPagerContainer'");
        target.viewPagerContainer = (RelativeLayout) finder.castView(view, R.id.viewPagerContainer, "field 'viewPagerContainer'");
    }

    @Override public void unbind(T target) {
        // Clears every field that bind assigned, in the same order; the views themselves are not
        // changed.
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_time = null;
        target.tv_monkey = null;
        target.iv1 = null;
        target.iv2 = null;
        target.mViewPager = null;
        target.tv_flow = null;
        target.viewPagerContainer = null;
    }
}
