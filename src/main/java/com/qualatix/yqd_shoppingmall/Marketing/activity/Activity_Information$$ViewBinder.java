/*
 * Fills the view fields of an Activity_Information screen: each view is found by resource id in
 * source, cast to its field's type and stored in target, and unbind clears the same fields.
 * Besides the header views it binds six summary text views, the ll_1 container, and the tab strip
 * and pager that the screen links together, so bind must run before the target uses any of them.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;

public class Activity_Information$$ViewBinder<T extends Activity_Information> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when source has no view with this id; the quoted text names the
        // field for that error.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Clicks on the back view call onViewClicked; the debouncing listener ignores further
        // clicks until a re-enable it posts to the main thread has run, so a fast double tap
        // finishes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
            });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.tv_today_views, "field 'tvTodayViews'");
        target.tvTodayViews = finder.castView(view, R.id.tv_today_views, "field 'tvTodayViews'");
        view = finder.findRequiredView(source, R.id.tv_real_see_count, "field 'tvRealSeeCount'");
        target.tvRealSeeCount = finder.castView(view, R.id.tv_real_see_count, "field 'tvRealSeeCount'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_real_joined_count, "field 'tvRealJoinedCount'");
        target.tvRealJoinedCount = finder.castView(view, R.id.tv_real_joined_count, "field 'tvRealJoinedCount'");
        view = finder.findRequiredView(source, R.id.tv_real_share_count, "field 'tvRealShareCount'");
        target.tvRealShareCount = finder.castView(view, R.id.tv_real_share_count, "field 'tvRealShareCount'");
        view = finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'");
        target.tvIncomeMoney = finder.castView(view, R.id.tv_income_money, "field 'tvIncomeMoney'");
        // studentTab and myViewPager are only bound here; the screen connects them afterwards with
        // setupWithViewPager.
        view = finder.findRequiredView(source, R.id.student_tab, "field 'studentTab'");
        target.studentTab = finder.castView(view, R.id.student_tab, "field 'studentTab'");
        view = finder.findRequiredView(source, R.id.my_viewPager, "field 'myViewPager'");
        target.myViewPager = finder.castView(view, R.id.my_viewPager, "field 'myViewPager'");
        }

    @Override
    public void unbind(T target) {
        // unbind nulls all thirteen fields that bind filled, releasing the target's view
        // references; the back view's listener is left in place.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvTodayViews = null;
        target.tvRealSeeCount = null;
        target.ll1 = null;
        target.tvTime = null;
        target.tvRealJoinedCount = null;
        target.tvRealShareCount = null;
        target.tvIncomeMoney = null;
        target.studentTab = null;
        target.myViewPager = null;
        }
}
