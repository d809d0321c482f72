/*
 * Shows the details of one service record: rating, person, department, position, dates, project,
 * comment and two horizontal image strips. loadDatas sends one request keyed by the
 * project_service_id extra and then builds both image adapters over lists the activity owns.
 * onSuccess parses the JSON reply, fills the text views and appends image URLs to those same lists
 * before telling the adapters. The request code 99 is the link between the call and the reply
 * branch.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的服务详情
 */
public class OaServiceDetailsActivity extends BaseActivity {
    /**
     * Request code passed to the engine and matched in the onSuccess switch; replies carrying any
     * other code are ignored.
     */
    private  static final  int requestMyServiceDetail = 99;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_grade)
    public TextView tv_grade;
    @Bind(R.id.tv_mean_grade)
    public TextView tv_mean_grade;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_department)
    public TextView tv_department;
    @Bind(R.id.tv_position)
    public TextView tv_position;
    @Bind(R.id.tv_entry_time)
    public TextView tv_entry_time;
    @Bind(R.id.tv_scheduling_person)
    public TextView tv_scheduling_person;
    @Bind(R.id.tv_grade1)
    public TextView tv_grade1;
    @Bind(R.id.tv_grade_mean1)
    public TextView tv_grade_mean1;
    @Bind(R.id.tv_evection_time)
    public TextView tv_evection_time;
    @Bind(R.id.tv_server_time)
    public TextView tv_server_time;
    @Bind(R.id.tv_yujinTime)
    public TextView tv_yujinTime;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.rv_pic2)
    public RecyclerView rv_pic2;
    @Bind(R.id.tv_dayTime)
    public TextView tv_dayTime;
    @Bind(R.id.tv1)
    public TextView tv_1;
    @Bind(R.id.tv2)
    public TextView tv_2;

    @Bind(R.id.tv_pingjia)
    public TextView tv_pingjia;
    @Bind(R.id.tv_project_code)
    public TextView tv_project_code;
    @Bind(R.id.tv_project_name)
    public TextView tv_project_name;
    /**
     * Performs the network call; its reply comes back through onSuccess with the request code it
     * was given.
     */
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Image URLs for the first strip (from "imgurl"); mPic2 holds those from "honor_imgurl" for
     * the second strip.
     */
    private List<String> mPic = new ArrayList<>();
    private List<String> mPic2 = new ArrayList<>();
    private Oa_adapter_pic adapter;
    private Oa_adapter_pic adapter2;
    @Override
    protected int getContentId() {
        return R.layout.oa_activity_service_details;
    }

    @Override
    protected void init() {
        // The title text means "service details".
        tv_title_name.setText("服务详情");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        // A missing extra gives 0, which is still sent; the id goes to the engine as text, for
        // example 15 becomes "15".
        int intExtra = getIntent().getIntExtra("project_service_id",0);
        engine.requestMyServiceDetail(requestMyServiceDetail,this,intExtra+"");
        showNetProgessDialog("数据加载中",true);
        // The lists given to the adapters are the ones onSuccess appends to, so
        // notifyDataSetChanged there refreshes these strips.
        setPicData();
    }

    private void setPicData() {
        rv_pic.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        adapter = new Oa_adapter_pic(this,R.layout.oa_pic_adapter_layout,mPic,1);
        rv_pic.setAdapter(adapter);

        rv_pic2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        adapter2 = new Oa_adapter_pic(this,R.layout.oa_pic_adapter_layout,mPic2,1);
        rv_pic2.setAdapter(adapter2);
    }
    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            // The progress dialog is closed before parsing, so it goes away even when the reply is
            // not code 200 or fails to parse.
            loadDismiss();
            switch (requestCode){
                case requestMyServiceDetail:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // Only code 200 fills the screen; any other code leaves the views as the
                        // layout set them.
                        if (code == 200){
                           JSONObject server = jsonObject.getJSONObject("server");
                            tv_grade.setText(server.getString("score"));
                            tv_grade1.setText(server.getString("score"));
                            tv_name.setText(server.getString("project_user_name"));
                            tv_department.setText(server.getString("department"));
                            tv_position.setText(server.getString("position"));
                            tv_scheduling_person.setText(server.getString("service_name"));
                            // The entry time comes from the top level of the reply, not from
                            // "server"; avgscore below is also read from the top level.
                            tv_entry_time.setText(Utils.getDtime(jsonObject.getString("position_create_time")));
                            String evectionTime = "";
                            String startOut = server.getString("outside_start_time");
                            String endOut = server.getString("outside_end_time");
                            // Each range is two formatted times joined by a dash, so start s and
                            // end e show as getDtime(s) + "-" + getDtime(e).
                            evectionTime = Utils.getDtime(""+startOut) + "-" +Utils.getDtime(""+endOut);
                            tv_evection_time.setText(evectionTime);
                            String serverTime = "";
                            String startServer = server.getString("service_start_time");
                            String endServer = server.getString("service_end_time");
                            serverTime = Utils.getDtime(""+startServer) + "-" +Utils.getDtime(""+endServer);
                            tv_server_time.setText(serverTime);
                            tv_mean_grade.setText(jsonObject.getString("avgscore"));
                            tv_grade_mean1.setText(jsonObject.getString("avgscore"));
                            // A JSON null gives a placeholder ("no name yet", and "no number yet"
                            // for the code below) rather than the word null.
                            tv_project_name.setText(JSONObject.NULL.equals(server.get("project_name")) ? "暂无名称" :server.getString("project_name"));
                            tv_project_code.setText(JSONObject.NULL.equals(server.get("project_code")) ? "暂无编号": server.getString("project_code"));
                            // A real_mintime of "0" shows "no time yet"; otherwise real_mintime
                            // and real_maxtime are formatted and joined with a dash.
                            if (jsonObject.getString("real_mintime").equals("0")){
                                tv_yujinTime.setText("暂无时间");
                            }else {
                                String yujinTime = Utils.getDtime("" + jsonObject.getString("real_mintime")) +"-" + Utils.getDtime("" + jsonObject.getString("real_maxtime"));
                            tv_yujinTime.setText(yujinTime);
                            }
                            JSONArray imgurl = server.getJSONArray("imgurl");
                            // URLs are appended in array order and the adapter is refreshed only
                            // when at least one was added.
                            if (imgurl != null && imgurl.length() > 0){
                                for (int i = 0; i < imgurl.length(); i++) {
                                    mPic.add(imgurl.getString(i));
                                }
                                adapter.notifyDataSetChanged();
                            }
                            JSONArray honor_imgurl = server.getJSONArray("honor_imgurl");
                            if (honor_imgurl != null && honor_imgurl.length() > 0){
                                for (int i = 0; i < honor_imgurl.length(); i++) {
                                    mPic2.add(honor_imgurl.getString(i));
                                }
                                adapter2.notifyDataSetChanged();
                            }
                            tv_dayTime.setText(server.getString("day_num"));
                            String comment = server.getString("comment");
                            // Android's getString gives the text "null" for a JSON null, so that
                            // case keeps the layout's own comment text.
                            if (comment!=null&& !comment.equals("null")) {
                                tv_pingjia.setText(comment);
                            }
                        }

                    } catch (JSONException e) {
                        // A missing key or a wrong type stops parsing here, so views after that
                        // point keep their earlier text; any other exception is caught by the
                        // outer block and dropped.
                        e.printStackTrace();
                    }
                    break;
            }
        }catch (Exception e){

        }
    }
}
