/*
 * Shows the list of notices in a RecyclerView and lets the user delete a notice or open the screen
 * for adding one. The adapter built in setData draws mData, and onSuccess refills that same list
 * from the notice-list reply and tells the adapter to redraw. onResume asks for page 1 each time
 * the screen comes back to the front, so a notice added on the next screen appears on return. A
 * delete first goes through a confirmation dialog; its reply arrives in onSuccess under its own
 * request code and, on success, triggers another page-1 list request.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmNoticesListEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CrmReleasingNoticesActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * Adapter over mData itself, so changes to mData appear only after notifyDataSetChanged.
     */
    private CommonAdapter<CrmNoticesListEntity.BodyEntity.InfoEntity> commonAdapter;
    /**
     * Request codes handed to requestData and passed back to onSuccess, which switches on them to
     * choose how to parse the reply.
     */
    private static final int requestNoticeList = 11;
    private static final int requestNoticeDelete = 12;
    private CrmRequestData requestData = new CrmRequestDataMp();
    private Gson gson;
    private List<CrmNoticesListEntity.BodyEntity.InfoEntity> mData = new ArrayList<>();

    @Override
    protected void init() {
        tv_title_name.setText("发布通知");
        tv_title_right.setText("新增发布");
        tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
        tv_title_right.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_screening_results;
    }

    /**
     * onSuccess uses commonAdapter and gson without null checks, so both must exist before any
     * reply is handled.
     */
    @Override
    protected void loadDatas() {
        setData();
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData.requestNoticeList(requestNoticeList, this, 1);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case requestNoticeList:
                // The list is cleared before parsing, so a failed or empty reply leaves none of
                // the previous rows on screen.
                mData.clear();
                CrmNoticesListEntity crmNoticesListEntity = gson.fromJson(result, CrmNoticesListEntity.class);
                // Rows appear only for code 200 with a non-empty info list; a 200 reply with a
                // null or empty list falls to the no-data view, the same as a non-200 code.
                if (crmNoticesListEntity.getCode() == 200
                        && crmNoticesListEntity.getBody().getInfo() != null
                        && crmNoticesListEntity.getBody().getInfo().size() > 0) {
                    mData.addAll(crmNoticesListEntity.getBody().getInfo());
                    commonAdapter.notifyDataSetChanged();
                    rl_noDataMyRent.setVisibility(View.GONE);
                } else {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                    commonAdapter.notifyDataSetChanged();

                }
                break;
            case requestNoticeDelete:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The delete reply is read with JSONObject, needing only code and msg; a
                    // non-200 code shows the server's msg, and a reply lacking those keys ends in
                    // the catch with the list untouched.
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(CrmReleasingNoticesActivity.this, "删除成功", Toast.LENGTH_LONG).show();
                        requestData.requestNoticeList(requestNoticeList, this, 1);
                    } else {
                        MyToast.makeText(CrmReleasingNoticesActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<CrmNoticesListEntity.BodyEntity.InfoEntity>(this, R.layout.crm_adapter_releasing_notices_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, final CrmNoticesListEntity.BodyEntity.InfoEntity crmNoticesListEntity, int position) {
                // add_time is turned into a string by concatenation before Utils.getAllData
                // formats it for display.
                holder.setText(R.id.tv_time, Utils.getAllData("" + crmNoticesListEntity.getAdd_time()));
                holder.setText(R.id.tvTitle,  crmNoticesListEntity.getTitle());
                holder.setText(R.id.tv_content,  crmNoticesListEntity.getContent());
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting asks for confirmation first; the id passed on is this row's
                        // store_notice_id.
                        Quedialog(crmNoticesListEntity.getStore_notice_id());

                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No action on item click
                    }
                });

            }
        };
        rv_data.setAdapter(commonAdapter);

    }

    /**
     * Either button dismisses the dialog; only confirm shows the progress dialog and sends the
     * delete request, whose reply comes back in onSuccess as requestNoticeDelete.
     */
    private void Quedialog(final int id) {
        new CommomDialog(CrmReleasingNoticesActivity.this, R.style.dialog, "确定要删除该通知吗？",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog d, boolean confirm) {
                        if (confirm) {
                            d.dismiss();
                            showNetProgessDialog("", true);
                            requestData.requestNoticeDelete(requestNoticeDelete, CrmReleasingNoticesActivity.this, id);

                        } else {
                            d.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // No result is awaited from the add screen, since onResume reloads the list when
                // this screen returns.
                startActivity(new Intent(CrmReleasingNoticesActivity.this, CrmAddReleasingNoticesActivity.class));
                break;
        }

    }
}
