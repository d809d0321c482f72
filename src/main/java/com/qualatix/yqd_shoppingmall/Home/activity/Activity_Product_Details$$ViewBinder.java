/*
 * Connects Activity_Product_Details to its layout. bind looks up sixteen views in source, casts
 * each one to its field's type and stores it on the target, and routes back-button clicks to
 * onViewClicked. unbind sets the same sixteen fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Product_Details$$ViewBinder<T extends Activity_Product_Details> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // and castView fails the same way if the view is not of the field's type, so every id
        // below must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The description names both the field and the click method because this one view serves
        // both.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onViewClicked only once.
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
        view = finder.findRequiredView(source, R.id.ll_key, "field 'llKey'");
        target.llKey = finder.castView(view, R.id.ll_key, "field 'llKey'");
        view = finder.findRequiredView(source, R.id.ll_value, "field 'llValue'");
        target.llValue = finder.castView(view, R.id.ll_value, "field 'llValue'");
        // tv1 to tv7 and iv1 receive the goods name, the picture and the other header values that
        // the activity fills after loading details.
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        // llKey1 and llValue1 form the second label/value section, separate from llKey and
        // llValue.
        view = finder.findRequiredView(source, R.id.ll_key1, "field 'llKey1'");
        target.llKey1 = finder.castView(view, R.id.ll_key1, "field 'llKey1'");
        view = finder.findRequiredView(source, R.id.ll_value1, "field 'llValue1'");
        target.llValue1 = finder.castView(view, R.id.ll_value1, "field 'llValue1'");
    }

    /**
     * Clearing every field drops the activity's references to its views; any use of them after
     * unbind meets null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.llKey = null;
        target.llValue = null;
        target.tv1 = null;
        target.iv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.llKey1 = null;
        target.llValue1 = null;
    }
}
