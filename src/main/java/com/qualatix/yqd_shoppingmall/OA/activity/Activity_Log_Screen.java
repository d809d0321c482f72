/*
 * Filter screen whose choices are kept in int fields and passed on to Activity_Search_Structure.
 * init reads the type and approval_type extras and sets the labels. It then registers this
 * activity as the listener of both radio groups and clicks the first child of each, so
 * onCheckedChanged fills in the defaults. The submit button posts one of two requests depending on
 * type, and onSuccess uses the request code to pick a parser and opens the next screen with the
 * current field values. The fields are shared by the listener, the two request builders and
 * onSuccess.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.bean.LogListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Log_Screen extends BaseActivity implements RadioGroup.OnCheckedChangeListener{

    @Bind(R.id.tv_title_name)
    TextView tvTitleName; //tv_title_name
    @Bind(R.id.tv_back)
    ImageView tvBack; //tv_back
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight; //tv_title_right
    @Bind(R.id.rb_day_log)
    RadioButton rbDayLog; //rb_day_log
    @Bind(R.id.rb_week_log)
    RadioButton rbWeekLog; //rb_week_log
    @Bind(R.id.rb_month_log)
    RadioButton rbMonthLog; //rb_month_log
    @Bind(R.id.rg_log_type)
    RadioGroup rgLogType; //rg_log_type
    @Bind(R.id.rb_day)
    RadioButton rbDay; //rb_day
    @Bind(R.id.rb_week)
    RadioButton rbWeek; //rb_week
    @Bind(R.id.rb_month)
    RadioButton rbMonth; //rb_month
    @Bind(R.id.rb_time)
    RadioGroup rbTime; //rb_time
    @Bind(R.id.btn_jujue)
    Button btnJujue; //btn_jujue
    @Bind(R.id.btn_post)
    Button btnPost; //btn_post
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Set only by the time group: 7 for rb_day, 30 for rb_week, 90 for rb_month; it stays 0 until
     * one of them is checked.
     */
    private int time_search;
    /**
     * Read from the "type" extra, 0 if absent; 2 selects the approval request, and any other value
     * selects the notice list request.
     */
    private int type;
    /**
     * Set together with ShenpiType by the log type group; sent only by loadAnnouncemntList.
     */
    private int notice_type;
    /**
     * receive_type and send_type are set only in init: 10 when type is 1, 20 for any other type
     * except 2, and left at 0 when type is 2.
     */
    private int receive_type;
    private int send_type;
    /**
     * Set by the log type group to 10, 30 or 40; postData sends it under the key "type".
     */
    private int ShenpiType;
    private int approval_type;

    @Override
    public void init() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        tvTitleName.setText("筛选");
        btnJujue.setVisibility(View.VISIBLE);
        btnPost.setText("提交");
        btnJujue.setText("取消");
        approval_type = intent.getIntExtra("approval_type",0);
        // Registering the listeners before the clicks below means those clicks reach
        // onCheckedChanged and set the default field values.
        rgLogType.setOnCheckedChangeListener(this);
        rbTime.setOnCheckedChangeListener(this);
        // For example, if the first child is rb_day_log, this click sets ShenpiType to 10 and
        // notice_type to 20.
        rgLogType.getChildAt(0).performClick();//默认选中的
        rbTime.getChildAt(0).performClick();//默认选中的时间
        // For type 2 only the button labels change; the title keeps the text set above.
        if(type==2){
            rbDayLog.setText("请假");
            rbWeekLog.setText("补卡");
            rbMonthLog.setText("换班");
        }else if(type==1){
            tvTitleName.setText("我收到的");
            receive_type = 10;
            send_type = 10;
        }else{
            tvTitleName.setText("我提交的");
            receive_type = 20;
            send_type = 20;
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_log_screen_layout;
    }

    @OnClick({R.id.tv_back, R.id.btn_post, R.id.btn_jujue})
    public void onViewClicked(View view) {
        // All three clickable views share this handler, so the view ID decides between closing and
        // submitting.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                //筛选提交
                if (type == 2) {

                    // Type 2 goes to the approval query; every other type goes to the notice list
                    // query.
                    postData();
                }else {
                    loadAnnouncemntList();
                }
                break;
            case R.id.btn_jujue:
                //取消
                finish();
                break;
        }
    }

    /**
     * 提交数据 筛选
     */
    private void postData() {
        // Sends the current filter as form fields. time_search travels as "search_day", and
        // approval_status and list_type are fixed at "0" and "1".
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        map.put("approval_status", "0");
        map.put("type", ShenpiType + "");
        map.put("search_day", time_search + "");
        map.put("list_type", "1");
        map.put("approval_type",approval_type+"");
        // Request code 12 makes onSuccess handle the reply in its approval branch.
        EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.mall.example/store/oa.ApprovalFow/myApplyApproval", map, Activity_Log_Screen.this);
    }

    /**
     * 公告列表网络获取
     */
    private void loadAnnouncemntList() {
        // Always asks for the first page with 20 entries, using the current notice_type,
        // receive_type and time_search.
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        map.put("page_num", "20");
        map.put("page","1");
        map.put("notice_type", notice_type+"");
        map.put("receive_type", receive_type+"");
        map.put("time_search", time_search+"");
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.mall.example//store/oa.Notice/list", map, this);

    }
    @Override
    public void onSuccess(int requestCode, String data) {
        super.onSuccess(requestCode, data);
        // The request code tells the two replies apart: 11 from loadAnnouncemntList, 12 from
        // postData.
        switch (requestCode) {
            case 11://公告
                LogListBean listBean = new Gson().fromJson(data, LogListBean.class);
                // When the code is not 1, nothing is shown and the screen stays open.
                if (listBean.getCode() == 1) {
                    LogListBean.DataBean logData = listBean.getData();
                    if (logData.getList() != null && logData.getList().size() > 0) {
                        // Opens only when the list has at least one row.
                        Intent intent2 = new Intent(Activity_Log_Screen.this, Activity_Search_Structure.class);
                        // Only the filter values go to the next screen, not the list just fetched.
                        intent2.putExtra("ShenpiType",ShenpiType);
                        intent2.putExtra("time_search",time_search);
                        intent2.putExtra("notice_type",notice_type);
                        intent2.putExtra("receive_type",receive_type);
                        intent2.putExtra("send_type",send_type);
                        intent2.putExtra("approval_type",approval_type);
                        startActivity(intent2);
                    } else {
                        showString("暂无数据");
                    }

                }
                break;
            // Parsed with JSONObject rather than Gson. A code of 1 opens the next screen, and any
            // other code shows the reply's msg text. A JSONException from bad JSON or a missing
            // key is only printed, so the user sees nothing.
            case 12://审批

                JSONObject obj2;
                try {
                    obj2 = new JSONObject(data);
                    int code = obj2.getInt("code");
                    if (code == 1) {
                        Intent intent2 = new Intent(Activity_Log_Screen.this, Activity_Search_Structure.class);
                        intent2.putExtra("approval_type", approval_type);
                        intent2.putExtra("ShenpiType", ShenpiType);
                        intent2.putExtra("time_search", time_search);
                        // list_type 1 and approval_status 0 repeat the fixed values that postData
                        // sent.
                        intent2.putExtra("type", type);
                        intent2.putExtra("list_type", 1);
                        intent2.putExtra("approval_status", 0);
                        startActivity(intent2);
                    } else {
                        String msg = obj2.getString("msg");
                        showString(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves both groups because their button IDs differ. Time buttons set
        // time_search, and type buttons set ShenpiType and notice_type. IDs not listed leave every
        // field unchanged. For example, rb_week_log gives 30 for both fields, while rb_day_log
        // gives ShenpiType 10 and notice_type 20.
        switch (checkedId) {
            case R.id.rb_day:
                time_search = 7;
                break;
            case R.id.rb_week:
                time_search = 30;
                break;
            case R.id.rb_month:
                time_search = 90;
                break;
            case R.id.rb_day_log:
                ShenpiType = 10;
                notice_type = 20;
                break;
            case R.id.rb_week_log:
                ShenpiType = 30;
                notice_type = 30;
                break;
            case R.id.rb_month_log:
                ShenpiType = 40;
                notice_type = 40;
                break;
        }
    }
}
