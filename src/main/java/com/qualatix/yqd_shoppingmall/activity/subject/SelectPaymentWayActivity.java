/*
 * Fetches the boss-fee amount and order string when the screen opens, shows the amount, and on the
 * pay button passes the stored order string to the inherited pay flow; success toasts and closes
 * the screen. The screen reuses the gopay_activity layout, so it has the same tv_money label and
 * btn_pay button.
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
 * 选择支付方式: pays the fee for becoming a boss ("payContent" "0", from BeTheBossSuccessActivity).
 * payJudge answers the amount and the order string for the payment service; only resultStatus
 * 9000 counts as paid.
 */
@ModuleAnnotation("APP")
public class SelectPaymentWayActivity extends BaseActivity implements View.OnClickListener {
    private static final int PAY_JUDGE = 1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private TextView tv_money;
    /**
     * Set only by a PAY_JUDGE reply with code 200; stays null before that reply and after an error
     * reply.
     */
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
    }

    @Override
    protected void loadDatas() {
        engine.requestPayJudge(PAY_JUDGE, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int tag, String json) {
        super.onSuccess(tag, json);
        // Replies with any other tag are ignored once the base class has seen them.
        if (tag != PAY_JUDGE) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // For money "99" the label reads ¥99. Any other code shows the server message and
            // leaves orderInfo as it was.
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                tv_money.setText("¥" + data.getString("money"));
                orderInfo = data.getString("orderInfo");
            } else {
                MyToast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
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
                // Uses whatever orderInfo holds when the button is pressed; the callback runs
                // after a paid result.
                pay(orderInfo, () -> {
                    MyToast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                }, "支付未完成");
                break;
        }
    }
}
