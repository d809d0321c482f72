/*
 * Lets a user assign a task, made of three amounts and a month, to chosen staff and publish it, or
 * open an existing task and delete it. init reads a type extra from the intent: with type 1 it
 * also reads a task_id, locks the amount fields and turns the main button into delete; otherwise
 * the button publishes. loadDatas requests the staff list and, for type 1, the task detail, and
 * sets up two recycler views: five selectable months and the chosen staff. Every server reply
 * comes back through onSuccess, which routes it by request code. The staff list fills mNameDate,
 * which the popup picker marks, and confirming the picker copies the marked staff into mNameData,
 * which is what gets published.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaWriteLogAdapter;
import com.qualatix.yqd_shoppingmall.adapter.oa_adpater_time;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmGetNameEntity;
import com.qualatix.yqd_shoppingmall.been.OaNameEntity;
import com.qualatix.yqd_shoppingmall.been.OaTimeData;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmAdapterFollow;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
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

@ModuleAnnotation("APP")
public class CrmAddTaskAllOcationActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_day)
    public RecyclerView rv_day;
    @Bind(R.id.tv_years)
    public TextView tv_years;
    @Bind(R.id.iv_addName)
    public ImageView iv_addName;
    @Bind(R.id.rv_name)
    public RecyclerView rv_name;
    @Bind(R.id.et_sujin)
    public EditText et_sujin;
    @Bind(R.id.et_feisu)
    public EditText et_feisu;
    @Bind(R.id.et_count)
    public EditText et_count;
    @Bind(R.id.btn_post)
    public Button btn_post;
    /**
     * Adapter over mYear; setDayData creates it only when all five months were built.
     */
    private oa_adpater_time adpater_time;
    /**
     * The five selectable months in order, starting with the current one; the entry whose click
     * flag is set is the selected month.
     */
    private List<OaTimeData> mYear = new ArrayList<>();
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Created in loadDatas before any request is sent, because the staff-list branch of onSuccess
     * parses with it.
     */
    private Gson gson;
    /**
     * Full staff list from the server. Each entry's click flag is its mark in the picker popup,
     * and each staff-list reply refills the list.
     */
    private List<CrmGetNameEntity.BodyEntity> mNameDate = new ArrayList<>();
    /**
     * Staff chosen for the task, shown in rv_name. It is rebuilt from the marked entries of
     * mNameDate when the picker is confirmed, or filled from the detail reply in type 1.
     */
    private List<OaNameEntity> mNameData = new ArrayList<>();
    private OaWriteLogAdapter writeLogAdapter;
    /**
     * Shared by setDayData and getTime; setDayData assigns it before the first getTime call.
     */
    private SimpleDateFormat sdf;
    private int month;
    /**
     * Start of the selected month in seconds since the epoch, sent with a publish request; it
     * starts as the current month.
     */
    private long time;
    /**
     * Request codes are passed with each call and switched on in onSuccess to tell the replies
     * apart, so each must stay distinct.
     */
    private static final int requestGetStaffList = 23;
    private static final int requestStafftask_add = 66;
    private static final int requestTaskAllocationDetail = 112;
    private static final int requestDeltask = 2;
    /**
     * Assigned each time the picker is built. isCheeckAll writes to it, so the picker must assign
     * it before isCheeckAll first runs.
     */
    private CheckBox cb_all;
    /**
     * 1 means an existing task opened for viewing and deletion. Any other value, including the
     * default 0 when the extra is absent, means a new task.
     */
    private int type;
    /**
     * Only read in type 1, for the detail and delete requests.
     */
    private String task_id;

    @Override
    protected void init() {
        tv_title_name.setText("任务分配");
        tv_back.setOnClickListener(this);
        iv_addName.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // In view mode the amounts are fixed and no staff can be added; the caller must supply
        // task_id here.
        if (type == 1) {
            btn_post.setText("删    除");
            task_id = intent.getStringExtra("task_id");
            et_count.setEnabled(false);
            et_feisu.setEnabled(false);
            et_sujin.setEnabled(false);
            iv_addName.setVisibility(View.GONE);
        } else {
            btn_post.setText("发    布");

        }
    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        showNetProgessDialog("数据请求中", true);
        requestData.requestGetStaffList(requestGetStaffList, this);
        // These two calls create the adapters that the detail branch of onSuccess later refreshes.
        setNameData();
        setDayData();
        if (type == 1) {
            requestData.requestTaskAllocationDetail(requestTaskAllocationDetail, this, task_id);

        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Hides the progress dialog on every reply, whichever request it answers.
        loadDismiss();
        JSONObject object;
        JSONArray jsonArray;
        switch (requestCode) {
            case requestGetStaffList:
                CrmGetNameEntity getNameEntity = gson.fromJson(result, CrmGetNameEntity.class);
                // The list is cleared even when the code is not 200. A failed reply therefore
                // leaves the picker empty, and tapping iv_addName then shows the no-staff message.
                mNameDate.clear();
                if (getNameEntity.getCode() == 200) {
                    mNameDate.addAll(getNameEntity.getBody());
                }
                break;
            // On code 200 the screen shows a message and closes; otherwise the server's msg is
            // shown and the screen stays open. A JSON error is only logged.
            case requestStafftask_add:
                try {
                    object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        MyToast.makeText(this, "添加成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Fills the locked fields from data, selects the month whose number string equals
            // timeline, and lists the assigned staff. If timeline matches none of the five months,
            // all of them end up unselected, while the title still shows the server's year and
            // month.
            case requestTaskAllocationDetail:
                mNameData.clear();
                try {
                    object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        et_sujin.setText(jsonObject.getString("target"));
                        et_feisu.setText(jsonObject.getString("target_other"));
                        et_count.setText(jsonObject.getString("target_sum"));
                        jsonArray = jsonObject.getJSONArray("staff");
                        String timeline = jsonObject.getString("timeline");
                        // For example, with timeline "3" only the entry whose month string is "3"
                        // keeps its flag, and the adapter is refreshed on that match.
                        for(int i=0;i<mYear.size();i++){
                            if(timeline.equals(mYear.get(i).getMonth())){
                                mYear.get(i).setClick(true);
                                adpater_time.notifyDataSetChanged();
                            } else {
                                mYear.get(i).setClick(false);
                            }
                        }
                        tv_years.setText(jsonObject.getString("year")+"年"+timeline+"月");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // Entries built here carry only a name and an image, with no user
                                // id.
                                OaNameEntity oaNameEntity = new OaNameEntity();
                                oaNameEntity.setUser_name(jsonObject1.getString("staff_name"));
                                oaNameEntity.setImgUrl(jsonObject1.getString("staff_img"));
                                mNameData.add(oaNameEntity);
                            }
                            writeLogAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Reply to the delete request sent from Quedialog; it is handled the same way as the
            // add reply.
            case requestDeltask:
                try {
                    object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //初始化月份的数据
    private void setDayData() {
        // Must be set before the loop below, since getTime parses with it.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); // 获取当前年份
        month = calendar.get(Calendar.MONTH) + 1;// 获取当前月份
        tv_years.setText(year + "年" + month + "月");
        // Builds five months starting with the current one, and values above 12 wrap into the next
        // year. With current month 11 of year Y, i runs from 11 to 15 and gives months 11 and 12
        // of Y, then 1, 2 and 3 of Y+1. Since month is at most 12 and i stays below month + 5, the
        // cases never go past 17.
        for (int i = month; i < month + 5; i++) {
            switch (i) {
                case 13:
                    getTime(1, year + 1);
                    break;
                case 14:
                    getTime(2, year + 1);
                    break;
                case 15:
                    getTime(3, year + 1);
                    break;
                case 16:
                    getTime(4, year + 1);
                    break;
                case 17:
                    getTime(5, year + 1);
                    break;
                default:
                    getTime(i, year);
                    break;
            }
        }
        // The grid is set up only when all five months parsed; a parse failure leaves rv_day
        // without an adapter.
        if (mYear.size() == 5) {
            for (int i = 0; i < mYear.size(); i++) {
                // Preselects the current month and uses its start as the default value of time.
                if (mYear.get(i).getMonth().equals(month + "")) {
                    mYear.get(i).setClick(true);
                    time = mYear.get(i).getTime();
                }
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
            rv_day.setLayoutManager(gridLayoutManager);
            adpater_time = new oa_adpater_time(this, R.layout.oa_adapter_time, mYear);
            rv_day.setAdapter(adpater_time);
            adpater_time.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    final OaTimeData timeData = mYear.get(position);
                    // Taps on the already selected month, and all taps in type 1, do nothing.
                    // Otherwise the tapped month becomes the only flagged entry, and its start
                    // replaces time.
                    if (!timeData.isClick()) {
                        if (type!=1){
                            tv_years.setText(timeData.getYears() + "年" + timeData.getMonth() + "月");
                            time = timeData.getTime();
                            for (int i = 0; i < mYear.size(); i++) {
                                if (timeData.getMonth().equals(mYear.get(i).getMonth())) {
                                    mYear.get(i).setClick(true);
                                } else {
                                    mYear.get(i).setClick(false);
                                }
                            }
                            adpater_time.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Builds a string such as Y-3-01 for month 3 of year Y and parses it with sdf in the default
     * time zone. It stores the result divided by 1000, in whole seconds, with the month as a
     * string. On a parse error that month is skipped, leaving mYear with fewer than five entries.
     */
    private void getTime(int monthNumber, int year) {
        String start = year + "-" + monthNumber + "-01";
        try {
            Date firstDay = sdf.parse(start);
            long time = firstDay.getTime();
            OaTimeData timeData = new OaTimeData(time / 1000, monthNumber + "", year);
            mYear.add(timeData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //初始化选择的人员的数据
    private void setNameData() {
        // Horizontal strip of chosen staff, backed directly by mNameData.
        rv_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        writeLogAdapter = new OaWriteLogAdapter(this, R.layout.oa_write_log_layout, mNameData, type);
        rv_name.setAdapter(writeLogAdapter);
        writeLogAdapter.setOnItemClickLitener(new OaWriteLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a chosen person removes them from the list and shows the add icon again.
                mNameData.remove(position);
                writeLogAdapter.notifyDataSetChanged();
                iv_addName.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds and shows a centred popup that lists mNameDate with toggle marks. The marks live on
     * the shared entries, so they persist between openings until they are reset below.
     */
    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_crm_follow_layout, null);
        final RecyclerView popRecyclerView = (RecyclerView) inflate.findViewById(R.id.rv_popData);
        Button btn_jujue = (Button) inflate.findViewById(R.id.btn_jujue);
        // This local button shadows the btn_post field; only the popup's button is wired up in
        // this method.
        Button btn_post = (Button) inflate.findViewById(R.id.btn_post);
        cb_all = (CheckBox) inflate.findViewById(R.id.cb_all);
        btn_jujue.setVisibility(View.VISIBLE);
        // The select-all box is hidden, but isCheeckAll still keeps its checked state in step with
        // the marks.
        cb_all.setVisibility(View.GONE);
        btn_post.setText("确  定");
        // Clears every earlier mark, then marks staff who are already chosen. With nobody chosen,
        // the picker opens empty.
        if (mNameData.size() > 0) {
            for (int j = 0; j < mNameDate.size(); j++) {
                mNameDate.get(j).setClick(false);
            }
            for (int i = 0; i < mNameData.size(); i++) {
                for (int j = 0; j < mNameDate.size(); j++) {
                    // Staff are matched by user id, so only entries whose id equals a chosen one
                    // are marked.
                    if (mNameData.get(i).getUser_id().equals(mNameDate.get(j).getUser_id())) {
                        mNameDate.get(j).setClick(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < mNameDate.size(); i++) {
                mNameDate.get(i).setClick(false);
            }
        }
        isCheeckAll();
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        final CrmAdapterFollow adapterFollow = new CrmAdapterFollow(this, R.layout.adapter_crm_follow_layout, mNameDate);
        popRecyclerView.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CrmGetNameEntity.BodyEntity bodyEntity = mNameDate.get(position);
                // A tap flips one mark, refreshes only that row, then updates the select-all
                // state.
                bodyEntity.setClick(!bodyEntity.isClick());
                adapterFollow.notifyItemChanged(position);
                isCheeckAll();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        // Sets every mark to the box's new state; on an empty list it does nothing.
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNameDate.size() > 0) {
                    for (int i = 0; i < mNameDate.size(); i++) {
                        mNameDate.get(i).setClick(cb_all.isChecked());
                    }
                    adapterFollow.notifyDataSetChanged();
                }
            }
        });

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs at least one mark. It then replaces the chosen list entirely
                // with the marked staff, copying avatar, id and real name into new entries.
                if (isClick()) {
                    mNameData.clear();
                    for (int i = 0; i < mNameDate.size(); i++) {
                        if (mNameDate.get(i).isClick()) {
                            CrmGetNameEntity.BodyEntity bodyEntity = mNameDate.get(i);
                            OaNameEntity nameEntity = new OaNameEntity();
                            nameEntity.setImgUrl(bodyEntity.getUser_avatar());
                            nameEntity.setUser_id(bodyEntity.getUser_id());
                            nameEntity.setUser_name(bodyEntity.getReal_name());
                            mNameData.add(nameEntity);
                        }
                    }
                    writeLogAdapter.notifyDataSetChanged();
                    popupWindowCode.dismiss();
                } else {
                    MyToast.makeText(CrmAddTaskAllOcationActivity.this, "请选择员工", Toast.LENGTH_LONG).show();
                }
            }
        });
        popupWindowCode.setContentView(inflate);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity behind the popup. The dismiss listener restores full opacity, so every
        // way of closing the popup undoes the dimming.
        Utils.backgroundAlpha(0.5f, CrmAddTaskAllOcationActivity.this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown only after its content, size and animation are set; the recycler view serves as
        // the anchor for the popup.
        popupWindowCode.showAtLocation(popRecyclerView, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, CrmAddTaskAllOcationActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Joins the chosen ids with commas and trims the trailing one: ids a and b give "a,b," and
     * then "a,b". With nobody chosen it returns "all", though onClick stops a publish with no
     * staff before calling this.
     */
    private String getUser_id() {
        if (mNameData.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mNameData.size(); i++) {
                sb.append(mNameData.get(i).getUser_id());
                sb.append(",");
            }
            return sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            return "all";
        }
    }

    /**
     * True as soon as any entry is marked; false for an empty list.
     */
    private boolean isClick() {
        boolean isClick = false;
        if (mNameDate.size() > 0) {
            for (int i = 0; i < mNameDate.size(); i++) {
                if (mNameDate.get(i).isClick()) {
                    isClick = true;
                    break;
                }
            }
        }
        return isClick;
    }

    /**
     * Leaves the box checked only if every entry is marked, stopping at the first unmarked one. An
     * empty list leaves the box as it was.
     */
    private void isCheeckAll() {
        if (mNameDate.size() > 0) {
            for (int i = 0; i < mNameDate.size(); i++) {
                if (!mNameDate.get(i).isClick()) {
                    cb_all.setChecked(false);
                    break;
                } else {
                    cb_all.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_addName:
                // The picker opens only once the staff list has entries.
                if (mNameDate.size() == 0) {
                    MyToast.makeText(this, "暂无员工", Toast.LENGTH_LONG).show();
                } else {
                    addPopWindonsCode();
                }
                break;
            case R.id.btn_post:
                // In type 1 the button asks to delete; otherwise it validates the form and
                // publishes.
                if (type == 1) {
                    Quedialog();
                } else {
                    String sujin = et_sujin.getText().toString().trim();
                    String feisu = et_feisu.getText().toString().trim();
                    String am_sj = et_count.getText().toString().trim();
                    // The checks run in order and stop at the first failure, each with its own
                    // message.
                    if (sujin.length() == 0) {
                        MyToast.makeText(this, "请输入素金金额", Toast.LENGTH_LONG).show();
                    } else if (feisu.length() == 0) {
                        MyToast.makeText(this, "请输入非素金额", Toast.LENGTH_LONG).show();
                    } else if (am_sj.length() == 0) {
                        MyToast.makeText(this, "请输入总任务金额", Toast.LENGTH_LONG).show();
                    } else if (mNameData.size() == 0) {
                        MyToast.makeText(this, "请选择员工", Toast.LENGTH_LONG).show();
                    } else {
                        double sujinAmount;
                        double feisuAmount;
                        double sum;
                        try {
                            // If any amount is not a number, a message is shown and break leaves
                            // the switch without sending.
                            sujinAmount = Double.parseDouble(sujin);
                            feisuAmount = Double.parseDouble(feisu);
                            sum = Double.parseDouble(am_sj);
                        } catch (NumberFormatException e) {
                            MyToast.makeText(this, "请输入正确的金额", Toast.LENGTH_LONG).show();
                            break;
                        }
                        // The two parts may not add up to more than the total. With 300 and 200
                        // against a total of 400, the sum 500 is rejected, while a total of 500
                        // passes.
                        if (feisuAmount + sujinAmount > sum) {
                            MyToast.makeText(this, "总金额不能非素和素金的金额", Toast.LENGTH_LONG).show();
                        } else {
                            showNetProgessDialog("", true);
                            // Sends the two trimmed amount strings as typed, the selected month's
                            // start in seconds, and the joined ids; the reply arrives under
                            // requestStafftask_add.
                            requestData.requestStafftask_add(requestStafftask_add, this, sujin, feisu, time, getUser_id());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Asks for confirmation first: only a confirm sends the delete request for task_id, and either
     * choice closes the dialog.
     */
    private void Quedialog() {
        new CommomDialog(this, R.style.dialog, "确定要删除该任务吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("", true);
                    requestData.requestDeltask(requestDeltask, CrmAddTaskAllOcationActivity.this, task_id);
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    protected int getContentId() {
        return R.layout.crm_activity_add_task_all_oaction;
    }
}
