/*
 * Connects MemberLabelActivity's view fields to the views in its layout, and sends clicks on the
 * back arrow and the right-hand title to onViewClicked. bind looks up each id with
 * findRequiredView, casts the view to the field's type, and gives the two clickable views a
 * listener. unbind nulls the same eight fields, so the activity lets go of its views. Nothing here
 * can be read before bind has run.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 会员标签
 */
@ModuleAnnotation("APP")
public class MemberLabelActivity$$ViewBinder<T extends MemberLabelActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description of the field, or of the field and its method, which
     * ButterKnife puts into the error it raises when the id is missing from the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        // The local view is reused: it holds the found view long enough both to assign the field
        // and to attach the click listener to that same view.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before doClick
        // forwards the view, so onViewClicked can tell the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvLabel = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_label, "field 'rvLabel'"), R.id.rv_label, "field 'rvLabel'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.btnJujue = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'"), R.id.btn_jujue, "field 'btnJujue'");
        target.btnPost = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'"), R.id.btn_post, "field 'btnPost'");
        target.llBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'");
    }

    /**
     * Clears exactly the fields bind set. Listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.rvLabel = null;
        target.actionbar = null;
        target.btnJujue = null;
        target.btnPost = null;
        target.llBtn = null;
    }
}
