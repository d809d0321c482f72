/*
 * Lets the user apply to correct an attendance exception and send it for approval. init reads the
 * attendance id, exception name, status and base time from the intent and shows the name and time.
 * loadData fetches the approval flow, whose approvers are listed in rvData. Both requests pass the
 * activity as handler, so replies come back through onSuccess, which branches on request code: 11
 * for the flow, 12 for the submission. btnAdd posts the application only after a reason is typed,
 * and a reply with code 1 closes the screen.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterApprovalList;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalProcessBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补卡申请单
 */
public class Activity_Apply_For_Card extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.tv_shenpi)
    TextView tv_shenpi;
    private int attendance_id;//考勤id
    private String exception_name;//异常考勤状态名
    private String exception_status;//异常状态
    private String base_time;
    private Gson gson;
    /**
     * Handed to the adapter in setApprovalData and refilled in place on each flow reply.
     */
    private List<ApprovalProcessBean.DataEntity> mApprovalListData = new ArrayList<>();

    @Override
    public void init() {
        tvTitleName.setText("申请补卡");
        btnAdd.setText("提  交");
        // gson is created here and used in onSuccess, so init must run before any reply to request
        // 11 is handled.
        gson = new Gson();
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, and that 0 is then sent as "0".
        attendance_id = intent.getIntExtra("attendance_id", 0);
        exception_name = intent.getStringExtra("exception_name");
        exception_status = intent.getStringExtra("exception_status");
        base_time = intent.getStringExtra("base_time");
        tvStatus.setText(exception_name);
        tvTime.setText(base_time);
    }

    @Override
    public void loadData() {
        loadApplyData(0);
    }

    /**
     * 获取申请对应的审批人
     */
    private void loadApplyData(int type) {
        // With type 0 from loadData, the body is type=20 and duration=0.
        Map map = new HashMap();
        map.put("type", "20");
        map.put("duration", type + "");
        EdbHttpClient.getInstance().postRequestNormal(11,this,
                "http://api.mall.example/store/oa.ApprovalFow/getApprovalFlow", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 11:
                ApprovalProcessBean approvalProcessBean = gson.fromJson(response, ApprovalProcessBean.class);
                // Any code other than 1 hides the approver label and leaves the list as it was.
                if (approvalProcessBean.getCode() == 1) {
                    // Clearing before addAll stops a repeated reply from duplicating approvers.
                    mApprovalListData.clear();
                    mApprovalListData.addAll(approvalProcessBean.getData());
                    setApprovalData();
                } else {
                    tv_shenpi.setVisibility(View.GONE);
                }
                break;
            case 12:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt accepts 1 or "1". A missing code key throws, and the catch only
                    // prints the trace, so the screen stays open with no message.
                    if (jsonObject.getInt("code") == 1) {
                        showString("操作成功");
                        finish();
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 展示审批人数据
     */
    private void setApprovalData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        // Scrolling is switched off on the manager before it is attached to rvData.
        manager.setScrollEnabled(false);
        rvData.setLayoutManager(manager);
        rvData.setAdapter(new AdapterApprovalList(this, mApprovalListData));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_app_for_card_layout;
    }

    @OnClick({R.id.tv_back, R.id.tv_time, R.id.btn_add})
    public void onViewClicked(View view) {
        // tv_time is also routed here but has no case, so its clicks do nothing in this method.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_add:
                // The text is trimmed first, so a reason of only spaces such as "   " counts as
                // empty; the prompt is shown and nothing is posted.
                if (etRemarks.getText().toString().trim().length()==0){
                    showString("请输入补卡原因");
                    return;
                }
                postData();
                break;
        }
    }

    private void postData(){
        Map map =new HashMap();
        // For example, attendance id 42 is sent as "42". reapply_times reuses the base time shown
        // in tvTime, and reason is the trimmed text that passed the check in onViewClicked.
        map.put("attendance_id",attendance_id+"");
        map.put("reapply_times",base_time);
        map.put("reason",etRemarks.getText().toString().trim());
        map.put("exception_status",exception_status);
        EdbHttpClient.getInstance().postRequestNormal(12,this,
                "http://api.mall.example/store/oa.ApprovalReapply/create", map, this);
    }

}
