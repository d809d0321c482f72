/*
 * Copies the TJFragment layout's views into the fragment's fields and routes taps on six of them
 * to its onViewClicked(View). bind looks up each of the twelve ids in source, casts the view to
 * the field's type and stores it. unbind sets the same twelve fields back to null, so the fragment
 * stops holding them once its view is gone. TJFragment.onCreateView reaches bind through
 * ButterKnife.bind, and onDestroyView reaches unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TJFragment$$ViewBinder<T extends TJFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is absent from source, and castView throws when the view is
   * not the field's type. The quoted text names the field or method in that error. The first
   * missing or mistyped view aborts the whole bind, with the fields before it already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tj_convenientBanner, "field 'tjConvenientBanner'");
    target.tjConvenientBanner = finder.castView(view, R.id.tj_convenientBanner, "field 'tjConvenientBanner'");
    view = finder.findRequiredView(source, R.id.tv_xksd, "field 'tvXksd' and method 'onViewClicked'");
    target.tvXksd = finder.castView(view, R.id.tv_xksd, "field 'tvXksd'");
    // Each clickable view gets its own DebouncingOnClickListener, which drops a rapid repeat tap.
    // All six call the same target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xlkc, "field 'tvXlkc' and method 'onViewClicked'");
    target.tvXlkc = finder.castView(view, R.id.tv_xlkc, "field 'tvXlkc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jszt, "field 'tvJszt' and method 'onViewClicked'");
    target.tvJszt = finder.castView(view, R.id.tv_jszt, "field 'tvJszt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jxkc, "field 'tvJxkc' and method 'onViewClicked'");
    target.tvJxkc = finder.castView(view, R.id.tv_jxkc, "field 'tvJxkc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two title text views, the two lists and the banner layout are only stored and get no
    // listener.
    view = finder.findRequiredView(source, R.id.tv_commercial_name2, "field 'tvCommercialName2'");
    target.tvCommercialName2 = finder.castView(view, R.id.tv_commercial_name2, "field 'tvCommercialName2'");
    view = finder.findRequiredView(source, R.id.tj_hot_more, "field 'tjHotMore' and method 'onViewClicked'");
    target.tjHotMore = finder.castView(view, R.id.tj_hot_more, "field 'tjHotMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_tj_hot, "field 'rvTjHot'");
    target.rvTjHot = finder.castView(view, R.id.rv_tj_hot, "field 'rvTjHot'");
    view = finder.findRequiredView(source, R.id.tv_commercial_name3, "field 'tvCommercialName3'");
    target.tvCommercialName3 = finder.castView(view, R.id.tv_commercial_name3, "field 'tvCommercialName3'");
    view = finder.findRequiredView(source, R.id.tj_edit_more, "field 'tjEditMore' and method 'onViewClicked'");
    target.tjEditMore = finder.castView(view, R.id.tj_edit_more, "field 'tjEditMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_tj_edit, "field 'rvTjEdit'");
    target.rvTjEdit = finder.castView(view, R.id.rv_tj_edit, "field 'rvTjEdit'");
    view = finder.findRequiredView(source, R.id.ll_banner, "field 'llBanner'");
    target.llBanner = finder.castView(view, R.id.ll_banner, "field 'llBanner'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tjConvenientBanner = null;
    target.tvXksd = null;
    target.tvXlkc = null;
    target.tvJszt = null;
    target.tvJxkc = null;
    target.tvCommercialName2 = null;
    target.tjHotMore = null;
    target.rvTjHot = null;
    target.tvCommercialName3 = null;
    target.tjEditMore = null;
    target.rvTjEdit = null;
    target.llBanner = null;
  }
}
