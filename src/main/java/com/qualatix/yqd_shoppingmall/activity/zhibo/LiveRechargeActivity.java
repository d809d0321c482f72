/*
 * Lists recharge packs in a RecyclerView backed by the packs list, and a tap on a row creates a
 * recharge order whose order string goes to the inherited pay flow. Both replies arrive in
 * onSuccess and pass a shared code check before requestPackList and requestCreate tell them apart.
 * The list reply refills packs in place and notifies the adapter, which keeps that same list
 * object. The title-right button opens ReChargeActivity, and the back button closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播充值: shows the remaining live time passed as "time", lists the recharge packs, and buying a
 * pack creates the order and pays it through Alipay. The title-right opens the recharge records.
 */
@ModuleAnnotation("APP")
public class LiveRechargeActivity extends BaseActivity implements View.OnClickListener {

    private static final int requestPackList = 1;
    private static final int requestCreate = 2;
    private ZhiBoRequestDataEm zhiBoRequestDataEm = new ZhiBoRequestDataEm();
    /**
     * Handed to the adapter in init and then refilled in place; assigning a new list to this field
     * would leave the adapter on the old one.
     */
    private List<JSONObject> packs = new ArrayList<>();
    private RecyclerView rv_data;

    @Override
    protected int getContentId() {
        return R.layout.activity_live_recharge;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title_name)).setText("直播充值");
        TextView tv_title_right = findViewById(R.id.tv_title_right);
        tv_title_right.setText("充值记录");
        tv_title_right.setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_time)).setText("剩余时长：" + getIntent().getStringExtra("time"));
        rv_data = findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound straight from each pack's JSON, and optString gives empty text for a
        // missing key. For example, describe "30" shows 30分钟.
        rv_data.setAdapter(new CommonAdapter<JSONObject>(this, R.layout.item_rccharge, packs) {
            @Override
            protected void convert(ViewHolder holder, final JSONObject pack, int position) {
                holder.setText(R.id.tv_title_name, pack.optString("title"));
                holder.setText(R.id.tv_price, "金额：" + pack.optString("price"));
                holder.setText(R.id.tv_time, pack.optString("describe") + "分钟");
                // The listener is set on every bind so it captures the pack now shown in that row,
                // because recycled rows are rebound to other packs.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the pack's id; the reply comes back tagged requestCreate.
                        zhiBoRequestDataEm.requestRechargeCreate(requestCreate, LiveRechargeActivity.this, pack.optString("id"));
                    }
                });
            }
        });
    }

    @Override
    protected void loadDatas() {
        zhiBoRequestDataEm.requestRechargeList(requestPackList, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") != 200) {
                MyToast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            if (requestCode == requestPackList) {
                JSONArray data = jsonObject.getJSONArray("data");
                // Cleared first so that a repeated load does not append duplicates.
                packs.clear();
                for (int i = 0; i < data.length(); i++) {
                    packs.add(data.getJSONObject(i));
                }
                rv_data.getAdapter().notifyDataSetChanged();
            } else if (requestCode == requestCreate) {
                final String orderInfo = jsonObject.getJSONObject("data").getString("orderInfo");
                // The callback runs after a paid result; it toasts and closes the screen.
                pay(orderInfo, () -> {
                    MyToast.makeText(this, "充值成功", Toast.LENGTH_SHORT).show();
                    finish();
                }, "充值未完成");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_title_right and tv_back use this listener, so the else branch is the back
        // button.
        if (v.getId() == R.id.tv_title_right) {
            startActivity(new Intent(this, ReChargeActivity.class));
        } else {
            finish();
        }
    }
}
