/*
 * Binds four view fields of SpecialActivity and nulls them on unbind. Two fields take ids with
 * different names: tv_back feeds iv_back, and recyclerView feeds pullToRefreshRecyclerView.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field description when the id is missing, and castView fails
   * on a type mismatch, so the layout must provide all four ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
    target.pullToRefreshRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
  }

  /**
   * Clears the four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.pullToRefreshRecyclerView = null;
    target.rl_playProgressLogin = null;
  }
}
