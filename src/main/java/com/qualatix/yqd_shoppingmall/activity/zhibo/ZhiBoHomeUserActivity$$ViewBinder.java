/*
 * Connects the screen's layout views to the activity's fields and sends their clicks to the
 * activity's single click handler. bind looks up each required view by id in source, casts it to
 * the field's widget type and stores it on target. Eight of these views (back, title-right, start
 * time, end time, post, live, head image, add picture) also get a debouncing listener that calls
 * target.onViewClicked. unbind sets the same seventeen fields back to null. bind has to run once
 * the layout exists and before any field is read.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ZhiBoHomeUserActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.zhibo.ZhiBoHomeUserActivity> implements ButterKnife.ViewBinder<T>
{


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // One local is reused for every lookup, so each setOnClickListener attaches to the widget that
    // was just stored.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.<TextView>castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.<ImageView>castView(view, R.id.tv_back, "field 'tvBack'");
    // A debouncing listener ignores more clicks until the main thread has handled the current one,
    // so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        // Every listener passes the tapped view along, and onViewClicked tells the views apart by
        // their id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.<TextView>castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.<Toolbar>castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.<EditText>castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.<TextView>castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.<TextView>castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons and their group are only stored here; no listener is attached.
    view = finder.findRequiredView(source, R.id.rb_big, "field 'rbBig'");
    target.rbBig = finder.<RadioButton>castView(view, R.id.rb_big, "field 'rbBig'");
    view = finder.findRequiredView(source, R.id.rb_live, "field 'rbLive'");
    target.rbLive = finder.<RadioButton>castView(view, R.id.rb_live, "field 'rbLive'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.<RadioGroup>castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.<Button>castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_live, "field 'btn_live' and method 'onViewClicked'");
    target.btn_live = finder.<Button>castView(view, R.id.btn_live, "field 'btn_live'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.<ImageView>castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addPic, "field 'tvAddPic' and method 'onViewClicked'");
    target.tvAddPic = finder.<TextView>castView(view, R.id.tv_addPic, "field 'tvAddPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    // etShapetitle, btnJujue and llBtn are bound like the other fields but get no click listener.
    view = finder.findRequiredView(source, R.id.et_Shapetitle, "field 'etShapetitle'");
    target.etShapetitle = finder.<EditText>castView(view, R.id.et_Shapetitle, "field 'etShapetitle'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.<Button>castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.<LinearLayout>castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.etTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rbBig = null;
    target.rbLive = null;
    target.rgType = null;
    target.btnPost = null;
    target.btn_live = null;
    target.ivHead = null;
    target.tvAddPic = null;
    target.etShapetitle = null;
    target.btnJujue = null;
    target.llBtn = null;
  }
}
