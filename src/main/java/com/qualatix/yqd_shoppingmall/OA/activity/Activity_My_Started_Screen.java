/*
 * Lets the user pick filter values for the approvals they started, then submits them. init checks
 * the first button of each of the three radio groups, which runs onCheckedChanged and fills
 * approval_status, ShenpiType and time_search with defaults; later taps overwrite those fields.
 * Submitting posts the current values as request 11. When the reply's code is 1, onSuccess opens
 * Activity_Search_Structure with the same values as extras. The back icon and the cancel button
 * both just close the screen.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:我发起的筛选界面
 */
public class Activity_My_Started_Screen extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.rb_3)
    RadioButton rb3;
    @Bind(R.id.rb_4)
    RadioButton rb4;
    @Bind(R.id.rg_shen_type)
    RadioGroup rgShenType;
    @Bind(R.id.rb_day_log)
    RadioButton rbDayLog;
    @Bind(R.id.rb_week_log)
    RadioButton rbWeekLog;
    @Bind(R.id.rb_month_log)
    RadioButton rbMonthLog;
    @Bind(R.id.rg_log_type)
    RadioGroup rgLogType;
    @Bind(R.id.rb_day)
    RadioButton rbDay;
    @Bind(R.id.rb_week)
    RadioButton rbWeek;
    @Bind(R.id.rb_month)
    RadioButton rbMonth;
    @Bind(R.id.rb_time)
    RadioGroup rbTime;

    /**
     * 笔记的发布类型 1 公司 2 部门 3 团队 4 自己
     */
    private int approval_type;

    //审批
    private int approval_status;

    //审批类型
    private int notice_type;

    //时间筛选
    private int time_search;

    //日志类型
    private int ShenpiType;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;

    @Override
    protected int getContentId() {
        return R.layout.activity_my_faqi_layout;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        tvTitleName.setText("筛选");
        btnJujue.setVisibility(View.VISIBLE);
        btnPost.setText("提交");
        btnJujue.setText("取消");

        // Falls back to 2 when the launching intent carries no approval_type, as when
        // Activity_My_Subsidiary opens this screen with a bare intent.
        approval_type = intent.getIntExtra("approval_type", 2);
        // Listeners are attached before the performClick calls below; in the other order the
        // default checks would not reach onCheckedChanged and the three fields would stay 0.
        rgLogType.setOnCheckedChangeListener(this);
        rbTime.setOnCheckedChangeListener(this);
        rgShenType.setOnCheckedChangeListener(this);
        // 选中每组的第一项，触发默认筛选值
        rgLogType.getChildAt(0).performClick();
        rgShenType.getChildAt(0).performClick();
        rbTime.getChildAt(0).performClick();
    }


    @OnClick({R.id.tv_back, R.id.btn_jujue, R.id.btn_post})
    public void onViewClicked(View view) {
        // Only tv_back, btn_jujue and btn_post are routed here by the binder; any other id falls
        // through the switch with no effect.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_jujue:
                finish();
                break;
            case R.id.btn_post:
                postData();
                break;
        }
    }

    /**
     * 请求网络拿到列表
     */
    private void postData() {
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        // Values come from the last onCheckedChanged calls; e.g. after the defaults and a tap on
        // rb_3 this sends approval_status "40", with search_day taken from whichever time button
        // is checked.
        map.put("approval_status", approval_status + "");//审核状态 10 待审核 20 审核中 40 同意 30 驳回
        map.put("type", ShenpiType + "");
        map.put("search_day", time_search + "");//时间筛选  7 一周 30 30天 90 3个月
        map.put("list_type", "0");//列表类型 0 我发起的审批 1 抄送我的审批
        map.put("approval_type", approval_type + "");//笔记的发布类型 1 公司 2 部门 3 团队 4 自己

        // Request code 11 is what onSuccess matches on, and this activity is passed as the
        // callback, so the reply arrives in this class's onSuccess.
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop.example/store/oa.ApprovalFow/myApplyApproval", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        // super runs first for every reply; only request 11 is handled here.
        super.onSuccess(requestCode, json);
        if (requestCode == 11) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int code = jsonObject.getInt("code");
                // Code 1 counts as success. The reply body is not read further: the filter values
                // themselves are forwarded, along with a fixed type 2 and list_type 0.
                if (code == 1) {
                    Intent intent = new Intent(Activity_My_Started_Screen.this, Activity_Search_Structure.class);
                    intent.putExtra("approval_type", approval_type);
                    intent.putExtra("ShenpiType", ShenpiType);
                    intent.putExtra("time_search", time_search);
                    intent.putExtra("type", 2);
                    intent.putExtra("list_type", 0);
                    intent.putExtra("approval_status", approval_status);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's msg text. A reply that is not JSON, or
                    // that lacks code or msg, ends in the catch below, and the screen stays open
                    // with no message.
                    showString(jsonObject.getString("msg"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves all three groups, so the switch keys on the checked id alone; case
        // labels must be distinct, so no id can belong to two groups. An id of -1 from a cleared
        // group matches no case and changes nothing.
        switch (checkedId) {
            //审批状态
            case R.id.rb_1:
                approval_status = 10;
                break;
            case R.id.rb_2:
                approval_status = 20;
                break;
            case R.id.rb_3:
                approval_status = 40;
                break;
            case R.id.rb_4:
                approval_status = 30;


                break;//审批类型
            // Each log-type button sets ShenpiType, the value sent as type: rb_day_log gives 10,
            // rb_week_log 30 and rb_month_log 40.
            case R.id.rb_day_log:
                notice_type = 20;
                ShenpiType = 10;
                break;
            case R.id.rb_week_log:
                notice_type = 30;
                ShenpiType = 30;

                break;
            case R.id.rb_month_log:
                notice_type = 40;
                ShenpiType = 40;

                break;


            // time_search is sent as search_day in days: rb_day gives 7, rb_week 30 and rb_month
            // 90.
            case R.id.rb_day:
                time_search = 7;
                break;
            case R.id.rb_month:
                time_search = 90;

                break;
            case R.id.rb_week:
                time_search = 30;
                break;

        }
    }

}
