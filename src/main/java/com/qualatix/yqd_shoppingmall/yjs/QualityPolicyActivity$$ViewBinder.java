/*
 * Connects QualityPolicyActivity's annotated view fields to its inflated layout by resource ID and
 * casts each view to the field's declared type. The back image and both buttons also get listeners
 * that forward clicks to the activity's onViewClicked. unbind clears the same eight fields.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class QualityPolicyActivity$$ViewBinder<T extends QualityPolicyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root searched for each ID; findRequiredView throws when an ID is absent, and the
   * description string names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding, so one burst of
    // taps on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = (Toolbar) finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.wedView, "field 'wedView'");
    target.wedView = (WebView) finder.castView(view, R.id.wedView, "field 'wedView'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue' and method 'onViewClicked'");
    target.btnJujue = (Button) finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    // The photo button shares onViewClicked, which tells the buttons apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = (Button) finder.castView(view, R.id.btn_post, "field 'btnPost'");
    // The confirm button also routes into onViewClicked, which opens the confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = (LinearLayout) finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  /**
   * Nulling the fields drops the activity's view references, but the click listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.wedView = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
  }
}
