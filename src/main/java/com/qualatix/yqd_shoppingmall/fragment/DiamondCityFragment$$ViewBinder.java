/*
 * Generated ButterKnife binder for DiamondCityFragment that copies views from an inflated layout
 * into the fragment's public fields and clears them again. bind looks up each view by resource id
 * with findRequiredView and casts it to the declared field type with castView; the quoted field
 * description only feeds the error message. unbind sets every field that bind assigned back to
 * null, so the fragment holds no views once the layout is gone. The two methods must stay in step:
 * a field added to one belongs in the other.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DiamondCityFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.DiamondCityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title field comes from R.id.tv_good_name, a different id from the R.id.tv_goodName bound
    // to tv_goodName further down.
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_good_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_size, "field 'rv_size'");
    target.rv_size = finder.castView(view, R.id.rv_size, "field 'rv_size'");
    view = finder.findRequiredView(source, R.id.rv_newgoods, "field 'rv_newgoods'");
    target.rv_newgoods = finder.castView(view, R.id.rv_newgoods, "field 'rv_newgoods'");
    view = finder.findRequiredView(source, R.id.rv_Full_reduction, "field 'rv_Full_reduction'");
    target.rv_Full_reduction = finder.castView(view, R.id.rv_Full_reduction, "field 'rv_Full_reduction'");
    view = finder.findRequiredView(source, R.id.rv_discount, "field 'rv_discount'");
    target.rv_discount = finder.castView(view, R.id.rv_discount, "field 'rv_discount'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'rv_goods'");
    target.rv_goods = finder.castView(view, R.id.rv_goods, "field 'rv_goods'");
    view = finder.findRequiredView(source, R.id.tv_goodName, "field 'tv_goodName'");
    target.tv_goodName = finder.castView(view, R.id.tv_goodName, "field 'tv_goodName'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'");
    target.tv_hour = finder.castView(view, R.id.tv_hour, "field 'tv_hour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tv_minute'");
    target.tv_minute = finder.castView(view, R.id.tv_minute, "field 'tv_minute'");
    // The ImageView field tv_back is filled from the view with id R.id.iv_service, which onClick
    // in the fragment matches to finish the activity.
    view = finder.findRequiredView(source, R.id.iv_service, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.iv_service, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.view_news, "field 'view_news'");
    // view_news is declared as a plain View, so the found view is assigned without a cast.
    target.view_news = view;
    view = finder.findRequiredView(source, R.id.tv_allgoods, "field 'tv_allgoods'");
    target.tv_allgoods = finder.castView(view, R.id.tv_allgoods, "field 'tv_allgoods'");
    view = finder.findRequiredView(source, R.id.rl_main_content, "field 'rl_main_content'");
    target.rl_main_content = finder.castView(view, R.id.rl_main_content, "field 'rl_main_content'");
    view = finder.findRequiredView(source, R.id.tv_manjian, "field 'tv_manjian'");
    target.tv_manjian = finder.castView(view, R.id.tv_manjian, "field 'tv_manjian'");
    view = finder.findRequiredView(source, R.id.tv_manjianMonkey, "field 'tv_manjianMonkey'");
    target.tv_manjianMonkey = finder.castView(view, R.id.tv_manjianMonkey, "field 'tv_manjianMonkey'");
    view = finder.findRequiredView(source, R.id.tv_zhekou, "field 'tv_zhekou'");
    target.tv_zhekou = finder.castView(view, R.id.tv_zhekou, "field 'tv_zhekou'");
    view = finder.findRequiredView(source, R.id.tv_zhekouMonkey, "field 'tv_zhekouMonkey'");
    target.tv_zhekouMonkey = finder.castView(view, R.id.tv_zhekouMonkey, "field 'tv_zhekouMonkey'");
    view = finder.findRequiredView(source, R.id.ll_cut, "field 'll_cut'");
    target.ll_cut = finder.castView(view, R.id.ll_cut, "field 'll_cut'");
    view = finder.findRequiredView(source, R.id.ll_news, "field 'll_news'");
    target.ll_news = finder.castView(view, R.id.ll_news, "field 'll_news'");
    // tv_title_right is read from R.id.tv_shareShop, the id onClick in the fragment handles as
    // share.
    view = finder.findRequiredView(source, R.id.tv_shareShop, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_shareShop, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.iv_groupArea, "field 'iv_groupArea'");
    target.iv_groupArea = finder.castView(view, R.id.iv_groupArea, "field 'iv_groupArea'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    // The banner field is named convenientBanner but its layout id is R.id.cb_home.
    view = finder.findRequiredView(source, R.id.cb_home, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.cb_home, "field 'convenientBanner'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.rv_size = null;
    target.rv_newgoods = null;
    target.rv_Full_reduction = null;
    target.rv_discount = null;
    target.view_pager = null;
    target.rv_goods = null;
    target.tv_goodName = null;
    target.tv_day = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_back = null;
    target.view_news = null;
    target.tv_allgoods = null;
    target.rl_main_content = null;
    target.tv_manjian = null;
    target.tv_manjianMonkey = null;
    target.tv_zhekou = null;
    target.tv_zhekouMonkey = null;
    target.ll_cut = null;
    target.ll_news = null;
    target.tv_title_right = null;
    target.iv_groupArea = null;
    target.rl_playProgressLogin = null;
    target.convenientBanner = null;
  }
}
