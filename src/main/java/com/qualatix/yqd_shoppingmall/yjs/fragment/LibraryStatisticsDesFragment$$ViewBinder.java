/*
 * Wires the fragment's twelve view fields to views found by id in the inflated layout, and clears
 * them again on unbind. bind looks up each id through the Finder, casts the view to the field's
 * declared type and assigns it. unbind nulls the same twelve fields, so the fragment holds no view
 * references once its view is gone.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LibraryStatisticsDesFragment$$ViewBinder<T extends LibraryStatisticsDesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each findRequiredView fails with an error that uses the quoted field description if the
        // id is absent from source, so every id here must exist in the layout. castView then
        // converts the view to the TextView or WebView type of the target field.
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
        target.tvKucun = finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        // The five WebViews are bound here, and the fragment later loads a server-supplied URL
        // into each one.
        view = finder.findRequiredView(source, R.id.wedSujin, "field 'wedSujin'");
        target.wedSujin = finder.castView(view, R.id.wedSujin, "field 'wedSujin'");
        view = finder.findRequiredView(source, R.id.wen_qiangxian, "field 'wenQiangxian'");
        target.wenQiangxian = finder.castView(view, R.id.wen_qiangxian, "field 'wenQiangxian'");
        view = finder.findRequiredView(source, R.id.wen_zuanshi, "field 'wenZuanshi'");
        target.wenZuanshi = finder.castView(view, R.id.wen_zuanshi, "field 'wenZuanshi'");
        view = finder.findRequiredView(source, R.id.wen_yushi, "field 'wenYushi'");
        target.wenYushi = finder.castView(view, R.id.wen_yushi, "field 'wenYushi'");
        view = finder.findRequiredView(source, R.id.wen_other, "field 'wenOther'");
        target.wenOther = finder.castView(view, R.id.wen_other, "field 'wenOther'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    }

    @Override
    public void unbind(T target) {
        // This must list the same fields as bind, because any field left out would keep a view
        // reachable after the view hierarchy is destroyed.
        target.tvTime = null;
        target.tvKucun = null;
        target.tvMoney = null;
        target.wedSujin = null;
        target.wenQiangxian = null;
        target.wenZuanshi = null;
        target.wenYushi = null;
        target.wenOther = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
    }
}
