/*
 * Binds the twelve annotated views of AddSafeguardActivity and wires four of them to its click
 * handler. bind looks up each view by id in the source, casts it into the matching target field
 * and, for tv_back, ib_close_safeguard, iv_add_safeguard and btn_post, attaches a debouncing
 * listener that forwards to onViewClicked. unbind later clears every field that bind filled, so
 * bind must run first and unbind undoes it.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddSafeguardActivity$$ViewBinder<T extends AddSafeguardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another one is
    // still being handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.ib_close_safeguard, "field 'ibCloseSafeguard' and method 'onViewClicked'");
    target.ibCloseSafeguard = finder.castView(view, R.id.ib_close_safeguard, "field 'ibCloseSafeguard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content_safeguard, "field 'etContentSafeguard'");
    target.etContentSafeguard = finder.castView(view, R.id.et_content_safeguard, "field 'etContentSafeguard'");
    view = finder.findRequiredView(source, R.id.iv_add_safeguard, "field 'ivAddSafeguard' and method 'onViewClicked'");
    target.ivAddSafeguard = finder.castView(view, R.id.iv_add_safeguard, "field 'ivAddSafeguard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    // The quoted name keeps the field's underscore spelling, because it must match the target
    // field exactly.
    view = finder.findRequiredView(source, R.id.ll_yc, "field 'll_yc'");
    target.ll_yc = finder.castView(view, R.id.ll_yc, "field 'll_yc'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.ibCloseSafeguard = null;
    target.etContentSafeguard = null;
    target.ivAddSafeguard = null;
    target.rvPic = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
    target.ll_yc = null;
  }
}
