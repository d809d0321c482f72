/*
 * Binds the back icon, the web view and the share icon of TweetsHelpActivity by id, casting each
 * view to its field type. A missing required view makes bind fail rather than leave a field null.
 * unbind sets all three fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TweetsHelpActivity$$ViewBinder<T extends TweetsHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.wv_TweetsHelp, "field 'wv_TweetsHelp'");
    target.wv_TweetsHelp = finder.castView(view, R.id.wv_TweetsHelp, "field 'wv_TweetsHelp'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'iv_title_right'");
    target.iv_title_right = finder.castView(view, R.id.iv_title_right, "field 'iv_title_right'");
  }

  @Override
  public void unbind(T target) {
    target.tv_back = null;
    target.wv_TweetsHelp = null;
    target.iv_title_right = null;
  }
}
