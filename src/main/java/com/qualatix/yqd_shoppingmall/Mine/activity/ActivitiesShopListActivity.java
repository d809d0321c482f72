/*
 * Fetches the shop list from the server, shows it, lets the user tick shops and hands the ticked
 * names and ids back to the caller. init seeds mChosen from the "edit" extra and binds an adapter
 * to mShops. loadDatas sends request tag 1 with this screen as the callback, and onSuccess
 * replaces mShops and refreshes the list. Selection is keyed by merchant_name, so shops sharing a
 * name tick together, and the result is built by walking mShops rather than mChosen.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择门店 of a prepaid campaign: the boss's shops, several may be ticked. The names already
 * chosen come in "edit" (comma-separated). 确定 returns result code 1 with "MESSAGE" (names) and
 * "DATA" (shop ids), both comma-separated.
 */
@ModuleAnnotation("APP")
public class ActivitiesShopListActivity extends BaseActivity {
    /**
     * Backing list of the adapter, which keeps this reference, so it is changed in place and never
     * reassigned.
     */
    private final List<JSONObject> mShops = new ArrayList<>();
    /**
     * Ticked shop names; it may hold names from "edit" that no loaded shop has.
     */
    private final List<String> mChosen = new ArrayList<>();
    private RecyclerView rvData;

    @Override
    protected int getContentId() {
        return R.layout.activity_choose_shop_name_layout;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title_name)).setText("选择门店");
        String edit = getIntent().getStringExtra("edit");
        if (!TextUtils.isEmpty(edit)) {
            // "A,B" gives ["A","B"]; nothing is trimmed, so "A, B" gives " B", which matches no
            // shop name.
            mChosen.addAll(Arrays.asList(edit.split(",")));
        }
        rvData = (RecyclerView) findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(new CommonAdapter<JSONObject>(this, R.layout.item_shop, mShops) {
            @Override
            protected void convert(ViewHolder holder, JSONObject shop, int position) {
                final String name = shop.optString("merchant_name");
                holder.setText(R.id.tv_shop_name, name);
                // Set on every bind, even to empty text, because a recycled row would otherwise
                // keep the marker of the shop it showed before.
                holder.setText(R.id.tv_select, mChosen.contains(name) ? "已选" : "");
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove returns false when the name is absent, so this one branch
                        // toggles: a present name is removed and an absent one is added.
                        if (!mChosen.remove(name)) {
                            mChosen.add(name);
                        }
                        // Redraws every row, which also updates any other row with the same name.
                        rvData.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> names = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                // Walking mShops keeps the server's order and drops chosen names that match no
                // shop. With edit "A,Z" and shops [A,B], tapping B gives MESSAGE "A,B" and DATA
                // holding the ids of A and B.
                for (JSONObject shop : mShops) {
                    if (mChosen.contains(shop.optString("merchant_name"))) {
                        names.add(shop.optString("merchant_name"));
                        ids.add(shop.optString("merchant_id"));
                    }
                }
                if (ids.isEmpty()) {
                    ToastUtils.showShortToast("请选择门店");
                    return;
                }
                setResult(1, new Intent().putExtra("MESSAGE", TextUtils.join(",", names)).putExtra("DATA", TextUtils.join(",", ids)));
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        new CrmRequestDataMp().requestGetShopList(1, this);
    }

    @Override
    public void onSuccess(int tag, String result) {
        super.onSuccess(tag, result);
        try {
            JSONObject obj = new JSONObject(result);
            // Any code but 200 shows the message and leaves the current list untouched.
            if (obj.getInt("code") != 200) {
                ToastUtils.showShortToast(obj.getString("message"));
                return;
            }
            JSONArray data = obj.getJSONArray("data");
            // Cleared first so that a second response replaces the list instead of appending to
            // it.
            mShops.clear();
            for (int i = 0; i < data.length(); i++) {
                mShops.add(data.getJSONObject(i));
            }
            rvData.getAdapter().notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
