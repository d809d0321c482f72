/*
 * Wires the views of SalesStatisticsActivity's layout into its fields and sends taps on three of
 * them to its onViewClicked method. bind looks up each view by id in source, casts it to the
 * field's type and stores it on target. The description strings become part of the error
 * ButterKnife raises when a view is missing or has the wrong type. unbind clears the same
 * seventeen fields, so the fields stay null until bind runs and are null again after unbind.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SalesStatisticsActivity$$ViewBinder<T extends SalesStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is looked up once and then used twice, for the field and for the click
        // listener. For that reason the message names both the field and the method.
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // All three clickable views call the same target.onViewClicked, which tells them apart by
        // view id. The debouncing listener from ButterKnife ignores a repeated tap that arrives
        // while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one expression. A missing id or a type
        // mismatch fails at this point, and the error names the field.
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_chooseName, "field 'tvChooseName' and method 'onViewClicked'");
        target.tvChooseName = (TextView) finder.castView(view, R.id.tv_chooseName, "field 'tvChooseName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMoneyCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_moneyCount, "field 'tvMoneyCount'"), R.id.tv_moneyCount, "field 'tvMoneyCount'");
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.wedView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wedView, "field 'wedView'"), R.id.wedView, "field 'wedView'");
        // Two RecyclerViews are bound, rvData here and rvPinpai at the end, and the activity gives
        // each its own adapter.
        target.rvData = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        target.tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
        target.tv2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
        target.llAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_all, "field 'llAll'"), R.id.ll_all, "field 'llAll'");
        target.rlNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.tvLirun = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lirun, "field 'tvLirun'"), R.id.tv_lirun, "field 'tvLirun'");
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.llLirun = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_lirun, "field 'llLirun'"), R.id.ll_lirun, "field 'llLirun'");
        target.rvPinpai = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_pinpai, "field 'rvPinpai'"), R.id.rv_pinpai, "field 'rvPinpai'");
    }

    /**
     * Drops the target's references to every view set in bind. The click listeners stay attached
     * to the views themselves; only the fields on target are cleared.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvChooseName = null;
        target.tvMoneyCount = null;
        target.tvNum = null;
        target.wedView = null;
        target.rvData = null;
        target.tv1 = null;
        target.tv2 = null;
        target.llAll = null;
        target.rlNoDataMyRent = null;
        target.tvLirun = null;
        target.ivPic = null;
        target.llLirun = null;
        target.rvPinpai = null;
    }
}
