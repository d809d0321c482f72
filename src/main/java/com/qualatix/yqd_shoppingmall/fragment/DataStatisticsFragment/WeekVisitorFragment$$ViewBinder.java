/*
 * Connects three views in the WeekVisitorFragment layout to that fragment's public fields. bind
 * looks up each view by id in source and casts it, and unbind clears the same three fields. The
 * layout must contain all three ids, because each lookup is required.
 */
package com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WeekVisitorFragment$$ViewBinder<T extends WeekVisitorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the field named in the message. Fields
    // assigned before that point stay set.
    view = finder.findRequiredView(source, R.id.tv_number_liulan, "field 'tv_number_liulan'");
    target.tv_number_liulan = finder.castView(view, R.id.tv_number_liulan, "field 'tv_number_liulan'");
    view = finder.findRequiredView(source, R.id.tv_number_fangke, "field 'tv_number_fangke'");
    target.tv_number_fangke = finder.castView(view, R.id.tv_number_fangke, "field 'tv_number_fangke'");
    view = finder.findRequiredView(source, R.id.rv_visitList, "field 'rv_visitList'");
    target.rv_visitList = finder.castView(view, R.id.rv_visitList, "field 'rv_visitList'");
  }

  /**
   * Clears exactly the fields bind set, so the fragment keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_number_liulan = null;
    target.tv_number_fangke = null;
    target.rv_visitList = null;
  }
}
