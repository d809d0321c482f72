/*
 * Looks up each view of the staff performance screen by id, casts it into the matching field of
 * the target activity, and gives the back button and the two tab layouts a click listener that
 * forwards to onViewClicked. bind has to run before the activity reads any of these fields, and
 * unbind clears the nine fields that bind sets.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Staff_Performance$$ViewBinder<T extends Activity_Staff_Performance> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source, and the description string
        // names the field, and where given the method, in that error.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // This one view both fills a field and gets a click handler, so the cast result and the
        // listener are applied to the same view.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // A debouncing listener suppresses rapid repeated clicks, so a double tap does not finish
        // the activity twice or switch the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_viewPager, "field 'myViewPager'");
        target.myViewPager = finder.castView(view, R.id.my_viewPager, "field 'myViewPager'");
        view = finder.findRequiredView(source, R.id.img_performance, "field 'imgPerformance'");
        target.imgPerformance = finder.castView(view, R.id.img_performance, "field 'imgPerformance'");
        view = finder.findRequiredView(source, R.id.tv_performance, "field 'tvPerformance'");
        target.tvPerformance = finder.castView(view, R.id.tv_performance, "field 'tvPerformance'");
        // The whole layout, not just its icon or text, is the click target for the performance
        // tab.
        view = finder.findRequiredView(source, R.id.l_performance, "field 'lPerformance' and method 'onViewClicked'");
        target.lPerformance = finder.castView(view, R.id.l_performance, "field 'lPerformance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_aims, "field 'imgAims'");
        target.imgAims = finder.castView(view, R.id.img_aims, "field 'imgAims'");
        view = finder.findRequiredView(source, R.id.tv_aims, "field 'tvAims'");
        target.tvAims = finder.castView(view, R.id.tv_aims, "field 'tvAims'");
        view = finder.findRequiredView(source, R.id.l_aims, "field 'lAims' and method 'onViewClicked'");
        target.lAims = finder.castView(view, R.id.l_aims, "field 'lAims'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.myViewPager = null;
        target.imgPerformance = null;
        target.tvPerformance = null;
        target.lPerformance = null;
        target.imgAims = null;
        target.tvAims = null;
        target.lAims = null;
    }
}
