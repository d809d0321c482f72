/*
 * Looks up the five views the fragment needs in the inflated layout and stores them in its fields,
 * then clears those fields again on unbind.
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
public class AllocatedFragment$$ViewBinder<T extends AllocatedFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up as required, so a missing id fails here with the field name in the
   * message, and castView then checks that the view fits the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder,final T target,Object source){

    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view,R.id.rv_data,"field 'rvData'");
    target.sideBar = (WaveSideBar) finder.castView(((View) finder.findRequiredView(source,R.id.sideBar,"field 'sideBar'")),R.id.sideBar,"field 'sideBar'");
    target.cbAll = (CheckBox) finder.castView(((View) finder.findRequiredView(source,R.id.cb_all,"field 'cbAll'")),R.id.cb_all,"field 'cbAll'");
    target.btnChoose = (Button) finder.castView(((View) finder.findRequiredView(source,R.id.btn_choose,"field 'btnChoose'")),R.id.btn_choose,"field 'btnChoose'");
    target.rlAll = (RelativeLayout) finder.castView(((View) finder.findRequiredView(source,R.id.rl_all,"field 'rlAll'")),R.id.rl_all,"field 'rlAll'");
  }
  /**
   * Sets every bound field back to null, so the fragment keeps no view references after unbind.
   */
  @Override public void unbind(final T  target){

    target.rvData = null;
    target.sideBar = null;
    target.cbAll = null;
    target.btnChoose = null;
    target.rlAll = null;
  }
}
