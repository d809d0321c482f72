/*
 * Shows one user's attendance exception records for one search day and exception type. init reads
 * the user, avatar URL, summary count, day and type from the launching Intent, fills the header
 * and creates the Gson parser. loadData posts the day, type and user as request 12, and onSuccess
 * parses the reply into mList and attaches a new adapter over it. search_type decides which field
 * each row displays.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.bean.AttendanceStatisticsDetailsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_Attendance_Statistics_Details extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    /**
     * user_id and search_type default to 0 when the Intent lacks them; all three request values
     * are set only in init.
     */
    private int user_id;
    private int search_type;
    private String searcha_day;
    private Gson gson;
    /**
     * The adapter is built over this same list object, so clearing or filling it changes what the
     * RecyclerView shows.
     */
    private List<AttendanceStatisticsDetailsEntity.DataBean> mList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_attendace_statistics_details_layout;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String head_url = intent.getStringExtra("head_url");
        String user_name = intent.getStringExtra("user_name");
        String count = intent.getStringExtra("data");
        user_id = intent.getIntExtra("user_id", 0);
        searcha_day = intent.getStringExtra("searcha_day");
        search_type = intent.getIntExtra("search_type", 0);
        tvTitleName.setText(user_name + "上下班明细");
        Glide.with(getApplicationContext()).load(head_url).into(ivHead);
        tvName.setText(user_name);
        tvCount.setText(count);
        // The avatar label keeps only the last two characters, so a three-character name "ABC"
        // shows "BC"; names of two or fewer characters show whole, and a null name leaves the
        // label unchanged.
        if(user_name != null) {
            if (user_name.length() > 2) {
                tvUserName.setText(user_name.substring(user_name.length() - 2, user_name.length()));
            } else {
                tvUserName.setText(user_name);
            }
        }
        // onSuccess parses with this instance, so a reply handled before init has run would find
        // gson still null.
        gson = new Gson();
    }


    @Override
    public void loadData() {
        showNetProgessDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("searcha_day", searcha_day);
        // The integer values are turned into strings by appending "", since the parameter map
        // holds only strings.
        params.put("search_type", search_type + "");
        params.put("store_user_id", user_id + "");
        params.put("hierarchy_id", Util.getHierarchyId(Activity_Attendance_Statistics_Details.this));
        // Request code 12 is what onSuccess checks to recognise this reply; the activity itself is
        // passed as the callback.
        EdbHttpClient.getInstance().postRequestNormal(12, Activity_Attendance_Statistics_Details.this, "http://api.shop.example/store/oa.AttendanceStatistics/exceptionStatisticsDetail", params, Activity_Attendance_Statistics_Details.this);

    }

    /**
     * Each call creates a fresh layout manager and adapter over mList rather than notifying an
     * existing adapter.
     */
    private void setTypeData() {
        rvData.setLayoutManager(new LinearLayoutManager(Activity_Attendance_Statistics_Details.this));
        rvData.setAdapter(new CommonAdapter<AttendanceStatisticsDetailsEntity.DataBean>(Activity_Attendance_Statistics_Details.this, R.layout.adapter_attendance_statistics_details_layout, mList) {
            @Override
            protected void convert(ViewHolder holder, AttendanceStatisticsDetailsEntity.DataBean dataBean, int position) {
                holder.setText(R.id.tv_time, dataBean.getWork_date());
                // Codes map to labels: 20 leave-early minutes, 30 late minutes, 40 missed
                // clock-ins, 50 location exceptions, 60 absenteeism; with search_type 30 and
                // late_time 15 the row reads "迟到(15分钟)". Any other code sets no count text.
                if(search_type == 20){
                    holder.setText(R.id.tv_count, "早退(" + dataBean.getLeave_early_time() + "分钟)");
                }else if(search_type == 30){
                    holder.setText(R.id.tv_count, "迟到(" + dataBean.getLate_time() + "分钟)");
                }else if(search_type == 40){
                    holder.setText(R.id.tv_count, "未打卡" + dataBean.getAbsence_count() + "次");
                }else if(search_type == 50){
                    holder.setText(R.id.tv_count, "地点异常" + dataBean.getPlace_exception_count() + "次");;
                }else if(search_type == 60){
                    holder.setText(R.id.tv_count, "旷工" + dataBean.getAbsenteeism_count() + "次");
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        if (requestCode == 12) {
            // Clearing before parsing makes a repeated load replace the rows instead of appending
            // to them.
            mList.clear();
            AttendanceStatisticsDetailsEntity attendanceStatisticsDetailsEntity = gson.fromJson(json, AttendanceStatisticsDetailsEntity.class);
            // Only code 1 fills the list and builds the adapter; any other code leaves mList empty
            // and no new adapter is attached.
            if (attendanceStatisticsDetailsEntity.getCode() == 1) {
                mList.addAll(attendanceStatisticsDetailsEntity.getData());
                setTypeData();
            }
        }
    }

    /**
     * Besides this annotation, the view binder attaches the same call to the back view's click
     * listener.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

}
