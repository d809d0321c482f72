/*
 * Shows the distribution records for the user id passed in the intent, as a list of day, name and
 * time, with a no-data view as fallback. init reads the extra and shows the no-data view.
 * loadDatas requests page 1 under request code 13. onSuccess parses the reply with Gson, refills
 * mData and sets a fresh adapter on it.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmDisribuionRecordEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmDistributionRecordsActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private Gson gson;
    private String user_id;
    private List<CrmDisribuionRecordEntity.BodyBean> mData = new ArrayList<>();
    private int page = 1;
    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();

    @Override
    protected void init() {
        tv_title_name.setText("分配记录");
        // Stays visible until a reply arrives, so a failed or empty load still shows the no-data
        // view.
        rl_noDataMyRent.setVisibility(View.VISIBLE);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read once and passed to the request as it is, null if the extra is absent.
        user_id = getIntent().getStringExtra("user_id");
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("", true);
        // The request carries code 13, which onSuccess checks; page is never changed here, so only
        // page 1 is asked for.
        crmRequestDataMp.reuqestdistributionRecord(13, this, user_id, page + "");
        gson = new Gson();
    }


    private void setData() {
        // Runs on every successful reply, so the layout manager and adapter are replaced each time
        // rather than notified.
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(new CommonAdapter<CrmDisribuionRecordEntity.BodyBean>(this, R.layout.crm_adapter_distribution_records, mData) {
            @Override
            protected void convert(ViewHolder holder, CrmDisribuionRecordEntity.BodyBean bean, int position) {
                holder.setText(R.id.tv_day, bean.getDate());
                holder.setText(R.id.tv_name, bean.getOa_user_name());
                holder.setText(R.id.tv_time, "分配给"+bean.getCreate_time());
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        // Only code 13 is handled; replies with any other code just dismiss the dialog.
        if (requestCode == 13) {
            CrmDisribuionRecordEntity crmDisribuionRecordEntity = gson.fromJson(result, CrmDisribuionRecordEntity.class);
            mData.clear();
            // A null entity or a code other than 200 leaves mData empty and shows the no-data
            // view.
            if (crmDisribuionRecordEntity != null && crmDisribuionRecordEntity.getCode() == 200) {
                mData.addAll(crmDisribuionRecordEntity.getBody());
                setData();
                rl_noDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_screening_results;
    }
}
