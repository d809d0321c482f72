/*
 * Shows one order and the actions allowed on it. init reads order_id and type from the launching
 * Intent, adjusts buttons by caller type and by the stored user's boss id, and sends engine
 * requests, each tagged with an int. Responses arrive in onSuccess, which switches on that tag.
 * Tag 1 stores the parsed order in data and setOderData fills the status steps, money rows,
 * consignee, logistics and goods list. Tags 3 (cancel) and 4 (confirm receipt) re-request tag 1 on
 * success, and tag 100 stores the boss phone. onClick picks actions by data's order state, so the
 * order-dependent buttons act only after a successful tag 1 response.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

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

import java.io.Serializable;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
@ModuleAnnotation("APP")
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    //内容布局
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;           //返回
    /**
     * Title text for the order state. For a cancelled order it shows the cancelling user's text
     * instead of a fixed label.
     */
    @Bind(R.id.tv_order_state)
    public TextView tv_order_state;
    @Bind(R.id.iv_orderState1)
    public ImageView iv_orderState1;
    @Bind(R.id.iv_orderState2)
    public ImageView iv_orderState2;
    @Bind(R.id.iv_orderState3)
    public ImageView iv_orderState3;
    @Bind(R.id.iv_orderState4)
    public ImageView iv_orderState4;

    /**
     * Connectors between the four step icons. Connector k is lit once step k+1 is reached.
     */
    @Bind(R.id.view_state1)
    public View view_state1;
    @Bind(R.id.view_state2)
    public View view_state2;
    @Bind(R.id.view_state3)
    public View view_state3;

    @Bind(R.id.tv_orderState1)
    public TextView tv_orderState1;
    @Bind(R.id.tv_orderState2)
    public TextView tv_orderState2;
    @Bind(R.id.tv_orderState3)
    public TextView tv_orderState3;
    @Bind(R.id.tv_orderState4)
    public TextView tv_orderState4;

    @Bind(R.id.tv_cancelOrder)
    public TextView tv_cancelOrder;
    @Bind(R.id.ll_states)
    public LinearLayout ll_states;


    @Bind(R.id.tv_realMoney)
    public TextView tv_realMoney;        //实付款

    //收货人地址
    @Bind(R.id.tv_order_username)
    public TextView tv_order_username;    //收货人
    @Bind(R.id.tv_order_userphone)
    public TextView tv_order_userphone;   //手机号
    @Bind(R.id.tv_addressOrder)
    public TextView tv_addressOrder;      //详细地址

    //运费
    @Bind(R.id.tv_goods_need_free_money)
    public TextView tv_goods_need_free_money;   //运费

    @Bind(R.id.tv_goods_protect_money)
    public TextView tv_goods_protect_money;     //运费险

    @Bind(R.id.tv_order_real_pay_money)
    public TextView tv_order_real_pay_money;    //实付款

    @Bind(R.id.tv_order_flow_send_complany_create_time)
    public TextView tv_order_flow_send_complany_create_time;//快递单号
    @Bind(R.id.tv_order_flow_send_sn)
    public TextView tv_order_flow_send_sn;      //快递时间
    @Bind(R.id.order_number)
    public TextView order_number;               //订单编号
    @Bind(R.id.btn_sendExpress)
    public TextView btn_sendExpress;            //复制

    @Bind(R.id.tv_order_create_time)
    public TextView tv_order_create_time;       //成交时间
    @Bind(R.id.tv_goods_start_rent_time)
    public TextView tv_goods_start_rent_time;   //起租时间
    @Bind(R.id.tv_order_number)
    public TextView tv_order_number;            //快递名称

    @Bind(R.id.rv_all)
    public RecyclerView recyclerView;          //内容

    @Bind(R.id.ll_custem)
    public LinearLayout ll_custem;  //联系客户
    @Bind(R.id.ll_cellme)
    public LinearLayout ll_cellme;  //联系老板
    @Bind(R.id.tv_kefu)
    public TextView tv_kefu;        //联系管家

    @Bind(R.id.btn_custem)
    public Button btn_custem;       //客户电话
    @Bind(R.id.btn_cellme)
    public Button btn_cellme;       //老板/客服/总部 电话

    @Bind(R.id.btn_zt) //去付款 / 申请退款 / 确认收货 / 申请退货
    public Button btn_zt;

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;        //加载中

    @Bind(R.id.rl_zt)
    public RelativeLayout rl_zt;    //操作按钮容器

    @Bind(R.id.btn_qx) //取消订单 或 再次购买
    public Button btn_qx;

    @Bind(R.id.tv_message)
    public TextView tv_message; //留言

    @Bind(R.id.tv_order_zhemoney)
    public TextView tv_order_zhemoney;  //折扣
    @Bind(R.id.tv_order_moneyCount)
    public TextView tv_order_moneyCount;    //商品总金额
    @Bind(R.id.tv_order_manmoney)
    public TextView tv_order_manmoney;      //满额立减

    @Bind(R.id.tv_goods_yongjin_money)
    public TextView tv_goods_yongjin_money; //佣金

    @Bind(R.id.tv_integral)
    public TextView tv_integral;            //积分抵现

    @Bind(R.id.rl_order_manmoney)
    public RelativeLayout rl_order_manmoney;
    @Bind(R.id.rl_order_zhemoney)
    public RelativeLayout rl_order_zhemoney;
    @Bind(R.id.rl_bargaining)   //还价
    public RelativeLayout rl_bargaining;
    @Bind(R.id.tv_bargaining)   //还价
    public TextView tv_bargaining;
    /**
     * Every request goes through this engine, and its results return to onSuccess/onFailure via
     * this activity.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();//引擎类
    private Gson gson;
    /**
     * Holds the whole last tag 1 response. Only its data part is read afterwards.
     */
    private OderListEntity oderListEntity;
    private String order_id;
    /**
     * Null until a tag 1 response with code 2000 arrives. onClick and the cancel dialog rely on
     * this null check to decide whether an order is available.
     */
    private OderListEntity.DataEntity data;
    /**
     * Accumulates the commission per unit in setOderData. Nothing else in this class reads it.
     */
    private double yongjin = 0;
    /**
     * Defaults to 0 when the Intent carries no "type" extra.
     */
    private int type;   //0:客户订单进来  1：业务员进来

    @Bind(R.id.tv_zuan)   //钻币
    public TextView tv_zuan;
    @Bind(R.id.rl_dh)       //钻币
    public RelativeLayout rl_dh;


    @Override
    protected void init() {
        // The bound view fields are used right after this call, so they must already be bound when
        // it returns.
        super.init();
        gson = new Gson();
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        // Any value other than 1 is treated as the customer path, both here and in onClick.
        type = intent.getIntExtra("type", 0);
        Log.e("print", "init: sss" + order_id);
        // For type 1 both the action button and its container are hidden, so only the contact
        // buttons remain.
        if (type == 1) { //业务员进来
            btn_custem.setText("联系客户");
            btn_zt.setVisibility(View.GONE);
            rl_zt.setVisibility(View.GONE);
        }
        //老板
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
            btn_cellme.setText("老板电话");
            engine.requestGetAgentDesc(100, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "");
        } else if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("10")) { //客服
            btn_cellme.setText("客服电话");
        } else { //总部
            btn_cellme.setText("联系总部");
        }
        /**订单详情**/
        engine.requestGoodsOrderInformation(1, OrderDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id);
        //监听
        ivTitleBack.setOnClickListener(this);
        // The copy button sits next to the order number and copies whatever that TextView
        // currently shows.
        btn_sendExpress.setOnClickListener(this);
        // onSuccess has no case for tag 22, so this response is handled only by the base class.
        engine.requestUserClientStatistical(22, OrderDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "12");
        btn_custem.setOnClickListener(this);
        btn_cellme.setOnClickListener(this);
        btn_zt.setOnClickListener(this);
        btn_qx.setOnClickListener(this);
    }

    //时间转换（秒级时间戳）
    public static String timedate(String time) {
        // Converts a seconds timestamp string to yyyy-MM-dd in the device's default time zone. For
        // example, "86400" becomes 86,400,000 ms, which shows as 1970-01-02 in UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Long.valueOf(time);
        // Integer.parseInt throws NumberFormatException for non-numeric text or for values outside
        // the int range.
        int timestamp = Integer.parseInt(time);
        // The 1000L literal makes the multiplication long. An int product would overflow for any
        // timestamp above about 2,147,483 seconds.
        return dateFormat.format(new Date(timestamp * 1000L));
    }

    @Override
    public void onFailure(int tag, String error) {
        super.onFailure(tag, error);
    }

    @Override
    public void onSuccess(int tag, String Json) {
        // Tags match the first argument of each engine request in this class: 1 for the order, 3
        // for cancel, 4 for confirm receipt and 100 for the boss phone.
        super.onSuccess(tag, Json);
        switch (tag) {
            case 1:     //订单详情
                // The overlay is hidden before parsing, whatever code the response carries.
                rl_playProgressLogin.setVisibility(View.GONE);
                oderListEntity = gson.fromJson(Json, OderListEntity.class);
                // Only code 2000 replaces data. Any other code leaves the previous order, or null
                // on the first load, and the screen unchanged.
                if (oderListEntity.getCode() == 2000) {
                    data = oderListEntity.getData();
                    setOderData(oderListEntity.getData());
                }
                break;
            // Response to the cancel request sent from dialog(). On code 2000 the order is
            // reloaded so the cancelled state is drawn. Other codes are ignored without a message.
            case 3:
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(Json);
                    int code = jsonObject.getInt("code");
                    // A response without an integer "code" throws JSONException, which is only
                    // printed. The overlay has already been hidden at that point.
                    if (code == 2000) {
                        engine.requestGoodsOrderInformation(1, OrderDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id);
                        MyToast.makeText(OrderDetailsActivity.this, "取消订单成功", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Response to the confirm receipt request sent from Quedialog.
            case 4:
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(Json);
                    int code = jsonObject.getInt("code");
                    // Both 2000 and 200 count as success for this request. Any other code shows
                    // the failure toast and does not reload.
                    if (code == 2000 || code == 200) {
                        engine.requestGoodsOrderInformation(1, OrderDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id);
                        MyToast.makeText(OrderDetailsActivity.this, "确认收货更新成功", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(OrderDetailsActivity.this, "确认收货更新失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Only boss users (boss id "1") send this request, and only code 200 sets the phone.
            case 100://老板电话链接
                try {
                    JSONObject NOBUYObject = new JSONObject(Json);
                    int code = NOBUYObject.getInt("code");
                    if (code == 200) {
                        // This local data shadows the order field; it is just the JSON "data"
                        // object of this response.
                        JSONObject data = NOBUYObject.getJSONObject("data");
                        boss_phone = data.getString("boss_phone");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Stays null until a tag 100 response succeeds. Until then the boss phone button does nothing.
     */
    private String boss_phone;

    /**
     * Draws the order into the views. Each state string "0" to "7" has its own if, so an unknown
     * value only skips the state styling. For states "0" to "3", step n lights steps 1..n in white
     * and dims the rest to white with 0x66 alpha. For example, state "2" lights three steps and
     * connectors 1 and 2.
     */
    private void setOderData(OderListEntity.DataEntity data) {
        //订单状态
        if (data.getOrder_state().equals("0")) {     //待付款
            // #ffffff marks a reached step. #66ffffff is the same white with 0x66 alpha, for steps
            // not yet reached.
            tv_orderState1.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState2.setTextColor(Color.parseColor("#66ffffff"));
            tv_orderState3.setTextColor(Color.parseColor("#66ffffff"));
            tv_orderState4.setTextColor(Color.parseColor("#66ffffff"));

            iv_orderState1.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState2.setBackgroundResource(R.mipmap.icon_complete_2);
            iv_orderState3.setBackgroundResource(R.mipmap.icon_complete_2);
            iv_orderState4.setBackgroundResource(R.mipmap.icon_complete_2);

            view_state1.setBackgroundColor(Color.parseColor("#66ffffff"));
            view_state2.setBackgroundColor(Color.parseColor("#66ffffff"));
            view_state3.setBackgroundColor(Color.parseColor("#66ffffff"));

            tv_order_state.setText("待买家付款");
            btn_zt.setVisibility(View.GONE);
            btn_zt.setText("去付款");
            btn_qx.setText("取消订单");
        }
        if (data.getOrder_state().equals("1")) {     //待商家发货

            tv_orderState1.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState2.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState3.setTextColor(Color.parseColor("#66ffffff"));
            tv_orderState4.setTextColor(Color.parseColor("#66ffffff"));

            iv_orderState1.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState2.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState3.setBackgroundResource(R.mipmap.icon_complete_2);
            iv_orderState4.setBackgroundResource(R.mipmap.icon_complete_2);

            view_state1.setBackgroundColor(Color.parseColor("#ffffff"));
            view_state2.setBackgroundColor(Color.parseColor("#66ffffff"));
            view_state3.setBackgroundColor(Color.parseColor("#66ffffff"));

            tv_order_state.setText("待商家发货");
            btn_zt.setText("申请退款");
            btn_qx.setText("再次购买");
        }
        if (data.getOrder_state().equals("2")) {     //配送中

            tv_orderState1.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState2.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState3.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState4.setTextColor(Color.parseColor("#66ffffff"));

            iv_orderState1.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState2.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState3.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState4.setBackgroundResource(R.mipmap.icon_complete_2);

            view_state1.setBackgroundColor(Color.parseColor("#ffffff"));
            view_state2.setBackgroundColor(Color.parseColor("#ffffff"));
            view_state3.setBackgroundColor(Color.parseColor("#66ffffff"));

            tv_order_state.setText("配送中");
            btn_zt.setText("确认收货");
            btn_qx.setText("再次购买");
        }
        if (data.getOrder_state().equals("3")) {     //交易完成

            tv_orderState1.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState2.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState3.setTextColor(Color.parseColor("#ffffff"));
            tv_orderState4.setTextColor(Color.parseColor("#ffffff"));

            iv_orderState1.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState2.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState3.setBackgroundResource(R.mipmap.icon_complete);
            iv_orderState4.setBackgroundResource(R.mipmap.icon_complete);

            view_state1.setBackgroundColor(Color.parseColor("#ffffff"));
            view_state2.setBackgroundColor(Color.parseColor("#ffffff"));
            view_state3.setBackgroundColor(Color.parseColor("#ffffff"));

            tv_order_state.setText("已完成");
            btn_zt.setText("申请退货");
            btn_qx.setText("再次购买");
            btn_zt.setVisibility(View.GONE);
        }
        // A cancelled order hides the whole step row and shows tv_cancelOrder instead, with the
        // text the server sends for who cancelled.
        if (data.getOrder_state().equals("4")) {     //已取消

            tv_cancelOrder.setVisibility(View.VISIBLE);
            ll_states.setVisibility(View.GONE);

            tv_cancelOrder.setText(data.getCancel_order_user());
            tv_order_state.setText(data.getCancel_order_user());
            btn_zt.setVisibility(View.GONE);
            btn_qx.setText("再次购买");
        }

        // States "5" to "7" only set the title and hide btn_zt. The step views and btn_qx keep
        // whatever they showed before.
        if (data.getOrder_state().equals("5")) {     //退货待订单
            tv_order_state.setText("退货待订单");
            btn_zt.setVisibility(View.GONE);
        }
        if (data.getOrder_state().equals("6")) {     //处理退货中
            tv_order_state.setText("处理退货中");
            btn_zt.setVisibility(View.GONE);
        }
        if (data.getOrder_state().equals("7")) {     //处理完成
            tv_order_state.setText("处理完成");
            btn_zt.setVisibility(View.GONE);
        }


        // Adds each item's commission once per unit. For example, total_number "3" with yongjin
        // "2.5" adds 7.5. A non-integer quantity or a non-numeric commission throws
        // NumberFormatException.
        for (int i = 0; i < data.getOrderLists().size(); i++) {
            for (int j = 0; j < Integer.parseInt(data.getOrderLists().get(i).getTotal_number()); j++) {
                Double.parseDouble(data.getOrderLists().get(i).getGoods_rent_sell_price());
                yongjin += Double.parseDouble(data.getOrderLists().get(i).getYongjin());
            }
        }
        // Shows the points consumed and their cash value, exactly as the server sends them.
        tv_integral.setText("已使用" + data.getConsume_jifen() + "积分，抵扣" + data.getIntegral() + "元");

        //打折
        if (Double.parseDouble(data.getZhekou()) == 0) {
            // A discount that parses to exactly 0 hides its row. Otherwise the parsed double is
            // shown, so "5" appears as "-¥5.0".
            rl_order_zhemoney.setVisibility(View.GONE);
        } else {
            tv_order_zhemoney.setText("-¥" + Double.parseDouble(data.getZhekou()));
        }

        //满减
        if (Double.parseDouble(data.getHuodong()) == 0) {
            // The full-reduction row follows the same rule as the discount row: hidden at 0,
            // otherwise shown as a parsed double.
            rl_order_manmoney.setVisibility(View.GONE);
        } else {
            tv_order_manmoney.setText("-¥" + Double.parseDouble(data.getHuodong()));
        }
        //还价
        if (data.getCut_money() == 0) {
            // cut_money is numeric already, so it is compared and printed without parsing.
            rl_bargaining.setVisibility(View.GONE);
        } else {
            tv_bargaining.setText("-¥" + data.getCut_money());
        }
        //实付款
        tv_realMoney.setText("¥" + data.getOrder_total_money());
        // 收货人地址

        tv_order_username.setText(data.getOrderLists().get(0).getOrder_username());
        // Consignee, phone and address come from the first line item, so an empty orderLists
        // throws IndexOutOfBoundsException here.
        tv_order_userphone.setText(data.getOrderLists().get(0).getOrder_userphone() + "");
        List<OderListEntity.DataEntity.OrderListsEntity> entities = data.getOrderLists();
        // Province, city, region and detail are joined with no separators.
        tv_addressOrder.setText(entities.get(0).getProvince() + entities.get(0).getCity() + entities.get(0).getRegion() + entities.get(0).getOrder_address_detail());
        //运费
        tv_goods_need_free_money.setText("¥" + data.getOrder_post_money());//下单运费
        tv_order_moneyCount.setText("¥" + data.getOrder_total_money());//商品总金额
        // Uses the order's own boss id, not the logged-in user's. "0", "1" and "2" show the real
        // money. Otherwise access 1 shows the agent money and any other access shows real money
        // plus commission. For example, "100" plus 12.5 shows "¥112.5".
        if(data.getBoss_id().equals("0") || data.getBoss_id().equals("1") || data.getBoss_id().equals("2")){
            tv_goods_protect_money.setText("¥" + data.getOrder_real_money());
        }else {
            if(data.getAccess() == 1){
                tv_goods_protect_money.setText("¥" + data.getOrder_agent_money());
            }else{
                tv_goods_protect_money.setText("¥" + (Double.parseDouble(data.getOrder_real_money())+Double.parseDouble(data.getYongjin()+"")));
            }
        }
        tv_order_real_pay_money.setText("¥" + data.getOrder_real_money()); //实付款


        order_number.setText(data.getOrder_sn());//订单编号
        // This shows the order's yongjin value from the server, not the per-unit sum built in the
        // loop above.
        tv_goods_yongjin_money.setText("¥" + data.getYongjin());//佣金
        //物流信息
        if (data.getRoad_method() == 1) { //自提
            // Road method 1 shows a fixed self-pickup label. Every other method shows the courier
            // name, or the no-info text when the name is empty.
            tv_order_number.setText("客户自提");
        } else {
            if (entities.get(0).getOrder_flow_send_complany().length() == 0) {
                tv_order_number.setText("暂无信息");
            } else {
                tv_order_number.setText(entities.get(0).getOrder_flow_send_complany());//快递名称
            }
        }

        // A tracking number of "0" means there is none. The tracking number goes into the field
        // named ..._create_time, as its declaration comment notes.
        if (entities.get(0).getOrder_flow_send_sn().equals("0")) {
            tv_order_flow_send_complany_create_time.setText("暂无信息");//快递单号
        } else {
            tv_order_flow_send_complany_create_time.setText(entities.get(0).getOrder_flow_send_sn());//快递单号
        }
        // A send time of 0 shows the no-info text. Otherwise it is formatted by timedate into the
        // field named ..._send_sn.
        if (entities.get(0).getOrder_flow_send_complany_create_time() == 0) {
            tv_order_flow_send_sn.setText("暂无信息"); //快递时间
        } else {
            tv_order_flow_send_sn.setText(timedate(entities.get(0).getOrder_flow_send_complany_create_time() + ""));//快递时间
        }
        //起租时间
        if (entities.get(0).getGoods_start_rent_time() == 0) {
            tv_goods_start_rent_time.setText("暂无信息");
        } else {
            tv_goods_start_rent_time.setText(timedate(entities.get(0).getGoods_start_rent_time() + ""));//起租时间
        }

        //隐藏操作按钮容器
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            // The logged-in user's boss id "0" hides the whole action container, whatever the
            // order state.
            rl_zt.setVisibility(View.GONE);
        }

        //成交时间
        tv_order_create_time.setText(timedate(entities.get(0).getOrder_create_time() + ""));
        // A null or empty remark shows the no-info text.
        if (data.getBeizhu() == null || data.getBeizhu().length() == 0) {
            tv_message.setText("暂无信息");
        } else {
            tv_message.setText(data.getBeizhu() + "");
        }

        // The coin row is shown only for access 2, as the first item's coin money plus its coin
        // count.
        if (data.getAccess() != 2) {
            rl_dh.setVisibility(View.GONE);
        } else {
            tv_zuan.setText("¥" + entities.get(0).getCoin_money() + "+" + entities.get(0).getCoins() + "钻币");
        }
        // The goods list is built last, after every text field has been set.
        setOderListData(data.getOrderLists());
    }

    /**
     * Every reload builds a new layout manager and adapter over the new list, replacing the
     * previous ones.
     */
    private void setOderListData(List<OderListEntity.DataEntity.OrderListsEntity> orderLists) {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        // With nested scrolling off, the enclosing scroll container scrolls the list together with
        // the rest of the page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CommonAdapter<OderListEntity.DataEntity.OrderListsEntity>(this, R.layout.adpater_order_details, orderLists) {
            @Override
            protected void convert(ViewHolder holder, OderListEntity.DataEntity.OrderListsEntity item, int position) {
                holder.setText(R.id.tv_name, item.getGoods_rent_name());
                holder.setText(R.id.tv_cs, item.getGoods_rent_property());
                // A logged-in boss id of "0" shows the boss price. Every other id shows the sell
                // price.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    holder.setText(R.id.tv_monkey, "¥" + item.getGoods_rent_sell_boss_price());
                } else {
                    holder.setText(R.id.tv_monkey, "¥" + item.getGoods_rent_sell_price());
                }
                holder.setText(R.id.tv_count, "X" + item.getTotal_number());
                // Glide loads the item picture into the row's ImageView.
                Glide.with(mContext).load(item.getGoods_rent_pic()).into((ImageView) holder.getView(R.id.iv_pic));
            }
        });
    }

    //拨打电话
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.orderdetails_activity;
    }

    public void onClickCopy() {
        // Copies the text shown in order_number. Before the order loads, that is the layout's
        // initial text.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//获取剪贴板的管理器
        ClipData clipData = ClipData.newPlainText("Label", order_number.getText());
        clipboardManager.setPrimaryClip(clipData);//把文本赋值到剪贴板
        MyToast.makeText(OrderDetailsActivity.this, "订单号复制成功", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order whenever the screen comes back into view, so changes made on the pay
        // or refund screens appear.
        engine.requestGoodsOrderInformation(1, OrderDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_sendExpress://复制
                onClickCopy();
                break;
            case R.id.btn_custem://客户电话
                // The type 1 path calls the customer using the first item's phone. When
                // getIsTourists() returns 0 it only shows a toast. It does nothing while data is
                // null.
                if (type == 1) {
                    if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                        MyToast.makeText(OrderDetailsActivity.this, "您是体验号，该功能暂不支持。。", Toast.LENGTH_SHORT).show();
                    } else if (data != null) {
                        // data is set only by a tag 1 response with code 2000.
                        call(data.getOrderLists().get(0).getOrder_userphone() + "");
                    }
                } else {
                    //老板
                    if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
                        // The customer path opens the chat screen with target "2" for boss id "1"
                        // and target "1" for anyone else. The other extras are the same in both
                        // branches.
                        Intent contactService = new Intent(OrderDetailsActivity.this, CustomerServiceHTTPActivity.class);
                        contactService.putExtra("Type", "0");
                        contactService.putExtra("target", "2");
                        contactService.putExtra("customerType", "1");
                        contactService.putExtra("msgRecord", "0");
                        startActivity(contactService);
                    } else { //客服
                        Intent contactService = new Intent(OrderDetailsActivity.this, CustomerServiceHTTPActivity.class);
                        contactService.putExtra("Type", "0");
                        contactService.putExtra("target", "1");
                        contactService.putExtra("customerType", "1");
                        contactService.putExtra("msgRecord", "0");
                        startActivity(contactService);
                    }
                }
                break;
            case R.id.btn_cellme://老板/客服/总部 电话
                // Boss users dial boss_phone only once tag 100 has filled it. All other users dial
                // the fixed number.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
                    if (boss_phone != null) {
                        call(boss_phone);
                    }
                } else {
                    call("000000000000");
                }
                break;
            case R.id.btn_qx://取消订单 或 再次购买
                // Without a loaded order there is no state to decide between cancel and buy again.
                if (data == null) {
                    break;
                }
                // Only state "0" offers cancellation. Every other state, including cancelled,
                // reopens the first item's product page.
                if (data.getOrder_state().equals("0")) {//取消订单
                    dialog();
                } else {
                    //再次购买-跳转到商品详情
                    Intent intent = new Intent(OrderDetailsActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("goods_unique_id", data.getOrderLists().get(0).getGoods_unique_id());
                    startActivity(intent);
                }
                break;
            case R.id.btn_zt://去支付 --> 申请退货
                // Each state gets its own check, so at most one branch runs. States "4" to "7" do
                // nothing here.
                if (data != null) {
                    if (data.getOrder_state().equals("0")) {//去支付
                        Intent intent = new Intent(OrderDetailsActivity.this, GoPayActivity.class);
                        intent.putExtra("order_id", data.getOrder_guid_id());
                        startActivity(intent);
                    }
                    if (data.getOrder_state().equals("1")) {//申请退款
                        Intent intent = new Intent(OrderDetailsActivity.this, SalesReturnActivity.class);
                        // The cast needs the list returned by getOrderLists to be Serializable at
                        // runtime. Otherwise it throws ClassCastException.
                        intent.putExtra("orderList", (Serializable) data.getOrderLists());
                        intent.putExtra("order_id", data.getOrder_guid_id());
                        // Both return branches pass isAgain 3, but only the state "1" refund
                        // branch also passes type 0.
                        intent.putExtra("isAgain", 3);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                    if (data.getOrder_state().equals("2")) {//确认收货
                        // Receipt is confirmed only through the dialog. The request is sent after
                        // the user presses the positive button.
                        Quedialog(data.getOrder_guid_id());
                    }
                    if (data.getOrder_state().equals("3")) {//跳转到售中申请退货页面
                        Intent intent = new Intent(OrderDetailsActivity.this, SalesReturnActivity.class);
                        intent.putExtra("orderList", (Serializable) data.getOrderLists());
                        intent.putExtra("order_id", data.getOrder_guid_id());
                        intent.putExtra("isAgain", 3);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 确认收货Dilog
     */
    protected void Quedialog(final String order__id) {
        // 构建Dialog
        android.support.v7.app.AlertDialog.Builder builder2 = new android.support.v7.app.AlertDialog.Builder(OrderDetailsActivity.this);
        // The positive button shows the loading overlay and sends tag 4. onSuccess case 4 hides
        // the overlay again and reloads the order.
        builder2.setMessage("请您收到货后再点击“确定”,否则可能会钱货两空");
        builder2.setTitle("提示");
        builder2.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // The order id is captured as a final parameter, so the request uses the id passed
                // in when the dialog was built.
                engine.requestConfirmGetGoods(4, OrderDetailsActivity.this, order__id + "");
                dialog.dismiss();
            }
        });
        builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder2.create().show();
    }

    /**
     * 取消订单Dilog
     */
    protected void dialog() {
        // 构建Dialog
        android.support.v7.app.AlertDialog.Builder builder2 = new android.support.v7.app.AlertDialog.Builder(OrderDetailsActivity.this);
        // Called only from btn_qx after its null check, so data is set when the positive button
        // reads it.
        builder2.setMessage("确认取消订单吗？");
        builder2.setTitle("提示");
        builder2.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // Sends tag 3 with the user id and the order's guid id. The reply is handled in
                // onSuccess case 3.
                engine.requestCancelOrder(3, OrderDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), data.getOrder_guid_id() + "");
                dialog.dismiss();
            }
        });
        builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder2.create().show();
    }
}
