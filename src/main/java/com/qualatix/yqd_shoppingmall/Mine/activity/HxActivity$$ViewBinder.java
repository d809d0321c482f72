/*
 * Attaches the verification-code screen's views to the fields of a HxActivity and detaches them
 * again. bind looks up each required id, casts the view into the target's field, and gives the
 * back icon and the confirm button a debouncing listener that calls onViewClicked. The right-hand
 * title text is only stored. unbind nulls all five fields.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

// Generated code from Butter Knife. Do not modify!
@ModuleAnnotation("APP")
public class HxActivity$$ViewBinder<T extends HxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The back icon and the confirm button both call onViewClicked, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The right-hand title text is bound without a click listener.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.et_hx_code, "field 'etHxCode'");
    target.etHxCode = finder.castView(view, R.id.et_hx_code, "field 'etHxCode'");
    view = finder.findRequiredView(source, R.id.bt_hx, "field 'btHx' and method 'onViewClicked'");
    target.btHx = finder.castView(view, R.id.bt_hx, "field 'btHx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears each field set in bind, so the views are unusable afterwards.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.etHxCode = null;
    target.btHx = null;
  }
}
