/*
 * Lists the user's saved delivery addresses and lets them open AddAddressActivity or go back. The
 * list is fetched through the engine in init, again on every onResume, and whenever an "ADDRESS"
 * broadcast with index "C" arrives. Each reply goes through onSuccess, which rebuilds the shared
 * list and switches between the list view and the empty-state layout. The receiver registered in
 * init is unregistered in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.ReceivingAddressAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.UserAddressLists;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货地址页面
 */
@ModuleAnnotation("APP")
public class ReceivingAddressActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.lv_receivingAddress)
    public ListView lv_receivingAddress;
    @Bind(R.id.btn_addaddress)
    public Button btn_addaddress;
    @Bind(R.id.rl_noDataReceivingAddress)
    public RelativeLayout rl_noDataReceivingAddress;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private ReceivingAddressAdapter adapter;
    /**
     * Backing data handed to the adapter in init; onSuccess clears and refills it, then passes it
     * to adapter.refresh.
     */
    private List<UserAddressLists.Data> list = new ArrayList<>();
    /**
     * Request code used for every address-list request and matched in onSuccess; the call with
     * code 22 in init is not handled there.
     */
    private static final int requestGetUserAddressLists = 0X1;

    @Override
    protected int getContentId() {
        return R.layout.activity_receiving_address;
    }

    @Override
    protected void init() {
        super.init();
        // The receiver is registered before any request is sent and stays registered until
        // onDestroy.
        registerBoradcastReceiver();
        btn_addaddress.setOnClickListener(this);
        /**
         * 返回
         */
        ivTitleBack.setOnClickListener(this);
        engine.requestUserClientStatistical(22,this,SPEngine.getSPEngine().getUserInfo().getUser_id(),"24");

        lv_receivingAddress = (ListView) findViewById(R.id.lv_receivingAddress);
        rl_noDataReceivingAddress = (RelativeLayout) findViewById(R.id.rl_noDataReceivingAddress);
        // The adapter starts on the still-empty list; rows appear only after a reply with code
        // 2000 calls refresh.
        adapter = new ReceivingAddressAdapter(list, this);
        lv_receivingAddress.setAdapter(adapter);
        engine.requestGetUserAddressLists(requestGetUserAddressLists, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onFailure( int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestGetUserAddressLists: {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // Code 2000 shows the list and rebuilds it, code 4001 shows the empty layout,
                    // and any other code leaves both views as they were.
                    if (code == 2000) {
                        lv_receivingAddress.setVisibility(View.VISIBLE);
                        rl_noDataReceivingAddress.setVisibility(View.GONE);
                        // Cleared before parsing so a reload replaces the old addresses instead of
                        // appending to them. If a field is missing partway through, the
                        // JSONException skips refresh, so the adapter is not told about the
                        // partial list.
                        list.clear();
                        UserAddressLists.Data userAddressLists;
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            userAddressLists = new UserAddressLists.Data();
                            userAddressLists.setCity(jsonObject.getString("city"));
                            userAddressLists.setCountry(jsonObject.getString("country"));
                            // create_update_time, address_id and is_default are read as ints and
                            // the other fields as strings. A missing key, or a non-numeric value
                            // for an int field, throws and ends the loop.
                            userAddressLists.setCreate_update_time(jsonObject.getInt("create_update_time"));
                            userAddressLists.setAddress_id(jsonObject.getInt("address_id"));
                            userAddressLists.setDetail_address(jsonObject.getString("detail_address"));
                            userAddressLists.setIs_default(jsonObject.getInt("is_default"));
                            userAddressLists.setProvince(jsonObject.getString("province"));
                            userAddressLists.setRegion(jsonObject.getString("region"));
                            userAddressLists.setUser_id(jsonObject.getString("user_id"));
                            userAddressLists.setUser_name(jsonObject.getString("user_name"));
                            userAddressLists.setUser_phone(jsonObject.getString("user_phone"));
                            list.add(userAddressLists);
                        }
                        // An empty data array still comes with code 2000, so the views are
                        // switched back to the empty layout here after being shown above.
                        if (list.size() == 0) {
                            lv_receivingAddress.setVisibility(View.GONE);
                            rl_noDataReceivingAddress.setVisibility(View.VISIBLE);
                        }
                        adapter.refresh(list);
                    } else if (code == 4001) {
                        lv_receivingAddress.setVisibility(View.GONE);
                        rl_noDataReceivingAddress.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addaddress:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
            case R.id.ivTitleBack:
                this.finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity comes to the foreground, which covers returning from
        // AddAddressActivity.
        engine.requestGetUserAddressLists(requestGetUserAddressLists, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    /**
     * 注册地址广播接收者,收到后刷新地址列表
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("ADDRESS");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an index extra equal to "C" triggers a reload; the index is logged for every
            // broadcast received.
            String index = intent.getStringExtra("index");
            Log.e("TAG", "onReceive: " + index);
            if (index.equals("C")) {
                engine.requestGetUserAddressLists(requestGetUserAddressLists, ReceivingAddressActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        }
    };

    /**
     * 注销广播接收者
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBoradcastReceiver in init. The anonymous receiver holds a reference
        // to this activity, so it must be removed when the activity is destroyed.
        unregisterReceiver(mBroadcastReceiver);
    }
}
