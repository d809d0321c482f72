/*
 * Shows the current user's boss registration details and offers to pay or leave. init wires the
 * click listeners and asks the engine for the boss state, tagging the request with
 * requestCheckBossState. onSuccess matches that tag and, when the JSON reply has code 200, copies
 * four fields from its data object into the text views. onClick either closes the screen or opens
 * the payment-way screen.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SelectPaymentWayActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.json.JSONException;
import org.json.JSONObject;

public class BeTheBossSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onSuccess uses to tell this reply apart from any other delivered to the
     * same callback.
     */
    private static final int requestCheckBossState=1;
    private WeartogetherEngine engine=new WeartogetherEngineImp();

    @Bind(R.id.tv_back)
    public TextView ivTitleBack;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_shenfengz)
    public TextView tv_shenfengz;
    @Bind(R.id.tv_zhifubao)
    public TextView tv_zhifubao;
    @Bind(R.id.tv_phone)
    public TextView tv_phone;
    @Bind(R.id.btn_gopay)
    public Button btn_gopay;
    @Bind(R.id.btn_noBoss)
    public Button btn_noBoss;
    @Override
    protected int getContentId() {
        return R.layout.activity_suess;
    }

    @Override
    protected void init() {
        // Runs the base setup before wiring the listeners. The request that follows uses the
        // stored user's user id.
        super.init();
        ivTitleBack.setOnClickListener(this);
        btn_gopay.setOnClickListener(this);
        btn_noBoss.setOnClickListener(this);
        engine.requestCheckBossState(requestCheckBossState,BeTheBossSuccessActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int mRequestCode, String res) {
        super.onSuccess(mRequestCode, res);
        if (mRequestCode==requestCheckBossState){
            try {
                JSONObject json = new JSONObject(res);
                int code=json.getInt("code");
                // Any other code leaves the views showing their layout text.
                if (code==200){
                    JSONObject data=json.getJSONObject("data");
                    // getString throws on a missing key. If a later key is absent, the earlier
                    // views are already filled and the rest are not, and the exception is only
                    // printed.
                    tv_name.setText(data.getString("real_name"));
                    tv_shenfengz.setText(data.getString("identify"));
                    tv_zhifubao.setText(data.getString("alipay_account"));
                    tv_phone.setText(data.getString("boss_phone"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_gopay:
                Intent i= new Intent(BeTheBossSuccessActivity.this, SelectPaymentWayActivity.class);
                // payContent is put as the string "0", not an int, so it has to be read back as a
                // string extra.
                i.putExtra("payContent","0");
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btn_noBoss:
                // Declining closes the screen just like the back view.
                finish();
                break;
        }
    }
}
