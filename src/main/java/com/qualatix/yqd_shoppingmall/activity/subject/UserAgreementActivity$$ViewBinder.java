/*
 * Binds the back icon of UserAgreementActivity to ivTitleBack_register by id, failing if the
 * layout lacks that view. unbind clears the field back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack_register, "field 'ivTitleBack_register'");
    target.ivTitleBack_register = finder.castView(view, R.id.ivTitleBack_register, "field 'ivTitleBack_register'");
  }

  @Override
  public void unbind(T target) {
    target.ivTitleBack_register = null;
  }
}
