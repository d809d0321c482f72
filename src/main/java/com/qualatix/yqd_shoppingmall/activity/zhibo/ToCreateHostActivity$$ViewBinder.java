/*
 * Connects ToCreateHostActivity's layout views to its fields and click handler. bind looks up each
 * view ID in source, casts it to the field's type and stores it on target, and unbind clears the
 * same fields afterwards. Four views (back, post, head image and add-picture text) share one
 * debounced listener that forwards to onViewClicked, which tells them apart by view ID. bind must
 * run before the activity touches any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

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
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ToCreateHostActivity$$ViewBinder<T extends ToCreateHostActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an ID is absent from the inflated layout, and the quoted text
   * only names the field in that error message, so every view looked up here must exist in the
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing wrapper ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_context, "field 'etContext'");
    target.etContext = finder.castView(view, R.id.et_context, "field 'etContext'");
    // The post button shares onViewClicked with back, head image and add-picture; only the view ID
    // passed in decides which branch runs.
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addPic, "field 'tvAddPic' and method 'onViewClicked'");
    target.tvAddPic = finder.castView(view, R.id.tv_addPic, "field 'tvAddPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hotId, "field 'tvHotId'");
    target.tvHotId = finder.castView(view, R.id.tv_hotId, "field 'tvHotId'");
    view = finder.findRequiredView(source, R.id.ll_id, "field 'llId'");
    target.llId = finder.castView(view, R.id.ll_id, "field 'llId'");
  }

  /**
   * Nulls all twelve references that bind set, so the views are not held after unbinding; the
   * activity's onSuccess checks tvTitleName for null to detect this state.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.etName = null;
    target.etPassword = null;
    target.etContext = null;
    target.btnPost = null;
    target.ivHead = null;
    target.tvAddPic = null;
    target.tvHotId = null;
    target.llId = null;
  }
}
