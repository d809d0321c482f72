/*
 * Shows the follow-up records of one customer, whose id arrives as the "user_id" intent extra, in
 * a list with an empty-state panel. Each resume requests the record list, and the response handler
 * parses it with Gson into mData, which backs the adapter built in setData. A row whose record is
 * not yet effective shows a button that sends a delete-record request for that row, and a
 * successful reply triggers a fresh list request. Both requests report back through onSuccess,
 * told apart by their request codes.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmRecordsEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @功能 CRM 客户跟进记录
 */
@ModuleAnnotation("APP")
public class CrmFollowUpRecordsActivity extends BaseActivity {
    /**
     * Request codes 11 and 1 must differ, because onSuccess routes each response only by this
     * value.
     */
    private static final int requestCustomerRecordList = 11;
    private CrmRequestData requestData = new CrmRequestDataMp();
    private static final int requestDeleteRecord = 1;

    /**
     * The adapter holds this same list instance, so it is refilled in place rather than replaced.
     */
    private List<CrmRecordsEntity.BodyEntity> mData = new ArrayList<>();

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;  //空
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;

    private Gson gson;
    private CommonAdapter adapter;
    private String user_id;

    @Override
    protected void init() {
        tv_title_name.setText("跟进记录");
        tv_title_right.setText("新增记录");
        tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
        // Passed unchanged to the list request and to the add-record screen; getStringExtra leaves
        // it null if the extra is missing.
        user_id = getIntent().getStringExtra("user_id");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records added there appear because onResume reloads the list when this screen
                // returns to the front.
                Intent intent = new Intent(CrmFollowUpRecordsActivity.this, CrmAddRecordActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("数据加载中", true);
        // gson and the adapter are created here and are both used by onSuccess, so a list response
        // must not be handled before this runs.
        gson = new Gson();
        setData();
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<CrmRecordsEntity.BodyEntity>(this, R.layout.crm_adapter_follow_records_layout, mData) {

            @Override
            protected void convert(ViewHolder holder, final CrmRecordsEntity.BodyEntity bodyEntity, int position) {
                holder.setText(R.id.tv_time, Utils.getAllData(bodyEntity.getCreate_time()));
                holder.setText(R.id.tv_name, bodyEntity.getMaintain_user_name() + "跟进");
                holder.setText(R.id.tv_remark, bodyEntity.getMaintain_remark());
                ImageView ivType = holder.getView(R.id.iv_type);
                Button btnAdd = holder.getView(R.id.btn_add);
                // For example, is_effective 0 shows the button and hides the type icon, while any
                // other value, such as 1, does the reverse.
                if (bodyEntity.getIs_effective() == 0) {//未认定
                    btnAdd.setVisibility(View.VISIBLE);
                    ivType.setVisibility(View.GONE);
                } else {//已认定
                    btnAdd.setVisibility(View.GONE);
                    ivType.setVisibility(View.VISIBLE);
                }
                RecyclerView rvPic = holder.getView(R.id.rv_pic);

                // The picture strip shows only when the list has an entry and its first entry is
                // non-empty, so a list holding just "" hides it.
                if (bodyEntity.getMaintain_image().size() > 0) {
                    if (bodyEntity.getMaintain_image().get(0).length() > 0) {
                        rvPic.setVisibility(View.VISIBLE);
                        rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rvPic.setAdapter(new Oa_adapter_pic(mContext, R.layout.oa_pic_adapter_layout, bodyEntity.getMaintain_image(), 1));
                    } else {
                        rvPic.setVisibility(View.GONE);
                    }
                } else {
                    rvPic.setVisibility(View.GONE);
                }

                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This dialog is dismissed in onSuccess when the reply arrives.
                        showNetProgessDialog("", true);
                        requestData.requestDeleteRecord(requestDeleteRecord, CrmFollowUpRecordsActivity.this, bodyEntity.getCustomer_maintain_id());
                    }
                });
            }
        };

        rv_data.setAdapter(adapter);

    }

    @Override
    public void onSuccess(int requestType, String response) {
        try {
            loadDismiss();
            switch (requestType) {
                case requestDeleteRecord:
                    // A code of 200 counts as success. Any other code shows the server's msg and
                    // leaves the list as it is.
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 200) {
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                        requestData.requestCustomerRecordList(requestCustomerRecordList, this, user_id);
                    } else {
                        MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                    break;
                case requestCustomerRecordList:
                    CrmRecordsEntity entity = gson.fromJson(response, CrmRecordsEntity.class);
                    // Clearing before the code check means a non-200 reply empties the list and
                    // shows the empty panel, as does a 200 reply with an empty body.
                    mData.clear();
                    if (entity.getCode() == 200) {
                        mData.addAll(entity.getBody());
                    }
                    adapter.notifyDataSetChanged();
                    rl_noDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
            }
        } catch (Exception e) {
            // If parsing fails before the clear, the old rows stay. Either way, the view is
            // refreshed and the panel is synced before the failure toast.
            e.printStackTrace();
            adapter.notifyDataSetChanged();
            rl_noDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            MyToast.makeText(this, "数据加载失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, so the list reflects changes made on other
        // screens.
        requestData.requestCustomerRecordList(requestCustomerRecordList, this, user_id);
    }


    @Override
    protected int getContentId() {
        // This layout must provide every id bound in the view binder.
        return R.layout.oa_activity_screening_results;
    }
}
