/*
 * Connects JSActivity's view fields to its layout through ButterKnife. bind looks up each required
 * view by id, casts it to the field's type and assigns it to the target, and it sends clicks on
 * the back image to onViewClicked. unbind sets all five fields back to null, so later code must
 * check them for null before use.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class JSActivity$$ViewBinder<T extends JSActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The back image is kept in a local because it is both stored in ivBack and given the
        // click listener, and the description string names both uses.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops taps that arrive before the first has been handled, so
        // rapid taps call onViewClicked, and with it finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tbTitle = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'tbTitle'"), R.id.tb_title, "field 'tbTitle'");
        target.rvYy = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_yy, "field 'rvYy'"), R.id.rv_yy, "field 'rvYy'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.actionbar = null;
        target.tvTitle = null;
        target.tbTitle = null;
        target.rvYy = null;
    }
}
