/*
 * Wires an Activity_Assistant's views to its fields and click handler. bind looks up each required
 * view by id through the finder and casts it into the matching field. It also attaches debounced
 * listeners that forward clicks on the title-right and back views to onViewClicked. unbind nulls
 * the same five fields, so the target stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Assistant$$ViewBinder<T extends Activity_Assistant> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the method because this one view fills tvTitleRight
    // and also gets a click listener.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_assistant_member, "field 'tvAssistantMember'");
    target.tvAssistantMember = finder.castView(view, R.id.tv_assistant_member, "field 'tvAssistantMember'");
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    // tv_back has no field, so it is looked up only to attach the click listener that routes to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvAssistantMember = null;
    target.mRecycler = null;
    target.rlNoDataMyRent = null;
  }
}
