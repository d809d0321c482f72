/*
 * Binds the back and search views, the tab strip, the pager and the loading overlay into a
 * CommodityManagementActivity by resource id, and clears them on unbind. Two field names differ
 * from their ids: view_pager fills viewPager, and rl_playProgressLogin fills relativeLayout.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommodityManagementActivity$$ViewBinder<T extends CommodityManagementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found, then cast to its field's type. The description uses the field name rather
   * than the id name, so errors name the Java field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.btn_seek, "field 'btn_seek'");
    target.btn_seek = finder.castView(view, R.id.btn_seek, "field 'btn_seek'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_playProgressLogin, "field 'relativeLayout'");
  }

  /**
   * Nulls all five bound fields, after which the activity holds no references to its views.
   */
  @Override public void unbind(T target) {
    target.tv_back = null;
    target.btn_seek = null;
    target.tab_layout = null;
    target.viewPager = null;
    target.relativeLayout = null;
  }
}
