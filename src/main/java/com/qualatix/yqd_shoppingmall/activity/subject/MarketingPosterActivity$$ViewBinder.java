/*
 * Connects seven annotated view fields of MarketingPosterActivity to views in the inflated layout,
 * and clears them again. bind looks up each id through the ButterKnife finder and casts the view
 * to the type of the matching field. unbind nulls the same fields so the activity no longer holds
 * its views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MarketingPosterActivity$$ViewBinder<T extends MarketingPosterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, and the quoted string names the
   * field in that error. castView then assigns the view by the field's declared type, so a view of
   * another class under the same id fails the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rv_marketing_poster, "field 'rv_marketing_poster'");
    target.rv_marketing_poster = finder.castView(view, R.id.rv_marketing_poster, "field 'rv_marketing_poster'");
    view = finder.findRequiredView(source, R.id.mrl_market_poster, "field 'mrl_market_poster'");
    target.mrl_market_poster = finder.castView(view, R.id.mrl_market_poster, "field 'mrl_market_poster'");
    view = finder.findRequiredView(source, R.id.tv_posterNum, "field 'tv_posterNum'");
    target.tv_posterNum = finder.castView(view, R.id.tv_posterNum, "field 'tv_posterNum'");
    view = finder.findRequiredView(source, R.id.tv_uiMoney, "field 'tv_uiMoney'");
    target.tv_uiMoney = finder.castView(view, R.id.tv_uiMoney, "field 'tv_uiMoney'");
    view = finder.findRequiredView(source, R.id.ll_rv, "field 'll_rv'");
    target.ll_rv = finder.castView(view, R.id.ll_rv, "field 'll_rv'");
  }

  /**
   * Nulls exactly the fields that bind sets; a field added to bind must be cleared here too.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.rv_marketing_poster = null;
    target.mrl_market_poster = null;
    target.tv_posterNum = null;
    target.tv_uiMoney = null;
    target.ll_rv = null;
  }
}
