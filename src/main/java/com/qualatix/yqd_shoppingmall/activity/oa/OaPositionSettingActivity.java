/*
 * Position settings screen. It shows each position with its department in a RecyclerView and opens
 * OaAddNewPositionActivity to add or edit one. loadDatas requests the list and builds the adapter
 * over mData, and onSuccess replaces mData with the reply's body and refreshes the adapter.
 * onResume repeats the request, so the list is fetched again whenever the screen returns,
 * including after the add/edit screen closes.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaCompanyData;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OaPositionSettingActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.btn_company)
    public Button btn_company;
    private OaRequestData engine = new OaRequestDataMp();
    private List<OaCompanyData.BodyEntity> mData = new ArrayList<>();
    /**
     * Comes back as requestCode in onSuccess; both loadDatas and onResume use it, so every list
     * reply takes the same path.
     */
    private static final int requestGetPositionList=1;
    private Gson gson;
    private CommonAdapter<OaCompanyData.BodyEntity> adapter;

    @Override
    protected void init() {
        tv_title_name.setText("职位设置");
        tv_back.setOnClickListener(this);
        btn_company.setOnClickListener(this);
        // btn_company acts as the add-position button here, and its label is set in code.
        btn_company.setText("新增职位");
    }

    @Override
    protected void loadDatas() {
        engine.requestGetPositionList(requestGetPositionList,this);
        showNetProgessDialog("数据加载中",true);
        gson = new Gson();
        // Creates the adapter that onSuccess refreshes; onSuccess calls notifyDataSetChanged on
        // it.
        setData();
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_sector_setup;
    }
    private void setData(){
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<OaCompanyData.BodyEntity>(OaPositionSettingActivity.this,R.layout.oa_adapter_commpand_setup,mData) {
            @Override
            protected void convert(ViewHolder holder, final OaCompanyData.BodyEntity bodyEntity, int position) {
                // The row shows the position name in tv_bumen and the department name in
                // tv_user_name. tv_fuzhi is hidden on every row.
                holder.setText(R.id.tv_bumen,bodyEntity.getPosition_name());
                holder.setText(R.id.tv_user_name,bodyEntity.getDepartment_name());
                holder.getView(R.id.tv_fuzhi).setVisibility(View.GONE);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap opens the same screen as the add button but passes type 1 plus
                        // the row's name, level, department_id and position_id. The add button
                        // passes no extras.
                        Intent intent=new Intent(OaPositionSettingActivity.this,OaAddNewPositionActivity.class);
                        intent.putExtra("zhiwei",bodyEntity.getPosition_name());
                        intent.putExtra("daxiao",bodyEntity.getPosition_level());
                        intent.putExtra("department_id",bodyEntity.getDepartment_id());
                        intent.putExtra("position_id",bodyEntity.getPosition_id());
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }
    @Override
    public void onSuccess(int requestCode, String response) {
        // Any exception in this block is swallowed without a message. If it happens in fromJson,
        // mData has not been cleared yet and keeps its previous rows.
        try{
            loadDismiss();
            switch (requestCode){
                case requestGetPositionList:
                    OaCompanyData data=gson.fromJson(response,OaCompanyData.class);
                    // Clearing and notifying before the code check means a non-200 reply leaves
                    // the list empty on screen.
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    if(data.getCode()==200){
                        mData.addAll(data.getBody());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }catch (Exception e){}
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_company:
                // Opens the add/edit screen with no extras; when it closes, onResume fetches the
                // list again.
                startActivity(new Intent(this,OaAddNewPositionActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from OaAddNewPositionActivity, so new or
        // edited positions are fetched again through the same onSuccess path that clears and
        // refills mData.
        engine.requestGetPositionList(requestGetPositionList,this);
    }
}
