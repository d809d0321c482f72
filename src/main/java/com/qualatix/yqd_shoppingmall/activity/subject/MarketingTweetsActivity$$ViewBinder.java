/*
 * Copies five views from the inflated layout into the activity's public fields in bind, and clears
 * those same fields in unbind. Each lookup uses findRequiredView, which fails with the quoted
 * field description when the id is missing. castView then converts the view to the field's
 * declared type. bind needs the layout to exist already, and after unbind all five fields are
 * null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MarketingTweetsActivity$$ViewBinder<T extends MarketingTweetsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rv_marketing_tweets, "field 'rv_marketing_tweets'");
    target.rv_marketing_tweets = finder.castView(view, R.id.rv_marketing_tweets, "field 'rv_marketing_tweets'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tv_title_right2, "field 'tv_title_right2'");
    target.tv_title_right2 = finder.castView(view, R.id.tv_title_right2, "field 'tv_title_right2'");
  }

  /**
   * Nulls the fields in the same order bind set them, so the activity drops its references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.rv_marketing_tweets = null;
    target.tv_title_right = null;
    target.tv_title_right2 = null;
  }
}
