/*
 * Looks up each view the message center screen needs in the given source, casts it and stores it
 * in the matching field of the activity. It also sends clicks on the back view to the activity's
 * onViewClicked through a debouncing listener. unbind clears exactly the five fields that bind
 * assigns, so bind must run before those fields are read.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MessageCenterActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in the source, and the description string
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The listener captures the final target, so clicks reach the activity instance bound here,
    // and DebouncingOnClickListener filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_message_center, "field 'rvMessageCenter'");
    target.rvMessageCenter = finder.castView(view, R.id.rv_message_center, "field 'rvMessageCenter'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the bound views.
    target.tvTitleName = null;
    target.tvBack = null;
    target.rvMessageCenter = null;
    target.ivPic = null;
    target.rlNoDataMyRent = null;
  }
}
