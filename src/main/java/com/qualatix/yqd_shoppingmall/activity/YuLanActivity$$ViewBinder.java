/*
 * Binds YuLanActivity's title views, its two buttons and their container to layout ids. It routes
 * clicks on the back button, btn and btnShare to the single onViewClicked(View), passing the
 * clicked view so the activity can branch on its id. Each lookup is required and cast to the
 * field's type. unbind() sets every bound field back to null.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class YuLanActivity$$ViewBinder<T extends YuLanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // p0 is the tapped view; its id tells onViewClicked which branch to take.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The layout id is btn_ while the field is btn, so a rename must change both the layout and
    // this lookup.
    view = finder.findRequiredView(source, R.id.btn_, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn_, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBtn is bound without a click listener; the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  @Override
  public void unbind(T target) {
    // Releasing the references lets the destroyed activity's views be freed.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.btn = null;
    target.btnShare = null;
    target.llBtn = null;
  }
}
