/*
 * Attaches the fragment's view fields to the views in a layout by id, and detaches them again.
 * bind looks up each field's view under source and assigns it; unbind clears the same fields. Both
 * methods cover the same fourteen fields, so a field added to CrmOnTheListFragment must be added
 * to each of them.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmOnTheListFragment$$ViewBinder<T extends CrmOnTheListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.xTablayout = finder.castView((View) finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'"), R.id.xTablayout, "field 'xTablayout'");
        target.view_pager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'"), R.id.view_pager, "field 'view_pager'");
        target.iv_head1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_head1, "field 'iv_head1'"), R.id.iv_head1, "field 'iv_head1'");
        target.iv_head2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_head2, "field 'iv_head2'"), R.id.iv_head2, "field 'iv_head2'");
        target.iv_head3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_head3, "field 'iv_head3'"), R.id.iv_head3, "field 'iv_head3'");
        target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_name1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_name1, "field 'tv_name1'"), R.id.tv_name1, "field 'tv_name1'");
        target.tv_name2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_name2, "field 'tv_name2'"), R.id.tv_name2, "field 'tv_name2'");
        target.tv_monkey = finder.castView((View) finder.findRequiredView(source, R.id.tv_monkey, "field 'tv_monkey'"), R.id.tv_monkey, "field 'tv_monkey'");
        target.tv_monkey1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_monkey1, "field 'tv_monkey1'"), R.id.tv_monkey1, "field 'tv_monkey1'");
        target.tv_monkey2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_monkey2, "field 'tv_monkey2'"), R.id.tv_monkey2, "field 'tv_monkey2'");
        target.tv_number = finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
        target.tv_number1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_number1, "field 'tv_number1'"), R.id.tv_number1, "field 'tv_number1'");
        target.tv_number2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_number2, "field 'tv_number2'"), R.id.tv_number2, "field 'tv_number2'");
    }

    @Override
    public void unbind(T target) {
        target.xTablayout = null;
        target.view_pager = null;
        target.iv_head1 = null;
        target.iv_head2 = null;
        target.iv_head3 = null;
        target.tv_name = null;
        target.tv_name1 = null;
        target.tv_name2 = null;
        target.tv_monkey = null;
        target.tv_monkey1 = null;
        target.tv_monkey2 = null;
        target.tv_number = null;
        target.tv_number1 = null;
        target.tv_number2 = null;
    }
}
