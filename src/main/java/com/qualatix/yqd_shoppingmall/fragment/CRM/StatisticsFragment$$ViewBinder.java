/*
 * Connects the seven statistics text fields of StatisticsFragment to views in a layout, and
 * disconnects them again. bind finds each view by its resource id in the source through the finder
 * and casts it to TextView, naming the field in case the lookup fails. unbind clears the same
 * seven fields to null once the views are no longer in use, so the fragment does not keep a
 * destroyed view hierarchy reachable.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class StatisticsFragment$$ViewBinder<T extends StatisticsFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the bound layout must contain all seven ids or binding fails at
     * the first missing one.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.month_count = finder.castView((View) finder.findRequiredView(source, R.id.month_count, "field 'month_count'"), R.id.month_count, "field 'month_count'");
        target.tv_day = finder.castView((View) finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'"), R.id.tv_day, "field 'tv_day'");
        target.tv_day_fukuan = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_fukuan, "field 'tv_day_fukuan'"), R.id.tv_day_fukuan, "field 'tv_day_fukuan'");
        target.tv_day_good = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_good, "field 'tv_day_good'"), R.id.tv_day_good, "field 'tv_day_good'");
        target.tv_zuo = finder.castView((View) finder.findRequiredView(source, R.id.tv_zuo, "field 'tv_zuo'"), R.id.tv_zuo, "field 'tv_zuo'");
        target.tv_zuo_fukuan = finder.castView((View) finder.findRequiredView(source, R.id.tv_zuo_fukuan, "field 'tv_zuo_fukuan'"), R.id.tv_zuo_fukuan, "field 'tv_zuo_fukuan'");
        target.tv_zuo_good = finder.castView((View) finder.findRequiredView(source, R.id.tv_zuo_good, "field 'tv_zuo_good'"), R.id.tv_zuo_good, "field 'tv_zuo_good'");

    }

    /**
     * Clears exactly the fields set in bind; adding a field there needs a matching line here.
     */
    @Override public void unbind(T target) {

        target.month_count = null;
        target.tv_day = null;
        target.tv_day_fukuan = null;
        target.tv_day_good = null;
        target.tv_zuo = null;
        target.tv_zuo_fukuan = null;
        target.tv_zuo_good = null;

    }
}
