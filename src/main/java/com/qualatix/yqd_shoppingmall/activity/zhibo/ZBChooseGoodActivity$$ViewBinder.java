/*
 * Connects ZBChooseGoodActivity to its layout. bind finds each required view by id, casts it to
 * the field type and stores it. For tv_back and btn_post it also attaches a debouncing click
 * listener that forwards to target.onViewClicked. unbind clears every field that bind set and
 * leaves the views' listeners attached. Each description string names the field or method involved
 * and appears in the error reported when that id is missing from source.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class ZBChooseGoodActivity$$ViewBinder<T extends ZBChooseGoodActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        // tv_back is found once so the same view serves both as the tvBack field and as the click
        // source. Here it is stored as an ImageView, unlike the withdraw screen's binder, which
        // keeps no field for it.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.rvData = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        // btn_post gets the same single lookup, and its listener is what starts the submit in
        // onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
        target.btnPost = (Button) finder.castView(view, R.id.btn_post, "field 'btnPost'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'"), R.id.tv_goods_number, "field 'tvGoodsNumber'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.rvData = null;
        target.btnPost = null;
        target.tvGoodsNumber = null;
    }
}
