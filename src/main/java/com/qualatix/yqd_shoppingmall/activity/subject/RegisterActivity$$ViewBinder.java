/*
 * Copies three views from a RegisterActivity layout into the activity's public fields, and clears
 * them again on unbind. bind must run after the layout is set and before the fields are used.
 * unbind leaves all three null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent. The quoted text names the target field in that
    // error, so it says rb_menu_1 even though the id is rb_menu_reg_1.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.rb_menu_reg_1, "field 'rb_menu_1'");
    target.rb_menu_1 = finder.castView(view, R.id.rb_menu_reg_1, "field 'rb_menu_1'");
    view = finder.findRequiredView(source, R.id.rb_menu_reg_2, "field 'rb_menu_2'");
    target.rb_menu_2 = finder.castView(view, R.id.rb_menu_reg_2, "field 'rb_menu_2'");
  }

  @Override public void unbind(T target) {
    target.ivTitleBack = null;
    target.rb_menu_1 = null;
    target.rb_menu_2 = null;
  }
}
