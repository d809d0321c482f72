/*
 * Connects the view fields of Activity_Redemption_Order to its inflated layout by resource id, and
 * sends clicks on the back, store, shop, sales and close views to its onViewClicked. bind looks up
 * each id in source through the Finder, casts the view to the field's declared type and assigns
 * it. unbind sets the same sixteen fields back to null so the activity stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Typed on T so that bind and unbind can write the package-private fields of
 * Activity_Redemption_Order and its subclasses directly.
 */
public class Activity_Redemption_Order$$ViewBinder<T extends Activity_Redemption_Order> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the id is absent from source.
        // castView then checks that the view matches the field's type, so a layout that does not
        // match is reported here rather than at first use.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // Clickable views are looked up once into a local variable so that the same instance gets
        // both the field assignment and the listener. The description names both the field and the
        // method that depend on it.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener drops a rapid repeat click. All five click sources share
        // target.onViewClicked, which tells them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = finder.castView(view2, R.id.tv_status, "field 'tvStatus'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = finder.castView(view3, R.id.tv_shop, "field 'tvShop'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
        target.tvSell = finder.castView(view4, R.id.tv_sell, "field 'tvSell'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, the views are only assigned to fields and get no listeners.
        target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'"), R.id.m_recycler, "field 'mRecycler'");
        target.mSwipe = finder.castView((View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
        target.etSeach = finder.castView((View) finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'"), R.id.et_seach, "field 'etSeach'");
        // viewLine is declared as a plain View, so the found view is assigned without a castView
        // type check.
        target.viewLine = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.flTle = finder.castView((View) finder.findRequiredView(source, R.id.fl_tle, "field 'flTle'"), R.id.fl_tle, "field 'flTle'");
        target.rlNoDataMyRent = finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        // The close view is wired like the four header views above and also lands in
        // onViewClicked.
        View view5 = (View) finder.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
        target.flClose = finder.castView(view5, R.id.fl_close, "field 'flClose'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFi = finder.castView((View) finder.findRequiredView(source, R.id.ll_fi, "field 'llFi'"), R.id.ll_fi, "field 'llFi'");
        target.ivPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    }

    /**
     * Nulls every field that bind assigned. The click listeners stay attached to the views
     * themselves, since only the references held by target are dropped.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvStatus = null;
        target.tvShop = null;
        target.tvSell = null;
        target.mRecycler = null;
        target.mSwipe = null;
        target.etSeach = null;
        target.viewLine = null;
        target.flTle = null;
        target.rlNoDataMyRent = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.flClose = null;
        target.llFi = null;
        target.ivPic = null;
    }
}
