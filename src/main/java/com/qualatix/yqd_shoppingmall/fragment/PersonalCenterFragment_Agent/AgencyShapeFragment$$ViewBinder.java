/*
 * Binds the views of an AgencyShapeFragment layout to the fragment's public fields through
 * ButterKnife's Finder, and clears them again. bind looks up each id in source and, for typed
 * fields, casts the result to the field's declared class. unbind nulls the same eleven fields so
 * the fragment keeps no view references once its view is gone.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")public class AgencyShapeFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyShapeFragment> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                // findRequiredView makes ButterKnife fail at bind time if the id is absent, rather
                // than leaving the field null. The "field 'll_1'" text only labels that failure;
                // castView then checks that the view really is a LinearLayout.
                target.ll_1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll_1'"), R.id.ll_1, "field 'll_1'");
                target.ll_2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_2, "field 'll_2'"), R.id.ll_2, "field 'll_2'");
                target.ll_3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_3, "field 'll_3'"), R.id.ll_3, "field 'll_3'");
                target.tv_day = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'"), R.id.tv_day, "field 'tv_day'");
                target.tv_month = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'"), R.id.tv_month, "field 'tv_month'");
                target.tv_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
                // The three view_ fields are declared as plain View, so they skip the castView
                // step that the typed fields go through.
                target.view_1 = (View) finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
                target.view_2 = (View) finder.findRequiredView(source, R.id.view_2, "field 'view_2'");
                target.view_3 = (View) finder.findRequiredView(source, R.id.view_3, "field 'view_3'");
                target.tv_agency_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agency_title, "field 'tv_agency_title'"), R.id.tv_agency_title, "field 'tv_agency_title'");
                target.fragment_layout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_layout, "field 'fragment_layout'"), R.id.fragment_layout, "field 'fragment_layout'");
        }

        @Override
        public void unbind(T target) {
                // Each field set in bind is nulled here, keeping bind and unbind symmetric; a
                // field added to one must be added to the other.
                target.ll_1 = null;
                target.ll_2 = null;
                target.ll_3 = null;
                target.tv_day = null;
                target.tv_month = null;
                target.tv_count = null;
                target.view_1 = null;
                target.view_2 = null;
                target.view_3 = null;
                target.tv_agency_title = null;
                target.fragment_layout = null;
        }
}
