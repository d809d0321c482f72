/*
 * Binds and unbinds the view fields of the order details screen through ButterKnife. bind looks up
 * each view by resource id in the source, casts it to the field's declared type and stores it in a
 * public field of the target. unbind sets those same fields back to null. Both methods must list
 * exactly the @Bind fields of the target class, and bind can only run once the layout holding
 * every id has been inflated, because every lookup here is required.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup throws if the id is absent from the source. castView throws if the view
     * is not of the field's type. The quoted string names the field in that error message, so it
     * must be renamed along with the field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each view is stored in its field straight away, so
        // overwriting it is harmless.
        View view;
        // Lookups run in field declaration order. The order does not matter for correctness,
        // because each lookup is independent of the others.
        view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
        target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tv_order_state'");
        target.tv_order_state = finder.castView(view, R.id.tv_order_state, "field 'tv_order_state'");
        view = finder.findRequiredView(source, R.id.iv_orderState1, "field 'iv_orderState1'");
        target.iv_orderState1 = finder.castView(view, R.id.iv_orderState1, "field 'iv_orderState1'");
        view = finder.findRequiredView(source, R.id.iv_orderState2, "field 'iv_orderState2'");
        target.iv_orderState2 = finder.castView(view, R.id.iv_orderState2, "field 'iv_orderState2'");
        view = finder.findRequiredView(source, R.id.iv_orderState3, "field 'iv_orderState3'");
        target.iv_orderState3 = finder.castView(view, R.id.iv_orderState3, "field 'iv_orderState3'");
        view = finder.findRequiredView(source, R.id.iv_orderState4, "field 'iv_orderState4'");
        target.iv_orderState4 = finder.castView(view, R.id.iv_orderState4, "field 'iv_orderState4'");
        // The three connector views are declared as plain View, so the result is stored without a
        // castView call.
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
        // tv_cancelOrder and ll_states are both bound, because the activity shows one and hides
        // the other for a cancelled order.
        view = finder.findRequiredView(source, R.id.tv_cancelOrder, "field 'tv_cancelOrder'");
        target.tv_cancelOrder = finder.castView(view, R.id.tv_cancelOrder, "field 'tv_cancelOrder'");
        view = finder.findRequiredView(source, R.id.ll_states, "field 'll_states'");
        target.ll_states = finder.castView(view, R.id.ll_states, "field 'll_states'");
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
        // Here the id (rv_all) and the field name (recyclerView) differ, and the message string
        // follows the field name. A rename must keep the id, the field and the string consistent.
        view = finder.findRequiredView(source, R.id.rv_all, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_all, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ll_custem, "field 'll_custem'");
        target.ll_custem = finder.castView(view, R.id.ll_custem, "field 'll_custem'");
        view = finder.findRequiredView(source, R.id.ll_cellme, "field 'll_cellme'");
        target.ll_cellme = finder.castView(view, R.id.ll_cellme, "field 'll_cellme'");
        view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu'");
        target.tv_kefu = finder.castView(view, R.id.tv_kefu, "field 'tv_kefu'");
        view = finder.findRequiredView(source, R.id.btn_custem, "field 'btn_custem'");
        target.btn_custem = finder.castView(view, R.id.btn_custem, "field 'btn_custem'");
        view = finder.findRequiredView(source, R.id.btn_cellme, "field 'btn_cellme'");
        target.btn_cellme = finder.castView(view, R.id.btn_cellme, "field 'btn_cellme'");
        view = finder.findRequiredView(source, R.id.btn_zt, "field 'btn_zt'");
        target.btn_zt = finder.castView(view, R.id.btn_zt, "field 'btn_zt'");
        // The loading overlay is bound like any other view. The activity toggles its visibility
        // around requests, so it must exist in every layout used with this binder.
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        view = finder.findRequiredView(source, R.id.rl_zt, "field 'rl_zt'");
        target.rl_zt = finder.castView(view, R.id.rl_zt, "field 'rl_zt'");
        view = finder.findRequiredView(source, R.id.btn_qx, "field 'btn_qx'");
        target.btn_qx = finder.castView(view, R.id.btn_qx, "field 'btn_qx'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view = finder.findRequiredView(source, R.id.tv_order_zhemoney, "field 'tv_order_zhemoney'");
        target.tv_order_zhemoney = finder.castView(view, R.id.tv_order_zhemoney, "field 'tv_order_zhemoney'");
        view = finder.findRequiredView(source, R.id.tv_order_moneyCount, "field 'tv_order_moneyCount'");
        target.tv_order_moneyCount = finder.castView(view, R.id.tv_order_moneyCount, "field 'tv_order_moneyCount'");
        view = finder.findRequiredView(source, R.id.tv_order_manmoney, "field 'tv_order_manmoney'");
        target.tv_order_manmoney = finder.castView(view, R.id.tv_order_manmoney, "field 'tv_order_manmoney'");
        view = finder.findRequiredView(source, R.id.tv_goods_yongjin_money, "field 'tv_goods_yongjin_money'");
        target.tv_goods_yongjin_money = finder.castView(view, R.id.tv_goods_yongjin_money, "field 'tv_goods_yongjin_money'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
        target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
        // The discount, full-reduction, bargaining and coin rows are bound as RelativeLayout
        // containers so the activity can hide a whole row, not just its text.
        view = finder.findRequiredView(source, R.id.rl_order_manmoney, "field 'rl_order_manmoney'");
        target.rl_order_manmoney = finder.castView(view, R.id.rl_order_manmoney, "field 'rl_order_manmoney'");
        view = finder.findRequiredView(source, R.id.rl_order_zhemoney, "field 'rl_order_zhemoney'");
        target.rl_order_zhemoney = finder.castView(view, R.id.rl_order_zhemoney, "field 'rl_order_zhemoney'");
        view = finder.findRequiredView(source, R.id.rl_bargaining, "field 'rl_bargaining'");
        target.rl_bargaining = finder.castView(view, R.id.rl_bargaining, "field 'rl_bargaining'");
        view = finder.findRequiredView(source, R.id.tv_bargaining, "field 'tv_bargaining'");
        target.tv_bargaining = finder.castView(view, R.id.tv_bargaining, "field 'tv_bargaining'");
        view = finder.findRequiredView(source, R.id.tv_zuan, "field 'tv_zuan'");
        target.tv_zuan = finder.castView(view, R.id.tv_zuan, "field 'tv_zuan'");
        view = finder.findRequiredView(source, R.id.rl_dh, "field 'rl_dh'");
        // This is the last required binding. Any field added here needs a matching null assignment
        // in unbind.
        target.rl_dh = finder.castView(view, R.id.rl_dh, "field 'rl_dh'");
    }

    /**
     * Clears every reference made in bind so the target no longer holds views after unbinding. It
     * does not remove click listeners, and it does not touch any field that bind does not set.
     */
    @Override public void unbind(T target) {
        // Assignments mirror the order in bind, which makes it easy to check that the two lists
        // match field for field.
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
        // The RecyclerView reference is released here, but the adapter it holds stays attached to
        // the view itself.
        target.recyclerView = null;
        target.ll_custem = null;
        target.ll_cellme = null;
        target.tv_kefu = null;
        target.btn_custem = null;
        target.btn_cellme = null;
        target.btn_zt = null;
        target.rl_playProgressLogin = null;
        target.rl_zt = null;
        target.btn_qx = null;
        target.tv_message = null;
        target.tv_order_zhemoney = null;
        target.tv_order_moneyCount = null;
        target.tv_order_manmoney = null;
        target.tv_goods_yongjin_money = null;
        target.tv_integral = null;
        target.rl_order_manmoney = null;
        target.rl_order_zhemoney = null;
        target.rl_bargaining = null;
        target.tv_bargaining = null;
        target.tv_zuan = null;
        // Once unbind returns, any code in the activity that touches these fields before the next
        // bind would hit null.
        target.rl_dh = null;
    }
}
