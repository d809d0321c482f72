/*
 * Connects the prize list screen's fields to its layout. bind finds and casts six views into
 * target's fields, and it attaches debouncing listeners on the title-right and back views that
 * forward to target.onViewClicked. unbind clears those six fields again.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_LuckyDraw_Product_List$$ViewBinder<T extends Activity_LuckyDraw_Product_List> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // Tapping the title-right view opens the add-prize screen through onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name mRecycler differs from the id my_recycler; the binding goes by id.
        view = finder.findRequiredView(source, R.id.my_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.my_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
        target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        // The back view is looked up only to attach its click listener. No field holds it, which
        // is why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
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
        target.tvTitleRight = null;
        target.mRecycler = null;
        target.tvTotal = null;
        target.tvSub = null;
        target.rlNoDataMyRent = null;
    }
}
