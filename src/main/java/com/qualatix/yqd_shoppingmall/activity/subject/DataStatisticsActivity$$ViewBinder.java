/*
 * Attaches the ten view fields of DataStatisticsActivity to views found by id under the given
 * source, and nulls them again on unbind. Two fields are bound to ids whose names differ from the
 * field names: ivTitmenu_topleBack to tv_back and tv_yesterday_pay_order to tv_yesterday_payOrder.
 * These match the @Bind ids on the target, so changing an id there needs the same change here.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DataStatisticsActivity$$ViewBinder<T extends DataStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so a layout lacking any of these ids fails inside bind instead of
    // leaving a field null. The quoted field name appears only in that error.
    target.ivTitmenu_topleBack = finder.castView((View)finder.findRequiredView(source, R.id.tv_back, "field 'ivTitmenu_topleBack'"), R.id.tv_back, "field 'ivTitmenu_topleBack'");
    target.menu_top = finder.castView((View)finder.findRequiredView(source, R.id.menu_top, "field 'menu_top'"), R.id.menu_top, "field 'menu_top'");
    target.tv_totalMoney = finder.castView((View)finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tv_totalMoney'"), R.id.tv_totalMoney, "field 'tv_totalMoney'");
    target.tv_total_money = finder.castView((View)finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'"), R.id.tv_total_money, "field 'tv_total_money'");
    target.tv_yesterday_total_money = finder.castView((View)finder.findRequiredView(source, R.id.tv_yesterday_total_money, "field 'tv_yesterday_total_money'"), R.id.tv_yesterday_total_money, "field 'tv_yesterday_total_money'");
    target.tv_pay_order = finder.castView((View)finder.findRequiredView(source, R.id.tv_pay_order, "field 'tv_pay_order'"), R.id.tv_pay_order, "field 'tv_pay_order'");
    target.tv_yesterday_pay_order = finder.castView((View)finder.findRequiredView(source, R.id.tv_yesterday_payOrder, "field 'tv_yesterday_pay_order'"), R.id.tv_yesterday_payOrder, "field 'tv_yesterday_pay_order'");
    target.tv_liulan = finder.castView((View)finder.findRequiredView(source, R.id.tv_liulan, "field 'tv_liulan'"), R.id.tv_liulan, "field 'tv_liulan'");
    target.tv_yesterday_liulan = finder.castView((View)finder.findRequiredView(source, R.id.tv_yesterday_liulan, "field 'tv_yesterday_liulan'"), R.id.tv_yesterday_liulan, "field 'tv_yesterday_liulan'");
    target.tv_title_name = finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    }

    /**
     * Resets the same ten fields that bind set. A field added to one method needs a line in the
     * other.
     */
    @Override
    public void unbind(T target) {
    target.ivTitmenu_topleBack = null;
    target.menu_top = null;
    target.tv_totalMoney = null;
    target.tv_total_money = null;
    target.tv_yesterday_total_money = null;
    target.tv_pay_order = null;
    target.tv_yesterday_pay_order = null;
    target.tv_liulan = null;
    target.tv_yesterday_liulan = null;
    target.tv_title_name = null;
    }
}
