/*
 * Binds the four views MarketingTweetsWebActivity uses into its public fields, looking each one up
 * by resource id and casting it to the field's type. Unbind clears the same fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MarketingTweetsWebActivity$$ViewBinder<T extends MarketingTweetsWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup goes through findRequiredView, so a layout without one of these ids fails here
    // rather than leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'iv_title_right'");
    target.iv_title_right = finder.castView(view, R.id.iv_title_right, "field 'iv_title_right'");
    view = finder.findRequiredView(source, R.id.wv_MarketingTweets, "field 'wv_MarketingTweets'");
    target.wv_MarketingTweets = finder.castView(view, R.id.wv_MarketingTweets, "field 'wv_MarketingTweets'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the bound views, so they must not be
    // used after unbind.
    target.tv_back = null;
    target.iv_title_right = null;
    target.wv_MarketingTweets = null;
    target.tv_title_name = null;
  }
}
