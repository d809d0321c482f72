/*
 * Shows one person's details and lets the viewer remove or adjust that person. init wires the
 * click listeners, reads user_id from the intent and starts the detail request, and onResume sends
 * that request again. Each reply arrives in onSuccess, where the request code decides between
 * filling the profile with its plan and log lists, or handling the removal result. The remove
 * button goes through a confirm dialog before the delete request, whose success closes the screen.
 * The adjust button hands user_id to OaUserAdjustmentActivity. user_id and user_phone are the
 * state shared between the request, click and dialog paths.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaUserInfoEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generated binder sits in the same package and writes the bound fields directly, so the
 * layout must contain every bound id.
 */
public class OaUserInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_user_name)
    public TextView tv_user_name;//姓名
    @Bind(R.id.tv_phone)
    public TextView tv_phone;//手机号
    @Bind(R.id.tv_qiye)
    public TextView tv_qiye;//企业
    /**
     * Although it shows the department name, this is a CheckBox whose checked state toggles
     * tv_zhicheng in init.
     */
    @Bind(R.id.tv_bumen)
    public CheckBox tv_bumen;//部门   点击隐藏
    @Bind(R.id.tv_zhiwei)
    public TextView tv_zhiwei;//职位
    @Bind(R.id.tv_time)
    public TextView tv_time;//时间
    /**
     * Holds btn_jujue and btn_post; init hides it unless the stored boss_id equals "0".
     */
    @Bind(R.id.ll_btn)
    public LinearLayout ll_btn;
    @Bind(R.id.btn_jujue)
    public Button btn_jujue;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.iv_sex)
    public ImageView iv_sex;//性别
    @Bind(R.id.ll_details_status)
    LinearLayout llDetailsStatus;//详情状态
    @Bind(R.id.tv_status_times)
    public TextView tv_status_times;//时间
    @Bind(R.id.tv_status_loc)
    public TextView tv_status_loc;//地址
    @Bind(R.id.rv_plan_status)
    public RecyclerView rv_plan;
    @Bind(R.id.rv_log)
    public RecyclerView rv_log;
    /**
     * Receives the text from getDepartment_name_all and is shown or hidden by the tv_bumen
     * checkbox.
     */
    @Bind(R.id.tv_zhicheng)
    public TextView tv_zhicheng;
    /**
     * Shared by the detail and removal requests; each reply comes back to this activity's
     * onSuccess with the request code passed in.
     */
    private OaRequestData engine = new OaRequestDataMp();

    /**
     * These request codes come back into onSuccess to choose the branch there, so the two values
     * must stay distinct.
     */
    private static final int requestUser_item = 66;//查看人员详情

    private static final int requestDel_staff = 77;//移除人员

    /**
     * Read from the intent in init; it is null if the caller passed no extra, and it is then sent
     * as it is to both requests and to the adjust screen.
     */
    private String user_id;

    /**
     * Set only after a successful detail reply; until then a tap on the phone does nothing.
     */
    private String user_phone;

    /**
     * Read once, when the activity object is created, from the stored login info, and sent with
     * each detail request.
     */
    String self_user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();

    /**
     * Sets up the screen and starts the first detail load. The progress dialog opened here is
     * closed by loadDismiss in onSuccess.
     */
    @Override
    protected void init() {
        tv_title_name.setText("人员详情");
        tv_back.setOnClickListener(this);
        tv_phone.setOnClickListener(this);

        btn_jujue.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        user_id = getIntent().getStringExtra("user_id");
        showNetProgessDialog("数据加载中",true);
        // equals is called on the stored value, so getBoss_id must not return null here.
        if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0") ){
            ll_btn.setVisibility(View.GONE);
        }
        engine.requestUser_item(requestUser_item, this, user_id, self_user_id);

        // The listener reacts only to changes, so the first visibility of tv_zhicheng comes from
        // the layout. Checking hides it and unchecking shows it again.
        tv_bumen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    tv_zhicheng.setVisibility(View.GONE);
                }else {
                    tv_zhicheng.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Repeats the detail request each time the screen comes back to the foreground, so changes
     * made in OaUserAdjustmentActivity show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        engine.requestUser_item(requestUser_item, this, user_id, self_user_id);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_user_info;
    }

    /**
     * Dispatches on requestCode. The body is parsed as OaUserInfoEntity before the switch for both
     * codes, and loadDismiss closes the progress dialog whichever request answered.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        OaUserInfoEntity entity = new Gson().fromJson(result, OaUserInfoEntity.class);
        super.onSuccess(requestCode, result);
        loadDismiss();
        switch (requestCode) {
            case requestUser_item:
                // Only a non-null reply with code 200 updates the screen; any other reply leaves
                // the previous values in place.
                if (entity != null && entity.getCode() == 200) {
                    OaUserInfoEntity.DataBean dataBean = entity.getData();
                    String name = dataBean.getReal_name();
                    tv_user_name.setText(name);
                    // Builds a short label: a name of one or two characters is shown whole, and a
                    // longer one by its last two, e.g. "ABCD" gives substring(2, 4) = "CD".
                    if (name.length()<=2){
                        tv_name.setText(name);

                    }else {
                        tv_name.setText(name.substring(name.length()-2,name.length()));

                    }
                    // Concatenating with "" turns the value into a String whatever its type; this
                    // string is what the phone click later dials.
                    user_phone = "" + dataBean.getUser_phone();
                    tv_phone.setText(user_phone);
                    tv_time.setText(dataBean.getCreate_time());
                    tv_zhiwei.setText(dataBean.getPosition_name());
                    tv_bumen.setText(dataBean.getDepartment_name());
                    tv_qiye.setText(dataBean.getEnterprise());
                    // A sex of 0 picks the girl icon; any other value picks the boy icon.
                    if (dataBean.getSex() == 0) {
                        iv_sex.setImageResource(R.mipmap.icon_girl_oa);
                    } else {
                        iv_sex.setImageResource(R.mipmap.icon_boy_oa);
                    }

                    tv_status_loc.setText(dataBean.getAddress());
                    String start_time = dataBean.getStart_time();
                    String end_time = dataBean.getEnd_time();
                    tv_zhicheng.setText(dataBean.getDepartment_name_all());
                    // With both times present the text reads "(start-end)status", each time
                    // formatted by Utils.getMouthsData; if either time is empty, only the status
                    // is shown.
                    if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                        tv_status_times.setText(dataBean.getStatus());
                    } else {
                        tv_status_times.setText("(" + Utils.getMouthsData(start_time) + "-" + Utils.getMouthsData(end_time) + ")" + dataBean.getStatus());
                    }
                    // A list is bound only when it has entries; an empty list on a reload
                    // clears the previous adapter and rows.
                    if (dataBean.getWork_plan().size()>0){
                        // A fresh layout manager and adapter are created on every successful load
                        // and replace the earlier ones.
                        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
                        layoutManager.setScrollEnabled(false);
                        rv_plan.setLayoutManager(layoutManager);
                        // Each WorkPlanBean fills one rv_plan_item row.
                        CommonAdapter<OaUserInfoEntity.DataBean.WorkPlanBean> adapter = new CommonAdapter<OaUserInfoEntity.DataBean.WorkPlanBean>(this, R.layout.rv_plan_item, dataBean.getWork_plan()) {
                            @Override
                            protected void convert(ViewHolder holder, OaUserInfoEntity.DataBean.WorkPlanBean NoticeWorkPlanEntity, int position) {
                                TextView mTvTag = holder.getView(R.id.tv_plan_tag);
                                TextView mTvTime = holder.getView(R.id.tv_plan_time);
                                TextView mTvStatus = holder.getView(R.id.tv_plan_status);
                                TextView mTvLoc = holder.getView(R.id.tv_plan_loc);
                                // Only the first row shows the tag. INVISIBLE, rather than GONE,
                                // keeps the tag's space in later rows so their other views stay in
                                // the same place.
                                if (position==0){
                                    mTvTag.setVisibility(View.VISIBLE);
                                }else {
                                    mTvTag.setVisibility(View.INVISIBLE);
                                }
                                String address = NoticeWorkPlanEntity.getAddress();
                                NoticeWorkPlanEntity.getApprovalSettingsLog_id();
                                NoticeWorkPlanEntity.getCurrent();
                                String end_time = NoticeWorkPlanEntity.getEnd_time();
                                String start_time = NoticeWorkPlanEntity.getStart_time();
                                int status = NoticeWorkPlanEntity.getStatus();
                                String typename = NoticeWorkPlanEntity.getTypename();
                                // Whether the time range is shown depends only on start_time being
                                // non-empty; end_time is formatted whatever it holds.
                                if (!TextUtils.isEmpty(start_time)) {
                                    mTvTime.setText(Utils.getMouthsData(start_time) + "-" + Utils.getMouthsData(end_time));
                                } else {
                                    mTvTime.setText("");
                                }
                                mTvStatus.setText(typename);
                                mTvLoc.setText(address);
                                //0无  1在岗    3请假   4出差    5外出
                                switch (status) {
                                    case 1:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.zaigang));
                                        break;
                                    case 3:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.qingjia));
                                        break;
                                    case 4:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                                        break;
                                    case 5:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.waichu));
                                        break;
                                    // Clears this row only; the screen-level llDetailsStatus
                                    // block keeps the user's current status.
                                    default:
                                        mTvStatus.setText("");
                                        mTvLoc.setText("");
                                        break;
                                }
                            }
                        };
                        rv_plan.setAdapter(adapter);
                    } else {
                        rv_plan.setAdapter(null);
                    }
                    // The log list mirrors the plan list and uses the same row layout. It differs
                    // in the fixed tag text and in using Utils.getUserTime for the time range.
                    if (dataBean.getWork_status_log().size()>0){
                        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
                        layoutManager.setScrollEnabled(false);
                        rv_log.setLayoutManager(layoutManager);
                        CommonAdapter<OaUserInfoEntity.DataBean.WorkStatusLoEntity> adapter = new CommonAdapter<OaUserInfoEntity.DataBean.WorkStatusLoEntity>(this, R.layout.rv_plan_item, dataBean.getWork_status_log()) {
                            @Override
                            protected void convert(ViewHolder holder, OaUserInfoEntity.DataBean.WorkStatusLoEntity NoticeWorkStatusLog, int position) {
                                TextView mTvTag = holder.getView(R.id.tv_plan_tag);
                                TextView mTvTime = holder.getView(R.id.tv_plan_time);
                                TextView mTvStatus = holder.getView(R.id.tv_plan_status);
                                TextView mTvLoc = holder.getView(R.id.tv_plan_loc);
                                // Sets the tag to the fixed log label before the first-row
                                // visibility rule is applied.
                                mTvTag.setText("记录");
                                if (position==0){
                                    mTvTag.setVisibility(View.VISIBLE);
                                }else {
                                    mTvTag.setVisibility(View.INVISIBLE);
                                }
                                //初始化 各种参数
                                String address = NoticeWorkStatusLog.getAddress();
                                NoticeWorkStatusLog.getApprovalSettingsLog_id();
                                String end_time = NoticeWorkStatusLog.getEnd_time();
                                String start_time = NoticeWorkStatusLog.getStart_time();
                                int status = NoticeWorkStatusLog.getStatus();
                                String typename = NoticeWorkStatusLog.getTypename();
                                if (!TextUtils.isEmpty(start_time)) {
                                    mTvTime.setText(Utils.getUserTime(start_time) + "-" + Utils.getUserTime(end_time));
                                } else {
                                    mTvTime.setText("");
                                }
                                mTvStatus.setText(typename);
                                mTvLoc.setText(address);
                                //  0无   1在岗    3请假   4出差    5外出
                                switch (status) {
                                    case 1:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.zaigang));
                                        break;
                                    case 3:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.qingjia));
                                        break;
                                    case 4:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                                        break;
                                    case 5:
                                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.waichu));
                                        break;
                                    default:
                                        mTvStatus.setText("");
                                        mTvLoc.setText("");
                                        break;
                                }
                            }
                        };
                        rv_log.setAdapter(adapter);
                    } else {
                        rv_log.setAdapter(null);
                    }
                }
                break;
            // Removal reply, parsed as plain JSON. Code 200 shows a success toast and closes the
            // screen, and any other code shows the server's msg. A JSONException is only printed,
            // so the user sees nothing; the progress dialog was already closed above.
            case requestDel_staff:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int resultCode = jsonObject.getInt("code");
                    if (resultCode == 200) {
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                        this.finish();
                    } else {
                        String resultMsg = jsonObject.getString("msg");
                        MyToast.makeText(this, resultMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Routes the four registered clicks. Back closes the screen, and the phone opens the dialer
     * once a number has loaded. The remove button asks for confirmation, and the adjust button
     * opens OaUserAdjustmentActivity with this user_id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_phone:
                if (user_phone != null) {
                    call(user_phone);
                }
                break;
            case R.id.btn_jujue:
                Quedialog();
                break;
            case R.id.btn_post:
                Intent intent = new Intent(this, OaUserAdjustmentActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself;
     * the "tel:" prefix turns the number into a phone URI.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Confirms removal. Confirm shows a progress dialog and sends requestDel_staff for user_id
     * with the fixed argument 1, and its reply lands in the requestDel_staff branch of onSuccess.
     * Cancel only closes the dialog.
     */
    protected void Quedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要移除该组织吗？");
        builder.setTitle("温馨提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                OaUserInfoActivity.this.showNetProgessDialog("",true);
                engine.requestDel_staff(requestDel_staff, OaUserInfoActivity.this, user_id,1);
                dialog.dismiss();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
