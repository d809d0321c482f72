/*
 * Wires MarketingFragment's views for ButterKnife: bind finds five views in the inflated layout
 * (the recycler, two header images, the title text and the back control) and stores each in the
 * matching target field, and unbind clears the same five fields. findRequiredView fails on a
 * missing id instead of leaving a field null, so every one of these ids must exist in the layout
 * passed as source.
 */
package com.qualatix.yqd_shoppingmall.FragmentV2.Marketing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MarketingFragment$$ViewBinder<T extends MarketingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_hme, "field 'rv_hme'");
    target.rv_hme = finder.castView(view, R.id.rv_hme, "field 'rv_hme'");
    view = finder.findRequiredView(source, R.id.iv_poster, "field 'iv_poster'");
    target.iv_poster = finder.castView(view, R.id.iv_poster, "field 'iv_poster'");
    view = finder.findRequiredView(source, R.id.iv_marketingtweets, "field 'iv_marketingtweets'");
    target.iv_marketingtweets = finder.castView(view, R.id.iv_marketingtweets, "field 'iv_marketingtweets'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Clicks on the back control reach target.onViewClicked through a debouncing listener, so
    // closely spaced repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Called from MarketingFragment.onDestroyView; after this the fields are null and must not be
   * used until the next bind.
   */
  @Override public void unbind(T target) {
    target.rv_hme = null;
    target.iv_poster = null;
    target.iv_marketingtweets = null;
    target.tvTitleName = null;
    target.tvBack = null;
  }
}
