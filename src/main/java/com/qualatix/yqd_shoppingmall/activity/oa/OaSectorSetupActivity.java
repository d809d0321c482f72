/*
 * Lists departments and opens OaAddNewJobsActivity either for a tapped department or from the
 * company button. The department request is sent with parameter "1" from loadDatas and again in
 * onResume. Each reply that reaches onSuccess with the matching code is parsed by Gson into
 * OaCompanyData, and on code 200 its body replaces the contents of mData, the list the adapter
 * renders. Row taps and the company button both pass the current mData as a Serializable extra,
 * and row taps add the chosen department's fields and type 0X1.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OaSectorSetupActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.btn_company)
    public Button btn_company;

    private CommonAdapter<OaCompanyData.BodyEntity> adapter;
    private List<OaCompanyData.BodyEntity> mData = new ArrayList<>();
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Request code for the department call; onSuccess ignores responses tagged with any other
     * what.
     */
    private static final int requestGetDepartment = 0x00008;
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_sector_setup;
    }

    @Override
    protected void init() {
        tv_title_name.setText("部门设置");
        // Both listeners are this activity, so both clicks go to onClick, which switches on the
        // view id.
        tv_back.setOnClickListener(this);
        btn_company.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        engine.requestGetDepartment(requestGetDepartment, this, "1");
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        setData();
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the mData reference, so onSuccess refreshes the rows by mutating that
        // list in place.
        adapter = new CommonAdapter<OaCompanyData.BodyEntity>(this, R.layout.oa_adapter_commpand_setup, mData) {
            @Override
            protected void convert(ViewHolder holder, final OaCompanyData.BodyEntity bodyEntity, int position) {
                holder.setText(R.id.tv_bumen, bodyEntity.getDepartment_name());
                holder.setText(R.id.tv_user_name, bodyEntity.getDepartment_user_name());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OaSectorSetupActivity.this, OaAddNewJobsActivity.class);
                        // The whole current list goes along with the selected row's own fields,
                        // and type 0X1 marks this path.
                        intent.putExtra("data", (Serializable) mData);
                        intent.putExtra("type", 0X1);
                        intent.putExtra("user_id", bodyEntity.getUser_id());
                        intent.putExtra("department_id", bodyEntity.getDepartment_id());
                        intent.putExtra("department_parent_name", bodyEntity.getDepartment_parent_name());
                        intent.putExtra("department_level", bodyEntity.getDepartment_level());
                        intent.putExtra("department_name", bodyEntity.getDepartment_name());
                        intent.putExtra("department_user_name", bodyEntity.getDepartment_user_name());
                        intent.putExtra("parent_id", bodyEntity.getParent_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int what, String json) {
        try {
            loadDismiss();
            if (what == requestGetDepartment) {
                OaCompanyData oaCompanyData = gson.fromJson(json, OaCompanyData.class);
                mData.clear();
                // Clearing and notifying before the code check means a non-200 reply leaves the
                // list empty on screen.
                adapter.notifyDataSetChanged();
                // Only code 200 refills the list and notifies the adapter again.
                if (oaCompanyData.getCode() == 200) {
                    mData.addAll(oaCompanyData.getBody());
                    adapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting again on every resume reloads the list whenever the screen returns to the
        // foreground, for example after OaAddNewJobsActivity closes.
        engine.requestGetDepartment(requestGetDepartment, this, "1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_company:
                Intent intent = new Intent(this, OaAddNewJobsActivity.class);
                // Unlike a row tap, only the list is passed here, with no department fields and no
                // type extra.
                intent.putExtra("data", (Serializable) mData);
                startActivity(intent);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
