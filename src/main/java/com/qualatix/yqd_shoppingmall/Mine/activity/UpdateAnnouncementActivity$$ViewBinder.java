/*
 * Connects UpdateAnnouncementActivity's three bound fields to their views. bind finds each
 * required view by id and casts it into the target, and unbind clears all three fields to null.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UpdateAnnouncementActivity$$ViewBinder<T extends UpdateAnnouncementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener on the back icon calls the no-argument onViewClicked, which matches
    // the target's method. It is attached before view is reassigned, so it stays on tv_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_update_announcement, "field 'rvUpdateAnnouncement'");
    target.rvUpdateAnnouncement = finder.castView(view, R.id.rv_update_announcement, "field 'rvUpdateAnnouncement'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.rvUpdateAnnouncement = null;
  }
}
