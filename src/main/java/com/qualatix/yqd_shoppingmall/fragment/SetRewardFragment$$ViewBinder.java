/*
 * Looks up five views in the fragment's layout by id and stores each in the matching public field
 * of a SetRewardFragment; unbind sets the same fields back to null. The fields stay null until
 * bind runs, and findRequiredView fails when an id is missing from the layout.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SetRewardFragment$$ViewBinder<T extends SetRewardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each view is first found by id and then cast to the field's type. The quoted string names
    // the field in any error.
    view = finder.findRequiredView(source, R.id.btn_addProduct, "field 'btn_addProduct'");
    target.btn_addProduct = finder.castView(view, R.id.btn_addProduct, "field 'btn_addProduct'");
    view = finder.findRequiredView(source, R.id.rv_setReward, "field 'rv_setReward'");
    target.rv_setReward = finder.castView(view, R.id.rv_setReward, "field 'rv_setReward'");
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
    target.rl_delete = finder.castView(view, R.id.rl_delete, "field 'rl_delete'");
    // The cb_delete id fills the field named cb_deleteAll.
    view = finder.findRequiredView(source, R.id.cb_delete, "field 'cb_deleteAll'");
    target.cb_deleteAll = finder.castView(view, R.id.cb_delete, "field 'cb_deleteAll'");
    view = finder.findRequiredView(source, R.id.btn_deletProduct, "field 'btn_deletProduct'");
    target.btn_deletProduct = finder.castView(view, R.id.btn_deletProduct, "field 'btn_deletProduct'");
  }

  @Override
  public void unbind(T target) {
    // After this, any use of these fields needs a new bind first.
    target.btn_addProduct = null;
    target.rv_setReward = null;
    target.rl_delete = null;
    target.cb_deleteAll = null;
    target.btn_deletProduct = null;
  }
}
