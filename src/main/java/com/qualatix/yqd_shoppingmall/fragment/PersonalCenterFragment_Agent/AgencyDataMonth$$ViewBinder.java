/*
 * Finds the four views that AgencyDataMonth uses and stores them in its public fields, then clears
 * them in unbind. findRequiredView fails with the field's name if an id is missing, and castView
 * converts each view to its declared type.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyDataMonth$$ViewBinder<T extends AgencyDataMonth> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_dataDay, "field 'rv_dataDay'");
    target.rv_dataDay = finder.castView(view, R.id.rv_dataDay, "field 'rv_dataDay'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    view = finder.findRequiredView(source, R.id.rl_text, "field 'rl_text'");
    target.rl_text = finder.castView(view, R.id.rl_text, "field 'rl_text'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  /**
   * Releases the same four fields that bind set, so no view references outlive the layout.
   */
  @Override
  public void unbind(T target) {
    target.rv_dataDay = null;
    target.rl_noDataMyRent = null;
    target.rl_text = null;
    target.text = null;
  }
}
