/*
 * Warehouse statistics screen: five period tabs plus a merchant chooser. The "type" extra chooses
 * both the header text and the value handed to the pager adapter. loadDatas first requests the
 * shop list under code 3322, then builds the pager. onSuccess fills parallel name and id lists
 * from the reply. Choosing an entry in the picker updates the chooser text and broadcasts the
 * merchant's id and name under the action "merchant_id".
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 仓库统计
 *
 */
@ModuleAnnotation("APP")
public class StatisticsActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_chooseName)
    TextView tvChooseName;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Pager adapter given the period labels, ids 1 to 5 and a mode value chosen in loadDatas.
     */
    private Bararining_adapter bararining_adapter;
    private String[] data = {"近7日", "近1月", "近3月", "近6月", "近一年"};
    private int type;
    /**
     * merchant_id is set only when the user picks an entry in ChooseType.
     */
    private String merchant_id, sex;
    /**
     * Read from stored user info when the activity is constructed, so the chooser starts on the
     * current shop, and the picker preselects it if the list holds that name.
     */
    private String chooseName = SPEngine.getSPEngine().getUserInfo().getnow_shop_name();
    /**
     * Parallel with mMerchant_idList: index i in each describes the same merchant.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_layout;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Defaults to 0, so a missing extra gives the inbound title and mode 18.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            tvTitleName.setText("库存统计");
        } else {
            tvTitleName.setText("入库统计");
        }
        tvChooseName.setText(chooseName);
    }

    @Override
    protected void loadDatas() {
        // The reply is matched on the same code 3322 in onSuccess; until it arrives the picker has
        // no rows.
        new CrmRequestDataMp().requestGetShopList(3322, this, "1");
        int[] id = {1, 2, 3, 4, 5};
        if(type==1){
            //库存
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(), data, id, 17);
        }else {
            //入库
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(), data, id, 18);
        }
        // One tab is created per period label.
        viewPager.setAdapter(bararining_adapter);
        xTablayout.setupWithViewPager(viewPager);
        // With five pages, a limit of 5 keeps every page alive.
        viewPager.setOffscreenPageLimit(5);//保留在后台的页数

    }

    @Override
    public void onSuccess(int request_code, String info) {
        switch (request_code) {
            case 3322:
                // The lists are emptied before parsing, so a non-200 code leaves the picker empty
                // instead of stale.
                mMerchant_idList.clear();
                mMerchant_nameList.clear();
                try {
                    JSONObject object = new JSONObject(info);
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONArray data = object.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            // Each item adds its name and then its id. A missing id throws after
                            // the name is already added, leaving the name list one longer.
                            mMerchant_nameList.add(jsonObject.getString("merchant_name"));
                            mMerchant_idList.add(jsonObject.getString("merchant_id"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_chooseName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_chooseName:
                ChooseType();
                break;
        }
    }

    private void ChooseType() {

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores indices past the name list, such as a selection made while the list is
                // empty.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }
                chooseName = mMerchant_nameList.get(options1);
                merchant_id = mMerchant_idList.get(options1);
                tvChooseName.setText(chooseName);
                // Receivers of the "merchant_id" action get both the id and the display name of
                // the chosen merchant.
                Intent intent = new Intent("merchant_id");
                intent.putExtra("merchant_id",merchant_id);
                intent.putExtra("merchant_name",chooseName);
                sendBroadcast(intent);

            }
        }).build();

        pickerView.setPicker(mMerchant_nameList);//一级选择器
        pickerView.show();

        // Runs after show(); if names repeat, the last matching row is the one selected.
        for (int i = 0; i < mMerchant_nameList.size(); i++) {
            if (chooseName.equals(mMerchant_nameList.get(i))) {
                pickerView.setSelectOptions(i);
            }
        }
    }

}
