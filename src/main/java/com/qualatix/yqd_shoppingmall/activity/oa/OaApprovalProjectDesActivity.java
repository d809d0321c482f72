/*
 * Shows one project that is awaiting or past approval, and lets the user approve it, reject it or
 * enter its contract number. init reads the intent extras, prepares the approver list and sends a
 * detail request; the reply arrives in onSuccess under request code 88 and is parsed with Gson
 * into the text fields and the approver list. Approve and reject send an approval request under
 * code 77, and a 200 reply closes the screen. The contract-number screen is opened for result
 * under code 88; on result code 99 its returned number replaces project_number, which later
 * approval requests send.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_ShepPiAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ApprovalProjectEntity;
import com.qualatix.yqd_shoppingmall.been.ShenPIDesEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：项目审批页面详情
 */
public class OaApprovalProjectDesActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_project_type)
    public TextView tv_project_type;
    @Bind(R.id.et_project_name)
    public TextView et_project_name;
    @Bind(R.id.et_shopName)
    public TextView et_shopName;
    @Bind(R.id.et_des)
    public TextView et_des;
    @Bind(R.id.tv_address)
    public TextView tv_address;
    @Bind(R.id.et_address)
    public TextView et_address;
    @Bind(R.id.et_bossName)
    public TextView et_bossName;
    @Bind(R.id.et_boosPhone)
    public TextView et_boosPhone;
    @Bind(R.id.et_day)
    public TextView et_day;
    @Bind(R.id.et_danjia)
    public TextView et_danjia;
    @Bind(R.id.et_numberMonkey)
    public TextView et_numberMonkey;
    @Bind(R.id.tv_hetong)
    public TextView tv_hetong;
    @Bind(R.id.tv_qianyue)
    public TextView tv_qianyue;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.btn_jujue)
    public Button btn_jujue;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.ll_btn)
    public LinearLayout ll_btn;
    @Bind(R.id.tv_shoukuang)
    public TextView tv_shoukuang;
    @Bind(R.id.ll_show)
    public LinearLayout ll_show;
    @Bind(R.id.tv_SongDay)
    public TextView tv_SongDay;
    @Bind(R.id.tv_project_code)
    public TextView tv_project_code;
    @Bind(R.id.tv_bili)
    public TextView tv_bili;
    /**
     * Created in init and used by onSuccess to parse the project-detail reply.
     */
    private Gson gson;
    /**
     * Read from the "project_id" extra, which defaults to 0 when absent. It is sent with the
     * detail request and with every approval action.
     */
    private int project_id; //项目id
    /**
     * These request codes route replies in onSuccess. Code 88 is also used when opening the
     * contract-number screen, and onActivityResult checks for it.
     */
    private static final int requestApprovalAction = 77;//审批请求
    private static final int requestProjectDetail = 88;//请求项目详情
    /**
     * Sends the network requests. Replies come back to this activity's onSuccess or onFailure with
     * the request code that was passed in.
     */
    private OaRequestData engine = new OaRequestDataMp();//代理层
    private Oa_ShepPiAdapter shepPiAdapter;
    /**
     * The adapter holds this same list instance, so onSuccess refills it in place and only needs
     * to notify the adapter.
     */
    private List<ShenPIDesEntity.BodyEntity.RuleViewListEntity> mData = new ArrayList<>();
    /**
     * Contract number shown on tv_hetong and sent with approve and reject. It is set from the
     * detail reply or from the contract screen's result, and is null until one of those arrives.
     */
    private String project_number;

    @Override
    protected void init() {
        tv_title_name.setText("项目审批详情");
        tv_back.setOnClickListener(this);
        tv_hetong.setOnClickListener(this);
        btn_jujue.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        btn_jujue.setVisibility(View.VISIBLE);
        // The "type" extra sets the starting state. A value of 1 or 2 hides the action buttons,
        // disables the contract field and removes its drawables.
        Intent intent = getIntent();
        project_id = intent.getIntExtra("project_id", 0);
        intent.getStringExtra("user_id");
        int type = intent.getIntExtra("type", 0);
        if (type == 1 || type == 2) {//已经审批过的
            ll_btn.setVisibility(View.GONE);
            tv_hetong.setEnabled(false);
            tv_hetong.setCompoundDrawables(null, null, null, null);
        }
        // The reply is handled asynchronously in onSuccess, case 88.
        engine.requestProjectDetails(requestProjectDetail, this, project_id);
        gson = new Gson();
        // The adapter is attached while mData is still empty; rows appear once the detail reply
        // fills it.
        setData();
        showNetProgessDialog("", true);

        // Sets the status label. Types 0 and 5 show in-progress in oa_color_text, 1 shows approved
        // in the layout's own color, and every other value, such as 2, shows rejected in
        // titleColor.
        switch (type) {
            case 0:
                tv_type.setText("审批进行中");
                tv_type.setTextColor(getResources().getColor(R.color.oa_color_text));
                break;
            case 5:
                tv_type.setText("审批进行中");
                tv_type.setTextColor(getResources().getColor(R.color.oa_color_text));
                break;
            case 1://已经通过
                tv_type.setText("审批已通过");
                break;
            default:
                tv_type.setText("审批已拒绝");
                tv_type.setTextColor(getResources().getColor(R.color.titleColor));
                break;

        }
    }

    /**
     * Turns off the list's own scrolling through the custom layout manager and attaches an adapter
     * backed by mData.
     */
    private void setData() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(layoutManager);
        shepPiAdapter = new Oa_ShepPiAdapter(this, R.layout.oa_shenpi_layout, mData, 0);
        rv_data.setAdapter(shepPiAdapter);
    }

    /**
     * Handles replies for both request codes. Any exception in either branch, such as a null body
     * or an unparsable reply for code 88, reaches the outer catch and shows a load-failed toast.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            super.onSuccess(requestCode, response);
            // The progress dialog opened by init or by an action is dismissed for both codes
            // before the reply is examined.
            loadDismiss();
            switch (requestCode) {
                case requestApprovalAction:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // Only code 200 counts as success and closes the screen. Any other code
                        // shows the server's msg field and leaves the screen open, so the user can
                        // try again.
                        if (code == 200) {
                            MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.makeText(this, "操作失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case requestProjectDetail:
                    // A reply whose code is not 200 is skipped without any message, so the fields
                    // keep their layout text.
                    ApprovalProjectEntity detailsEntity = gson.fromJson(response, ApprovalProjectEntity.class);//显示信息
                    if (detailsEntity.getCode() == 200) {
                        ApprovalProjectEntity.BodyEntity body = detailsEntity.getBody();
                        // Only a null code gets the placeholder text; an empty string is shown as
                        // it is.
                        if (body.getProject_code() == null) {
                            tv_project_code.setText("暂无项目编号");
                        } else {
                            tv_project_code.setText(body.getProject_code());
                        }
                        tv_qianyue.setText(body.getContract_name());
                        et_project_name.setText(body.getProject_name());
                        et_shopName.setText(body.getShop_name());
                        et_des.setText(body.getShop_brand());
                        tv_address.setText(body.getShop_address());
                        et_address.setText(body.getShop_address_detail());
                        et_bossName.setText(body.getBoss_name());
                        et_boosPhone.setText(body.getBoss_phone());
                        // Each numeric value is joined with an empty string so that setText
                        // receives text, for example 30 becomes "30".
                        et_day.setText(body.getCooperate_day() + "");
                        et_danjia.setText(body.getService_single_price() + "");
                        et_numberMonkey.setText(body.getService_total_price() + "");
                        tv_project_type.setText(body.getService_type());
                        project_number = body.getProject_number();
                        tv_shoukuang.setText(body.getPaid_money());
                        tv_SongDay.setText(body.getGive_days());
                        tv_bili.setText(body.getPrice_proportion());
                        // Permission 1 enables tv_hetong, even when init disabled it for type 1 or
                        // 2. Any other value hides the buttons and disables the contract field,
                        // the same way init does for decided projects.
                        if (body.getPermission() == 1) {//展示
                            tv_hetong.setEnabled(true);
                        } else {//不展示
                            ll_btn.setVisibility(View.GONE);
                            tv_hetong.setEnabled(false);
                            tv_hetong.setCompoundDrawables(null, null, null, null);
                        }

                        // With no contract number, tv_hetong keeps its layout text; otherwise it
                        // shows the number in dark grey.
                        if (project_number == null || project_number.length() == 0) {

                        } else {
                            tv_hetong.setText(body.getProject_number());
                            tv_hetong.setTextColor(Color.parseColor("#333333"));
                        }
                        // The list is cleared before refilling, so a repeated reply does not
                        // duplicate approvers.
                        mData.clear();
                        if (body.getRuleViewList() != null) {
                            for (int i = 0; i < body.getRuleViewList().size(); i++) {
                                ApprovalProjectEntity.BodyEntity.RuleViewListEntity ruleViewListEntity = body.getRuleViewList().get(i);
                                // Each rule entry is copied into the ShenPIDesEntity type that the
                                // adapter works with. Only create time, image, real name, status
                                // and user id are carried over.
                                ShenPIDesEntity.BodyEntity.RuleViewListEntity temp = new ShenPIDesEntity.BodyEntity.RuleViewListEntity();
                                temp.setCreate_time(ruleViewListEntity.getCreate_time());
                                temp.setPerson_img(ruleViewListEntity.getPerson_img());
                                temp.setReal_name(ruleViewListEntity.getReal_name());
                                temp.setStatus(ruleViewListEntity.getStatus());
                                temp.setUser_id(ruleViewListEntity.getUser_id());
                                mData.add(temp);
                            }
                            // Notifying is enough because mData is the same list the adapter was
                            // given in setData.
                            shepPiAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds nothing to the base class's handling of a failed request.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    protected int getContentId() {
        // Layout id passed to BaseActivity. It must contain every id that the view binder looks
        // up.
        return R.layout.oa_activity_approval_project_des;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            // Passes the current number, which may be null, to the contract screen. The result
            // comes back in onActivityResult under request code 88.
            case R.id.tv_hetong://填写合同
                Intent intent = new Intent(OaApprovalProjectDesActivity.this, OaSaveContractNumberActivity.class);
                intent.putExtra("number", project_number);
                startActivityForResult(intent, requestProjectDetail);
                break;
            case R.id.btn_post://通过
                showNetProgessDialog("", true);
                // Approve sends status 1 and "1" along with the current project_number. The reply
                // is handled in onSuccess, case 77.
                engine.requestApprovalAction(requestApprovalAction,
                        this, project_id, 1, project_number, "1");
                break;
            case R.id.btn_jujue://拒绝
                // Reject asks for confirmation first. Only a confirmed dialog sends status 2 and
                // "2"; a declined dialog just closes.
                new CommomDialog(this, R.style.dialog, "是否拒绝该申请！", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            showNetProgessDialog("", true);
                            engine.requestApprovalAction(requestApprovalAction,
                                    OaApprovalProjectDesActivity.this, project_id, 2, project_number, "2");
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99 from the contract screen is accepted. The returned "number" extra
        // becomes project_number, so a later approve or reject sends it.
        if (requestCode == requestProjectDetail && resultCode == 99) {
            project_number = data.getStringExtra("number");
            // Shows the new number in the same dark grey that onSuccess uses for an existing
            // number.
            tv_hetong.setText(project_number);
            tv_hetong.setTextColor(Color.parseColor("#333333"));
        }
    }
}
