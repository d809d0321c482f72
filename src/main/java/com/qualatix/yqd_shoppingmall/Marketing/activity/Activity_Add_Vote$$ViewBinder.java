/*
 * Connects Activity_Add_Vote's layout to the activity. bind looks up each view by resource id and
 * casts it into the matching field. It gives five views click listeners that all call the same
 * onViewClicked, which tells them apart by view id. unbind later clears the seven view fields, so
 * bind has to run before the activity reads any of them.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Add_Vote$$ViewBinder<T extends Activity_Add_Vote> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is not in source, and the
        // quoted text names the field or method in that error.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        // ll_shop is both stored in a field and made clickable, so its description names both the
        // field and the handler.
        view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = finder.castView(view, R.id.ll_shop, "field 'llShop'");
        // The debouncing listener drops repeat clicks that arrive before the main thread has moved
        // past the previous one, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
        target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
        view = finder.findRequiredView(source, R.id.tv_people_json, "field 'tvPeopleJson' and method 'onViewClicked'");
        target.tvPeopleJson = finder.castView(view, R.id.tv_people_json, "field 'tvPeopleJson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_prize_json, "field 'tvPrizeJson' and method 'onViewClicked'");
        target.tvPrizeJson = finder.castView(view, R.id.tv_prize_json, "field 'tvPrizeJson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_back and tv_save only get listeners and are never stored in a field, so unbind has
        // nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the seven fields that bind assigned; the click listeners set on the views stay
     * in place.
     */
    @Override public void unbind(T target) {
        target.tvTitleName = null;
        target.tvShop = null;
        target.llShop = null;
        target.etTitle = null;
        target.etRemark = null;
        target.tvPeopleJson = null;
        target.tvPrizeJson = null;
    }
}
