/*
 * Fills the view fields of a ProductDetailsActivity (or a subclass) from its layout, and clears
 * them again. ButterKnife calls bind with a Finder and a source object. For each field, the finder
 * locates the view by its resource id and casts it to the field's declared type, and the result is
 * written straight into the target. unbind then writes null into every field that bind set, in the
 * same order. This class keeps no state of its own: everything lives in the target's fields, so
 * unbind only matters for a target that bind has filled.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The module annotation tags this binder with "APP"; nothing in the class body reads it.
 */
@ModuleAnnotation("APP")
public class ProductDetailsActivity$$ViewBinder<T extends ProductDetailsActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups strictly in order, each as a pair: findRequiredView fetches the view for one
   * id, and castView converts it to the field's type. The string passed to both calls names the
   * field, so a failure message can point at it. Every lookup is required, so a missing view is
   * never tolerated. If one lookup throws, bind stops there: earlier fields stay assigned and
   * later fields keep their old values. For example, if the layout lacks check_collect, then
   * tv_back and btnTitleRight are set, while tv_jewelry_name and every field after it are
   * untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only carries the found view from the
    // find step to the cast step.
    View view;
    // The finder searches source for this id, which comes from the generated R class. The layout
    // behind source must therefore contain a view with exactly this id, or binding ends here.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    // castView's result type is inferred from the field being assigned, so the field declaration
    // picks the target type. A view of a different class therefore fails during bind rather than
    // when the field is first used.
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'");
    target.btnTitleRight = finder.castView(view, R.id.btnTitleRight, "field 'btnTitleRight'");
    view = finder.findRequiredView(source, R.id.check_collect, "field 'check_collect'");
    target.check_collect = finder.castView(view, R.id.check_collect, "field 'check_collect'");
    view = finder.findRequiredView(source, R.id.tv_jewelry_name, "field 'tv_jewelry_name'");
    target.tv_jewelry_name = finder.castView(view, R.id.tv_jewelry_name, "field 'tv_jewelry_name'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_boss_price, "field 'tv_boss_price'");
    target.tv_boss_price = finder.castView(view, R.id.tv_boss_price, "field 'tv_boss_price'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.tv_service = finder.castView(view, R.id.tv_service, "field 'tv_service'");
    view = finder.findRequiredView(source, R.id.tv_shop_bag, "field 'tv_shop_bag'");
    target.tv_shop_bag = finder.castView(view, R.id.tv_shop_bag, "field 'tv_shop_bag'");
    view = finder.findRequiredView(source, R.id.tv_cat_count, "field 'tv_cat_count'");
    target.tv_cat_count = finder.castView(view, R.id.tv_cat_count, "field 'tv_cat_count'");
    view = finder.findRequiredView(source, R.id.btn_add_cat, "field 'btn_add_cat'");
    target.btn_add_cat = finder.castView(view, R.id.btn_add_cat, "field 'btn_add_cat'");
    view = finder.findRequiredView(source, R.id.rl_pro, "field 'rl_pro'");
    target.rl_pro = finder.castView(view, R.id.rl_pro, "field 'rl_pro'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.btn_btn_sell, "field 'btn_btn_sell'");
    target.btn_btn_sell = finder.castView(view, R.id.btn_btn_sell, "field 'btn_btn_sell'");
    view = finder.findRequiredView(source, R.id.rl_intoShop, "field 'rl_intoShop'");
    target.rl_intoShop = finder.castView(view, R.id.rl_intoShop, "field 'rl_intoShop'");
    view = finder.findRequiredView(source, R.id.iv_merchant_logo, "field 'iv_merchant_logo'");
    target.iv_merchant_logo = finder.castView(view, R.id.iv_merchant_logo, "field 'iv_merchant_logo'");
    view = finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tv_merchant_name'");
    target.tv_merchant_name = finder.castView(view, R.id.tv_merchant_name, "field 'tv_merchant_name'");
    view = finder.findRequiredView(source, R.id.merchant_address, "field 'merchant_address'");
    target.merchant_address = finder.castView(view, R.id.merchant_address, "field 'merchant_address'");
    view = finder.findRequiredView(source, R.id.tv_cellShop, "field 'tv_cellShop'");
    target.tv_cellShop = finder.castView(view, R.id.tv_cellShop, "field 'tv_cellShop'");
    view = finder.findRequiredView(source, R.id.btn_goToBuy, "field 'btn_goToBuy'");
    target.btn_goToBuy = finder.castView(view, R.id.btn_goToBuy, "field 'btn_goToBuy'");
    // wv_goods_details is bound like the text and button fields; bind does nothing with the found
    // view beyond the cast.
    view = finder.findRequiredView(source, R.id.wv_goods_details, "field 'wv_goods_details'");
    target.wv_goods_details = finder.castView(view, R.id.wv_goods_details, "field 'wv_goods_details'");
    view = finder.findRequiredView(source, R.id.btn_subscribe, "field 'btn_subscribe'");
    target.btn_subscribe = finder.castView(view, R.id.btn_subscribe, "field 'btn_subscribe'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_costing, "field 'tv_costing'");
    target.tv_costing = finder.castView(view, R.id.tv_costing, "field 'tv_costing'");
    view = finder.findRequiredView(source, R.id.tv_set_return, "field 'tv_set_return'");
    target.tv_set_return = finder.castView(view, R.id.tv_set_return, "field 'tv_set_return'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'iv_change'");
    target.iv_change = finder.castView(view, R.id.iv_change, "field 'iv_change'");
    view = finder.findRequiredView(source, R.id.tv_stone_price, "field 'tv_stone_price'");
    target.tv_stone_price = finder.castView(view, R.id.tv_stone_price, "field 'tv_stone_price'");
    view = finder.findRequiredView(source, R.id.tv_gold_price, "field 'tv_gold_price'");
    target.tv_gold_price = finder.castView(view, R.id.tv_gold_price, "field 'tv_gold_price'");
    // The description uses the field name ttv_platinum_price while the id is tv_platinum_price.
    // The two need not match: the id selects the view, and the string only labels the field in
    // messages.
    view = finder.findRequiredView(source, R.id.tv_platinum_price, "field 'ttv_platinum_price'");
    target.ttv_platinum_price = finder.castView(view, R.id.tv_platinum_price, "field 'ttv_platinum_price'");
    view = finder.findRequiredView(source, R.id.tv_pearl_price, "field 'tv_pearl_price'");
    target.tv_pearl_price = finder.castView(view, R.id.tv_pearl_price, "field 'tv_pearl_price'");
    view = finder.findRequiredView(source, R.id.tv_bowlder_price, "field 'tv_bowlder_price'");
    target.tv_bowlder_price = finder.castView(view, R.id.tv_bowlder_price, "field 'tv_bowlder_price'");
    view = finder.findRequiredView(source, R.id.tv_Color_treasure_price, "field 'tv_Color_treasure_price'");
    target.tv_Color_treasure_price = finder.castView(view, R.id.tv_Color_treasure_price, "field 'tv_Color_treasure_price'");
    view = finder.findRequiredView(source, R.id.tv_wage_price, "field 'tv_wage_price'");
    target.tv_wage_price = finder.castView(view, R.id.tv_wage_price, "field 'tv_wage_price'");
    view = finder.findRequiredView(source, R.id.tv_total_cost_price, "field 'tv_total_cost_price'");
    target.tv_total_cost_price = finder.castView(view, R.id.tv_total_cost_price, "field 'tv_total_cost_price'");
    view = finder.findRequiredView(source, R.id.btn_report, "field 'btn_report'");
    target.btn_report = finder.castView(view, R.id.btn_report, "field 'btn_report'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    // ll_isBoss and ll_noBoss are both looked up as required views, so the layout must contain
    // both ids; bind has no branch that chooses between them.
    view = finder.findRequiredView(source, R.id.ll_isBoss, "field 'll_isBoss'");
    target.ll_isBoss = finder.castView(view, R.id.ll_isBoss, "field 'll_isBoss'");
    view = finder.findRequiredView(source, R.id.ll_noBoss, "field 'll_noBoss'");
    target.ll_noBoss = finder.castView(view, R.id.ll_noBoss, "field 'll_noBoss'");
    view = finder.findRequiredView(source, R.id.btn_cell, "field 'btn_cell'");
    target.btn_cell = finder.castView(view, R.id.btn_cell, "field 'btn_cell'");
    view = finder.findRequiredView(source, R.id.btn_editor, "field 'btn_editor'");
    target.btn_editor = finder.castView(view, R.id.btn_editor, "field 'btn_editor'");
    view = finder.findRequiredView(source, R.id.rv_details, "field 'rv_details'");
    target.rv_details = finder.castView(view, R.id.rv_details, "field 'rv_details'");
    view = finder.findRequiredView(source, R.id.tv_DaoDianTellPhone, "field 'tv_DaoDianTellPhone'");
    target.tv_DaoDianTellPhone = finder.castView(view, R.id.tv_DaoDianTellPhone, "field 'tv_DaoDianTellPhone'");
    view = finder.findRequiredView(source, R.id.tv_manjian, "field 'tv_manjian'");
    target.tv_manjian = finder.castView(view, R.id.tv_manjian, "field 'tv_manjian'");
    view = finder.findRequiredView(source, R.id.tv_zhekou, "field 'tv_zhekou'");
    target.tv_zhekou = finder.castView(view, R.id.tv_zhekou, "field 'tv_zhekou'");
    view = finder.findRequiredView(source, R.id.tv_zhekouMonkey, "field 'tv_zhekouMonkey'");
    target.tv_zhekouMonkey = finder.castView(view, R.id.tv_zhekouMonkey, "field 'tv_zhekouMonkey'");
    // The same rule holds for ll_NoGroupBook and ll_groupBook: each must exist in the layout,
    // because nothing here skips either lookup.
    view = finder.findRequiredView(source, R.id.ll_NoGroupBook, "field 'll_NoGroupBook'");
    target.ll_NoGroupBook = finder.castView(view, R.id.ll_NoGroupBook, "field 'll_NoGroupBook'");
    view = finder.findRequiredView(source, R.id.ll_groupBook, "field 'll_groupBook'");
    target.ll_groupBook = finder.castView(view, R.id.ll_groupBook, "field 'll_groupBook'");
    view = finder.findRequiredView(source, R.id.tv_originalPrice, "field 'tv_originalPrice'");
    target.tv_originalPrice = finder.castView(view, R.id.tv_originalPrice, "field 'tv_originalPrice'");
    view = finder.findRequiredView(source, R.id.tv_groupGoods, "field 'tv_groupGoods'");
    target.tv_groupGoods = finder.castView(view, R.id.tv_groupGoods, "field 'tv_groupGoods'");
    // Like recyclerView, rv_details and rv_group_data, this field only receives a reference. bind
    // sets no adapter, layout manager or content on it.
    view = finder.findRequiredView(source, R.id.rv_groupBook, "field 'rv_groupBook'");
    target.rv_groupBook = finder.castView(view, R.id.rv_groupBook, "field 'rv_groupBook'");
    view = finder.findRequiredView(source, R.id.tv_groupPrice, "field 'tv_groupPrice'");
    target.tv_groupPrice = finder.castView(view, R.id.tv_groupPrice, "field 'tv_groupPrice'");
    view = finder.findRequiredView(source, R.id.tv_memberTotal, "field 'tv_memberTotal'");
    target.tv_memberTotal = finder.castView(view, R.id.tv_memberTotal, "field 'tv_memberTotal'");
    view = finder.findRequiredView(source, R.id.tv_alreadyBuy, "field 'tv_alreadyBuy'");
    target.tv_alreadyBuy = finder.castView(view, R.id.tv_alreadyBuy, "field 'tv_alreadyBuy'");
    view = finder.findRequiredView(source, R.id.tv_cheap, "field 'tv_cheap'");
    target.tv_cheap = finder.castView(view, R.id.tv_cheap, "field 'tv_cheap'");
    view = finder.findRequiredView(source, R.id.rl_groupRule, "field 'rl_groupRule'");
    target.rl_groupRule = finder.castView(view, R.id.rl_groupRule, "field 'rl_groupRule'");
    view = finder.findRequiredView(source, R.id.ll_groupBookBottom, "field 'll_groupBookBottom'");
    target.ll_groupBookBottom = finder.castView(view, R.id.ll_groupBookBottom, "field 'll_groupBookBottom'");
    view = finder.findRequiredView(source, R.id.tv_sell_price, "field 'tv_sell_price'");
    target.tv_sell_price = finder.castView(view, R.id.tv_sell_price, "field 'tv_sell_price'");
    view = finder.findRequiredView(source, R.id.tv_group_price, "field 'tv_group_price'");
    target.tv_group_price = finder.castView(view, R.id.tv_group_price, "field 'tv_group_price'");
    view = finder.findRequiredView(source, R.id.btn_buySellPrice, "field 'btn_buySellPrice'");
    target.btn_buySellPrice = finder.castView(view, R.id.btn_buySellPrice, "field 'btn_buySellPrice'");
    view = finder.findRequiredView(source, R.id.btn_toGroup, "field 'btn_toGroup'");
    target.btn_toGroup = finder.castView(view, R.id.btn_toGroup, "field 'btn_toGroup'");
    view = finder.findRequiredView(source, R.id.rv_group_data, "field 'rv_group_data'");
    target.rv_group_data = finder.castView(view, R.id.rv_group_data, "field 'rv_group_data'");
    view = finder.findRequiredView(source, R.id.tv_group_data, "field 'tv_group_data'");
    // This is the last lookup; once it returns, every field assigned in this method holds a view
    // found in source.
    target.tv_group_data = finder.castView(view, R.id.tv_group_data, "field 'tv_group_data'");
  }

  /**
   * Clears the same fields bind filled, one null per field in the same order, with no lookups and
   * no checks. It therefore works even if bind stopped partway: fields that were never assigned
   * are simply set to null. Calling it twice is harmless because each line is a plain assignment.
   * Afterwards, dereferencing any of these fields in the target throws a NullPointerException
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tv_back = null;
    target.btnTitleRight = null;
    target.check_collect = null;
    target.tv_jewelry_name = null;
    target.tv_price = null;
    target.tv_boss_price = null;
    target.tv_service = null;
    target.tv_shop_bag = null;
    target.tv_cat_count = null;
    target.btn_add_cat = null;
    target.rl_pro = null;
    target.recyclerView = null;
    target.convenientBanner = null;
    target.rl_playProgressLogin = null;
    target.btn_btn_sell = null;
    target.rl_intoShop = null;
    target.iv_merchant_logo = null;
    target.tv_merchant_name = null;
    target.merchant_address = null;
    target.tv_cellShop = null;
    target.btn_goToBuy = null;
    target.wv_goods_details = null;
    target.btn_subscribe = null;
    target.tv_title_name = null;
    target.tv_costing = null;
    target.tv_set_return = null;
    target.iv_change = null;
    target.tv_stone_price = null;
    target.tv_gold_price = null;
    // Clears ttv_platinum_price, the field that bind fills from the tv_platinum_price id.
    target.ttv_platinum_price = null;
    target.tv_pearl_price = null;
    target.tv_bowlder_price = null;
    target.tv_Color_treasure_price = null;
    target.tv_wage_price = null;
    target.tv_total_cost_price = null;
    target.btn_report = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv5 = null;
    target.ll_isBoss = null;
    target.ll_noBoss = null;
    target.btn_cell = null;
    target.btn_editor = null;
    target.rv_details = null;
    target.tv_DaoDianTellPhone = null;
    target.tv_manjian = null;
    target.tv_zhekou = null;
    target.tv_zhekouMonkey = null;
    target.ll_NoGroupBook = null;
    target.ll_groupBook = null;
    target.tv_originalPrice = null;
    target.tv_groupGoods = null;
    target.rv_groupBook = null;
    target.tv_groupPrice = null;
    target.tv_memberTotal = null;
    target.tv_alreadyBuy = null;
    target.tv_cheap = null;
    target.rl_groupRule = null;
    target.ll_groupBookBottom = null;
    target.tv_sell_price = null;
    target.tv_group_price = null;
    target.btn_buySellPrice = null;
    target.btn_toGroup = null;
    target.rv_group_data = null;
    // This last clear mirrors the last lookup in bind. A field added to bind needs a matching line
    // here, or the target keeps its reference to that view after unbinding.
    target.tv_group_data = null;
  }
}
