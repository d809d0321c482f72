/*
 * Stores the XLActivity layout's back button, toolbar, title and list in the activity's fields. A
 * tap on the back button calls onViewClicked(), which takes no view argument, and unbind nulls the
 * four fields.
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
public class XLActivity$$ViewBinder<T extends XLActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The first id that is missing from source, or of the wrong type, throws and stops binding,
   * naming the field in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_yy, "field 'rvYy'");
    target.rvYy = finder.castView(view, R.id.rv_yy, "field 'rvYy'");
  }

  /**
   * Leaves the back button's listener in place.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.actionbar = null;
    target.tvTitle = null;
    target.rvYy = null;
  }
}
