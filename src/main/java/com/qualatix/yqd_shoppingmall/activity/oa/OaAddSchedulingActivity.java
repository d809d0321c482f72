/*
 * Lets a user build a new schedule entry: pick a project, a trip date range, a service date range
 * and up to five staff members, then submit them in one request. init wires the clicks. loadDatas
 * builds the staff row, creates the Gson parser, requests the project list and registers a
 * broadcast receiver, which onDestroy unregisters. Responses arrive in onSuccess, keyed by request
 * code; they fill the parallel mTypeData and mProjectData lists, refresh search results, or finish
 * the screen after a successful submit. The project list can also be replaced by a started
 * activity's result or by the broadcast, and PostData checks every chosen value before sending.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaWriteLogAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaNameEntity;
import com.qualatix.yqd_shoppingmall.been.ProJectEntity;
import com.qualatix.yqd_shoppingmall.been.ProjectMangementEntity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建排单
 */

public class OaAddSchedulingActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_chooseTime)
    public TextView tv_chooseTime;
    @Bind(R.id.tv_chooseEndTime)
    public TextView tv_chooseEndTime;
    @Bind(R.id.tv_project)
    public TextView tv_project;
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.et_numberDay)
    public TextView et_numberDay;//合作天数
    @Bind(R.id.iv_addName)
    public ImageView iv_addName;
    @Bind(R.id.rv_name)
    public RecyclerView rv_name;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.tv_ServerStartTime)
    public TextView tv_ServerStartTime;
    @Bind(R.id.tv_ServerStartEndTime)
    public TextView tv_ServerStartEndTime;
    @Bind(R.id.rg_type)
    public RadioGroup rg_type;
    @Bind(R.id.tv_choose)
    public TextView tv_choose;

    private PopupWindow popupWindow;
    /**
     * Each of these four millisecond times stays 0 until its picker returns a value, and PostData
     * treats 0 as not yet chosen.
     */
    private long startTime = 0;//开始时间
    private long endTime = 0;//结束时间
    private long severStartTime = 0;//开始时间
    private long serverEndTime = 0;//结束时间
    /**
     * Staff already added to the schedule. This list backs rv_name through writeLogAdapter, and
     * the add button is hidden once it holds five entries.
     */
    private List<OaNameEntity> mNameData = new ArrayList<>();
    private OaWriteLogAdapter writeLogAdapter;

    /**
     * Recreated each time the search popup opens and bound to searchLists, so onSuccess can redraw
     * it when search results arrive.
     */
    private CommonAdapter searchAdapter;
    /**
     * The person currently picked in the search popup. user_id is reset to null when a popup opens
     * and when search results arrive, so confirming always needs a fresh pick.
     */
    private String user_id, real_name;
    private OaRequestData engine = new OaRequestDataMp();

    private Gson gson;
    /**
     * Request codes passed to the engine and matched again in onSuccess to tell the responses
     * apart.
     */
    private static final int requestServiceAadd = 33;
    private static final int requestSearchNameLists = 999;
    /**
     * Project names shown in the picker. They stay index-aligned with mProjectData, so the
     * picker's selected index also selects the matching project record.
     */
    private ArrayList<String> mTypeData = new ArrayList<>();
    private List<ProJectEntity.ProjectEntity> mProjectData = new ArrayList<>();
    /**
     * Details of the chosen project, set by ChooseType or by the broadcast receiver. While
     * project_name is null, PostData refuses to submit.
     */
    private int project_id;
    private String project_address;
    private String project_name;
    private int cooperate_day, leave_cooperate_day;
    private static final int requestServiceProject = 88;
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_add_scheduling;
    }

    @Override
    protected void init() {
        tv_title_name.setText("新建排单");
        btn_post.setText("提交排单");
        tv_back.setOnClickListener(this);
        tv_chooseTime.setOnClickListener(this);
        tv_chooseEndTime.setOnClickListener(this);
        tv_project.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        iv_addName.setOnClickListener(this);
        tv_ServerStartTime.setOnClickListener(this);
        tv_ServerStartEndTime.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        setNameData();
        // Gson is created before the project request goes out because onSuccess parses every
        // response with it.
        gson = new Gson();
        showNetProgessDialog("数据加载中", true);
        engine.requestServiceProject(requestServiceProject, OaAddSchedulingActivity.this, 1);
        // The first radio child is clicked before the checked-change listener is attached, so this
        // initial check does not send a second project request on top of the one above.
        rg_type.getChildAt(0).performClick();
        rg_type.setOnCheckedChangeListener(this);
        registerBoradcastReceiver();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case requestServiceAadd:
                try {
                    // A submit response with code 200 closes the screen. Any other code shows the
                    // server's msg, and JSON that cannot be parsed shows a generic failure toast.
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") == 200) {
                        showToast("提交成功");
                        finish();
                    } else {
                        showToast(obj.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("提交失败，请稍后重试");
                }
                break;
            case requestServiceProject:
                // Both lists are cleared before parsing, so each response replaces the earlier
                // projects, for example after the radio type is switched. If the code is not 200
                // or the project list is empty, the picker stays empty, and tapping tv_project
                // then shows a toast saying there are no projects.
                mTypeData.clear();
                mProjectData.clear();
                ProJectEntity projectMangementEntity = gson.fromJson(result, ProJectEntity.class);
                if (projectMangementEntity.getCode() == 200 && projectMangementEntity.getProject().size() > 0) {
                    mProjectData.addAll(projectMangementEntity.getProject());
                    for (int i = 0; i < projectMangementEntity.getProject().size(); i++) {
                        mTypeData.add(projectMangementEntity.getProject().get(i).getProject_name());
                    }
                }

                break;
            case requestSearchNameLists:
                try {
                    // Old results and the previous pick are cleared and redrawn before parsing, so
                    // a failed or empty search leaves an empty list with nothing selected.
                    searchLists.clear();
                    user_id = null;
                    searchAdapter.notifyDataSetChanged();
                    SearchNameLists personnelEntity = gson.fromJson(result, SearchNameLists.class);
                    if (personnelEntity.getCode() == 200 && personnelEntity.getBody().size() != 0) {
                        searchLists.addAll(personnelEntity.getBody());
                        searchAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    private void setNameData() {
        // Staff appear as a horizontal row. Tapping an entry removes it and shows the add button
        // again, because the list is now below the five-entry cap.
        rv_name.setLayoutManager(new LinearLayoutManager(OaAddSchedulingActivity.this, LinearLayoutManager.HORIZONTAL, false));
        writeLogAdapter = new OaWriteLogAdapter(OaAddSchedulingActivity.this, R.layout.oa_write_log_layout, mNameData, 0);
        rv_name.setAdapter(writeLogAdapter);
        writeLogAdapter.setOnItemClickLitener(new OaWriteLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mNameData.remove(position);
                writeLogAdapter.notifyDataSetChanged();
                iv_addName.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_chooseTime:
                // Each of the four date fields opens a picker whose earliest time is now, in
                // getTime's format. The handler converts the chosen text to milliseconds with
                // Utils.getDatams, stores the value and shows it as a day string. The mode is
                // switched to year-month-day right after show.
                TimeSelector timeSelector = new TimeSelector(OaAddSchedulingActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_chooseTime.setTextColor(Color.parseColor("#333333"));
                        startTime = Utils.getDatams(time);
                        tv_chooseTime.setText(Utils.getDayData(startTime + ""));
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector.show();
                timeSelector.setMode(TimeSelector.MODE.YMD);
                break;
            case R.id.tv_chooseEndTime:
                TimeSelector timeSelector11 = new TimeSelector(OaAddSchedulingActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_chooseEndTime.setTextColor(Color.parseColor("#333333"));
                        endTime = Utils.getDatams(time);
                        tv_chooseEndTime.setText(Utils.getDayData(endTime + ""));
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector11.show();
                timeSelector11.setMode(TimeSelector.MODE.YMD);
                break;
            case R.id.tv_ServerStartTime:
                TimeSelector timeSelector2 = new TimeSelector(OaAddSchedulingActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_ServerStartTime.setTextColor(Color.parseColor("#333333"));
                        severStartTime = Utils.getDatams(time);
                        tv_ServerStartTime.setText(Utils.getDayData(severStartTime + ""));
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector2.show();
                timeSelector2.setMode(TimeSelector.MODE.YMD);
                break;
            case R.id.tv_ServerStartEndTime:
                TimeSelector timeSelector3 = new TimeSelector(OaAddSchedulingActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_ServerStartEndTime.setTextColor(Color.parseColor("#333333"));
                        serverEndTime = Utils.getDatams(time);
                        tv_ServerStartEndTime.setText(Utils.getDayData(serverEndTime + ""));
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector3.show();
                timeSelector3.setMode(TimeSelector.MODE.YMD);
                break;
            case R.id.btn_post:
                PostData();
                break;
            case R.id.iv_addName:
                shapePopWindons(0);
                break;
            case R.id.tv_choose:
                // Opens the project management screen with type 1 under request code 99;
                // onActivityResult handles only that code when it comes back with result code 88.
                Intent intent = new Intent(OaAddSchedulingActivity.this, OaProjectManagementActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 99);
                break;
            case R.id.tv_project:
                // The picker needs at least one project name, so an empty list shows a toast
                // instead of the picker.
                if (mTypeData.size() > 0) {
                    ChooseType();
                } else {
                    MyToast.makeText(OaAddSchedulingActivity.this, "暂无项目信息", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加人员弹窗 data_type
     */
    private void shapePopWindons(int data_type) {
        // Each open starts with an empty result list, a new window and a new view, so results from
        // an earlier search never reappear.
        searchLists.clear();
        popupWindow = new PopupWindow(OaAddSchedulingActivity.this);
        View view = LayoutInflater.from(OaAddSchedulingActivity.this).inflate(R.layout.pop_nocardperson, null);
        setPopData(view, data_type);


        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity to half opacity while the popup is shown. The dismiss listener
        // restores full opacity whether the popup closes on confirm or on an outside touch.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);


        popupWindow.showAtLocation(rv_name, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Formats the date with the pattern yyyy-MM-dd HH:mm in the default time zone, dropping
     * seconds. The date pickers use this text as their earliest selectable time.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 搜索姓名
     */
    private void setPopData(View view, final int data_type) {
        final EditText et_name = view.findViewById(R.id.et_name);
        Button use_coupon = view.findViewById(R.id.btn_search);
        RecyclerView rv_noCardPerson = view.findViewById(R.id.rv_noCardPerson);
        final Button comfirm = view.findViewById(R.id.btn_save);
        TextView tv_mian = view.findViewById(R.id.tv_mian);
        // Clearing user_id means confirm is refused until a person is picked in this popup.
        user_id = null;
        tv_mian.setText("搜索人员");
        getSearchData(searchLists, rv_noCardPerson, data_type);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a picked person. A duplicate id is refused with a toast and the
                // popup stays open; otherwise the person is appended, the row is redrawn and the
                // popup is dismissed. When the list is empty, the duplicate check is skipped
                // because nothing can match.
                if (user_id == null) {
                    MyToast.makeText(OaAddSchedulingActivity.this, "请选择人员", Toast.LENGTH_SHORT).show();
                } else {
                    if (mNameData.size() > 0) {
                        if (mNameData.size() > 0) {
                            if (isNameAdded(user_id)) {
                                MyToast.makeText(OaAddSchedulingActivity.this, "人员不能重复", Toast.LENGTH_LONG).show();
                            } else {
                                OaNameEntity addNameData = new OaNameEntity();
                                addNameData.setUser_id(user_id);
                                addNameData.setUser_name(real_name);
                                mNameData.add(addNameData);
                                writeLogAdapter.notifyDataSetChanged();
                                popupWindow.dismiss();
                            }
                        }

                    } else {
                        OaNameEntity addNameData = new OaNameEntity();
                        addNameData.setUser_id(user_id);
                        addNameData.setUser_name(real_name);
                        mNameData.add(addNameData);
                        writeLogAdapter.notifyDataSetChanged();
                        popupWindow.dismiss();
                    }
                    // Reaching five entries hides the add button. Adding can only start from that
                    // button, so this caps the list; removing an entry in setNameData shows the
                    // button again.
                    if (mNameData.size() == 5) {
                        iv_addName.setVisibility(View.GONE);
                    }
                }
            }
        });
        use_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name that is blank after trimming is rejected. Otherwise the trimmed name and
                // the user's shop id are sent, and the results come back to onSuccess under
                // requestSearchNameLists.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(OaAddSchedulingActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("数据加载。。", false);
                    engine.requestSearchNameLists(requestSearchNameLists, OaAddSchedulingActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                }
            }
        });
    }

    /**
     * 该人员是否已添加
     */
    private boolean isNameAdded(String userId) {
        // Linear scan by user id. userId must not be null, which the confirm handler ensures
        // before it calls this method.
        for (OaNameEntity entity : mNameData) {
            if (userId.equals(entity.getUser_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 搜索人员数据
     */
    private void getSearchData(final List<SearchNameLists.BodyBean> data, RecyclerView rv_permission, final int data_type) {
        // The adapter shares the list it is given, which here is searchLists, so when onSuccess
        // fills that list and calls notifyDataSetChanged the popup updates directly. A row shows
        // its check icon only while its bean is marked chosen.
        rv_permission.setLayoutManager(new LinearLayoutManager(OaAddSchedulingActivity.this));
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(OaAddSchedulingActivity.this, R.layout.search_data_item, data) {
            @Override
            protected void convert(ViewHolder holder, final SearchNameLists.BodyBean searchLists, int position) {
                holder.setText(R.id.tv_searchName, searchLists.getReal_name());
                holder.setText(R.id.tv_departmentName, searchLists.getDepartment_name());
                ImageView iv_selectName = holder.getView(R.id.iv_selectName);

                if (searchLists.isChoose()) {
                    iv_selectName.setVisibility(View.VISIBLE);
                } else {
                    iv_selectName.setVisibility(View.GONE);
                }
            }
        };
        rv_permission.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap records the person as the current pick, then marks only that row as chosen
                // and clears all the others. For example, tapping row 2 of 4 leaves rows 0, 1 and
                // 3 unmarked. Tapping a row that is already chosen only records the pick again,
                // without a redraw.
                SearchNameLists.BodyBean bean = data.get(position);
                user_id = bean.getUser_id();
                real_name = bean.getReal_name();
                if (!bean.isChoose()) {
                    for (int i = 0; i < searchLists.size(); i++) {
                        if (i == position) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    searchAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Reads the window attributes, changes alpha and applies them again: 0.5 dims the window
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 项目类型
     */
    private void ChooseType() {
        // The picker's index options1 is used for both lists, which works because every fill keeps
        // mTypeData and mProjectData in the same order. The chosen project's fields are stored for
        // the submit request, and its two day counts are shown.
        OptionsPickerView build = new OptionsPickerBuilder(OaAddSchedulingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String projectLabel = mTypeData.get(options1);
                project_id = mProjectData.get(options1).getProject_id();
                project_address = mProjectData.get(options1).getProject_address();
                project_name = mProjectData.get(options1).getProject_name();
                cooperate_day = mProjectData.get(options1).getCooperate_day();
                leave_cooperate_day = mProjectData.get(options1).getLeave_cooperate_day();
                tv_project.setText(projectLabel);
                tv_project.setTextColor(Color.parseColor("#333333"));
                tv_day.setText(cooperate_day + "");
                et_numberDay.setText(leave_cooperate_day + "");

            }
        }).build();
        build.setPicker(mTypeData);
        build.show();
    }


    private void PostData() {
        // The checks run in order, and only the first failure is reported. Each range needs its
        // end strictly after its start; for example, a start of 1000 and an end of 1000 give a
        // difference of 0 and are refused. Only after every check passes is the request sent, with
        // the staff ids joined by getUser_id.
        if (project_name == null) {
            showToast("请选择项目名称");
        } else if (startTime == 0) {
            showToast("请选择出差开始时间");
        } else if (endTime == 0) {
            showToast("请选择出差结束时间");
        } else if (severStartTime == 0) {
            showToast("请选择服务开始时间");
        } else if (serverEndTime == 0) {
            showToast("请选择服务结束时间");
        } else if (endTime - startTime <= 0 || ("" + endTime).equals("" + startTime)) {
            showToast("出差开始时间不能大于出差结束时间");
        } else if (serverEndTime - severStartTime <= 0 || ("" + severStartTime).equals("" + serverEndTime)) {
            showToast("服务开始时间不能大于服务结束时间");
        } else if (mNameData.size() == 0) {
            showToast("请添加服务人员");
        } else {
            showNetProgessDialog("", true);
            engine.requestServiceAadd(requestServiceAadd, OaAddSchedulingActivity.this, getUser_id(), severStartTime + "", serverEndTime + "", startTime + "", endTime + "", "", project_id + "", project_name + "", project_address + "", cooperate_day + "");
        }
    }

    private String getUser_id() {
        // Appends each id followed by a comma, then cuts the last character; for example, ids 3
        // and 7 give "3,7," and then "3,7". The list must not be empty, which PostData checks
        // before calling.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mNameData.size(); i++) {
            stringBuffer.append(mNameData.get(i).getUser_id()).append(",");
        }
        return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
    }

    private void showToast(String str) {
        MyToast.makeText(OaAddSchedulingActivity.this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_day:
                engine.requestServiceProject(requestServiceProject, OaAddSchedulingActivity.this, 1);
                break;
            case R.id.rb_week:
                engine.requestServiceProject(requestServiceProject, OaAddSchedulingActivity.this, 2);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in loadDatas, so broadcasts no longer reach the
        // destroyed activity.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 监听
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the project list from the data extra and an optional selected project from
            // mBean. If reading fails, or the list is missing or of the wrong type, the handler
            // returns and the current lists are kept.
            Object dataExtra;
            Object beanExtra;
            try {
                dataExtra = intent.getSerializableExtra("data");
                beanExtra = intent.getSerializableExtra("mBean");
            } catch (RuntimeException e) {
                return;
            }
            if (!(dataExtra instanceof ProjectMangementEntity)
                    || ((ProjectMangementEntity) dataExtra).getBody() == null) {
                return;
            }
            // Rebuilds both parallel lists together, skipping null entries so their indices stay
            // aligned. Every project address is set to empty.
            mTypeData.clear();
            mProjectData.clear();
            ProjectMangementEntity projectMangementEntity = (ProjectMangementEntity) dataExtra;
            for (int i = 0; i < projectMangementEntity.getBody().size(); i++) {
                ProjectMangementEntity.BodyBean bodyBean = projectMangementEntity.getBody().get(i);
                if (bodyBean == null) {
                    continue;
                }
                ProJectEntity.ProjectEntity projectMangementEntity1 = new ProJectEntity.ProjectEntity();
                projectMangementEntity1.setCooperate_day(bodyBean.getCooperate_day());
                projectMangementEntity1.setLeave_cooperate_day(bodyBean.getLeave_cooperate_day());
                projectMangementEntity1.setProject_id(bodyBean.getProject_id());
                projectMangementEntity1.setProject_name(bodyBean.getProject_name());
                projectMangementEntity1.setProject_address("");
                mTypeData.add(bodyBean.getProject_name());
                mProjectData.add(projectMangementEntity1);
            }
            // A selected project in mBean is applied the same way ChooseType applies a picker
            // choice, but with an empty address.
            ProjectMangementEntity.BodyBean projectBean = beanExtra instanceof ProjectMangementEntity.BodyBean
                    ? (ProjectMangementEntity.BodyBean) beanExtra : null;
            if (projectBean != null) {
                project_id = projectBean.getProject_id();
                project_address = "";
                project_name = projectBean.getProject_name();
                cooperate_day = projectBean.getCooperate_day();
                leave_cooperate_day = projectBean.getLeave_cooperate_day();
                tv_project.setText(project_name);
                tv_project.setTextColor(Color.parseColor("#333333"));
                tv_day.setText(cooperate_day + "");
                et_numberDay.setText(leave_cooperate_day + "");
            }
        }
    };

    private void registerBoradcastReceiver() {
        // Listens for the GAME action. From TIRAMISU on, the receiver is registered as not
        // exported, so broadcasts from other apps are not delivered to it.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("GAME");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only request code 99 with result code 88. It rebuilds the project lists from the
        // data extra as the receiver does, but without skipping null entries and without changing
        // the chosen project.
        if (requestCode == 99 && resultCode == 88) {
            mTypeData.clear();
            mProjectData.clear();
            ProjectMangementEntity projectMangementEntity = (ProjectMangementEntity) data.getSerializableExtra("data");
            for (int i = 0; i < projectMangementEntity.getBody().size(); i++) {
                ProjectMangementEntity.BodyBean bodyBean = projectMangementEntity.getBody().get(i);
                ProJectEntity.ProjectEntity projectMangementEntity1 = new ProJectEntity.ProjectEntity();
                projectMangementEntity1.setCooperate_day(bodyBean.getCooperate_day());
                projectMangementEntity1.setLeave_cooperate_day(bodyBean.getLeave_cooperate_day());
                projectMangementEntity1.setProject_id(bodyBean.getProject_id());
                projectMangementEntity1.setProject_name(bodyBean.getProject_name());
                projectMangementEntity1.setProject_address("");
                mTypeData.add(bodyBean.getProject_name());
                mProjectData.add(projectMangementEntity1);
            }


        }


        // The superclass call runs for every result, whether it was handled above or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
