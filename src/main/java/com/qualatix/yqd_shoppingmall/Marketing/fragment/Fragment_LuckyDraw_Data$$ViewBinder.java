/*
 * Binds the lottery data fragment's text views, two containers and a plain spacer view by resource
 * id. Both tv_order and tv_get_card get debounced click listeners that forward to the target's
 * onViewClicked. unbind nulls every bound field.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_LuckyDraw_Data$$ViewBinder<T extends Fragment_LuckyDraw_Data> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_key_1, "field 'tvKey1'");
    target.tvKey1 = finder.castView(view, R.id.tv_key_1, "field 'tvKey1'");
    view = finder.findRequiredView(source, R.id.tv_key_2, "field 'tvKey2'");
    target.tvKey2 = finder.castView(view, R.id.tv_key_2, "field 'tvKey2'");
    view = finder.findRequiredView(source, R.id.tv_key_3, "field 'tvKey3'");
    target.tvKey3 = finder.castView(view, R.id.tv_key_3, "field 'tvKey3'");
    view = finder.findRequiredView(source, R.id.tv_key_4, "field 'tvKey4'");
    target.tvKey4 = finder.castView(view, R.id.tv_key_4, "field 'tvKey4'");
    view = finder.findRequiredView(source, R.id.tv_key_5, "field 'tvKey5'");
    target.tvKey5 = finder.castView(view, R.id.tv_key_5, "field 'tvKey5'");
    // view6 is stored without castView because the field is a plain View.
    view = finder.findRequiredView(source, R.id.view_6, "field 'view6'");
    target.view6 = view;
    view = finder.findRequiredView(source, R.id.tv_key_6, "field 'tvKey6'");
    target.tvKey6 = finder.castView(view, R.id.tv_key_6, "field 'tvKey6'");
    view = finder.findRequiredView(source, R.id.ll_6, "field 'll6'");
    target.ll6 = finder.castView(view, R.id.ll_6, "field 'll6'");
    view = finder.findRequiredView(source, R.id.tv_ll, "field 'tvLl'");
    target.tvLl = finder.castView(view, R.id.tv_ll, "field 'tvLl'");
    // The description names both the field and the click method, since this view feeds both.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so one tap cannot launch two actions.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // The clicked view is passed on so the target can branch on its id.
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_get_card, "field 'tvGetCard' and method 'onViewClicked'");
    target.tvGetCard = finder.castView(view, R.id.tv_get_card, "field 'tvGetCard'");
    // Routes to the same onViewClicked as tv_order. The target's switch decides what each id does.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvKey1 = null;
    target.tvKey2 = null;
    target.tvKey3 = null;
    target.tvKey4 = null;
    target.tvKey5 = null;
    target.view6 = null;
    target.tvKey6 = null;
    target.ll6 = null;
    target.tvLl = null;
    target.tvOrder = null;
    target.tvGetCard = null;
    target.ll2 = null;
    target.tvType = null;
  }
}
