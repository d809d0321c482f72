/*
 * Connects the views of the address book layout to the fields of an Activity_Address_Book and
 * wires its three click handlers. bind looks up each view by resource id through the finder, casts
 * it to the field's type and stores it on the target. findRequiredView throws when a view is
 * missing, and the quoted text names the field in that error. The tv_back, tv_select and btn_save
 * views forward clicks to target.onViewClicked, so all three reach one switch in the activity.
 * unbind clears the same sixteen fields, so it pairs with an earlier bind and the activity must
 * not use those fields after it.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Address_Book$$ViewBinder<T extends Activity_Address_Book> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder decides how views are looked up in source. Here that is the activity itself,
     * because Activity_Address_Book passes this to ButterKnife.bind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap calls onViewClicked once. The target is captured as final so the handler can
        // reach it later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.rv_shop, "field 'rvShop'");
        target.rvShop = finder.castView(view, R.id.rv_shop, "field 'rvShop'");
        view = finder.findRequiredView(source, R.id.tv_user_count, "field 'tvUserCount'");
        target.tvUserCount = finder.castView(view, R.id.tv_user_count, "field 'tvUserCount'");
        view = finder.findRequiredView(source, R.id.rl_sercher, "field 'rlSercher'");
        target.rlSercher = finder.castView(view, R.id.rl_sercher, "field 'rlSercher'");
        view = finder.findRequiredView(source, R.id.ll_user, "field 'llUser'");
        target.llUser = finder.castView(view, R.id.ll_user, "field 'llUser'");
        // The view_line field is declared as a plain View, so the found view is stored directly
        // without castView.
        view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.view_line = view;
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    }

    /**
     * Only the fields are nulled. The click listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvSelect = null;
        target.tvUserName = null;
        target.ivHead = null;
        target.tvName = null;
        target.rvShop = null;
        target.tvUserCount = null;
        target.rlSercher = null;
        target.llUser = null;
        target.view_line = null;
        target.tvCount = null;
        target.btnSave = null;
        target.llBottom = null;
    }
}
