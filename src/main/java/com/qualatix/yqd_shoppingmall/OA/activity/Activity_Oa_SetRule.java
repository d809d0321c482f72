/*
 * Creates a new clock-in rule or edits an existing one. init reads "type" and "attendance_rule_id"
 * from the intent. loadData builds the weekday list and sends request 11 (clock-in time limits),
 * 13 (shop list) and 14 (staff of the current hierarchy). Every reply arrives in onSuccess, keyed
 * by its request code. In edit mode the reply to 14 triggers request 15 for the saved rule, so the
 * rule's staff ids are matched against a staff list that is already loaded. Pickers, popups and
 * child activities fill the form fields. Saving checks the fields required by rule_type (10, 20 or
 * 30), and postData sends request 12 to edit or create; a successful reply closes the screen.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.OaLogSratisicsAdapter;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBookEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBoosUserEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.ClockTimeBean;
import com.qualatix.yqd_shoppingmall.OA.bean.ClockTimeEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.OaStatisticsEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.RuleDesEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.ShiftCycekeEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加打卡规则
 */
public class Activity_Oa_SetRule extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_chooseRule)
    TextView tvChooseRule;
    @Bind(R.id.et_ruleName)
    EditText etRuleName;
    @Bind(R.id.tv_chooseShop)
    TextView tvChooseShop;
    @Bind(R.id.tv_setRulePeople)
    TextView tvSetRulePeople;
    @Bind(R.id.tv_SetkaTime)
    TextView tvSetkaTime;
    @Bind(R.id.tv_setRuleDuty)
    TextView tvSetRuleDuty;
    @Bind(R.id.tv_setRuleOutDuty)
    TextView tvSetRuleOutDuty;
    @Bind(R.id.tv_setClockPosition)
    TextView tvSetClockPosition;
    @Bind(R.id.tv_setRuleIsClock)
    TextView tvSetRuleIsClock;
    @Bind(R.id.et_ruleFanwei)
    EditText et_ruleFanwei;
    @Bind(R.id.rl_all)
    RelativeLayout rl_all;
    @Bind(R.id.rl_strar)
    RelativeLayout rlStrar;
    @Bind(R.id.rl_end)
    RelativeLayout rlEnd;
    @Bind(R.id.tv_statusName)
    TextView tv_statusName;
    @Bind(R.id.rl_Time)
    RelativeLayout rl_Time;
    /**
     * The number of selected staff, recomputed from mUserDataList each time setName runs.
     */
    private int count;
    private String name;
    /**
     * Seven weekday entries whose getDate values are 1 to 6 for Monday to Saturday and 0 for
     * Sunday; their click flags are the free-mode (rule_type 30) workday selection.
     */
    private List<OaStatisticsEntity> mData = new ArrayList<>();
    /**
     * mShangDaka and mShangId are parallel lists: the same index holds the label and the id of one
     * start-of-work limit. mXiabanData and mXiabanIdData pair up the same way for end-of-work
     * limits.
     */
    private List<String> mShangDaka = new ArrayList<>();
    private List<String> mShangId = new ArrayList<>();
    private List<String> mXiabanData = new ArrayList<>();
    private List<String> mXiabanIdData = new ArrayList<>();
    private String hierarchy_id;//选中门店
    private String start_attendance_limit_id;//上班提前打卡时间ID
    private String end_attendance_limit_id;//下班错后打卡时间iD
    /**
     * The rule mode: 10 fixed hours, 20 by shift, 30 free. It defaults to 10 and decides which
     * rows are shown, which fields are checked and which are posted.
     */
    private int rule_type = 10;
    private Gson gson;
    /**
     * Per-day clock times for fixed mode, filled from the saved rule or from the result of
     * Activity_Add_ClockTime; it is posted as JSON.
     */
    private ArrayList<ClockTimeBean> mClockTime = new ArrayList<>();
    private ArrayList<AddressBoosUserEntity.DataBean.UserListBean> mUserDataList = new ArrayList<>();
    /**
     * mShopName and mShopIdList are parallel, so a picker index selects both the label and the
     * hierarchy id.
     */
    private List<String> mShopName = new ArrayList<>();
    private List<String> mShopIdList = new ArrayList<>();
    /**
     * Index order matters: the picker index i becomes out_range_status (i + 1) * 10.
     */
    private List<String> mFanWeiList = new ArrayList<>();
    /**
     * mPaiBanCi and mTimeList are passed to the scheduling screen when a shift-mode rule's time
     * row is tapped.
     */
    private ArrayList<ClockTimeEntity.checkinTime> mPaiBanCi = new ArrayList<>();//排班数据组
    private ArrayList<ShiftCycekeEntity> mTimeList = new ArrayList<>();//班次周期
    /**
     * Stays null until an address is picked or loaded; save refuses to continue while it is null.
     */
    private String address;//地址
    private String longitude;
    private String latitude;
    /**
     * 0 means nothing has been chosen yet, because the valid values are 10, 20 and 30.
     */
    private int out_range_status;
    private String attendance_range;
    private String attendance_store_user_id;
    /**
     * Equals 11, the same code used to start the staff picker, so onActivityResult tells those two
     * results apart only by result code: 10 for the address and 11 for the staff.
     */
    private int REQUESTCODE = 11;
    private String rule_name;
    /**
     * Comma-separated weekday dates such as "1,3,0", written by getChooseWeekData and posted only
     * in free mode.
     */
    private String work_day;
    private int type;//0:添加规则  1：编辑规则
    /**
     * Only meaningful when type is 1; when the extra is missing it defaults to 0.
     */
    private int attendance_rule_id;

    @Override
    public void init() {
        // The defaults are set first so that edit mode only needs to replace the title.
        tvTitleName.setText("添加规则");
        tvTitleRight.setText("保存");
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            tvTitleName.setText("编辑打卡规则");
        }
        attendance_rule_id = intent.getIntExtra("attendance_rule_id", 0);

    }


    /**
     * Request 15 for the saved rule. It is sent only from the reply to request 14, so
     * mUserDataList is already filled when the rule's staff ids are matched.
     */
    private void postDes() {
        HashMap<String, String> map = new HashMap<>();
        map.put("attendance_rule_id", "" + attendance_rule_id);
        EdbHttpClient.getInstance().postRequestNormal(15, Activity_Oa_SetRule.this, "http://api.mall.example/store/oa.AttendanceRule/detail", map, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        hierarchy_id = Util.getHierarchyId(this);//选中门店

        gson = new Gson();
        initData();
        loadSXBanData();//上下班时间等获取
        loadUserList();//员工情况
        loadShopList();//门店列表
        initFanweiData();
        // For hierarchy type "40" the rl_all row is hidden.
        if (Util.getHierarchyTypeId(this).equals("40")) {
            rl_all.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化范围数据
     */
    private void initFanweiData() {
        // The order must stay 10, 20, 30, to match both setFanWeiData's index arithmetic and the
        // labels set in case 15.
        mFanWeiList.add("不允许范围外打卡");
        mFanWeiList.add("记录为地点异常");
        mFanWeiList.add("记录为地点外勤");
    }

    /**
     * 获取门店信息
     */
    private void loadShopList() {
        HashMap<String, String> map = new HashMap<>();
        // Sent with an empty parameter map; the reply fills the shop picker lists.
        EdbHttpClient.getInstance().postRequestNormal(13, Activity_Oa_SetRule.this, "http://api.mall.example/store/oa.Department/getList", map, this);
    }

    /**
     * 上下班时间等获取
     */
    private void loadSXBanData() {
        HashMap<String, String> map = new HashMap<>();
        // The reply is split into the start and end limit lists used by the two duty pickers.
        EdbHttpClient.getInstance().postRequestNormal(11, Activity_Oa_SetRule.this, "http://api.mall.example/store/oa.AttendanceRule/getAttendanceLimit", map, this);
    }

    /**
     * 获取店铺人员管理列表
     *
     */
    private void loadUserList() {
        // Runs both at startup and after a shop is picked, each time for the current hierarchy_id.
        showNetProgessDialog("", true);
        Map<String, String> headers = new HashMap<>();
        headers.put("hierarchy_id", hierarchy_id + "");
        EdbHttpClient.getInstance().postRequestNormal(14, this, "http://api.mall.example/store/oa.Department/getStructure", headers, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // Every request in this class passes this activity as its callback, so each reply is
        // routed here by the request code it was sent with.
        switch (requestCode) {
            case 11:
                // The four lists are cleared first so that a repeated reply does not append
                // duplicate options.
                mShangDaka.clear();
                mShangId.clear();
                mXiabanData.clear();
                mXiabanIdData.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 1) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String time_text = jsonObject.getString("time_text");
                            String attendance_limit_id = jsonObject.getString("attendance_limit_id");
                            // An entry whose type is 10 goes to the start-of-work lists, and any
                            // other type goes to the end-of-work lists. For example, {type:10,
                            // time_text:"30", attendance_limit_id:"2"} adds "30" to mShangDaka and
                            // "2" to mShangId.
                            if (jsonObject.getInt("type") == 10) {
                                mShangDaka.add(time_text);
                                mShangId.add(attendance_limit_id);
                            } else {
                                mXiabanData.add(time_text);
                                mXiabanIdData.add(attendance_limit_id);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // If parsing fails partway, the lists keep only the entries added so far.
                    e.printStackTrace();
                }
                break;
            case 12:
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 1) {
                        // On code 1 the screen closes; any other code shows the server's "msg" and
                        // leaves the form open for another try.
                        showString("操作成功");
                        finish();
                    } else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                AddressBookEntity group = gson.fromJson(response, AddressBookEntity.class);
                if (group.getCode() == 1) {
                    List<AddressBookEntity.DataBean.ListBean> list = group.getData().getList();
                    if (list != null) {
                        // Entries are appended without clearing, so each shop's name and hierarchy
                        // id land at the same index in the two lists.
                        for (int i = 0; i < list.size(); i++) {
                            mShopName.add(list.get(i).getName());
                            mShopIdList.add(list.get(i).getHierarchy_id() + "");
                        }
                    }
                }
                break;
            case 14:
                AddressBoosUserEntity addressBook = gson.fromJson(response, AddressBoosUserEntity.class);
                if (addressBook.getCode() == 1) {
                    // The staff list is replaced, so any earlier selection flags are lost. Because
                    // loadUserList also runs after a shop is picked, in edit mode every such
                    // reload fetches and reapplies the saved rule again.
                    mUserDataList.clear();
                    if (addressBook.getData().getUser_list() != null && addressBook.getData().getUser_list().size() > 0) {
                        mUserDataList.addAll(addressBook.getData().getUser_list());
                    }
                    if (type == 1) {
                        postDes();
                    }
                }
                break;
            case 15:
                try {
                    JSONObject object = new JSONObject(response);
                    // Cleared before parsing, so the saved rule's times replace whatever
                    // mClockTime held before.
                    mClockTime.clear();
                    if (object.getInt("code") == 1) {
                        RuleDesEntity ruleDesEntity = gson.fromJson(response, RuleDesEntity.class);
                        if (ruleDesEntity.getCode() == 1) {
                            RuleDesEntity.DataBean data = ruleDesEntity.getData();
                            etRuleName.setText(data.getRule_name());
                            et_ruleFanwei.setText("" + data.getAttendance_range());
                            tvSetClockPosition.setText(data.getAddress());//规则地址
                            address = data.getAddress();
                            longitude = data.getLongitude();
                            latitude = data.getLatitude();
                            start_attendance_limit_id = "" + data.getStart_attendance_limit_id();
                            end_attendance_limit_id = "" + data.getEnd_attendance_limit_id();
                            out_range_status = data.getOut_range_status();
                            // These codes map to the same labels as mFanWeiList, in order.
                            if (out_range_status == 10) {
                                tvSetRuleIsClock.setText("不允许范围外打卡");
                            } else if (out_range_status == 20) {
                                tvSetRuleIsClock.setText("记录为地点异常");
                            } else if (out_range_status == 30) {
                                tvSetRuleIsClock.setText("记录为地点外勤");
                            }
                            tvSetkaTime.setText(data.getTime_text());

                            // The saved ids are compared as strings with each user's
                            // store_user_id. For example, "5,9" marks the users with ids 5 and 9
                            // as chosen, and ids that are not in the current list are ignored.
                            String[] staffIds = data.getAttendance_store_user_id().split(",");
                            for (int i = 0; i < mUserDataList.size(); i++) {
                                for (int j = 0; j < staffIds.length; j++) {
                                    if (("" + mUserDataList.get(i).getStore_user_id()).equals(staffIds[j])) {
                                        mUserDataList.get(i).setChoose(true);
                                    }
                                }
                            }
                            setName();
                            // This local holds the saved mode. Cases 20 and 30 copy it into the
                            // field, while case 10 leaves the field at its current value, which is
                            // 10 unless it was changed.
                            int rule_type = data.getRule_type();
                            switch (rule_type) {
                                case 10:
                                    tvChooseRule.setText("固定上下班");
                                    rlEnd.setVisibility(View.VISIBLE);
                                    rlStrar.setVisibility(View.VISIBLE);
                                    tv_statusName.setText("打卡时间");
                                    tvSetRuleDuty.setText(data.getStart_attendance_limit_text());
                                    tvSetRuleOutDuty.setText(data.getEnd_attendance_limit_text());
                                    // Each saved day is rebuilt as a ClockTimeBean so that
                                    // mClockTime has the shape that Activity_Add_ClockTime and
                                    // postData expect.
                                    List<RuleDesEntity.DataBean.AttendanceTimeArrayBean> attendance_time_array = data.getAttendance_time_array();
                                    if (attendance_time_array != null) {
                                        for (int i = 0; i < attendance_time_array.size(); i++) {
                                            RuleDesEntity.DataBean.AttendanceTimeArrayBean attendanceTimeArrayBean = attendance_time_array.get(i);
                                            ClockTimeBean paiBanCiBean = new ClockTimeBean();
                                            paiBanCiBean.setOff_rest_time(attendanceTimeArrayBean.getOff_rest_time());
                                            paiBanCiBean.setRest_time(attendanceTimeArrayBean.getRest_time());
                                            paiBanCiBean.setWork_day(attendanceTimeArrayBean.getWork_day());
                                            paiBanCiBean.setWork_day_name(attendanceTimeArrayBean.getWork_day_text());
                                            List<RuleDesEntity.DataBean.AttendanceTimeArrayBean.CheckinTimeBean> checkin_time = attendanceTimeArrayBean.getCheckin_time();
                                            List<ClockTimeBean.checkinTime> mMorning = new ArrayList<>();
                                            for (int j = 0; j < checkin_time.size(); j++) {
                                                RuleDesEntity.DataBean.AttendanceTimeArrayBean.CheckinTimeBean paiBanCiBean1 = checkin_time.get(j);
                                                ClockTimeBean.checkinTime checkinTime = new ClockTimeBean.checkinTime();
                                                // Converts the time to minutes since midnight, for
                                                // example 9:30 gives 9 * 60 + 30 = 570. The end time
                                                // on the next line is converted the same way.
                                                checkinTime.setWorl_sec_time(paiBanCiBean1.getWork_sec_hour() * 60 + paiBanCiBean1.getWork_sec_minute());
                                                checkinTime.setOff_sec_time(paiBanCiBean1.getOff_work_hour() * 60 + paiBanCiBean1.getOff_work_minute());
                                                checkinTime.setOff_work_hour(paiBanCiBean1.getOff_work_hour());//下班
                                                checkinTime.setOff_work_minute(paiBanCiBean1.getOff_work_minute());
                                                checkinTime.setOff_work_sec(paiBanCiBean1.getOff_work_sec());
                                                checkinTime.setWork_sec(paiBanCiBean1.getWork_sec());
                                                checkinTime.setWork_sec_hour(paiBanCiBean1.getWork_sec_hour());
                                                checkinTime.setWork_sec_minute(paiBanCiBean1.getWork_sec_minute());
                                                checkinTime.setOff_work_hour(paiBanCiBean1.getOff_work_hour());
                                                mMorning.add(checkinTime);
                                            }
                                            paiBanCiBean.setCheckin_time(mMorning);

                                            mClockTime.add(paiBanCiBean);
                                        }
                                    }
                                    break;
                                case 20:
                                    this.rule_type = 20;
                                    tvChooseRule.setText("按照班次上下班");
                                    rlEnd.setVisibility(View.VISIBLE);
                                    rlStrar.setVisibility(View.VISIBLE);
                                    tv_statusName.setText("排班设置");
                                    break;
                                case 30:
                                    this.rule_type = 30;
                                    tvChooseRule.setText("自由上下班");
                                    rlStrar.setVisibility(View.GONE);
                                    rlEnd.setVisibility(View.GONE);
                                    tv_statusName.setText("工作日");
                                    // Marks the saved workdays in mData. For example, "1,3,0"
                                    // marks Monday, Wednesday and Sunday. getChooseWeekData then
                                    // rebuilds the work_day field from those marks; its returned
                                    // text is not used here because tvSetkaTime was already set
                                    // above.
                                    String work_day = data.getWork_day();
                                    String[] split = work_day.split(",");
                                    for (int i = 0; i < mData.size(); i++) {
                                        for (int j = 0; j < split.length; j++) {
                                            if (("" + mData.get(i).getDate()).equals(split[j])) {
                                                mData.get(i).setClick(true);
                                            }
                                        }
                                    }
                                    getChooseWeekData();
                                    break;
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_chooseRule, R.id.et_ruleName, R.id.tv_chooseShop, R.id.tv_setRulePeople, R.id.tv_SetkaTime, R.id.tv_setRuleDuty, R.id.tv_setRuleOutDuty, R.id.tv_setRuleIsClock, R.id.tv_setClockPosition, R.id.tv_title_right, R.id.rl_Time})
    public void onViewClicked(View view) {
        // One handler serves every bound click and switches on the view id; the edit-text id has
        // no case, so a click on it does nothing here.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_chooseRule:
                addPopWindonsCode();
                break;
            case R.id.tv_chooseShop:
                // The list is empty until the shop reply arrives, or stays empty if that reply
                // fails.
                if (mShopName.size() == 0) {
                    showString("暂无店铺");
                } else {
                    ChooseShopName();
                }
                break;
            case R.id.tv_setRulePeople:
                Intent intent = new Intent(this, Activity_Select_Puncher.class);
                // The whole list is sent, with its choose flags, so the picker opens showing the
                // current selection. Its result returns with result code 11.
                intent.putExtra("user_list", mUserDataList);
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_SetkaTime:
            case R.id.rl_Time:
                // The time row does something different in each mode: fixed mode opens
                // Activity_Add_ClockTime for a result, shift mode opens the scheduling screen
                // without a result, and free mode opens the weekday popup.
                if (rule_type == 10) {//固定上下班
                    Intent intent1 = new Intent(this, Activity_Add_ClockTime.class);
                    intent1.putExtra("data", mClockTime);
                    startActivityForResult(intent1, 15);
                } else if (rule_type == 20) {//按照班次上下班
                    String attendance_store_user_id = getAttendance_store_user_id();
                    // Shift scheduling is blocked until at least one staff member is chosen.
                    if (attendance_store_user_id.length() == 0) {
                        showString("请选择排班人员");
                        return;
                    }
                    Intent intent2 = new Intent(this, Activity_Scheduling_Settings.class);
                    intent2.putExtra("type", 1);
                    intent2.putExtra("mPaiBanCi", mPaiBanCi);
                    intent2.putExtra("mTimeList", mTimeList);
                    startActivity(intent2);
                } else if (rule_type == 30) {//自由上下班
                    ChooseDay();
                }
                break;
            case R.id.tv_setRuleDuty:
                ChooseTypeShangBan();
                break;
            case R.id.tv_setRuleOutDuty:
                ChooseTypesXiaban();
                break;
            case R.id.tv_setRuleIsClock:
                setFanWeiData();
                break;
            case R.id.tv_setClockPosition:
                Intent position = new Intent(this, ActivitySelectCompanyAddress.class);
                startActivityForResult(position, REQUESTCODE);
                break;
            case R.id.tv_title_right:
                // The trimmed inputs are stored in fields so that postData can read them. The
                // checks below run in order, and the first one that fails shows its message and
                // stops the save.
                rule_name = etRuleName.getText().toString().trim();
                attendance_range = et_ruleFanwei.getText().toString().trim();
                attendance_store_user_id = getAttendance_store_user_id();
                if (rule_name.length() == 0) {
                    showString("请输入打卡名称");
                    return;
                }
                if (attendance_store_user_id.length() == 0) {
                    showString("请选择打卡人员");
                    return;
                }
                if (attendance_range.length() == 0) {
                    showString("请输入打卡范围");
                    return;
                }
                if (address == null) {
                    showString("请选择打卡地址");
                    return;
                }
                // Only free mode needs workdays; work_day stays null until getChooseWeekData finds
                // at least one marked day.
                if (rule_type == 30 && work_day == null) {
                    showString("请选择打卡时间");
                    return;
                }
                // The start and end limits and the out-of-range choice are required in fixed and
                // shift modes only, since free mode hides the rows that hold them.
                if (rule_type != 30 && start_attendance_limit_id == null) {
                    showString("请选择上班时间提前打卡");
                    return;
                }
                if (rule_type != 30 && end_attendance_limit_id == null) {
                    showString("请选择下班时间提前打卡");
                    return;
                }
                if (rule_type != 30 && out_range_status == 0) {
                    showString("请选择是否范围外打卡");
                    return;
                }
                // Fixed mode also needs at least one day of clock times.
                if (rule_type == 10 && mClockTime.size() == 0) {
                    showString("请添加打卡时间");
                    return;
                }
                postData();
                break;
        }
    }

    /**
     * pots打卡规则参数
     */
    private void postData() {
        // The progress dialog cannot be cancelled while the upload runs.
        showNetProgessDialog("数据上传中", false);
        Map<String, String> map = new HashMap<>();
        map.put("rule_type", rule_type + "");
        map.put("rule_name", rule_name);
        map.put("attendance_store_user_id", getAttendance_store_user_id());
        map.put("hierarchy_id", hierarchy_id);
        // The fields sent depend on rule_type. For example, a free-mode rule (30) sends work_day
        // but neither limit id nor attendance_time_array, while a fixed rule (10) adds mClockTime
        // serialized to JSON.
        if (rule_type != 30) {
            map.put("start_attendance_limit_id", start_attendance_limit_id);
            map.put("end_attendance_limit_id", end_attendance_limit_id);
        }
        map.put("address", address);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("attendance_range", attendance_range);
        map.put("out_range_status", out_range_status + "");
        if (rule_type == 30) {
            map.put("work_day", work_day);
        }
        if (rule_type == 10) {
            map.put("attendance_time_array", gson.toJson(mClockTime));
        }
        // Edit and create both use request code 12, so onSuccess handles their replies the same
        // way.
        if (type == 1) {
            map.put("attendance_rule_id", "" + attendance_rule_id);
            EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.mall.example/store/oa.AttendanceRule/edit", map, this);
        } else {
            EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.mall.example/store/oa.AttendanceRule/create", map, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch runs only for its own request and result code pair, so a screen closed
        // without those result codes changes nothing here. The branches read data without a null
        // check.
        if (requestCode == REQUESTCODE && resultCode == 10) {
            address = data.getStringExtra("title");
            // Coordinates are kept as decimal strings; a missing extra becomes "0.0".
            latitude = "" + data.getDoubleExtra("latitude", 0);
            longitude = "" + data.getDoubleExtra("longitude", 0);
            tvSetClockPosition.setText(address);
            tvSetClockPosition.setTextColor(Color.parseColor("#333333"));
        } else if (requestCode == 11 && resultCode == 11) {
            mUserDataList.clear();
            // The returned list replaces the old one, and its choose flags become the new
            // selection.
            ArrayList<AddressBoosUserEntity.DataBean.UserListBean> mList = (ArrayList<AddressBoosUserEntity.DataBean.UserListBean>) data.getSerializableExtra("mUserDataList");
            mUserDataList.addAll(mList);
            setName();
        } else if (requestCode == 15 && resultCode == 15) {
            mClockTime.clear();
            ArrayList<ClockTimeBean> mList = (ArrayList<ClockTimeBean>) data.getSerializableExtra("data");
            mClockTime.addAll(mList);
            // The summary text is refreshed from the first entry of the new times.
            setGudingText();
        }
    }

    /**
     * 添加名字
     */
    private void setName() {
        // Counts every chosen user but names only the first three. For example, five chosen users
        // Wang, Li, Zhao, Qian and Sun produce "已选择Wang,Li,Zhao,等5人".
        name = "";
        count = 0;
        for (int i = 0; i < mUserDataList.size(); i++) {
            if (mUserDataList.get(i).isChoose()) {
                count++;
                if (count <= 3) {
                    name += mUserDataList.get(i).getRealname() + ",";
                }
            }
        }
        tvSetRulePeople.setText("已选择" + name + "等" + count + "人");
    }


    /**
     * 取出store_user_id
     */
    private String getAttendance_store_user_id() {
        // Joins the chosen users' store_user_id values with commas and drops the final comma, so
        // users 5 and 9 give "5,9". With nobody chosen the result is "", which the callers treat
        // as no selection.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mUserDataList.size(); i++) {
            if (mUserDataList.get(i).isChoose()) {
                stringBuffer.append(mUserDataList.get(i).getStore_user_id());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0) {
            return stringBuffer.substring(0, stringBuffer.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * 选择门店
     */
    private void ChooseShopName() {
        // 选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvChooseShop.setText(mShopName.get(options1));
                hierarchy_id = mShopIdList.get(options1);
                tvChooseShop.setTextColor(Color.parseColor("#333333"));
                loadUserList();//员工情况
            }
        })
                .build();
        pvOptions.setPicker(mShopName);
        pvOptions.show();
    }

    /**
     * 选择打卡是否范围外打卡
     */
    private void setFanWeiData() {
        // 选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSetRuleIsClock.setText(mFanWeiList.get(options1));
                // Turns the picker index into the status code: index 0 gives 10, 1 gives 20 and 2
                // gives 30.
                out_range_status = (options1 + 1) * 10;
            }
        })
                .build();
        pvOptions.setPicker(mFanWeiList);
        pvOptions.show();
    }

    /**
     * 选择下班打卡类型
     */
    private void ChooseTypesXiaban() {
        // 选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSetRuleOutDuty.setText(mXiabanData.get(options1));
                // The label and the id are taken from the same index of the parallel end-of-work
                // lists.
                end_attendance_limit_id = mXiabanIdData.get(options1);
                tvSetRuleOutDuty.setTextColor(Color.parseColor("#333333"));
            }
        })
                .build();
        pvOptions.setPicker(mXiabanData);
        pvOptions.show();
    }

    /**
     * 选择上班打卡时间
     */
    private void ChooseTypeShangBan() {
        // 选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSetRuleDuty.setText(mShangDaka.get(options1));
                // The label and the id are taken from the same index of the parallel start-of-work
                // lists.
                start_attendance_limit_id = mShangId.get(options1);
                tvSetRuleDuty.setTextColor(Color.parseColor("#333333"));
            }
        })
                .build();
        pvOptions.setPicker(mShangDaka);
        pvOptions.show();
    }

    private void initData() {
        // Cleared before the days are added so that calling it again does not add duplicates. This
        // order also sets the order of the day names in getChooseWeekData's text.
        mData.clear();
        mData.add(new OaStatisticsEntity("周一", 1));
        mData.add(new OaStatisticsEntity("周二", 2));
        mData.add(new OaStatisticsEntity("周三", 3));
        mData.add(new OaStatisticsEntity("周四", 4));
        mData.add(new OaStatisticsEntity("周五", 5));
        mData.add(new OaStatisticsEntity("周六", 6));
        mData.add(new OaStatisticsEntity("周日", 0));
    }

    private void ChooseDay() {
        // Weekday multi-select popup. Taps toggle the click flags directly on the shared mData
        // entries, so the toggles stay in place even if the popup is cancelled.
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.oa_pop_log_sratisics_layout, null);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        RecyclerView rv_data = (RecyclerView) view.findViewById(R.id.rv_data);
        final OaLogSratisicsAdapter adapter = new OaLogSratisicsAdapter(this, R.layout.oa_adapter_log_statistics_layout, mData);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OaStatisticsEntity oaStatisticsEntity = mData.get(position);
                oaStatisticsEntity.setClick(!oaStatisticsEntity.isClick());
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowCode.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm requires at least one marked day; it then shows the day names, and
                // getChooseWeekData updates work_day as a side effect.
                if (!isClick()) {
                    showString("请选择日期");
                } else {
                    tvSetkaTime.setText(getChooseWeekData());
                    tvSetkaTime.setTextColor(Color.parseColor("#333333"));
                    popupWindowCode.dismiss();
                }
            }
        });

        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);

        // Dims the activity while the popup is open; the dismiss listener restores full opacity.
        Utils.backgroundAlpha(0.5f, this);


        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // tvBack is only used as the anchor for the window; the popup is placed at the bottom of
        // the screen, full width.
        popupWindowCode.showAtLocation(tvBack, Gravity.BOTTOM, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, Activity_Oa_SetRule.this);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * True as soon as any weekday is marked.
     */
    private boolean isClick() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isClick()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the display text and work_day from the marked days, in mData order. For example,
     * Monday and Wednesday marked return "周一周三" and set work_day to "1,3". With no day marked it
     * returns "" and leaves work_day unchanged.
     */
    private String getChooseWeekData() {
        StringBuffer stringBuffer = new StringBuffer();
        int num = 0;
        String day = "";
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isClick()) {
                day += mData.get(i).getDay();
                num++;
                stringBuffer.append(mData.get(i).getDate());
                stringBuffer.append(",");
            }
        }
        if (num == 0) {
            return "";
        }
        work_day = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        return day;
    }

    /**
     * 选择打卡规则
     */
    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_chjoose_rule_type_layout, null);
        final CheckBox cb_guding = (CheckBox) view.findViewById(R.id.cb_guding);
        final CheckBox cb_bangci = (CheckBox) view.findViewById(R.id.cb_bangci);
        final CheckBox cb_ziyou = (CheckBox) view.findViewById(R.id.cb_ziyou);
        TextView cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView save = (TextView) view.findViewById(R.id.tv_Save);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_guding.isChecked()) {
                    rule_type = 10;
                    tvChooseRule.setText("固定上下班");
                    rlEnd.setVisibility(View.VISIBLE);
                    rlStrar.setVisibility(View.VISIBLE);
                    tv_statusName.setText("打卡时间");
                    // Switching to fixed mode shows the summary of the fixed times already held in
                    // mClockTime.
                    setGudingText();
                }
                if (cb_bangci.isChecked()) {
                    rule_type = 20;
                    tvChooseRule.setText("按照班次上下班");
                    rlEnd.setVisibility(View.VISIBLE);
                    rlStrar.setVisibility(View.VISIBLE);
                    tv_statusName.setText("排班设置");
                    // Shift mode has no summary text, so the time text is cleared.
                    tvSetkaTime.setText("");
                }
                if (cb_ziyou.isChecked()) {
                    rule_type = 30;
                    tvChooseRule.setText("自由上下班");
                    rlStrar.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.GONE);
                    tv_statusName.setText("工作日");
                    tvSetkaTime.setText(getChooseWeekData());
                }
                popupWindowCode.dismiss();
            }
        });
        // Any value other than 10 or 20 preselects free mode.
        if (rule_type == 10) {
            cb_guding.setChecked(true);
        } else if (rule_type == 20) {
            cb_bangci.setChecked(true);
        } else {
            cb_ziyou.setChecked(true);
        }

        cb_guding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is forced back to checked because a click would otherwise uncheck it.
                // This way exactly one box stays checked, and only one branch of Save applies.
                cb_guding.setChecked(true);
                if (cb_guding.isChecked()) {
                    cb_bangci.setChecked(false);
                    cb_ziyou.setChecked(false);
                    cb_guding.setChecked(true);
                }
            }
        });

        cb_ziyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_ziyou.setChecked(true);
                if (cb_ziyou.isChecked()) {
                    cb_bangci.setChecked(false);
                    cb_guding.setChecked(false);
                    cb_ziyou.setChecked(true);
                }
            }
        });
        cb_bangci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_bangci.setChecked(true);
                if (cb_bangci.isChecked()) {
                    cb_guding.setChecked(false);
                    cb_ziyou.setChecked(false);
                    cb_bangci.setChecked(true);
                }
            }
        });
        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);

        Utils.backgroundAlpha(0.5f, this);


        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowCode.showAtLocation(tvBack, Gravity.BOTTOM, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, Activity_Oa_SetRule.this);
                popupWindowCode.dismiss();
            }
        });
    }

    private void setGudingText() {
        // Summarises only the first day and its first time slot, e.g. the day name followed by
        // work_sec "～" off_work_sec. It reads checkin_time.get(0), so that first entry must have
        // at least one slot.
        if (mClockTime.size() > 0) {
            List<ClockTimeBean.checkinTime> checkin_time = mClockTime.get(0).getCheckin_time();
            tvSetkaTime.setText(mClockTime.get(0).getWork_day_name() + "" + checkin_time.get(0).getWork_sec() + "～" + checkin_time.get(0).getOff_work_sec());
        } else {
            tvSetkaTime.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate; until this call returns, every @Bind field is
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_set_rule_layout;
    }


}
