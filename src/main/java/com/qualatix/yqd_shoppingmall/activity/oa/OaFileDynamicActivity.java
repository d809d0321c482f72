/*
 * Shows a file-log list with a title bar whose right button opens OaSearchFileActivity and whose
 * back button closes the screen. init sets the title texts, click listeners and background.
 * loadDatas shows a progress dialog and sends a request tagged with requestGetFileLog. onSuccess
 * uses the Gson instance that loadDatas creates to parse the reply, then refills mData and builds
 * a fresh adapter over it.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapterFileDynamic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaFileDataEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件动态
 */

public class OaFileDynamicActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;

    /**
     * Handed to the adapter by reference, so the adapter reads whatever onSuccess puts here.
     */
    private List<OaFileDataEntity.BodyEntity> mData = new ArrayList<>();
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Passed to the engine with the request and compared in onSuccess to pick out this reply.
     */
    private static final int requestGetFileLog = 11;
    private Gson gson;



    @Override
    protected int getContentId() {
        return R.layout.oa_activity_my_service_evaluation;
    }

    @Override
    protected void init() {
        tv_title_name.setText("文件动态");
        tv_title_right.setText("搜索");
        tv_title_right.setOnClickListener(this);

        tv_back.setOnClickListener(this);
        ll_all.setBackgroundResource(R.color.white);
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("数据加载中", true);
        engine.requestGetFileLog(requestGetFileLog, this);
        gson = new Gson();
    }

    /**
     * Each call installs a new layout manager and adapter, so the list is rebuilt from mData
     * rather than updated in place.
     */
    private void setFileData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        OaAdapterFileDynamic adapterFileDynamic = new OaAdapterFileDynamic(this, R.layout.oa_adapter_file_dynamic, mData);
        rv_data.setAdapter(adapterFileDynamic);
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        // Runs before the request code check, so the dialog closes for any reply that reaches
        // here.
        loadDismiss();
        if (requestCode == requestGetFileLog){
            // Old entries are dropped before parsing, even when the reply's code turns out not to
            // be 200.
            mData.clear();
            OaFileDataEntity entity = gson.fromJson(json, OaFileDataEntity.class);
            // Only code 200 adds the body entries and builds the adapter; any other code leaves
            // mData empty and setFileData uncalled.
            if (entity.getCode() == 200){
                mData.addAll(entity.getBody());
                setFileData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two views given this listener in init can reach this switch.
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, OaSearchFileActivity.class));
                break;
        }
    }
}
