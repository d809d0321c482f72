/*
 * Binds four views of OrderReviewActivity to its fields: the title text, the back image, the
 * ViewPager and the TabLayout. bind looks up each id in source with findRequiredView, so a layout
 * without one of these ids fails during binding rather than on a later null field. It then casts
 * each view to the field's declared type. unbind resets all four fields to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OrderReviewActivity$$ViewBinder<T extends OrderReviewActivity> implements ButterKnife.ViewBinder<T> {
    public OrderReviewActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_title_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.view_order_review = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.view_order_review, "field 'view_order_review'"), R.id.view_order_review, "field 'view_order_review'");
        target.tab_order_review = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab_order_review, "field 'tab_order_review'"), R.id.tab_order_review, "field 'tab_order_review'");
    }

    /**
     * Every field assigned in bind is cleared here. Any field added to bind should also be nulled
     * here.
     */
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.view_order_review = null;
        target.tab_order_review = null;
    }
}
