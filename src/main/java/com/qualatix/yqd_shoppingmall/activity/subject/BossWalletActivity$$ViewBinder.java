/*
 * Wires the views of the wallet screen's layout into the twenty public fields of
 * BossWalletActivity and clears them again. bind looks each id up in source through the finder,
 * casts the found view to the field's declared type and stores it on target, while unbind sets the
 * same fields back to null. Each field name and id here has to agree with the @Bind annotations
 * and with the layout, or the lookup fails at bind time.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.PayPwdEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BossWalletActivity$$ViewBinder<T extends BossWalletActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field is called iv_back but is bound to R.id.tv_back; the activity's onClick
        // switches on R.id.tv_back for this view, so the id, not the field name, is what has to
        // match the layout.
        target.iv_back = ((ImageView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'"),
                R.id.tv_back, "field 'iv_back'"));
        target.tv_title_name = ((TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"),
                R.id.tv_title_name, "field 'tv_title_name'"));
        target.tv_title_right = ((TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"),
                R.id.tv_title_right, "field 'tv_title_right'"));
        target.btn_Pay = ((Button)finder.castView(
                (View)finder.findRequiredView(source, R.id.btn_Pay, "field 'btn_Pay'"),
                R.id.btn_Pay, "field 'btn_Pay'"));
        target.btn_Withdraw = ((Button)finder.castView(
                (View)finder.findRequiredView(source, R.id.btn_Withdraw, "field 'btn_Withdraw'"),
                R.id.btn_Withdraw, "field 'btn_Withdraw'"));
        target.tv_yaoqing = ((TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing'"),
                R.id.tv_yaoqing, "field 'tv_yaoqing'"));
        target.tv_withdraw = ((TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw'"),
                R.id.tv_withdraw, "field 'tv_withdraw'"));
        target.tv_jilu = ((TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_jilu, "field 'tv_jilu'"),
                R.id.tv_jilu, "field 'tv_jilu'"));
        target.tv_balance = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.tv_balance,"field 'tv_balance'"),
                R.id.tv_balance,"field 'tv_balance'"));
        // PayPwdEditText is an app view class, so this cast only succeeds if the layout declares
        // that exact view type under ppe_InputPsw.
        target.ppe_InputPsw = ((PayPwdEditText)finder.castView(
                (View)finder.findRequiredView(source, R.id.ppe_InputPsw, "field 'ppe_InputPsw'"),
                R.id.ppe_InputPsw, "field 'ppe_InputPsw'"));
        target.rl_inputPsw = ((RelativeLayout)finder.castView(
                (View)finder.findRequiredView(source, R.id.rl_inputPsw, "field 'rl_inputPsw'"),
                R.id.rl_inputPsw, "field 'rl_inputPsw'"));
        target.tv_payMoney = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.tv_payMoney,"field 'tv_payMoney'"),
                R.id.tv_payMoney,"field 'tv_payMoney'"));
        target.ib_exitInputPsw = ((ImageButton)finder.castView(
                (View)finder.findRequiredView(source,R.id.ib_exitInputPsw,"field 'ib_exitInputPsw'"),
                R.id.ib_exitInputPsw,"field 'ib_exitInputPsw'"));
        // iv1, iv2, iv_order and iv3 are bound as TextView despite their prefixes, because the
        // activity writes count text into them.
        target.iv1 = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.iv1,"field 'iv1'"),
                R.id.iv1,"field 'iv1'"));
        target.iv2 = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.iv2,"field 'iv2'"),
                R.id.iv2,"field 'iv2'"));
        target.rl_withdraw = ((RelativeLayout)finder.castView(
                (View)finder.findRequiredView(source,R.id.rl_withdraw,"field 'rl_withdraw'"),
                R.id.rl_withdraw,"field 'rl_withdraw'"));
        target.rl_OrderReview = ((RelativeLayout)finder.castView(
                (View)finder.findRequiredView(source,R.id.rl_OrderReview,"field 'rl_OrderReview'"),
                R.id.rl_OrderReview,"field 'rl_OrderReview'"));
        target.iv_order = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.iv_order,"field 'iv_order'"),
                R.id.iv_order,"field 'iv_order'"));
        target.tv_ddbalance = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.tv_ddbalance,"field 'tv_ddbalance'"),
                R.id.tv_ddbalance,"field 'tv_ddbalance'"));
        target.iv3 =  ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.iv3,"field 'iv3'"),
                R.id.iv3,"field 'iv3'"));

    }

    @Override
    public void unbind(T target) {
        target.iv_back = null;
        target.tv_title_name = null;
        target.tv_title_right = null;
        target.btn_Pay = null;
        target.btn_Withdraw = null;
        target.tv_yaoqing = null;
        target.tv_withdraw = null;
        target.tv_jilu = null;
        target.tv_balance = null;
        target.ppe_InputPsw = null;
        target.rl_inputPsw = null;
        target.tv_payMoney = null;
        target.ib_exitInputPsw = null;
        target.iv1 = null;
        target.iv2 = null;
        target.rl_withdraw = null;
        target.rl_OrderReview = null;
        target.iv_order = null;
        target.tv_ddbalance = null;
        target.iv3 = null;
    }
}
