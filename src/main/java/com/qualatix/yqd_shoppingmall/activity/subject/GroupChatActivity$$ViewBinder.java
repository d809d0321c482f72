/*
 * Binds the four views GroupChatActivity needs from its inflated layout, looking each up by ID and
 * casting it to the type of the field it fills. bind runs these lookups in order, and unbind
 * clears the same fields again.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GroupChatActivity$$ViewBinder<T extends GroupChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout without one of these IDs fails the binding with
    // the quoted field description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_backa, "field 'tv_backa'");
    target.tv_backa = finder.castView(view, R.id.tv_backa, "field 'tv_backa'");
    view = finder.findRequiredView(source, R.id.tv_compile, "field 'tv_compile'");
    target.tv_compile = finder.castView(view, R.id.tv_compile, "field 'tv_compile'");
    view = finder.findRequiredView(source, R.id.rv_group_chat, "field 'rv_group_chat'");
    target.rv_group_chat = finder.castView(view, R.id.rv_group_chat, "field 'rv_group_chat'");
    // The field name differs from the view ID, so the description names mSideBar while the lookup
    // uses sideBar.
    view = finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.sideBar, "field 'mSideBar'");
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls exactly the fields bind filled, so the activity keeps no references to views of
    // a torn-down layout.
    target.tv_backa = null;
    target.tv_compile = null;
    target.rv_group_chat = null;
    target.mSideBar = null;
  }
}
