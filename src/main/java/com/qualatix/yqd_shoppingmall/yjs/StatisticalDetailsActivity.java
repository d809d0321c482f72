/*
 * Shows statistics in five tabbed pages, one per time period, and lets the user pick a warehouse
 * whose id is broadcast to listeners. init reads merchant_id, count_type, type and title from the
 * starting Intent and fills the header views. loadDatas hands those values to the pager adapter,
 * then asks for the merchant's warehouse list. onSuccess turns the reply into two parallel lists
 * of names and ids. Tapping the chooser opens a one-level picker over those names.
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
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.adapter.StatisticsAdpater;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class StatisticalDetailsActivity extends BaseActivity {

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
    @Bind(R.id.tv_type)
    public TextView tv_type;
    /**
     * Pager adapter that receives the period labels, their ids, type, merchant_id and count_type.
     */
    private StatisticsAdpater bararining_adapterss;
    /**
     * Tab titles for the five periods; label i is paired with id[i] in loadDatas.
     */
    private String[] data = {"近7日", "近1月", "近3月", "近6月", "近一年"};
    private String merchant_id;
    private int type;
    private CrmRequestData requestData;
    /**
     * Request code passed to requestGetWarehouseList; onSuccess uses it to recognise the warehouse
     * reply.
     */
    private static final int requestGetWarehouseList = 11;
    private String count_type;
    /**
     * Text shown in the chooser; ChooseType preselects the picker row with this exact name, and
     * none if no warehouse has it.
     */
    private String chooseName = "全部仓库";
    /**
     * Kept parallel with mMerchant_idList: the name at index i belongs to the id at index i.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();

    public StatisticalDetailsActivity() {
        requestData = new CrmRequestDataMp();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_layout;
    }

    @Override
    protected void init() {
        // The sibling StatisticsActivity uses the same layout but never shows tv_type; here it
        // carries the title from the Intent.
        tv_type.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        merchant_id = intent.getStringExtra("merchant_id");
        count_type = intent.getStringExtra("count_type");
        // A missing "type" extra defaults to 1.
        type = intent.getIntExtra("type", 1);
        String title = intent.getStringExtra("title");
        tv_type.setText(title);
        tvTitleName.setText(SPEngine.getSPEngine().getUserInfo().getnow_shop_name());
        tvChooseName.setText(chooseName);
    }

    @Override
    protected void loadDatas() {
        int[] id = {1, 2, 3, 4, 5};
        // Either branch passes the same arguments, so type reaches the adapter unchanged.
        if (type == 1) {
            bararining_adapterss = new StatisticsAdpater(getSupportFragmentManager(), data, id, type, merchant_id, count_type);
        } else {
            bararining_adapterss = new StatisticsAdpater(getSupportFragmentManager(), data, id, type, merchant_id, count_type);
        }
        viewPager.setAdapter(bararining_adapterss);
        xTablayout.setupWithViewPager(viewPager);
        // A limit of 5 on each side covers all four other pages, so the five pages stay alive when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(5);//保留在后台的页数
        // The picker lists are empty until this reply arrives, so an early tap on the chooser
        // shows no rows.
        requestData.requestGetWarehouseList(requestGetWarehouseList, this, merchant_id);
    }

    @Override
    public void onSuccess(int request_code, String info) {
        switch (request_code) {
            case requestGetWarehouseList:
                // Clearing first means a new reply replaces the old entries. A non-200 code, or a
                // parse error before the first item, leaves both lists empty.
                mMerchant_idList.clear();
                mMerchant_nameList.clear();
                try {
                    JSONObject object = new JSONObject(info);
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONArray data = object.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            // Both values are read before either add, so a bad item throws with
                            // the two lists still the same length.
                            String warehouse_name = jsonObject.getString("stockname");
                            String warehouse_id = jsonObject.getString("warehouse_id");
                            mMerchant_nameList.add(warehouse_name);
                            mMerchant_idList.add(warehouse_id);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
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
                // Any index at or past the end of the name list is ignored, so nothing is read
                // from an empty list.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }
                chooseName = mMerchant_nameList.get(options1);
                String merId = mMerchant_idList.get(options1);
                tvChooseName.setText(chooseName);
                // The action string is "merchant_id", but the only extra sent is the chosen
                // warehouse's id.
                Intent intent = new Intent("merchant_id");
                intent.putExtra("warehouse_id", merId);
                sendBroadcast(intent);
            }
        }).build();

        pickerView.setPicker(mMerchant_nameList);//一级选择器
        pickerView.show();

        // The loop does not stop at the first hit, so if names repeat, the last matching row ends
        // up selected.
        for (int i = 0; i < mMerchant_nameList.size(); i++) {
            if (chooseName.equals(mMerchant_nameList.get(i))){
                pickerView.setSelectOptions(i);
            }
        }
    }

}
