/*
 * Connects HotMoreActivity's view fields to its layout through ButterKnife. bind finds each
 * required view by id in the source, casts it to the field's type and stores it on the target, and
 * it routes the back button's click to onViewClicked. unbind later sets the same five fields to
 * null, so code that runs after it has to check them for null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class HotMoreActivity$$ViewBinder<T extends HotMoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // The back view is fetched once into a local because it serves both the tvBack field and
        // the click listener, and the description names both uses so an error for a missing id
        // reports each one.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops extra taps that arrive before the first one has been
        // handled, so a quick double tap calls onViewClicked, and with it finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.rvMore = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_more, "field 'rvMore'"), R.id.rv_more, "field 'rvMore'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.rvMore = null;
    }
}
