/*
 * Shows a sub-agent's withdrawal summary. init sets the title, the click listeners and a
 * non-cancelable loading dialog. loadDatas reads user_id from the Intent and requests the record
 * with request code 1. onSuccess closes the dialog and, when the code is 2000, fills three
 * amounts; onFailure also closes the dialog. The three rows open detail screens and pass on the
 * same user_id.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二级代理奖励提现明细
 */
@ModuleAnnotation("APP")
public class AgencyRewardActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_edu)
    public TextView tv_edu;
    @Bind(R.id.tv_award)
    public TextView tv_award;
    @Bind(R.id.ll_bg)
    public LinearLayout ll_bg;
    @Bind(R.id.ll_1)
    public LinearLayout ll_1;
    @Bind(R.id.ll_order)
    public LinearLayout ll_order;
    @Bind(R.id.tv_orderMonkey)
    public TextView tv_orderMonkey;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Set in loadDatas and forwarded by the click handlers; it stays null until loadDatas runs.
     */
    private String user_id;
    /**
     * Created and shown in init, and dismissed in onSuccess for request 1 and in onFailure.
     */
    private LoadingDailogs dailogs;

    @Override
    protected int getContentId() {
        return R.layout.activity_agenaytixian;
    }

    @Override
    protected void init() {
        tv_title_name.setText("二级代理提现明细");
        tv_back.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_bg.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        dailogs = new LoadingDailogs.Builder(this)
                .setMessage("数据加载中")
                .setCancelable(false)
                .create();
        dailogs.show();
    }

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        // Request code 1 is the value onSuccess checks before it parses the reply.
        engine.requestGetUserWithdrawRecord(1, this, user_id);
    }

    @Override
    public void onSuccess(int requestCode, String string) {
        super.onSuccess(requestCode, string);
        if (requestCode == 1) {
            // Dismissed before parsing, so the dialog closes even when the reply cannot be parsed.
            dailogs.dismiss();
            try {
                JSONObject object = new JSONObject(string);
                // This endpoint reports success with 2000, unlike the 200 checked on the
                // gross-profit screen. Any other code leaves the three texts as they are.
                if (object.getInt("code") == 2000) {
                    JSONObject data = object.getJSONObject("data");
                    String yongjin = data.getString("yongjin");
                    String jiangli = data.getString("jiangli");
                    tv_edu.setText(yongjin);
                    tv_award.setText(jiangli);
                    // firstyongjin goes to tv_orderMonkey, the amount shown on the ll_order row.
                    tv_orderMonkey.setText(data.getString("firstyongjin"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String string) {
        super.onFailure(requestCode, string);
        // The check skips dismiss when the dialog was never created or has already been closed.
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_1:
                // Opens CheckStaffWithdrawInfoActiity with the same user_id that loadDatas read.
                Intent ll1Intent = new Intent(this, CheckStaffWithdrawInfoActiity.class);
                ll1Intent.putExtra("user_id", user_id);
                startActivity(ll1Intent);
                break;
            case R.id.ll_bg:
                Intent intent = new Intent(this, ProfitSharingActivity.class);
                intent.putExtra("user_id", user_id);
                // type is a String extra here, "10" for ll_bg and "88" for ll_order. Reading it
                // with getIntExtra would return the default instead.
                intent.putExtra("type", "10");
                startActivity(intent);
                break;
            case R.id.ll_order:
                Intent order_intent = new Intent(this, ProfitSharingActivity.class);
                order_intent.putExtra("user_id", user_id);
                order_intent.putExtra("type", "88");
                startActivity(order_intent);
                break;
        }
    }
}
