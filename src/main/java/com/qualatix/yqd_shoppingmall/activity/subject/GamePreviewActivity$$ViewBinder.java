/*
 * Binds the five views that GamePreviewActivity marks with @Bind by looking up each id in the
 * given source and assigning it to the matching public field. unbind clears the same fields so the
 * activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GamePreviewActivity$$ViewBinder<T extends GamePreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_gamePreview, "field 'rv_gamePreview'");
    target.rv_gamePreview = finder.castView(view, R.id.rv_gamePreview, "field 'rv_gamePreview'");
    // The id et_seachGamePreview fills the field et_seach, so the id and the field name differ
    // here.
    view = finder.findRequiredView(source, R.id.et_seachGamePreview, "field 'et_seach'");
    target.et_seach = finder.castView(view, R.id.et_seachGamePreview, "field 'et_seach'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    target.tv_back = null;
    target.tv_title_name = null;
    target.rv_gamePreview = null;
    target.et_seach = null;
    target.rl_noDataMyRent = null;
  }
}
