/*
 * Wires the leave-request screen's views to the target activity. bind finds each view by id in the
 * source, casts it to the field's declared type and stores it on the target. It also hooks six of
 * those views to the target's single onViewClicked handler, which tells them apart by view id.
 * unbind clears the same seventeen fields so the activity stops holding its views. bind has to run
 * before the activity reads any of these fields, since until then they are null.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Leave_Apply_For$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.OA.activity.Activity_Leave_Apply_For>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks one of these ids fails binding with
   * the quoted description instead of leaving a null field. castView likewise fails when the found
   * view's class does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the click method, so a missing view reports that
    // the click binding failed as well as the field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops further clicks until the next frame, so a fast double tap on
    // back or submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = (Toolbar) finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_HuanBantime, "field 'tvHuanBantime'");
    target.tvHuanBantime = (TextView) finder.castView(view, R.id.tv_HuanBantime, "field 'tvHuanBantime'");
    view = finder.findRequiredView(source, R.id.ll_huanban, "field 'llHuanban' and method 'onViewClicked'");
    target.llHuanban = (LinearLayout) finder.castView(view, R.id.ll_huanban, "field 'llHuanban'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_startTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
    view = finder.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = (LinearLayout) finder.castView(view, R.id.ll_startTime, "field 'llStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_endTime = (TextView) finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
    view = finder.findRequiredView(source, R.id.ll_endTime, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = (LinearLayout) finder.castView(view, R.id.ll_endTime, "field 'llEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_TimeCount, "field 'tvTimeCount'");
    target.tvTimeCount = (TextView) finder.castView(view, R.id.tv_TimeCount, "field 'tvTimeCount'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = (EditText) finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
    view = finder.findRequiredView(source, R.id.iv_addpro, "field 'ivAddpro' and method 'onViewClicked'");
    target.ivAddpro = (ImageView) finder.castView(view, R.id.iv_addpro, "field 'ivAddpro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both lists are only bound as views here; the activity gives them their layout managers and
    // adapters later.
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = (RecyclerView) finder.castView(view, R.id.rv_pic, "field 'rvPic'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = (Button) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shenpi, "field 'tv_shenpi'");
    target.tv_shenpi = (TextView) finder.castView(view, R.id.tv_shenpi, "field 'tv_shenpi'");
  }

  /**
   * The click listeners set in bind stay on the views; only the activity's references to them are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvHuanBantime = null;
    target.llHuanban = null;
    target.tv_startTime = null;
    target.llStartTime = null;
    target.tv_endTime = null;
    target.llEndTime = null;
    target.tvTimeCount = null;
    target.etRemarks = null;
    target.ivAddpro = null;
    target.rvPic = null;
    target.rvData = null;
    target.btnAdd = null;
    target.tv_shenpi = null;
  }
}
