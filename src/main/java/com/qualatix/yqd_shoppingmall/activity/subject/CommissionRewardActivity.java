/*
 * Shows the shop's invite reward, commission share and merchant discount, and opens a separate
 * editing screen for each setting. The init method wires the click listeners and requests the shop
 * data with request code 1. The reply lands in onSuccess, which fills the text views and keeps
 * reward, commissionRate and merchant_discount_desc. The onClick method passes those kept values
 * to the editing screens as the "data" extra. The onResume method sends the same request again, so
 * the values are re-read each time the screen returns to the front.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
public class CommissionRewardActivity extends BaseActivity implements View.OnClickListener {
    //分销邀请奖励
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_DaoDianSet)
    public TextView tv_DaoDianSet;
    @Bind(R.id.tv_DaoMonkey)
    public TextView tv_DaoMonkey;
    @Bind(R.id.tv_setTwo)
    public TextView tv_setTwo;
    @Bind(R.id.tv_twoMonkey)
    public TextView tv_twoMonkey;
    @Bind(R.id.tv_setDiscount)
    public TextView tv_setDiscount;
    @Bind(R.id.tv_discount)
    public TextView tv_discount;
    @Bind(R.id.tv_jf)
    public TextView tv_jf;
    /**
     * These three stay null until a response with code 200 arrives, so a click before then passes
     * a null "data" extra.
     */
    private String reward;
    private String commissionRate;
    private String merchant_discount_desc;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected int getContentId() {
        return R.layout.activity_commission_reward;
    }

    @Override
    protected void init() {
        tv_title_name.setText("设置奖励");
        tv_back.setOnClickListener(this);
        tv_DaoDianSet.setOnClickListener(this);
        tv_setTwo.setOnClickListener(this);
        tv_setDiscount.setOnClickListener(this);
        tv_jf.setOnClickListener(this);
        // Request code 1 is the only case onSuccess handles. The user and shop ids are read from
        // the stored user info at call time.
        engine.requestShopMsg(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),
        SPEngine.getSPEngine().getUserInfo().getShop_id());
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // Only the back view closes the screen. The points entry (tv_jf) opens its screen without
        // a "data" extra, while the other three pass the value last read from the server.
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_DaoDianSet:
                i=new Intent(this,InvitingAwardsActivity.class);
                i.putExtra("data",reward);
                startActivity(i);
                break;
            case R.id.tv_setTwo:
                i=new Intent(this,SetDividedActivity.class);
                i.putExtra("data",commissionRate);
                startActivity(i);
                break;
            case R.id.tv_jf:
                startActivity(new Intent(this,SetIntegralActivity.class));
                break;
            case R.id.tv_setDiscount:
                i=new Intent(this,SetDiscountActivity.class);
                i.putExtra("data",merchant_discount_desc);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The outer catch covers failures outside JSON parsing, such as while setting text. Like
        // the inner one, it only prints the stack trace.
        try {
            switch (requestCode){
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Any code other than 200 leaves the views and kept values unchanged. For
                        // example, reward "10" shows as "¥10", yongjinfencheng "5" shows as "5%",
                        // and merchant_discount "8" shows as "8折". The discount value itself is
                        // only displayed, while its description is kept for the discount screen.
                        if (jsonObject.getInt("code") == 200){
                            JSONObject jsonObject1=jsonObject.getJSONObject("data");
                            reward=jsonObject1.getString("reward");
                            tv_DaoMonkey.setText("¥"+reward);
                            commissionRate=jsonObject1.getString("yongjinfencheng");
                            tv_twoMonkey.setText(commissionRate+"%");
                            tv_discount.setText(jsonObject1.getString("merchant_discount")+"折");
                            merchant_discount_desc=jsonObject1.getString("merchant_discount_desc");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int requestCode, String result) {
        // Failure handling is left entirely to the base activity.
        super.onFailure(requestCode,result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is the same request and code as in init, so the values are read again after
        // returning from any editing screen.
        engine.requestShopMsg(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),
                SPEngine.getSPEngine().getUserInfo().getShop_id());
    }
}
