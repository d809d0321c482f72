/*
 * Shows one approval request, fetched by the approval_flow_id passed in the intent, and lets the
 * current user approve, reject, transfer or revoke it. init reads the id and calls loadApproval,
 * whose response arrives in onSuccess under request code 11. That handler fills the header, picks
 * which action controls to show from the status and the user's role, builds label/value rows for
 * the request type, and fills the three lists. Clicks go through onViewClicked: reject and revoke
 * are first confirmed in a dialog, then postDataApproval sends the new status, and its answer
 * comes back under code 12 or 13 and closes the screen on success. Transfer hands off to another
 * screen and closes this one when that screen returns result code 11.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterApprovalDetailsList;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalDetailsEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Approval_Details extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.rv_approve)
    RecyclerView rvApprove;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.ll_remaks)
    LinearLayout llRemaks;
    @Bind(R.id.tv_agree)
    TextView tvAgree;
    @Bind(R.id.tv_transfer_to_trial)
    TextView tvTransferToTrial;
    @Bind(R.id.tv_reject)
    TextView tvReject;
    @Bind(R.id.ll_button)
    LinearLayout llButton;
    @Bind(R.id.ll_right)
    LinearLayout ll_right;
    @Bind(R.id.ll_canel)
    LinearLayout ll_canel;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;


    /**
     * Label/value rows shown in rvData; onSuccess appends to this list, and setApprovalData hands
     * the same list to the adapter.
     */
    private List<ApprovalEntity> mData = new ArrayList<>();
    /**
     * Image addresses split out of the comma-separated holiday_images value; shown as horizontal
     * thumbnails in rvPic.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * Approval flow entries from the detail response. The rvApprove adapter receives this same
     * list object, so it sees whatever onSuccess put in before setDetailsData runs.
     */
    private List<ApprovalDetailsEntity.DataBean.ApprovalFlowBean> mApprovalDetailsList = new ArrayList<>();
    /**
     * Id of the approval on screen, read from the intent with 0 as the default when the extra is
     * absent. It is sent with the detail, approve and revoke requests and passed on to the
     * transfer screen.
     */
    private int approval_flow_id;
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.activity_approval_details_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("审批详情");
        approval_flow_id = getIntent().getIntExtra("approval_flow_id", 0);
        llData.setVisibility(View.GONE);
        gson = new Gson();
        loadApproval();
    }


    /**
     * Called only after mApprovalDetailsList has been filled in onSuccess; scrolling is turned off
     * on this list's own layout manager.
     */
    private void setDetailsData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rvApprove.setLayoutManager(manager);
        rvApprove.setAdapter(new AdapterApprovalDetailsList(this, mApprovalDetailsList));
    }

    private void loadApproval() {
        // The progress dialog opened here is closed by loadDismiss at the start of onSuccess;
        // request code 11 tags the reply so onSuccess can route it.
        showNetProgessDialog("", true);
        Map<String, String> params = new HashMap<>();
        params.put("approval_flow_id", approval_flow_id + "");
        EdbHttpClient.getInstance().postRequestNormal(11, this,
                "http://api.mall.example/store/oa.ApprovalFow/approvalDetail", params, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        loadDismiss();
        switch (requestCode) {
            case 11:
                ApprovalDetailsEntity entity = gson.fromJson(response, ApprovalDetailsEntity.class);
                // Only the flow list is emptied before filling, so rvApprove shows just this
                // response's entries.
                mApprovalDetailsList.clear();
                // When code is not 1, nothing below runs and the screen keeps its title with empty
                // lists.
                if (entity.getCode() == 1) {
                    ApprovalDetailsEntity.DataBean bean = entity.getData();
                    mApprovalDetailsList.addAll(entity.getData().getApproval_flow());
                    tvName.setText(bean.getTitle());
                    Glide.with(getApplicationContext()).load(bean.getAvatar()).into(ivHead);
                    // Only the last two characters of a longer real name are shown; for a
                    // four-character name "ABCD", substring(2, 4) gives "CD". Names of two
                    // characters or fewer are shown whole.
                    if (bean.getRealname().length() > 2) {
                        tv_user_name.setText(bean.getRealname().substring(bean.getRealname().length() - 2, bean.getRealname().length()));
                    } else {
                        tv_user_name.setText(bean.getRealname());
                    }
                    // 10 is the only status that keeps the action controls and decides between
                    // them by the user's role. 20, 30 and 40 hide the button bar and remarks. Any
                    // other value leaves the layout's default visibility.
                    switch (bean.getApproval_status()) {
                        case 10:
                            tv_status.setText("审批中");
                            tv_status.setBackgroundResource(R.drawable.shape_button_bule);
                            tv_status.setTextColor(getResources().getColor(R.color.chuchai));
                            // This branch runs when the logged-in user submitted the request,
                            // compared as strings.
                            if (Util.getUserId(this).equals("" + bean.getApplyer_store_user_id())) {
                                // An applicant whose id equals the whole approver value gets the
                                // approve/reject/transfer row; otherwise the applicant sees only
                                // the revoke control, and the remarks box is hidden.
                                if (Util.getUserId(this).equals(bean.getApproval_store_user_id())) {
                                    ll_right.setVisibility(View.VISIBLE);
                                    ll_canel.setVisibility(View.GONE);
                                } else {
                                    ll_right.setVisibility(View.GONE);
                                    ll_canel.setVisibility(View.VISIBLE);
                                    llRemaks.setVisibility(View.GONE);
                                }
                            } else {
                                if (Util.getUserId(this).equals(bean.getApproval_store_user_id())) {
                                    ll_right.setVisibility(View.VISIBLE);
                                    ll_canel.setVisibility(View.GONE);
                                } else {
                                    // several approvers are given as a comma-separated id list
                                    String[] idStr = bean.getApproval_store_user_id().split(",");
                                    // Example: an approver value of "5,8" splits into "5" and "8",
                                    // so user "8" matches on the second element and gets the
                                    // action row.
                                    boolean isApprover = false;
                                    for (int i = 0; i < idStr.length; i++) {
                                        if (idStr[i].equals(Util.getUserId(this))) {
                                            ll_right.setVisibility(View.VISIBLE);
                                            ll_canel.setVisibility(View.GONE);
                                            isApprover = true;
                                            break;
                                        }
                                    }
                                    // When the user is neither the applicant nor a listed
                                    // approver, the whole button bar and the remarks box are
                                    // hidden, leaving the screen read-only.
                                    if (!isApprover) {
                                        llButton.setVisibility(View.GONE);
                                        llRemaks.setVisibility(View.GONE);
                                    }
                                }
                            }
                            break;
                        case 20:
                            tv_status.setText("已通过");
                            tv_status.setTextColor(Color.parseColor("#2AAD67"));
                            tv_status.setBackgroundResource(R.drawable.shape_button_green);
                            llButton.setVisibility(View.GONE);
                            llRemaks.setVisibility(View.GONE);
                            break;
                        case 30:
                            tv_status.setText("已撤销");
                            tv_status.setTextColor(getResources().getColor(R.color.clor_8080));
                            tv_status.setBackgroundResource(R.drawable.shape_button_black);
                            llButton.setVisibility(View.GONE);
                            llRemaks.setVisibility(View.GONE);
                            break;
                        case 40:
                            tv_status.setText("已驳回");
                            tv_status.setTextColor(Color.parseColor("#E7541E"));
                            tv_status.setBackgroundResource(R.drawable.shape_button_red);
                            llButton.setVisibility(View.GONE);
                            llRemaks.setVisibility(View.GONE);
                            break;

                    }
                    // The first two rows are shared by every type. Type 10 adds leave fields, 30
                    // adds punch-card reissue fields and 40 adds shift-swap fields; any other type
                    // shows only the shared rows.
                    int type = bean.getType();
                    mData.add(new ApprovalEntity("审批编号", bean.getApproval_no()));
                    mData.add(new ApprovalEntity("提交时间", bean.getCreate_time()));
                    if (type == 10) {
                        mData.add(new ApprovalEntity("请假类型", bean.getHoliday_type()));
                        mData.add(new ApprovalEntity("开始时间", bean.getStart_time()));
                        mData.add(new ApprovalEntity("结束时间", bean.getEnd_time()));
                        mData.add(new ApprovalEntity("请假时长", bean.getDuration()));
                        mData.add(new ApprovalEntity("请假原因", bean.getHoliday_reason()));
                        // Example: "a.jpg,b.jpg" yields two thumbnails. A null or empty value
                        // keeps llData hidden and setPicData is never called.
                        if (bean.getHoliday_images() != null && bean.getHoliday_images().length() > 0) {
                            llData.setVisibility(View.VISIBLE);
                            String[] images = bean.getHoliday_images().split(",");
                            for (int i = 0; i < images.length; i++) {
                                mPic.add(images[i]);
                            }
                            setPicData();
                        }


                    } else if (type == 30) {
                        mData.add(new ApprovalEntity("异常状态", bean.getException_status()));
                        mData.add(new ApprovalEntity("补卡时间", bean.getReapply_times()));
                        mData.add(new ApprovalEntity("补卡原因", bean.getReapply_reason()));

                    } else if (type == 40) {
                        mData.add(new ApprovalEntity("换班时间", bean.getChange_day()));
                        mData.add(new ApprovalEntity("还班日期", bean.getRefund_day()));
                        mData.add(new ApprovalEntity("换班人", bean.getChange_store_user_id()));
                        mData.add(new ApprovalEntity("换班原因", bean.getChange_reason()));
                    }
                    // Both adapters are built only after every row and flow entry has been added,
                    // so they start with complete data.
                    setApprovalData();
                    setDetailsData();
                }
                break;
            case 12:
            case 13:
                // Codes 12 and 13 both come from postDataApproval and share one handling: code 1
                // shows a success toast and closes the screen, any other code shows the server's
                // msg.
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 1) {
                        showString("操作成功");
                        finish();
                    } else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }


    }

    @Override
    public void loadData() {
        super.loadData();

    }

    private void setPicData() {
        // A horizontal strip of image thumbnails built from mPic.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPic.setLayoutManager(manager);
        Oa_adapter_pic adapter = new Oa_adapter_pic(this, mPic, 1);
        rvPic.setAdapter(adapter);
    }

    private void setApprovalData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        rvData.setLayoutManager(manager);
        // Each ApprovalEntity fills one adapter_approvla_des row, its title into tv_name and its
        // context into tv_context.
        CommonAdapter adapter = new CommonAdapter<ApprovalEntity>(this, R.layout.adapter_approvla_des, mData) {
            @Override
            protected void convert(ViewHolder holder, ApprovalEntity approvalEntity, int position) {
                holder.setText(R.id.tv_name, approvalEntity.getTitle());
                holder.setText(R.id.tv_context, approvalEntity.getContext());
            }
        };
        rvData.setAdapter(adapter);
    }


    @OnClick({R.id.tv_back, R.id.tv_agree, R.id.tv_transfer_to_trial, R.id.ll_canel, R.id.tv_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_agree:
                postDataApproval(20);
                break;
            case R.id.tv_transfer_to_trial:
                // The trimmed remarks are not used here; the raw remarks text goes along as
                // reason. Request code 11 here is separate from HTTP request code 11 and is
                // matched in onActivityResult.
                Intent intent = new Intent(this, Choose_Turn_On_User.class);
                intent.putExtra("approval_flow_id", approval_flow_id);
                intent.putExtra("reason", etRemarks.getText().toString());
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_reject:
                Quedialog("你确定驳回审批吗？", 0);
                break;
            case R.id.ll_canel:
                Quedialog("你确定要撤销你的申请吗?", 1);
                break;
        }
    }

    /**
     * Maps the dialog type to a status only on confirm: type 0 (reject) sends 30, and type 1
     * (revoke) is sent unchanged as 1. Cancelling just closes the dialog.
     */
    private void Quedialog(String msg, final int type) {
        new CommomDialog(this, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    if (type == 0) {
                        postDataApproval(30);
                    } else {
                        postDataApproval(type);
                    }

                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    /**
     * status=20为通过，30为驳回，1为撤销；
     *
     * @param status
     */
    private void postDataApproval(int status) {
        // Status 1 goes to the revoke endpoint under request code 13, and every other status goes
        // to the approval endpoint under code 12. The remarks are trimmed and the transfer user id
        // is always sent empty from this method.
        showNetProgessDialog("", true);
        Map<String, String> params = new HashMap<>();
        params.put("approval_status", status + "");
        params.put("approval_flow_id", approval_flow_id + "");
        params.put("reason", etRemarks.getText().toString().trim());
        params.put("transfer_store_user_id", "");
        if (status == 1) {
            EdbHttpClient.getInstance().postRequestNormal(13, this,
                    "http://api.mall.example/store/oa.ApprovalFow/revokeApproval", params, this);

        } else {
            EdbHttpClient.getInstance().postRequestNormal(12, this,
                    "http://api.mall.example/store/oa.ApprovalFow/approval", params, this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                if (resultCode == 11) {
                    finish();
                }
                break;

        }
    }
}
