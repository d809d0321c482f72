/*
 * Wires ReceivingAddressActivity's address list, add button, empty-state layout and back icon into
 * its fields, looking each up by id and casting it to its widget class. unbind sets all four back
 * to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ReceivingAddressActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ReceivingAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding fails on a missing or mistyped view, naming the quoted field, so the activity's init
   * can use these fields without null checks.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_receivingAddress, "field 'lv_receivingAddress'");
    target.lv_receivingAddress = (ListView) finder.castView(view, R.id.lv_receivingAddress, "field 'lv_receivingAddress'");
    view = finder.findRequiredView(source, R.id.btn_addaddress, "field 'btn_addaddress'");
    target.btn_addaddress = (Button) finder.castView(view, R.id.btn_addaddress, "field 'btn_addaddress'");
    view = finder.findRequiredView(source, R.id.rl_noDataReceivingAddress, "field 'rl_noDataReceivingAddress'");
    target.rl_noDataReceivingAddress = (RelativeLayout) finder.castView(view, R.id.rl_noDataReceivingAddress, "field 'rl_noDataReceivingAddress'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
  }

  /**
   * After this runs the activity must not touch these fields, since each is null.
   */
  @Override
  public void unbind(T target) {
    target.lv_receivingAddress = null;
    target.btn_addaddress = null;
    target.rl_noDataReceivingAddress = null;
    target.ivTitleBack = null;
  }
}
