/*
 * Shows the logged-in user's boss application details and lets them go on to payment or leave.
 * init routes clicks from the back, pay and decline views to onClick, then asks the engine for the
 * boss state of the stored user id under request code 1. The engine reports back through
 * onSuccess, which fills the name, identity, alipay_account and phone views only when the reply
 * code is 200. Pay opens SelectPaymentWayActivity, while back and decline both finish the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class BeTheBossSuccessActivity extends BaseActivity implements View.OnClickListener {
    //申请成为boss的状态
    private static final int requestCheckBossState = 1;

    /**
     * Receives this activity as its callback, so each reply arrives in onSuccess with the request
     * code it was sent with.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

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
        super.init();
        //返回
        ivTitleBack.setOnClickListener(this);
        // All three listeners are this activity, and onClick tells them apart by view id.
        btn_gopay.setOnClickListener(this);
        btn_noBoss.setOnClickListener(this);

        //查看成为boss的状态api
        engine.requestCheckBossState(requestCheckBossState, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int requestCode, final String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestCheckBossState) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // getInt throws JSONException if code is absent or not a number, and the catch
                // below only prints it.
                int code = jsonObject.getInt("code");

                if (code == 200){
                    // All four strings are read before any view is set, so a missing key throws
                    // before a view changes and the screen keeps its previous text.
                    JSONObject data = jsonObject.getJSONObject("data");
                    String realName = data.getString("real_name");
                    String identify = data.getString("identify");
                    String alipay_account = data.getString("alipay_account");
                    String boss_phone = data.getString("boss_phone");
                    tv_name.setText(realName);
                    tv_shenfengz.setText(identify);
                    tv_zhifubao.setText(alipay_account);
                    tv_phone.setText(boss_phone);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_gopay:
                Intent intent = new Intent(BeTheBossSuccessActivity.this, SelectPaymentWayActivity.class);
                // payContent is sent as the string "0", not as a number.
                intent.putExtra("payContent","0");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                break;
            case R.id.btn_noBoss:
                finish();
                break;
        }
    }
}
