/*
 * Connects a StatisticalDetailsActivity to the views in its layout and routes clicks on the back
 * icon and the name chooser to its onViewClicked. bind finds each view by resource id through
 * findRequiredView, whose description text names the field in the error raised when the view is
 * absent, then casts it to the field's type. unbind clears the same eight fields that bind set, so
 * the activity stops referencing the views.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StatisticalDetailsActivity$$ViewBinder<T extends StatisticalDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // The view is kept in a local so the same object can be stored in tvBack and also receive
        // the click listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The listener passes the clicked view on, so onViewClicked can tell the two click targets
        // apart by id; DebouncingOnClickListener drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_chooseName, "field 'tvChooseName' and method 'onViewClicked'");
        target.tvChooseName = (TextView) finder.castView(view, R.id.tv_chooseName, "field 'tvChooseName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xTablayout = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'"), R.id.xTablayout, "field 'xTablayout'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        // tv_type must exist in the layout, because the activity's init makes it visible and
        // writes the title into it.
        target.tv_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is nulled here, tv_type included.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvChooseName = null;
        target.xTablayout = null;
        target.viewPager = null;
        target.tv_type = null;
    }
}
