/*
 * Shows one work report in read-only form. The report arrives as a serialized bean in the starting
 * intent. init reads the intent extras and fills the header, text sections, author avatar and
 * name, and an optional horizontal strip of pictures from the bean. loadData also posts the report
 * id and send type to a detail endpoint. The reply, matched by request code 12, is only logged, so
 * everything on screen comes from the intent bean.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.bean.LogListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_Log_Details extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_log_title)
    TextView tvLogTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_statusDay)
    TextView tvStatusDay;
    @Bind(R.id.tv_context)
    TextView tvContext;
    @Bind(R.id.tv_tomorrowDay)
    TextView tvTomorrowDay;
    @Bind(R.id.tv_plan)
    TextView tvPlan;
    @Bind(R.id.tv_RemaksDay)
    TextView tvRemaksDay;
    @Bind(R.id.tv_remaks)
    TextView tvRemaks;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.view_line)
    View view_line;
    /**
     * Read from the intent in init, then sent as notice_id by loadLogDetails, so init has to run
     * before loadData.
     */
    private String notice_id;//汇报ID
    /**
     * Filled from the comma-separated images string and handed to the picture adapter.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * notice_type and send_type default to 0 when the caller did not supply them.
     */
    private int notice_type;
    private int send_type;

    @Override
    public void init() {
        super.init();
        tvTitleName.setText("汇报详情");
        Intent intent = getIntent();
        notice_id = intent.getStringExtra("notice_id");
        notice_type = intent.getIntExtra("notice_type",0);
        send_type = intent.getIntExtra("send_type",0);
        // A missing or non-bean "data" extra gives null here, and setLofData then leaves every
        // view in its layout state.
        LogListBean.DataBean.ListBean mbean = (LogListBean.DataBean.ListBean) intent.getSerializableExtra("data");
        setLofData(mbean);
    }

    private void setLofData(LogListBean.DataBean.ListBean mbean) {
        if (mbean!=null){
            // Types 20, 30 and 40 each pick a heading pair (day, week or month work and next
            // plan). Any other value keeps the layout's own heading text.
            if (mbean.getNotice_type()==20){
                tvStatusDay.setText("今日工作");
                tvTomorrowDay.setText("明日计划");
            }else if (mbean.getNotice_type()==30){
                tvStatusDay.setText("本周工作");
                tvTomorrowDay.setText("下周计划");
            }else if (mbean.getNotice_type()==40){
                tvStatusDay.setText("本月工作");
                tvTomorrowDay.setText("下月计划");
            }

            tvTime.setText(mbean.getCreate_time());
            tvLogTitle.setText(mbean.getNotice_title());
            tvContext.setText(mbean.getContent());
            // Empty plan or remark text is replaced by a placeholder word so the section never
            // shows blank.
            if (mbean.getPlan().length()>0){
                tvPlan.setText(mbean.getPlan());
            }else {
                tvPlan.setText("暂无");
            }
            if (mbean.getRemark().length()>0){
                tvRemaks.setText(mbean.getRemark());
            }else {
                tvRemaks.setText("暂无");
            }

            Glide.with(getApplicationContext())
                    .load(mbean.getFrom_avatar())
                    .into(ivHead);
            // Only the last two characters of a longer name are shown. For example, a
            // five-character name such as "ABCDE" gives substring(3, 5) = "DE", while a name of
            // two characters or fewer is shown whole.
            if (mbean.getFrom_realname().length()>2){
                tvUserName.setText(mbean.getFrom_realname().substring(mbean.getFrom_realname().length()-2,mbean.getFrom_realname().length()));
            }else {
                tvUserName.setText(mbean.getFrom_realname());
            }

            // The string must be non-null and longer than 8 characters to count as having
            // pictures. For example, "a1.jpg,b2.jpg" (13 characters) splits into two entries,
            // while a shorter string hides the divider line and leaves the picture list unset.
            if (mbean.getImages()!=null && mbean.getImages().length()>8){
                String[] images = mbean.getImages().split(",");
                for (int i = 0; i < images.length; i++) {
                    mPic.add(images[i]);
                }
                setPicData();
            }else {
                view_line.setVisibility(View.GONE);
            }
        }
    }

    private void setPicData() {
        // A horizontal, non-reversed layout makes the pictures scroll sideways in a single row.
        rvPic.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // The adapter receives the same mPic list, with mode argument 1.
        Oa_adapter_pic adapter = new Oa_adapter_pic(this,mPic,1);
        rvPic.setAdapter(adapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_log_details_layout;
    }

    @Override
    public void loadData() {
        super.loadData();
        loadLogDetails();
    }

    /**
     * Request code 12 tags this call, so onSuccess can tell its reply apart from others.
     */
    private void loadLogDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("notice_id",notice_id);
        // send_type is sent as decimal text, for example 10 becomes "10".
        map.put("send_type",""+send_type);
        EdbHttpClient.getInstance().postRequestNormal(12,Activity_Log_Details.this, "http://api.shop.example/store/oa.Notice/detail", map, Activity_Log_Details.this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode==12){
            // Only the reply to request 12 is handled, and it is written to the error log without
            // changing the views.
            Log.e(TAG, "onSuccess: "+result);
        }
    }

    /**
     * Bound through the binder's debounced listener on the back view; it closes the screen.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
