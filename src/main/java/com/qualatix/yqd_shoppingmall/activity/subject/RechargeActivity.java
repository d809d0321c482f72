/*
 * Reads an amount, asks the server for an order string for that amount, and hands that string
 * straight to the inherited pay flow; the success callback toasts and closes the screen. Nothing
 * is requested when the screen opens. The flow starts only when the pay button is pressed, and the
 * pay step starts from the reply in onSuccess.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.EditText;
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
 * 充值: tops up the shop's wallet. userPayInformation turns the amount into an order string for
 * the payment service; only resultStatus 9000 counts as paid.
 */
@ModuleAnnotation("APP")
public class RechargeActivity extends BaseActivity implements View.OnClickListener {
    private static final int PAY_INFORMATION = 1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private EditText et_money;

    @Override
    protected int getContentId() {
        return R.layout.recharge_activity;
    }

    @Override
    protected void init() {
        super.init();
        et_money = (EditText) findViewById(R.id.et_money);
        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }

    @Override
    public void onSuccess(int tag, String json) {
        super.onSuccess(tag, json);
        // Only the PAY_INFORMATION reply is handled; any other tag is ignored once the base class
        // has seen it.
        if (tag != PAY_INFORMATION) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") != 200) {
                MyToast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Read from the reply's data.orderInfo. A missing key throws JSONException, which is
            // only printed, so no payment starts.
            final String orderInfo = jsonObject.getJSONObject("data").getString("orderInfo");
            pay(orderInfo, () -> {
                MyToast.makeText(this, "充值成功", Toast.LENGTH_SHORT).show();
                finish();
            }, "充值未完成");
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
                String money = et_money.getText().toString().trim();
                // The input is trimmed first, so an input of only spaces counts as empty and shows
                // the prompt; any other text is sent as typed.
                if (money.length() == 0) {
                    MyToast.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount goes out with the shop id, not the user id.
                engine.requestUserPayInformation(PAY_INFORMATION, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), money);
                break;
        }
    }
}
