/*
 * Connects Activity_Vote_PeopleList to its layout. bind looks up the title, right-hand title,
 * recycler and empty-state views in source by id and stores them in the target's fields. It also
 * sends clicks on the right-hand title and the back view to onViewClicked through debouncing
 * listeners. unbind clears the four fields, but it leaves the click listeners on the views.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_Vote_PeopleList$$ViewBinder<T extends Activity_Vote_PeopleList> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // A single lookup serves both the field and the click listener. The description names both
        // uses, so a failed lookup reports which binding needed the id.
        View view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.my_recycler, "field 'mRecycler'"), R.id.my_recycler, "field 'mRecycler'");
        target.rlNoDataMyRent = finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        ((View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the view fields are cleared here, and the activity's list data is left alone.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.mRecycler = null;
        target.rlNoDataMyRent = null;
    }
}
