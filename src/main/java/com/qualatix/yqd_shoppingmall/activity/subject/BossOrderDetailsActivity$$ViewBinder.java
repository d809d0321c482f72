/*
 * Connects the fields of a BossOrderDetailsActivity, or a subclass, to the views of its inflated
 * layout, and clears them again. bind walks a fixed list of resource ids. For each one it finds
 * the view in the source through the ButterKnife Finder, casts it to the field's type where
 * needed, and stores it on the target. unbind sets the same fields back to null, so the two
 * methods work as a pair: bind once the layout exists, and unbind to drop the target's references
 * to those views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The type parameter lets the same binder fill in any subclass of the activity; the fields are
 * written directly, so each one must be visible from this package.
 */
@ModuleAnnotation("APP")
public class BossOrderDetailsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.BossOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom with no branches. findRequiredView throws if a view is absent, so a layout
   * missing any of these ids stops binding at that point, with the earlier fields already assigned
   * and every later field left unset. The quoted description string only feeds the error message,
   * naming the field that failed.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the found view only until it is cast and
    // stored.
    View view;
    // castView casts the found View to the declared type of the target field; if the layout uses a
    // different widget class for this id, it throws an error that names the field.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tv_order_state'");
    target.tv_order_state = finder.castView(view, R.id.tv_order_state, "field 'tv_order_state'");
    // The four order-state icons, their three connecting views and four labels are bound in
    // sequence, each id matching its field name one to one.
    view = finder.findRequiredView(source, R.id.iv_orderState1, "field 'iv_orderState1'");
    target.iv_orderState1 = finder.castView(view, R.id.iv_orderState1, "field 'iv_orderState1'");
    view = finder.findRequiredView(source, R.id.iv_orderState2, "field 'iv_orderState2'");
    target.iv_orderState2 = finder.castView(view, R.id.iv_orderState2, "field 'iv_orderState2'");
    view = finder.findRequiredView(source, R.id.iv_orderState3, "field 'iv_orderState3'");
    target.iv_orderState3 = finder.castView(view, R.id.iv_orderState3, "field 'iv_orderState3'");
    view = finder.findRequiredView(source, R.id.iv_orderState4, "field 'iv_orderState4'");
    target.iv_orderState4 = finder.castView(view, R.id.iv_orderState4, "field 'iv_orderState4'");
    // These three views are stored without castView because their fields accept a plain View, so
    // no widget-specific type check happens for them.
    view = finder.findRequiredView(source, R.id.view_state1, "field 'view_state1'");
    target.view_state1 = view;
    view = finder.findRequiredView(source, R.id.view_state2, "field 'view_state2'");
    target.view_state2 = view;
    view = finder.findRequiredView(source, R.id.view_state3, "field 'view_state3'");
    target.view_state3 = view;
    view = finder.findRequiredView(source, R.id.tv_orderState1, "field 'tv_orderState1'");
    target.tv_orderState1 = finder.castView(view, R.id.tv_orderState1, "field 'tv_orderState1'");
    view = finder.findRequiredView(source, R.id.tv_orderState2, "field 'tv_orderState2'");
    target.tv_orderState2 = finder.castView(view, R.id.tv_orderState2, "field 'tv_orderState2'");
    view = finder.findRequiredView(source, R.id.tv_orderState3, "field 'tv_orderState3'");
    target.tv_orderState3 = finder.castView(view, R.id.tv_orderState3, "field 'tv_orderState3'");
    view = finder.findRequiredView(source, R.id.tv_orderState4, "field 'tv_orderState4'");
    target.tv_orderState4 = finder.castView(view, R.id.tv_orderState4, "field 'tv_orderState4'");
    view = finder.findRequiredView(source, R.id.tv_cancelOrder, "field 'tv_cancelOrder'");
    target.tv_cancelOrder = finder.castView(view, R.id.tv_cancelOrder, "field 'tv_cancelOrder'");
    view = finder.findRequiredView(source, R.id.ll_states, "field 'll_states'");
    target.ll_states = finder.castView(view, R.id.ll_states, "field 'll_states'");
    // This binder only stores references. It sets no text, visibility or click listener on any
    // view, including the amount, contact and time fields that follow.
    view = finder.findRequiredView(source, R.id.tv_realMoney, "field 'tv_realMoney'");
    target.tv_realMoney = finder.castView(view, R.id.tv_realMoney, "field 'tv_realMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_username, "field 'tv_order_username'");
    target.tv_order_username = finder.castView(view, R.id.tv_order_username, "field 'tv_order_username'");
    view = finder.findRequiredView(source, R.id.tv_order_userphone, "field 'tv_order_userphone'");
    target.tv_order_userphone = finder.castView(view, R.id.tv_order_userphone, "field 'tv_order_userphone'");
    view = finder.findRequiredView(source, R.id.tv_addressOrder, "field 'tv_addressOrder'");
    target.tv_addressOrder = finder.castView(view, R.id.tv_addressOrder, "field 'tv_addressOrder'");
    view = finder.findRequiredView(source, R.id.tv_goods_need_free_money, "field 'tv_goods_need_free_money'");
    target.tv_goods_need_free_money = finder.castView(view, R.id.tv_goods_need_free_money, "field 'tv_goods_need_free_money'");
    view = finder.findRequiredView(source, R.id.tv_goods_protect_money, "field 'tv_goods_protect_money'");
    target.tv_goods_protect_money = finder.castView(view, R.id.tv_goods_protect_money, "field 'tv_goods_protect_money'");
    view = finder.findRequiredView(source, R.id.tv_order_real_pay_money, "field 'tv_order_real_pay_money'");
    target.tv_order_real_pay_money = finder.castView(view, R.id.tv_order_real_pay_money, "field 'tv_order_real_pay_money'");
    // Each id and field name here must stay in step with the layout and the activity; renaming
    // either side breaks compilation at the R.id reference or at the target field access.
    view = finder.findRequiredView(source, R.id.tv_order_flow_send_complany_create_time, "field 'tv_order_flow_send_complany_create_time'");
    target.tv_order_flow_send_complany_create_time = finder.castView(view, R.id.tv_order_flow_send_complany_create_time, "field 'tv_order_flow_send_complany_create_time'");
    view = finder.findRequiredView(source, R.id.tv_order_flow_send_sn, "field 'tv_order_flow_send_sn'");
    target.tv_order_flow_send_sn = finder.castView(view, R.id.tv_order_flow_send_sn, "field 'tv_order_flow_send_sn'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_number'");
    target.order_number = finder.castView(view, R.id.order_number, "field 'order_number'");
    view = finder.findRequiredView(source, R.id.btn_sendExpress, "field 'btn_sendExpress'");
    target.btn_sendExpress = finder.castView(view, R.id.btn_sendExpress, "field 'btn_sendExpress'");
    view = finder.findRequiredView(source, R.id.tv_order_create_time, "field 'tv_order_create_time'");
    target.tv_order_create_time = finder.castView(view, R.id.tv_order_create_time, "field 'tv_order_create_time'");
    view = finder.findRequiredView(source, R.id.tv_goods_start_rent_time, "field 'tv_goods_start_rent_time'");
    target.tv_goods_start_rent_time = finder.castView(view, R.id.tv_goods_start_rent_time, "field 'tv_goods_start_rent_time'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
    target.tv_order_number = finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
    // Here the id rv_all is bound to a field called recyclerView, so the id and the field name
    // differ; the description string uses the field name, which is what an error would report.
    view = finder.findRequiredView(source, R.id.rv_all, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_all, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tv_tishi'");
    target.tv_tishi = finder.castView(view, R.id.tv_tishi, "field 'tv_tishi'");
    view = finder.findRequiredView(source, R.id.tv_order_caigou_money, "field 'tv_order_caigou_money'");
    target.tv_order_caigou_money = finder.castView(view, R.id.tv_order_caigou_money, "field 'tv_order_caigou_money'");
    view = finder.findRequiredView(source, R.id.ll_custem, "field 'll_custem'");
    target.ll_custem = finder.castView(view, R.id.ll_custem, "field 'll_custem'");
    view = finder.findRequiredView(source, R.id.ll_cellme, "field 'll_cellme'");
    target.ll_cellme = finder.castView(view, R.id.ll_cellme, "field 'll_cellme'");
    // Every lookup in this method is required, none optional, so views like this container must be
    // present in the layout whatever their visibility at runtime.
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
    target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
    view = finder.findRequiredView(source, R.id.btn_custem, "field 'btn_custem'");
    target.btn_custem = finder.castView(view, R.id.btn_custem, "field 'btn_custem'");
    view = finder.findRequiredView(source, R.id.btn_cellme, "field 'btn_cellme'");
    target.btn_cellme = finder.castView(view, R.id.btn_cellme, "field 'btn_cellme'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.btn_qx, "field 'btn_qx'");
    target.btn_qx = finder.castView(view, R.id.btn_qx, "field 'btn_qx'");
    view = finder.findRequiredView(source, R.id.rl_zt, "field 'rl_zt'");
    target.rl_zt = finder.castView(view, R.id.rl_zt, "field 'rl_zt'");
    view = finder.findRequiredView(source, R.id.btn_zt, "field 'btn_zt'");
    target.btn_zt = finder.castView(view, R.id.btn_zt, "field 'btn_zt'");
    view = finder.findRequiredView(source, R.id.tv_agencyPhone, "field 'tv_agencyPhone'");
    target.tv_agencyPhone = finder.castView(view, R.id.tv_agencyPhone, "field 'tv_agencyPhone'");
    view = finder.findRequiredView(source, R.id.tv_agency, "field 'tv_agency'");
    target.tv_agency = finder.castView(view, R.id.tv_agency, "field 'tv_agency'");
    // Each of the amount text views for zhemoney, manmoney and bargaining has a matching rl_ row
    // bound a few lines later; they are separate fields found by separate ids.
    view = finder.findRequiredView(source, R.id.tv_order_zhemoney, "field 'tv_order_zhemoney'");
    target.tv_order_zhemoney = finder.castView(view, R.id.tv_order_zhemoney, "field 'tv_order_zhemoney'");
    view = finder.findRequiredView(source, R.id.tv_bargaining, "field 'tv_bargaining'");
    target.tv_bargaining = finder.castView(view, R.id.tv_bargaining, "field 'tv_bargaining'");
    view = finder.findRequiredView(source, R.id.tv_order_manmoney, "field 'tv_order_manmoney'");
    target.tv_order_manmoney = finder.castView(view, R.id.tv_order_manmoney, "field 'tv_order_manmoney'");
    view = finder.findRequiredView(source, R.id.tv_order_moneyCount, "field 'tv_order_moneyCount'");
    target.tv_order_moneyCount = finder.castView(view, R.id.tv_order_moneyCount, "field 'tv_order_moneyCount'");
    view = finder.findRequiredView(source, R.id.rl_order_zhemoney, "field 'rl_order_zhemoney'");
    target.rl_order_zhemoney = finder.castView(view, R.id.rl_order_zhemoney, "field 'rl_order_zhemoney'");
    view = finder.findRequiredView(source, R.id.rl_order_manmoney, "field 'rl_order_manmoney'");
    target.rl_order_manmoney = finder.castView(view, R.id.rl_order_manmoney, "field 'rl_order_manmoney'");
    view = finder.findRequiredView(source, R.id.rl_bargaining, "field 'rl_bargaining'");
    target.rl_bargaining = finder.castView(view, R.id.rl_bargaining, "field 'rl_bargaining'");
    view = finder.findRequiredView(source, R.id.tv_zuan, "field 'tv_zuan'");
    target.tv_zuan = finder.castView(view, R.id.tv_zuan, "field 'tv_zuan'");
    // rl_dh is the last lookup; only after it succeeds has every field of the target been set.
    view = finder.findRequiredView(source, R.id.rl_dh, "field 'rl_dh'");
    target.rl_dh = finder.castView(view, R.id.rl_dh, "field 'rl_dh'");
  }

  /**
   * Reverses bind by nulling each field it assigned, in the same order. It performs no lookups, so
   * it cannot fail on a missing view, and it also works after a bind that threw partway and left
   * some fields null.
   */
  @Override
  public void unbind(T target) {
    // The views themselves are not detached or modified; only the target's references are dropped.
    target.ivTitleBack = null;
    target.tv_order_state = null;
    target.iv_orderState1 = null;
    target.iv_orderState2 = null;
    target.iv_orderState3 = null;
    target.iv_orderState4 = null;
    target.view_state1 = null;
    target.view_state2 = null;
    target.view_state3 = null;
    target.tv_orderState1 = null;
    target.tv_orderState2 = null;
    target.tv_orderState3 = null;
    target.tv_orderState4 = null;
    target.tv_cancelOrder = null;
    target.ll_states = null;
    target.tv_realMoney = null;
    target.tv_order_username = null;
    target.tv_order_userphone = null;
    target.tv_addressOrder = null;
    target.tv_goods_need_free_money = null;
    target.tv_goods_protect_money = null;
    target.tv_order_real_pay_money = null;
    target.tv_order_flow_send_complany_create_time = null;
    target.tv_order_flow_send_sn = null;
    target.order_number = null;
    target.btn_sendExpress = null;
    target.tv_order_create_time = null;
    target.tv_goods_start_rent_time = null;
    target.tv_order_number = null;
    // recyclerView is cleared by its field name, not by the rv_all id used when binding.
    target.recyclerView = null;
    target.tv_tishi = null;
    target.tv_order_caigou_money = null;
    target.ll_custem = null;
    target.ll_cellme = null;
    target.rl_playProgressLogin = null;
    target.tv_integral = null;
    target.btn_custem = null;
    target.btn_cellme = null;
    target.tv_message = null;
    target.btn_qx = null;
    target.rl_zt = null;
    target.btn_zt = null;
    target.tv_agencyPhone = null;
    target.tv_agency = null;
    target.tv_order_zhemoney = null;
    target.tv_bargaining = null;
    target.tv_order_manmoney = null;
    target.tv_order_moneyCount = null;
    target.rl_order_zhemoney = null;
    target.rl_order_manmoney = null;
    target.rl_bargaining = null;
    target.tv_zuan = null;
    // Any field added to bind needs a matching null assignment here, or the target keeps a
    // reference to that view after unbinding.
    target.rl_dh = null;
  }
}
