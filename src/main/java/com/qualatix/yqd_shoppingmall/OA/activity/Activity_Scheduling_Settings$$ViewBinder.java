/*
 * Binds an Activity_Scheduling_Settings to its inflated layout. bind finds and casts seven
 * required views into the target's fields and attaches debounced click listeners to four of them:
 * tv_back, tv_setPaiBan, tv_setZhouqi and tv_setScheduling. All four forward to the target's
 * onViewClicked(View), which dispatches on the view id. unbind nulls all seven fields, so the
 * views are only reachable through the target between bind and unbind.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Scheduling_Settings$$ViewBinder<T extends Activity_Scheduling_Settings> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Views that need no listener are found and cast in one expression. The title,
        // tv_title_right and the toolbar are handled this way.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        // Clickable views are kept in the local view so the listener can be attached after the
        // field is assigned. The description names both the field and the method for the
        // missing-view error.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debounce drops a second tap that arrives before the first has been handled, so back
        // cannot call finish twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        // tv_setPaiBan routes to onViewClicked, which starts the shift list screen.
        view = (View) finder.findRequiredView(source, R.id.tv_setPaiBan, "field 'tvSetPaiBan' and method 'onViewClicked'");
        target.tvSetPaiBan = finder.castView(view, R.id.tv_setPaiBan, "field 'tvSetPaiBan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_setZhouqi also routes to onViewClicked, which opens the cycle rule screen.
        view = (View) finder.findRequiredView(source, R.id.tv_setZhouqi, "field 'tvSetZhouqi' and method 'onViewClicked'");
        target.tvSetZhouqi = finder.castView(view, R.id.tv_setZhouqi, "field 'tvSetZhouqi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_setScheduling gets a listener like the others, and the activity's switch decides what
        // the click does.
        view = (View) finder.findRequiredView(source, R.id.tv_setScheduling, "field 'tvSetScheduling' and method 'onViewClicked'");
        target.tvSetScheduling = finder.castView(view, R.id.tv_setScheduling, "field 'tvSetScheduling'");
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
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvSetPaiBan = null;
        target.tvSetZhouqi = null;
        target.tvSetScheduling = null;
    }
}
