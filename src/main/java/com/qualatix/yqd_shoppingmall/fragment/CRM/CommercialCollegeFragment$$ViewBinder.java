/*
 * Binds the views of the commercial college fragment's layout to the fragment's fields and
 * detaches them again when asked. bind looks up each of eleven views by resource id, casts it to
 * its field's type and stores it on the target. It also gives the three "more" text views a click
 * listener that calls the fragment's onViewClicked. unbind clears the same eleven fields. The
 * fragment's onCreateView and onDestroyView call these two through ButterKnife.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommercialCollegeFragment$$ViewBinder<T extends CommercialCollegeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast runs in layout order. findRequiredView fails with the quoted field
   * description when an id is absent from the inflated layout, so the layout has to contain all
   * eleven views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_commercial_name2, "field 'tvCommercialName2'");
    target.tvCommercialName2 = finder.castView(view, R.id.tv_commercial_name2, "field 'tvCommercialName2'");
    // The local view is reused for every lookup. The click listener has to be attached here,
    // before the next findRequiredView overwrites view.
    view = finder.findRequiredView(source, R.id.tv_commercial_more2, "field 'tvCommercialMore2' and method 'onViewClicked'");
    target.tvCommercialMore2 = finder.castView(view, R.id.tv_commercial_more2, "field 'tvCommercialMore2'");
    // ButterKnife's debouncing listener collapses rapid repeat clicks. It passes the clicked view
    // on, so onViewClicked can tell the three "more" buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView fields hold only the view. The fragment sets their adapters and layout
    // managers later, in its own setup.
    view = finder.findRequiredView(source, R.id.rv_commercial2, "field 'rvCommercial2'");
    target.rvCommercial2 = finder.castView(view, R.id.rv_commercial2, "field 'rvCommercial2'");
    view = finder.findRequiredView(source, R.id.tv_commercial_name3, "field 'tvCommercialName3'");
    target.tvCommercialName3 = finder.castView(view, R.id.tv_commercial_name3, "field 'tvCommercialName3'");
    view = finder.findRequiredView(source, R.id.tv_commercial_more3, "field 'tvCommercialMore3' and method 'onViewClicked'");
    target.tvCommercialMore3 = finder.castView(view, R.id.tv_commercial_more3, "field 'tvCommercialMore3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_commercial3, "field 'rvCommercial3'");
    target.rvCommercial3 = finder.castView(view, R.id.rv_commercial3, "field 'rvCommercial3'");
    view = finder.findRequiredView(source, R.id.tv_commercial_name4, "field 'tvCommercialName4'");
    target.tvCommercialName4 = finder.castView(view, R.id.tv_commercial_name4, "field 'tvCommercialName4'");
    view = finder.findRequiredView(source, R.id.tv_commercial_more4, "field 'tvCommercialMore4' and method 'onViewClicked'");
    target.tvCommercialMore4 = finder.castView(view, R.id.tv_commercial_more4, "field 'tvCommercialMore4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_commercial4, "field 'rvCommercial4'");
    target.rvCommercial4 = finder.castView(view, R.id.rv_commercial4, "field 'rvCommercial4'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  /**
   * Only the fields are nulled here. The click listeners stay on the views, and any code that
   * touches these fields after unbind gets a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvCommercialName2 = null;
    target.tvCommercialMore2 = null;
    target.rvCommercial2 = null;
    target.tvCommercialName3 = null;
    target.tvCommercialMore3 = null;
    target.rvCommercial3 = null;
    target.tvCommercialName4 = null;
    target.tvCommercialMore4 = null;
    target.rvCommercial4 = null;
    target.tvTitleName = null;
    target.tvBack = null;
  }
}
