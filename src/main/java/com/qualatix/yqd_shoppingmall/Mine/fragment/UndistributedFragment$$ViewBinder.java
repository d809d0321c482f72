/*
 * Binds the five views that UndistributedFragment uses from its inflated layout into the
 * fragment's package-visible fields, and clears them again. bind looks up each id through the
 * ButterKnife Finder and casts the view to the field's type. unbind nulls those same fields, so
 * the fragment keeps no view references once its views are gone.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UndistributedFragment$$ViewBinder<T extends UndistributedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is passed only so that a lookup or cast failure can say which field
    // could not be bound.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = (WaveSideBar) finder.castView(view, R.id.sideBar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cbAll'");
    target.cbAll = (CheckBox) finder.castView(view, R.id.cb_all, "field 'cbAll'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = (Button) finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
  }

  @Override
  public void unbind(T target) {
    // These are the same five fields that bind sets. A new view added to bind needs its own null
    // assignment here as well.
    target.rvData = null;
    target.sideBar = null;
    target.cbAll = null;
    target.btnChoose = null;
    target.rlAll = null;
  }
}
