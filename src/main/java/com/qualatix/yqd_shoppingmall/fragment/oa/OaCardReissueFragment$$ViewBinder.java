/*
 * Looks up the fragment's list view and its empty-state layout by id in the source when binding,
 * casts them and stores them in the target's public fields, then sets both fields back to null
 * when unbinding.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaCardReissueFragment$$ViewBinder<T extends OaCardReissueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Both views are fetched as required views, and each field name is passed along with its id so
    // the binder can name the field it is filling.
    target.rv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
    target.rl_noDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the views once they are unbound.
    target.rv_data = null;
    target.rl_noDataMyRent = null;
  }
}
