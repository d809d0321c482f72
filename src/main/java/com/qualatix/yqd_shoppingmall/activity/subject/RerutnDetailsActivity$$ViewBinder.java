/*
 * Copies views from an inflated layout into the public fields of the return details screen, and
 * clears them again. ButterKnife's Finder looks up each id in source and casts the view to the
 * type of the field receiving it. unbind then nulls every field that bind filled, so the activity
 * stops holding its views. The two methods must stay in step: a field added to bind but not to
 * unbind keeps its view referenced after unbinding.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@SuppressWarnings("unchecked")
@ModuleAnnotation("APP")
public class RerutnDetailsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.RerutnDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the layout fails the whole bind, and
   * the quoted text names the field in that error. castView converts to the declared type of the
   * receiving field, so a view of the wrong class also fails here rather than later in the
   * activity.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.ivTitleBack = finder.castView((View) finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
    target.tv_problem_ms = finder.castView((View) finder.findRequiredView(source, R.id.tv_problem_ms, "field 'tv_problem_ms'"), R.id.tv_problem_ms, "field 'tv_problem_ms'");
    target.recyclerView_goods = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_goods, "field 'recyclerView_goods'"), R.id.recyclerView_goods, "field 'recyclerView_goods'");
    target.ll_images = finder.castView((View) finder.findRequiredView(source, R.id.ll_images, "field 'll_images'"), R.id.ll_images, "field 'll_images'");
    target.ll_images2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_images2, "field 'll_images2'"), R.id.ll_images2, "field 'll_images2'");
    target.ll_addressReturn = finder.castView((View) finder.findRequiredView(source, R.id.ll_addressReturn, "field 'll_addressReturn'"), R.id.ll_addressReturn, "field 'll_addressReturn'");
    target.tv_returnName = finder.castView((View) finder.findRequiredView(source, R.id.tv_returnName, "field 'tv_returnName'"), R.id.tv_returnName, "field 'tv_returnName'");
    target.tv_returnPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_returnPhone, "field 'tv_returnPhone'"), R.id.tv_returnPhone, "field 'tv_returnPhone'");
    target.rl_playProgressLogin = finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.tv_zt = finder.castView((View) finder.findRequiredView(source, R.id.tv_zt, "field 'tv_zt'"), R.id.tv_zt, "field 'tv_zt'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.tv_shenghe = finder.castView((View) finder.findRequiredView(source, R.id.tv_shenghe, "field 'tv_shenghe'"), R.id.tv_shenghe, "field 'tv_shenghe'");
    target.tv_ly = finder.castView((View) finder.findRequiredView(source, R.id.tv_ly, "field 'tv_ly'"), R.id.tv_ly, "field 'tv_ly'");
    target.rl_pic = finder.castView((View) finder.findRequiredView(source, R.id.rl_pic, "field 'rl_pic'"), R.id.rl_pic, "field 'rl_pic'");
    target.ll_custem = finder.castView((View) finder.findRequiredView(source, R.id.ll_custem, "field 'll_custem'"), R.id.ll_custem, "field 'll_custem'");
    target.ll_cellme = finder.castView((View) finder.findRequiredView(source, R.id.ll_cellme, "field 'll_cellme'"), R.id.ll_cellme, "field 'll_cellme'");
    // The field is named tv_phoness but is bound to the layout id tv_phone. Renaming either side
    // means changing this line and the matching line in unbind.
    target.tv_phoness = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phoness'"), R.id.tv_phone, "field 'tv_phoness'");
    target.tv_kefu = finder.castView((View) finder.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu'"), R.id.tv_kefu, "field 'tv_kefu'");
  }

  /**
   * Sets the same eighteen fields to null, in the order they were bound. Nothing is done to the
   * views themselves; only the activity's references to them are dropped.
   */
  @Override public void unbind(T target) {
    target.ivTitleBack = null;
    target.tv_problem_ms = null;
    target.recyclerView_goods = null;
    target.ll_images = null;
    target.ll_images2 = null;
    target.ll_addressReturn = null;
    target.tv_returnName = null;
    target.tv_returnPhone = null;
    target.rl_playProgressLogin = null;
    target.tv_zt = null;
    target.tv_content = null;
    target.tv_shenghe = null;
    target.tv_ly = null;
    target.rl_pic = null;
    target.ll_custem = null;
    target.ll_cellme = null;
    target.tv_phoness = null;
    target.tv_kefu = null;
  }
}
