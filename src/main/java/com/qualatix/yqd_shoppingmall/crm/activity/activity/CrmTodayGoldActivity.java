/*
 * Shows the gold price list in a non-scrolling RecyclerView and opens the price editor, either
 * empty for a new entry or filled in from a tapped row. onResume requests the price index each
 * time the screen returns, onSuccess refills mData from the reply, and the adapter built in
 * setData draws that same list.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmGoldEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmTodayGoldActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the price index request; onSuccess matches on it.
     */
    private static final int Gold_price_index = 99;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    private CommonAdapter<CrmGoldEntity.DateEntity> commonAdapter;
    private Gson gson;
    private List<CrmGoldEntity.DateEntity> mData = new ArrayList<>();
    private CrmRequestData requestData = new CrmRequestDataMp();

    @Override
    protected void init() {
        tv_title_name.setText("今日金价");
        tv_title_right.setText("新增");
        tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));

        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);

    }

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_today_gold;
    }

    @Override
    protected void loadDatas() {
        // onSuccess uses commonAdapter and gson without null checks, so both are created here
        // before replies are handled; unlike the other screens, no progress dialog is shown.
        setData();
        gson = new Gson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a price saved in the editor shows up on return.
        requestData.requestGold_price_index(Gold_price_index, this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            case Gold_price_index:
                CrmGoldEntity crmGoldEntity = gson.fromJson(result, CrmGoldEntity.class);
                // The list is always cleared and the adapter always notified, so a non-200 reply
                // leaves an empty list; this screen has no no-data view.
                mData.clear();
                if (crmGoldEntity.getCode() == 200) {
                    mData.addAll(crmGoldEntity.getDate());
                }
                commonAdapter.notifyDataSetChanged();
                break;

        }

    }

    private void setData() {
        // setScrollEnabled(false) turns scrolling off on this layout manager.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<CrmGoldEntity.DateEntity>(this, R.layout.crm_adapter_gold_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, final CrmGoldEntity.DateEntity entity, int position) {
                holder.setText(R.id.tv_goldName, entity.getName());
                holder.setText(R.id.tv_monkey, entity.getValue());
                // serialNum becomes text by string concatenation, and the same text form goes into
                // the number extra below.
                holder.setText(R.id.tv_number, entity.getSerialNum() + "");
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type 1 plus the row's value, name, serial number and id opens the editor
                        // on this entry; the title button starts it with no extras.
                        Intent intent = new Intent(mContext, CrmAddGoldPrizeActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("value", entity.getValue());
                        intent.putExtra("name", entity.getName());
                        intent.putExtra("number", entity.getSerialNum() + "");
                        intent.putExtra("id", entity.getId());
                        startActivity(intent);

                    }
                });
            }
        };
        rv_data.setAdapter(commonAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, CrmAddGoldPrizeActivity.class));
                break;
        }
    }
}
