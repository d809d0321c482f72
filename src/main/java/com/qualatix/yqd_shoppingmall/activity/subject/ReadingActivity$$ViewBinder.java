/*
 * Wires the views of ReadingActivity's layout into its public fields. bind looks up the back icon
 * and eleven row containers by resource id in the given source and casts each one to its declared
 * widget type. unbind sets the same twelve fields back to null. ReadingActivity.init attaches
 * listeners to every one of these fields, so bind has to run before init.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ReadingActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ReadingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a missing id, or a view of the wrong class, makes findRequiredView or
   * castView fail with the quoted field name in the message rather than leave the field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for every lookup; only the cast result is kept on the target.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.rl_reading1, "field 'rl_reading1'");
    target.rl_reading1 = (RelativeLayout) finder.castView(view, R.id.rl_reading1, "field 'rl_reading1'");
    view = finder.findRequiredView(source, R.id.rl_reading2, "field 'rl_reading2'");
    target.rl_reading2 = (RelativeLayout) finder.castView(view, R.id.rl_reading2, "field 'rl_reading2'");
    view = finder.findRequiredView(source, R.id.rl_reading3, "field 'rl_reading3'");
    target.rl_reading3 = (RelativeLayout) finder.castView(view, R.id.rl_reading3, "field 'rl_reading3'");
    view = finder.findRequiredView(source, R.id.rl_reading4, "field 'rl_reading4'");
    target.rl_reading4 = (RelativeLayout) finder.castView(view, R.id.rl_reading4, "field 'rl_reading4'");
    view = finder.findRequiredView(source, R.id.rl_reading5, "field 'rl_reading5'");
    target.rl_reading5 = (RelativeLayout) finder.castView(view, R.id.rl_reading5, "field 'rl_reading5'");
    view = finder.findRequiredView(source, R.id.rl_reading6, "field 'rl_reading6'");
    target.rl_reading6 = (RelativeLayout) finder.castView(view, R.id.rl_reading6, "field 'rl_reading6'");
    view = finder.findRequiredView(source, R.id.rl_reading7, "field 'rl_reading7'");
    target.rl_reading7 = (RelativeLayout) finder.castView(view, R.id.rl_reading7, "field 'rl_reading7'");
    view = finder.findRequiredView(source, R.id.rl_reading8, "field 'rl_reading8'");
    target.rl_reading8 = (RelativeLayout) finder.castView(view, R.id.rl_reading8, "field 'rl_reading8'");
    view = finder.findRequiredView(source, R.id.rl_reading9, "field 'rl_reading9'");
    target.rl_reading9 = (RelativeLayout) finder.castView(view, R.id.rl_reading9, "field 'rl_reading9'");
    view = finder.findRequiredView(source, R.id.rl_reading10, "field 'rl_reading10'");
    target.rl_reading10 = (RelativeLayout) finder.castView(view, R.id.rl_reading10, "field 'rl_reading10'");
    view = finder.findRequiredView(source, R.id.rl_reading11, "field 'rl_reading11'");
    target.rl_reading11 = (RelativeLayout) finder.castView(view, R.id.rl_reading11, "field 'rl_reading11'");
  }

  /**
   * Clears every field that bind assigned, so the target no longer references the view tree; the
   * activity must not touch these fields after this runs.
   */
  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.rl_reading1 = null;
    target.rl_reading2 = null;
    target.rl_reading3 = null;
    target.rl_reading4 = null;
    target.rl_reading5 = null;
    target.rl_reading6 = null;
    target.rl_reading7 = null;
    target.rl_reading8 = null;
    target.rl_reading9 = null;
    target.rl_reading10 = null;
    target.rl_reading11 = null;
  }
}
