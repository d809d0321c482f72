/*
 * Binds the five view fields of SearchResultActivity: bind looks up each id in the source and
 * casts it into the matching public field, and unbind clears them again.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

// Generated code from Butter Knife. Do not modify!
@ModuleAnnotation("APP")
public class SearchResultActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name if the id is absent from the layout, and
   * castView converts the view to the field's declared type. The recyclerView id fills the
   * pullToRefreshRecyclerView field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_keywords, "field 'tv_keywords'");
    target.tv_keywords = finder.castView(view, R.id.tv_keywords, "field 'tv_keywords'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
    target.pullToRefreshRecyclerView = finder.castView(view, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linear_layout'");
    target.linear_layout = finder.castView(view, R.id.linear_layout, "field 'linear_layout'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
  }

  /**
   * Every field set in bind is nulled, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_back = null;
    target.tv_keywords = null;
    target.pullToRefreshRecyclerView = null;
    target.linear_layout = null;
    target.rl_playProgressLogin = null;
  }
}
