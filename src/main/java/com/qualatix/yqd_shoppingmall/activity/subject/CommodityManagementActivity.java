/*
 * Shows an agent's goods in two tabs, on sale and taken down, whose titles carry counts fetched
 * from the server. The loadDatas method registers a receiver for the "NAMES" action and sends two
 * goods-list requests with codes 1 and 3. The onSuccess method writes each tab title into datas,
 * and once both exist it builds or refreshes the pager. The onResume method and some "NAMES"
 * broadcasts resend both requests. The search button itself broadcasts on "NAMES" with ORDER "5",
 * which the receiver here does not act on.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.OnOfferFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.SoldOutFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.CommodityManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CommodityManagementActivity extends BaseActivity implements OnRequestCallBack {
    @Bind(R.id.tv_back)
    public TextView tv_back;
    @Bind(R.id.btn_seek)
    public TextView btn_seek;
    @Bind(R.id.tab_layout)
    public TabLayout tab_layout;
    @Bind(R.id.view_pager)
    public ViewPager viewPager;
    @Bind(R.id.rl_playProgressLogin)//数据加载中转轮
    public RelativeLayout relativeLayout;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * This is read once when the activity object is created. Every later request reuses this id
     * instead of re-reading the stored user.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private CommodityManagementAdapter managementAdapter;
    private LoadingDailogs loadingDailogs;
    /**
     * Index 0 holds the on-sale tab title and index 1 the taken-down title. Each stays null until
     * its own response arrives with code 2000 or 4001, and neither is ever reset.
     */
    private String[] datas = new String[2];

    @Override
    protected int getContentId() {
        return R.layout.activity_commodity_management;
    }

    @Override
    protected void init() {
        // This is request code 22. The onSuccess method has no case for it, so its response only
        // reaches the titles check after the switch.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "17");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(View.GONE);
                finish();
            }
        });
        this.btn_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes out on the same action the receiver below listens for, so the receiver
                // also gets ORDER "5" but ignores it.
                Intent intent = new Intent("NAMES");
                intent.putExtra("ORDER", "5");
                sendBroadcast(intent);
                btn_seek.setVisibility(View.GONE);
            }
        });
        // The dialog is shown here and dismissed by the code 1 response or by any failure. The
        // code 3 response leaves it open.
        loadingDailogs = new LoadingDailogs.Builder(CommodityManagementActivity.this).setMessage("数据加载中").setCancelable(true).create();
        loadingDailogs.show();
    }

    @Override
    protected void loadDatas() {
        registerBoradcastReceiver();
        engine.requestAgentGoodsList(1, this, "1", user_id, "1");
        engine.requestAgentGoodsList(3, this, "3", user_id, "1");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            switch (requestCode) {
                case 1:
                    if (loadingDailogs.isShowing() && loadingDailogs != null) {
                        loadingDailogs.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // With code 2000, the count comes from data.number; for example, number 4
                        // gives "出售中(4)". Code 4001 is shown as zero, and any other code leaves
                        // datas[0] as it was.
                        if (jsonObject.getInt("code") == 2000) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            datas[0] = "出售中(" + jsonObject1.getInt("number") + ")";
                        } else if (jsonObject.getInt("code") == 4001) {
                            datas[0] = "出售中(0)";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // This follows the same rules for the taken-down tab: code 2000 gives
                        // "已下架(N)", code 4001 gives a count of zero, and other codes leave
                        // datas[1] unchanged.
                        if (jsonObject.getInt("code") == 2000) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            datas[1] = "已下架(" + jsonObject1.getInt("number") + ")";
                        } else if (jsonObject.getInt("code") == 4001) {
                            datas[1] = "已下架(0)";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // The pager is only built once both titles exist, so whichever of the two responses
            // arrives second triggers it. Because datas is never cleared, every later response
            // calls setFragmentData again.
            if (datas[0] != null && datas[1] != null) {
                relativeLayout.setVisibility(View.GONE);
                setFragmentData(datas);
            }
        } catch (Exception e) {
            try {
                e.getMessage();
            } catch (Exception e1) {
                e1.getMessage();
            }
        }
    }

    /**
     * The first call creates the adapter with the datas array and one instance of each fragment,
     * then ties the tab strip to the pager. Later calls only ask the existing adapter to refresh.
     */
    private void setFragmentData(String[] mTitle) {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new OnOfferFragment());
        mFragments.add(new SoldOutFragment());
        if (managementAdapter == null) {
            managementAdapter = new CommodityManagementAdapter(getSupportFragmentManager(), mTitle, mFragments);
            viewPager.setAdapter(managementAdapter);
            tab_layout.setupWithViewPager(viewPager);
        } else {
            managementAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both counts are requested again each time the screen comes back to the front. Their
        // responses go through the same onSuccess path.
        engine.requestAgentGoodsList(1, this, "1", user_id, "1");
        engine.requestAgentGoodsList(3, this, "3", user_id, "1");
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // This dismisses the loading dialog for a failure of any request code, including 22 and 3.
        if (loadingDailogs.isShowing() && loadingDailogs != null) {
            loadingDailogs.dismiss();
        }
    }

    /**
     * The ORDER extra decides what happens. "1" shows the search button. "6" hides it and reloads
     * both counts. "88" shows it and reloads both counts. Any other value is ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String ORDER = intent.getStringExtra("ORDER");
            if (ORDER.equals("1")) {
                btn_seek.setVisibility(View.VISIBLE);
            } else if (ORDER.equals("6")) {
                btn_seek.setVisibility(View.GONE);
                engine.requestAgentGoodsList(1, CommodityManagementActivity.this, "1", user_id, "1");
                engine.requestAgentGoodsList(3, CommodityManagementActivity.this, "3", user_id, "1");
            } else if (ORDER.equals("88")) {
                btn_seek.setVisibility(View.VISIBLE);
                engine.requestAgentGoodsList(1, CommodityManagementActivity.this, "1", user_id, "1");
                engine.requestAgentGoodsList(3, CommodityManagementActivity.this, "3", user_id, "1");
            }
        }
    };

    /**
     * This listens only for the "NAMES" action. The receiver must be registered here before
     * onDestroy unregisters it.
     */
    private void registerBoradcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NAMES");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration done in loadDatas, so the receiver does not outlive the
        // activity.
        unregisterReceiver(mBroadcastReceiver);
    }
}
