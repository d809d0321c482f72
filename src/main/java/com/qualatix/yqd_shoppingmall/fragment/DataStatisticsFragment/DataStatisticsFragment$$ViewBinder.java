/*
 * Wires the views of the DataStatisticsFragment layout into that fragment's public fields and
 * clears them again. bind looks up each id in the source through the finder, requires the view to
 * exist, and casts it to the field's widget type. unbind sets the same ten fields back to null.
 * bind must have run before the fragment reads any of these fields, and nothing should read them
 * after unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment;

import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DataStatisticsFragment$$ViewBinder<T extends DataStatisticsFragment> implements ButterKnife.ViewBinder<T>{
    /**
     * Each lookup passes the quoted field name so that the finder's failure for a missing view
     * names the field. A view of another class fails in castView instead of surfacing later as a
     * wrong-type field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The id tv_back is bound to an ImageView field, so the layout's tv_back view must be an
        // ImageView or the cast fails.
        target.ivTitmenu_topleBack = (ImageView) finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'ivTitmenu_topleBack'"), R.id.tv_back, "field 'ivTitmenu_topleBack'");
        target.menu_top = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.menu_top, "field 'menu_top'"), R.id.menu_top, "field 'menu_top'");
        target.tv_totalMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tv_totalMoney'"), R.id.tv_totalMoney, "field 'tv_totalMoney'");
        target.tv_total_money = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'"), R.id.tv_total_money, "field 'tv_total_money'");
        target.tv_yesterday_total_money = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yesterday_total_money, "field 'tv_yesterday_total_money'"), R.id.tv_yesterday_total_money, "field 'tv_yesterday_total_money'");
        target.tv_pay_order = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pay_order, "field 'tv_pay_order'"), R.id.tv_pay_order, "field 'tv_pay_order'");
        // The id tv_yesterday_payOrder is spelled differently from its field
        // tv_yesterday_pay_order, so renaming either side must keep this pairing.
        target.tv_yesterday_pay_order = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yesterday_payOrder, "field 'tv_yesterday_pay_order'"), R.id.tv_yesterday_payOrder, "field 'tv_yesterday_pay_order'");
        target.tv_liulan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_liulan, "field 'tv_liulan'"), R.id.tv_liulan, "field 'tv_liulan'");
        target.tv_yesterday_liulan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yesterday_liulan, "field 'tv_yesterday_liulan'"), R.id.tv_yesterday_liulan, "field 'tv_yesterday_liulan'");
        target.tv_title_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    }

    /**
     * Nulls each field that bind set, so the fragment stops holding its old views. Any field added
     * to bind has to be cleared here as well.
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
