/*
 * Loads one unpaid order by its guid, shows its total, and on the pay button hands the order
 * string to the inherited pay flow, whose success callback asks the server to mark the order paid.
 * Replies from both requests come back through onSuccess and are told apart by the NO_PAY_ORDER
 * and PAY_ORDER_ACTION tags. orderInfo is filled by the first reply and read by the button, and
 * the second reply closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 去支付: pays one unpaid order, given by the "order_id" extra (the order's guid). The order is
 * loaded with getNoPayOrder; once the payment service answers paid (resultStatus 9000) the order
 * is marked paid with payOrderAction.
 */
@ModuleAnnotation("APP")
public class GoPayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request tags echoed back to onSuccess; each request has its own tag so the two replies can
     * be told apart.
     */
    private static final int NO_PAY_ORDER = 1;
    private static final int PAY_ORDER_ACTION = 2;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private TextView tv_money;
    /**
     * Sent with both the load request and the mark-paid request.
     */
    private String order_id;
    /** Order string for the payment service, from the getNoPayOrder reply. */
    private String orderInfo;

    @Override
    protected int getContentId() {
        return R.layout.gopay_activity;
    }

    @Override
    protected void init() {
        super.init();
        tv_money = (TextView) findViewById(R.id.tv_money);
        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        order_id = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void loadDatas() {
        // The user id comes from SPEngine's stored user info; the two trailing "0" arguments are
        // fixed values.
        engine.requestNoPayOrder(NO_PAY_ORDER, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id, "0", "0");
    }

    @Override
    public void onSuccess(int tag, String json) {
        super.onSuccess(tag, json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // For either tag, any code other than 200 shows the server's message and stops;
            // optString gives empty text when message is absent.
            if (jsonObject.getInt("code") != 200) {
                MyToast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            switch (tag) {
                case NO_PAY_ORDER:
                    JSONObject data = jsonObject.getJSONObject("data");
                    // For order_total_money "25.00" the label reads ¥25.00.
                    tv_money.setText("¥" + data.getString("order_total_money"));
                    // Kept for the pay button; until this reply has been handled, orderInfo stays
                    // null.
                    orderInfo = data.getString("orderInfo");
                    break;
                case PAY_ORDER_ACTION:
                    MyToast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_pay:
                // The lambda runs only after pay reports a paid result. It then sends the
                // mark-paid request, and that reply (PAY_ORDER_ACTION) shows the toast and
                // finishes the screen.
                pay(orderInfo, () -> engine.requestPayOrderAction(PAY_ORDER_ACTION, GoPayActivity.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id), "支付未完成");
                break;
        }
    }
}
