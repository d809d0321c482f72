/*
 * Connects Fragment_Prestore_Data to its layout. bind finds the six text views by id and casts
 * them into tv1 to tv6, and attaches a click listener to tv_order and tv_get_card that passes the
 * clicked view to onViewClicked. unbind clears only the six fields; the two buttons have no field.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_Prestore_Data$$ViewBinder<T extends Fragment_Prestore_Data> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
    // Both buttons share one handler, which tells them apart by view id. The debouncing listener
    // drops a click that arrives while a previous one is still being handled.
    view = finder.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_get_card, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
  }
}
