/*
 * Generated view binding for the potential-customer information screen: bind finds twelve views by
 * id and casts each into the activity's matching field. It also attaches a click handler to the
 * title-bar right text that calls the activity's onViewClicked. unbind sets those twelve fields
 * back to null. Field names, types and the onViewClicked method on the activity must match what is
 * referenced here.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersBasicInformationActivity$$ViewBinder<T extends CrmPotentialCustomersBasicInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the inflated layout, binding fails with a
    // message naming the field.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.et_age, "field 'et_age'");
    target.et_age = finder.castView(view, R.id.et_age, "field 'et_age'");
    view = finder.findRequiredView(source, R.id.tv_calendar_birthday, "field 'tv_calendar_birthday'");
    target.tv_calendar_birthday = finder.castView(view, R.id.tv_calendar_birthday, "field 'tv_calendar_birthday'");
    view = finder.findRequiredView(source, R.id.tv_getDay, "field 'tv_getDay'");
    target.tv_getDay = finder.castView(view, R.id.tv_getDay, "field 'tv_getDay'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    // The description names both the field and the method because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The toolbar is cast to the support Toolbar type the activity field declares.
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_lunar_birthday, "field 'tvLunarBirthday'");
    target.tvLunarBirthday = finder.castView(view, R.id.tv_lunar_birthday, "field 'tvLunarBirthday'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the views; the click listener set on the
    // title view is not removed here.
    target.tv_title_name = null;
    target.tv_back = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_sex = null;
    target.et_age = null;
    target.tv_calendar_birthday = null;
    target.tv_getDay = null;
    target.et_address = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvLunarBirthday = null;
  }
}
