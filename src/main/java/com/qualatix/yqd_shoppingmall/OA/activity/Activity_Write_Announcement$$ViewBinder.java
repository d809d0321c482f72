/*
 * Wires the views of the announcement editor into an Activity_Write_Announcement's fields, and
 * clears them again. bind finds each required view by id, casts it to the field's type and assigns
 * it. Three views (back, the right-hand title action and the shop chooser) also forward their
 * clicks to the target's single onViewClicked. unbind nulls all seven fields.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Write_Announcement$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.OA.activity.Activity_Write_Announcement> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The right-hand title text is clickable too. The activity turns it into the send action.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recipient chooser shares the same handler, which opens the address book when this view
    // id arrives.
    view = finder.findRequiredView(source, R.id.tv_chooseShop, "field 'tvChooseShop' and method 'onViewClicked'");
    target.tvChooseShop = finder.castView(view, R.id.tv_chooseShop, "field 'tvChooseShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three EditTexts are bound as fields only. The activity reads their text when send is
    // clicked.
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any handler that touches these fields throws a NullPointerException.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.tvChooseShop = null;
    target.etTitle = null;
    target.etName = null;
    target.etContent = null;
  }
}
