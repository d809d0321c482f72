/*
 * Binds and releases the view fields of a ShopManageActivity for ButterKnife. bind runs a
 * find-then-cast pair for each of nineteen resource IDs in the inflated source and writes the
 * result straight into the matching field of the target. unbind sets those same nineteen fields
 * back to null. The fields are assigned directly, so they must stay non-private on the activity.
 * Each field name here must match a field declared there.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The bound is T extends ShopManageActivity, so a subclass of the activity can reuse this binder
 * and get the same fields filled.
 */
@ModuleAnnotation("APP")
public class ShopManageActivity$$ViewBinder<T extends ShopManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an ID has no view in the source, and the quoted field text goes
   * into that error message. As a result, each of the nineteen views must exist in every layout
   * this activity inflates.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from findRequiredView
    // to castView.
    View view;
    // The view with ID tv_back goes into the ImageView field ivTitleBack. castView fails with an
    // error naming the field if the layout's view is some other class.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'ivTitleBack'");
    target.ivTitleBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    // This view must be an EditText, not just a TextView, because the activity both reads and
    // rewrites the shop name typed into it.
    target.tv_shopName = (EditText) finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.rl_shopName, "field 'rl_shopName'");
    target.rl_shopName = (RelativeLayout) finder.castView(view, R.id.rl_shopName, "field 'rl_shopName'");
    view = finder.findRequiredView(source, R.id.rl_shopIntroduction, "field 'rl_shopIntroduction'");
    target.rl_shopIntroduction = (RelativeLayout) finder.castView(view, R.id.rl_shopIntroduction, "field 'rl_shopIntroduction'");
    view = finder.findRequiredView(source, R.id.rl_authenticationInformation, "field 'rl_authenticationInformation'");
    target.rl_authenticationInformation = (RelativeLayout) finder.castView(view, R.id.rl_authenticationInformation, "field 'rl_authenticationInformation'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    // The head view is cast to the app's CircleImageView, so the layout must use that exact class.
    // The activity later loads the merchant logo into it.
    target.iv_head = (CircleImageView) finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rl_head'");
    target.rl_head = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'rl_head'");
    view = finder.findRequiredView(source, R.id.rl_shopCompile, "field 'rl_shopCompile'");
    target.rl_shopCompile = (RelativeLayout) finder.castView(view, R.id.rl_shopCompile, "field 'rl_shopCompile'");
    view = finder.findRequiredView(source, R.id.tv_DaoDianTellPhone, "field 'tv_DaoDianTellPhone'");
    target.tv_DaoDianTellPhone = (TextView) finder.castView(view, R.id.tv_DaoDianTellPhone, "field 'tv_DaoDianTellPhone'");
    view = finder.findRequiredView(source, R.id.tv_DaoDianPhone, "field 'tv_DaoDianPhone'");
    target.tv_DaoDianPhone = (TextView) finder.castView(view, R.id.tv_DaoDianPhone, "field 'tv_DaoDianPhone'");
    view = finder.findRequiredView(source, R.id.tv_ShopPhoto, "field 'tv_ShopPhoto'");
    target.tv_ShopPhoto = (TextView) finder.castView(view, R.id.tv_ShopPhoto, "field 'tv_ShopPhoto'");
    view = finder.findRequiredView(source, R.id.tv_homeIcon, "field 'tv_homeIcon'");
    target.tv_homeIcon = (TextView) finder.castView(view, R.id.tv_homeIcon, "field 'tv_homeIcon'");
    view = finder.findRequiredView(source, R.id.tv_tellPhone, "field 'tv_tellPhone'");
    // tv_tellPhone and tv_phone below are EditTexts. saveData reads their text and checks it
    // before sending.
    target.tv_tellPhone = (EditText) finder.castView(view, R.id.tv_tellPhone, "field 'tv_tellPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (EditText) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_userPhoneNum, "field 'tv_userPhoneNum'");
    target.tv_userPhoneNum = (TextView) finder.castView(view, R.id.tv_userPhoneNum, "field 'tv_userPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_homeBg, "field 'tv_homeBg'");
    target.tv_homeBg = (TextView) finder.castView(view, R.id.tv_homeBg, "field 'tv_homeBg'");
    view = finder.findRequiredView(source, R.id.tv_Advertising, "field 'tv_Advertising'");
    target.tv_Advertising = (TextView) finder.castView(view, R.id.tv_Advertising, "field 'tv_Advertising'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
  }

  /**
   * unbind only drops the references, so the activity stops holding views. Click listeners set in
   * init are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.tv_shopName = null;
    target.rl_shopName = null;
    target.rl_shopIntroduction = null;
    target.rl_authenticationInformation = null;
    target.iv_head = null;
    target.rl_head = null;
    target.rl_shopCompile = null;
    target.tv_DaoDianTellPhone = null;
    target.tv_DaoDianPhone = null;
    target.tv_ShopPhoto = null;
    target.tv_homeIcon = null;
    target.tv_tellPhone = null;
    target.tv_phone = null;
    target.tv_userPhoneNum = null;
    target.tv_homeBg = null;
    target.tv_Advertising = null;
    target.tv_title_name = null;
    target.tv_title_right = null;
  }
}
