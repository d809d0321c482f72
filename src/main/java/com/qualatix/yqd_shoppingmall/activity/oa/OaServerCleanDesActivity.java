/*
 * Shows one employee's service settlement month by month and lets the user confirm chosen days.
 * init reads the employee and the service id from the intent, builds a five-month strip around the
 * current month and sends the detail request for the current month. Tapping another month sends
 * the same request again. onSuccess routes replies by request id: a detail reply refills the day
 * list and sets the project labels and the button, and a submit reply closes the screen on code
 * 200. Tapping unchecked days toggles their selection, and the submit button sends the chosen day
 * times after a confirm dialog.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapter_server_des_time;
import com.qualatix.yqd_shoppingmall.adapter.oa_adpater_time;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaTimeData;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OaServerCleanDesActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;//标题
    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回
    @Bind(R.id.tv_name)
    public TextView tv_name;//头像

    private String user_id;
    @Bind(R.id.tv_user_name)
    public TextView tv_user_name;//姓名

    @Bind(R.id.tv_department)
    public TextView tv_department;//部门

    @Bind(R.id.tv_years)
    public TextView tv_years;//年月

    @Bind(R.id.rv_day)
    public RecyclerView rv_day;//月分

    /**
     * Current calendar month, 1 to 12, set in setYearData. getTime(int, int) compares against it
     * to decide which strip entry sends the first detail request.
     */
    private int month;

    @Bind(R.id.tv_project_number)
    public TextView tv_project_number;//项目编号

    @Bind(R.id.tv_project_name)
    public TextView tv_project_name;//项目名字
    @Bind(R.id.tv_day)
    public TextView tv_day;//当月天数

    @Bind(R.id.rv_data)
    public RecyclerView rv_data;//当月data

    @Bind(R.id.btn_post)
    public Button btn_post;//提交
    private OaRequestData engine;

    /**
     * Starts as the intent extra, or 0 if that extra is absent, and is replaced by the id in each
     * successful detail reply. Later detail and submit requests use the latest value.
     */
    private int project_service_id;
    private int project_id;
    /**
     * Parses the "yyyy-MM-dd" text in the device's default time zone, so the month start times
     * depend on that zone.
     */
    private SimpleDateFormat sdf;//日期格式转换

    /**
     * The five month cells behind rv_day. The click flag marks the one month that is currently
     * shown.
     */
    private List<OaTimeData> mYear = new ArrayList<>();

    private oa_adpater_time adpater_time;

    /**
     * Both ids are passed to engine with each request and come back as NetRequestId in onSuccess
     * to pick the branch.
     */
    private static final int requestServiceSettlementDetail = 99;//服务结算详情（点击年月）
    private static final int requestServiceSettlementSub = 88;//服务结算提交

    private OaAdapter_server_des_time adapterServerDesTime;
    /**
     * Day entries of the shown month, behind rv_data. The click flag marks the days chosen for
     * submission.
     */
    private List<OaTimeData> mServerData = new ArrayList<>();

    @Bind(R.id.scrllow)
    public ScrollView scrllow;//滑动

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_server_clean_des;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void init() {
        // The engine must exist before setYearData, which sends the first request through it.
        engine = new OaRequestDataMp();
        tv_title_name.setText("服务结算详情");
        btn_post.setText("核  实  无  误");

        tv_back.setOnClickListener(this);//返回
        btn_post.setOnClickListener(this);//提交

        Intent intent = getIntent();

        project_service_id = intent.getIntExtra("project_service_id", 0);//获取服务id

        String real_name = intent.getStringExtra("real_name");//员工姓名

        String department = intent.getStringExtra("department");//员工部门
        user_id = intent.getStringExtra("user_id");//user_id

        tv_department.setText(department);
        tv_user_name.setText(real_name);
        // Names of up to two characters show whole in the avatar label, and longer ones show their
        // last two characters, so a three-character name "ABC" shows "BC".
        if (real_name.length() < 3) {
            tv_name.setText(real_name);
        } else {
            tv_name.setText(real_name.substring(real_name.length() - 2, real_name.length()));
        }

        // sdf must be created before setYearData, because getTime(int, int) parses with it.
        sdf = new SimpleDateFormat("yyyy-MM-dd");

        // The progress dialog covers the first detail request fired inside setYearData, and
        // onSuccess dismisses it.
        showNetProgessDialog("", true);

        setYearData();

        // setServerData creates adapterServerDesTime, which onSuccess refreshes, so it has to
        // exist before any detail reply is handled.
        setServerData();
    }
    private void setServerData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        // The day list's own scrolling is switched off, and the list sits inside scrllow.
        manager.setScrollEnabled(false);
        rv_data.setLayoutManager(manager);

        adapterServerDesTime = new OaAdapter_server_des_time(this , R.layout.oa_adapter_sever_des_time, mServerData);
        rv_data.setAdapter(adapterServerDesTime);

        adapterServerDesTime.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                OaTimeData oaTimeData = mServerData.get(position);
                // Days already checked (is_check 1) ignore taps. Any other day toggles its
                // selection, and only its row is redrawn.
                if (oaTimeData.getIs_check() != 1){//1审核过的
                    oaTimeData.setClick(!oaTimeData.isClick());
                    adapterServerDesTime.notifyItemChanged(position);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    private void setYearData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;

        tv_years.setText(year+"年"+month+"月");

        // Covers month-2 to month+2, and values past either end wrap across the year. For month 1,
        // i runs -1 to 3, giving November and December of the previous year, then January to
        // March. For month 12, i runs 10 to 14, giving October to December, then January and
        // February of the next year.
        for (int i = month - 2; i < month + 3; i++) {

            if (i == -1) {
                getTime(11, year-1);
            } else if(i == 0) {
                getTime(12, year-1);
            } else if (i == 13) {
                getTime(1, year+1);
            } else if (i == 14) {
                getTime(2, year+1);
            } else {
                getTime(i, year);
            }
        }

        // The strip is built only when all five dates parsed. A parse failure in getTime leaves
        // fewer entries, and then no adapter is set.
        if (mYear.size() == 5) {
            for (int i = 0; i < mYear.size(); i++) {
                // OaTimeData stores the month as text, so the comparison is on strings. The five
                // months are distinct, so exactly one cell is selected.
                if (mYear.get(i).getMonth().equals(month+"")) {
                    mYear.get(i).setClick(true);
                }
            }

            GridLayoutManager manager = new GridLayoutManager(this, 5);
            rv_day.setLayoutManager(manager);
            adpater_time = new oa_adpater_time(this,R.layout.oa_adapter_time, mYear);
            rv_day.setAdapter(adpater_time);

            adpater_time.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    OaTimeData oaTimeData = mYear.get(position);
                    // Tapping the month already shown does nothing, so it sends no repeat request.
                    if (!oaTimeData.isClick()) {
                        tv_years.setText(oaTimeData.getYears()+"年"+oaTimeData.getMonth()+"月");

                        showNetProgessDialog("",true);
                        // The request carries the cell's first-of-month time in seconds.
                        engine.requestServiceSettlementDetail(requestServiceSettlementDetail,OaServerCleanDesActivity.this,project_service_id, oaTimeData.getTime());

                        // Moves the highlight to the tapped cell by matching its month text
                        // against every entry.
                        for (int i = 0; i < mYear.size(); i++) {
                            if (oaTimeData.getMonth().equals(mYear.get(i).getMonth())) {
                                mYear.get(i).setClick(true);
                            }else {
                                mYear.get(i).setClick(false);
                            }
                        }
                        adpater_time.notifyDataSetChanged();
                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

        }
    }

    private void getTime(int i, int year) {
        // Builds text such as "<year>-3-01". The pattern also accepts a one-digit month.
        String msg = year + "-" + i + "-01";
        try {
            Date times = sdf.parse(msg);
            // getTime gives milliseconds, and dividing by 1000 gives the epoch seconds that
            // OaTimeData stores and the server receives.
            Long time = times.getTime();
            mYear.add(new OaTimeData(time / 1000, i + "",year));

            // Only the entry for the current month sends the first detail request. The wrapped
            // months can never equal month, so at most one request fires here.
            if (i == month) {
                engine.requestServiceSettlementDetail(requestServiceSettlementDetail, OaServerCleanDesActivity.this, project_service_id, time / 1000);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(int NetRequestId, String result) {
        // The progress dialog is dismissed first for every reply, whatever its id or outcome.
        loadDismiss();
        switch (NetRequestId) {
            case requestServiceSettlementDetail://服务结算详情默认当月
                // The list is cleared and redrawn before parsing, so a non-200 or unparsable reply
                // leaves the day list empty.
                mServerData.clear();
                adapterServerDesTime.notifyDataSetChanged();
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 200) {
                        scrllow.setVisibility(ScrollView.VISIBLE);
                        JSONObject body = object.getJSONObject("body");

                        //项目名字
                        tv_project_name.setText(body.getString("project_name"));

                        //项目编号
                        String project_number = body.getString("project_number");
                        // org.json's getString returns the text "null" for a JSON null, so the
                        // check is a string comparison.
                        if (!project_number.equals("null")) {
                            tv_project_number.setText(body.getString("project_number"));
                        } else {
                            tv_project_number.setText("暂无合同编号");
                        }
                        //服务天数
                        tv_day.setText("共" + body.getInt("service_day") + "天");

                        // Overwrites the service id, and later month changes and the submit use
                        // this value.
                        project_service_id = body.getInt("project_service_id");
                        project_id = body.getInt("project_id");

                        //可滑动日期
                        JSONArray log_info = body.getJSONArray("log_info");//当月日期数据
                        // An empty log_info hides rv_data instead of showing an empty list.
                        if (log_info.length() > 0) {
                            rv_data.setVisibility(View.VISIBLE);
                            for (int i = 0; i < log_info.length(); i++) {
                                JSONObject jo = log_info.getJSONObject(i);
                                long add_time = jo.getLong("add_time");//添加时间
                                int is_check = jo.getInt("is_check");//是否核实 1为已确认

                                // Day entries carry only add_time and is_check. Their month text
                                // is empty and their year is 0.
                                OaTimeData oaTimeData = new OaTimeData(add_time, "", 0);
                                oaTimeData.setIs_check(is_check);
                                mServerData.add(oaTimeData);
                            }
                        } else {
                            rv_data.setVisibility(View.GONE);
                        }

                        adapterServerDesTime.notifyDataSetChanged();//直接刷新数据

                        //是否显示提交按钮
                        int show_btn = body.getInt("show_btn");
                        if (show_btn == 1) {//1 都已核实，隐藏按钮
                            btn_post.setVisibility(View.GONE);
                        } else {
                            btn_post.setVisibility(View.VISIBLE);
                        }

                    } else {//没有数据
                        // INVISIBLE hides the content but keeps its layout space.
                        scrllow.setVisibility(ScrollView.INVISIBLE);
                        MyToast.makeText(OaServerCleanDesActivity.this, "暂无数据", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestServiceSettlementSub://服务结算提交
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 200) {
                        MyToast.makeText(OaServerCleanDesActivity.this, "数据提交成功", Toast.LENGTH_LONG).show();
                        // On success the screen closes, so no reload is needed.
                        finish();
                    } else {
                        // The server's msg is shown and the screen stays open with the selection
                        // kept.
                        MyToast.makeText(OaServerCleanDesActivity.this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();//返回
                break;
            case R.id.btn_post:
                // isBoolean requires at least one selected day before the confirm dialog can
                // appear.
                if (isBoolean()) {
                    Quedialog("确认要提交吗？提交之后不能修改哦");
                } else {
                    MyToast.makeText(OaServerCleanDesActivity.this, "请选择要审批的天数", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void Quedialog(String msg) {
        // Only a confirmed dialog sends the submit request, and cancelling just dismisses the
        // dialog.
        new CommomDialog(this, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("",true);
                    // Sends the service id as updated by the last detail reply, the comma-joined
                    // selected times and the user_id from the intent.
                    engine.requestServiceSettlementSub(requestServiceSettlementSub,OaServerCleanDesActivity.this,project_service_id, getTime(),user_id);

                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    //获得选择的天数
    private String getTime() {

        // Joins the times of the selected days, so selections 100 and 250 build "100,250," and the
        // trailing comma is cut to give "100,250". An empty list returns null. The only caller
        // runs after isBoolean has found a selection.
        if (mServerData.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mServerData.size(); i++) {
                if (mServerData.get(i).isClick()) {
                    stringBuffer.append(mServerData.get(i).getTime()+"");
                    stringBuffer.append(",");
                }
            }

            return stringBuffer.substring(0, stringBuffer.toString().length() - 1).toString();
        }

        return null;
    }

    //判断选择的选择时间
    private boolean isBoolean() {

        // Returns true at the first selected entry. An empty list or a list with nothing selected
        // gives false.
        if (mServerData.size() > 0) {
            for (int i = 0; i < mServerData.size(); i++) {
                if (mServerData.get(i).isClick()) {
                    return true;
                }
            }

            return false;
        }

        return false;
    }

}
