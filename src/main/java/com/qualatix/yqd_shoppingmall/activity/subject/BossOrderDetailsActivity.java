/*
 * Shows one order to the shop owner and lets them act on it. onResume requests the details each
 * time the screen comes back to the front. A reply with code 2000 is kept in data and drawn by
 * setOderData, which colours the four-step progress bar, picks the state text and action buttons,
 * and fills the money, customer, delivery and goods rows. The cancel, confirm-money and ship
 * buttons go through confirm, which asks in a dialog and then sends the matching engine request.
 * onSuccess counts any action reply with code 200 or 2000 as success and reloads the details, so
 * the view follows the new state.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FullyLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OderListEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 订单详情 as the boss sees an order of his shop (opened from the order-management lists with the
 * order's guid in "order_id"): the customer, the agent who brought it, the purchase money, and the
 * boss's next step: confirm the money (state 0), ship (state 1), or cancel (state 0).
 */
@ModuleAnnotation("APP")
public class BossOrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request tags; onSuccess uses them to tell the details reply from the three action replies.
     */
    private static final int DETAILS = 1;
    private static final int CANCEL = 3;
    private static final int CONFIRM_MONEY = 4;
    private static final int SEND_GOODS = 5;

    public ImageView ivTitleBack;
    public TextView tv_order_state;
    public ImageView iv_orderState1, iv_orderState2, iv_orderState3, iv_orderState4;
    public View view_state1, view_state2, view_state3;
    public TextView tv_orderState1, tv_orderState2, tv_orderState3, tv_orderState4;
    public TextView tv_cancelOrder;
    public LinearLayout ll_states;
    public TextView tv_realMoney;               //实付款
    public TextView tv_order_username;          //收货人
    public TextView tv_order_userphone;         //手机号
    public TextView tv_addressOrder;            //详细地址
    public TextView tv_goods_need_free_money;   //运费
    public TextView tv_goods_protect_money;
    public TextView tv_order_real_pay_money;
    public TextView tv_order_flow_send_complany_create_time;   //快递单号
    public TextView tv_order_flow_send_sn;      //快递时间
    public TextView order_number;               //订单编号
    public TextView btn_sendExpress;
    public TextView tv_order_create_time;       //成交时间
    public TextView tv_goods_start_rent_time;
    public TextView tv_order_number;            //快递名称
    public RecyclerView recyclerView;
    public TextView tv_tishi;                   //提示
    public TextView tv_order_caigou_money;      //采购金额
    public LinearLayout ll_custem, ll_cellme;
    public RelativeLayout rl_playProgressLogin;
    public TextView tv_integral;
    public Button btn_custem;                   //客户电话
    public Button btn_cellme;                   //代理电话
    public TextView tv_message;                 //留言
    public Button btn_qx;                       //取消订单
    public RelativeLayout rl_zt;
    public Button btn_zt;                       //确认收款 / 发货
    public TextView tv_agencyPhone, tv_agency;  //代理
    public TextView tv_order_zhemoney, tv_bargaining, tv_order_manmoney, tv_order_moneyCount;
    public RelativeLayout rl_order_zhemoney, rl_order_manmoney, rl_bargaining;
    public TextView tv_zuan;
    public RelativeLayout rl_dh;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson = new Gson();
    private String order_id;
    /** The last details payload with code 2000; null before it. */
    private OderListEntity.DataEntity data;

    @Override
    protected int getContentId() {
        return R.layout.bossorderdetails_activity;
    }

    @Override
    protected void init() {
        super.init();
        // The order's guid; it is sent with the user id in every details request.
        order_id = getIntent().getStringExtra("order_id");
        ivTitleBack.setOnClickListener(this);
        btn_custem.setOnClickListener(this);
        btn_cellme.setOnClickListener(this);
        btn_zt.setOnClickListener(this);
        btn_qx.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init refreshes the order each time the screen returns to the
        // front, for example after the dialer.
        engine.requestGoodsOrderInformation(DETAILS, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id);
    }

    @Override
    public void onSuccess(int tag, String json) {
        super.onSuccess(tag, json);
        // Hidden on every reply, details or action, so the spinner shown by a confirmed action
        // ends with its answer.
        rl_playProgressLogin.setVisibility(View.GONE);
        if (tag == DETAILS) {
            OderListEntity entity = gson.fromJson(json, OderListEntity.class);
            // A details reply with any other code keeps the previous data and view and shows no
            // message.
            if (entity.getCode() == 2000) {
                data = entity.getData();
                setOderData(data);
            }
            return;
        }
        try {
            int code = new JSONObject(json).getInt("code");
            // An action succeeds on either 200 or 2000; success asks for the details again so the
            // step bar and buttons show the server's new state.
            if (code == 200 || code == 2000) {
                MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                engine.requestGoodsOrderInformation(DETAILS, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id);
            } else {
                MyToast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setOderData(OderListEntity.DataEntity data) {
        String state = data.getOrder_state();
        // Steps up to the current state are white, the rest translucent.
        int reached = "0".equals(state) ? 1 : "1".equals(state) ? 2 : "2".equals(state) ? 3 : 4;
        TextView[] texts = {tv_orderState1, tv_orderState2, tv_orderState3, tv_orderState4};
        ImageView[] icons = {iv_orderState1, iv_orderState2, iv_orderState3, iv_orderState4};
        View[] lines = {view_state1, view_state2, view_state3};
        // Example: state "1" gives reached 2, so steps 1 and 2 and the first line are white, while
        // steps 3 and 4 and the other two lines are translucent. Any state other than "0" to "2",
        // including "4", lights all four steps.
        for (int i = 0; i < 4; i++) {
            texts[i].setTextColor(Color.parseColor(i < reached ? "#ffffff" : "#66ffffff"));
            icons[i].setBackgroundResource(i < reached ? R.mipmap.icon_complete : R.mipmap.icon_complete_2);
            if (i < 3) {
                lines[i].setBackgroundColor(Color.parseColor(i < reached - 1 ? "#ffffff" : "#66ffffff"));
            }
        }
        // Both buttons are hidden first, so a redraw after an action drops the buttons the new
        // state no longer allows. Only state "0" shows both buttons, and state "1" shows only the
        // ship button.
        btn_qx.setVisibility(View.GONE);
        btn_zt.setVisibility(View.GONE);
        if ("0".equals(state)) {
            tv_order_state.setText("待收款");
            tv_tishi.setText("请您收到款后再确认收款,否则可能会钱货两空");
            btn_zt.setText("确认收款");
            btn_zt.setVisibility(View.VISIBLE);
            btn_qx.setText("取消订单");
            btn_qx.setVisibility(View.VISIBLE);
        } else if ("1".equals(state)) {
            tv_order_state.setText("待发货");
            btn_zt.setText("发货");
            btn_zt.setVisibility(View.VISIBLE);
        } else if ("2".equals(state)) {
            tv_order_state.setText("配送中");
        } else if ("3".equals(state)) {
            tv_order_state.setText("已完成");
        } else if ("4".equals(state)) {
            // For state "4" the step bar is hidden, and the cancel text from the order fills both
            // the banner and the state title.
            tv_cancelOrder.setVisibility(View.VISIBLE);
            ll_states.setVisibility(View.GONE);
            tv_cancelOrder.setText(data.getCancel_order_user());
            tv_order_state.setText(data.getCancel_order_user());
        }

        List<OderListEntity.DataEntity.OrderListsEntity> entities = data.getOrderLists();
        // The first goods line supplies the customer, address, delivery and date fields shown for
        // the whole order, so the list must hold at least one entry.
        OderListEntity.DataEntity.OrderListsEntity first = entities.get(0);
        tv_realMoney.setText("¥" + data.getOrder_total_money());
        tv_order_moneyCount.setText("¥" + data.getOrder_total_money());
        tv_order_real_pay_money.setText("¥" + data.getOrder_real_money());
        tv_goods_protect_money.setText("¥" + data.getOrder_real_money());
        tv_order_caigou_money.setText("¥" + data.getYongjin());
        tv_goods_need_free_money.setText("¥" + data.getOrder_post_money());
        tv_integral.setText("已使用" + data.getConsume_jifen() + "积分，抵扣" + data.getIntegral() + "元");
        // zhekou and huodong arrive as strings and are parsed. A zero amount hides its row;
        // otherwise the amount is shown negated, for example "5" as -¥5.0.
        if (Double.parseDouble(data.getZhekou()) == 0) {
            rl_order_zhemoney.setVisibility(View.GONE);
        } else {
            tv_order_zhemoney.setText("-¥" + Double.parseDouble(data.getZhekou()));
        }
        if (Double.parseDouble(data.getHuodong()) == 0) {
            rl_order_manmoney.setVisibility(View.GONE);
        } else {
            tv_order_manmoney.setText("-¥" + Double.parseDouble(data.getHuodong()));
        }
        if (data.getCut_money() == 0) {
            rl_bargaining.setVisibility(View.GONE);
        } else {
            tv_bargaining.setText("-¥" + data.getCut_money());
        }
        // The exchange row is shown only for access 2, as the first goods line's cash amount plus
        // its coins.
        if (data.getAccess() != 2) {
            rl_dh.setVisibility(View.GONE);
        } else {
            tv_zuan.setText("¥" + first.getCoin_money() + "+" + first.getCoins() + "钻币");
        }
        tv_agency.setText(data.getReal_name());
        tv_agencyPhone.setText(data.getBoss_phone());
        tv_order_username.setText(first.getOrder_username());
        tv_order_userphone.setText(first.getOrder_userphone() + "");
        tv_addressOrder.setText(first.getProvince() + first.getCity() + first.getRegion() + first.getOrder_address_detail());
        order_number.setText(data.getOrder_sn());
        // Road method 1 shows 客户自提 regardless of the courier field; otherwise an empty courier
        // name shows 暂无信息.
        if (data.getRoad_method() == 1) {
            tv_order_number.setText("客户自提");
        } else if (first.getOrder_flow_send_complany().length() == 0) {
            tv_order_number.setText("暂无信息");
        } else {
            tv_order_number.setText(first.getOrder_flow_send_complany());
        }
        // The string "0" from getOrder_flow_send_sn and a time of 0 from the create-time getter
        // both show 暂无信息; nonzero times go through timedate.
        tv_order_flow_send_complany_create_time.setText(first.getOrder_flow_send_sn().equals("0") ? "暂无信息" : first.getOrder_flow_send_sn());
        tv_order_flow_send_sn.setText(first.getOrder_flow_send_complany_create_time() == 0 ? "暂无信息"
                : timedate(first.getOrder_flow_send_complany_create_time() + ""));
        tv_goods_start_rent_time.setText(first.getGoods_start_rent_time() == 0 ? "暂无信息"
                : timedate(first.getGoods_start_rent_time() + ""));
        tv_order_create_time.setText(timedate(first.getOrder_create_time() + ""));
        tv_message.setText(data.getBeizhu() == null || data.getBeizhu().length() == 0 ? "暂无信息" : data.getBeizhu());

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // A new adapter is built on every details reply and replaces the previous one along with
        // its goods list.
        recyclerView.setAdapter(new CommonAdapter<OderListEntity.DataEntity.OrderListsEntity>(this, R.layout.adpater_order_details, entities) {
            @Override
            protected void convert(ViewHolder holder, OderListEntity.DataEntity.OrderListsEntity item, int position) {
                holder.setText(R.id.tv_name, item.getGoods_rent_name());
                holder.setText(R.id.tv_cs, item.getGoods_rent_property());
                holder.setText(R.id.tv_monkey, "¥" + item.getGoods_rent_sell_price());
                holder.setText(R.id.tv_count, "X" + item.getTotal_number());
                Glide.with(mContext).load(item.getGoods_rent_pic()).into((ImageView) holder.getView(R.id.iv_pic));
            }
        });
    }

    /** Seconds since the epoch as yyyy-MM-dd. */
    private static String timedate(String time) {
        // Multiplies by 1000 because Date takes milliseconds. The day is taken in the device's
        // default time zone, and a non-numeric string throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(time) * 1000L));
    }

    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** Asks before sending an action; the spinner stays until its reply. */
    private void confirm(String message, final int tag) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The spinner appears only after the user confirms; onSuccess hides it
                        // when the reply arrives.
                        rl_playProgressLogin.setVisibility(View.VISIBLE);
                        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
                        if (tag == CANCEL) {
                            engine.requestCancelOrder(CANCEL, BossOrderDetailsActivity.this, user_id, data.getOrder_guid_id());
                        } else if (tag == CONFIRM_MONEY) {
                            engine.requestConfirmGetMoney(CONFIRM_MONEY, BossOrderDetailsActivity.this, user_id, data.getOrder_guid_id());
                        } else {
                            // The ship action sends state "2", which setOderData shows as 配送中;
                            // this request uses the order guid without the user id.
                            engine.requestChangeOrderState(SEND_GOODS, BossOrderDetailsActivity.this, data.getOrder_guid_id(), "2");
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_custem:
                // The phone buttons do nothing until a details reply has been stored in data.
                if (data != null) {
                    call(data.getOrderLists().get(0).getOrder_userphone() + "");
                }
                break;
            case R.id.btn_cellme:
                if (data != null) {
                    call(data.getBoss_phone());
                }
                break;
            case R.id.btn_qx:
                confirm("确认取消订单吗？", CANCEL);
                break;
            case R.id.btn_zt:
                // btn_zt is visible only in states "0" and "1", so the else branch is the ship
                // action.
                if ("0".equals(data.getOrder_state())) {
                    confirm("请您收到款后再点击“确定”,否则可能会钱货两空", CONFIRM_MONEY);
                } else {
                    confirm("确认该订单已发货？", SEND_GOODS);
                }
                break;
        }
    }
}
