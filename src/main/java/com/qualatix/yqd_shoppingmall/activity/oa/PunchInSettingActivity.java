/*
 * Lets a shop user edit attendance punch-in rules and send them to the server. On start it sets
 * click handlers, prepares the exempt-person list and asks the engine for the current rules.
 * Replies arrive in onSuccess, which switches on the request code to fill the form, fill the
 * search popup or close the screen after a save. The popup opened from tv_addNoCardPerson searches
 * people by name, lets one row be picked and appends that person to nameLists, which is both the
 * exempt list on screen and the list serialized into the save request.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.TimeRangePickerDialog;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PunchInSettingActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Every network call goes through this engine. Each call takes one of the request codes below
     * plus this activity, and onSuccess switches on that same code to handle the reply.
     */
    private OaRequestData engine = new OaRequestDataMp();
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_morningTime)
    public EditText tv_morningTime;
    @Bind(R.id.tv_noonTime)
    public EditText tv_noonTime;
    @Bind(R.id.tv_afternoonTime)
    public EditText tv_afternoonTime;
    @Bind(R.id.tv_addNoCardPerson)
    public TextView tv_addNoCardPerson;
    @Bind(R.id.rv_noCardList)
    public RecyclerView rv_noCardList;
    @Bind(R.id.btn_saveSetting)
    public Button btn_saveSetting;
    @Bind(R.id.et_position_range)
    public EditText et_position_range;
    @Bind(R.id.et_reapply_times)
    public EditText et_reapply_times;
    @Bind(R.id.et_vaild_time)
    public EditText et_vaild_time;
    @Bind(R.id.et_timeNumber)
    public EditText et_timeNumber;
    /**
     * These codes tell replies apart in onSuccess; their values only need to be distinct, since
     * they are case labels in one switch.
     */
    private static final int requestSearchNameLists = 0x01;
    private static final int requestRules = 0x02;
    private static final int requestGetOaRulesInfo = 0x42;
    /**
     * searchLists holds the results of the latest name search shown in the popup. nameLists holds
     * the exempt persons shown in rv_noCardList and sent on save. The adapters keep references to
     * these same list objects, so the lists are changed in place and never reassigned.
     */
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    private List<SearchNameLists.BodyBean> nameLists = new ArrayList<>();
    private CommonAdapter searchAdapter;
    private CommonAdapter nameAdapter;
    private PopupWindow popupWindow;
    /**
     * user_id, user_phone and real_name hold the person last tapped in the search popup; user_id
     * null means no pick is available and makes the popup's save button do nothing.
     */
    private String user_id;
    private Gson gson;
    private String real_name;
    private int selectItem = 0;  //选中的位置
    private long user_phone;


    @Override
    protected int getContentId() {
        return R.layout.punch_in_setting_activity;
    }

    @Override
    protected void init() {
        super.init();
        tv_back.setOnClickListener(this);
        tv_title_name.setText("打卡设置");
        tv_morningTime.setOnClickListener(this);
        tv_noonTime.setOnClickListener(this);
        tv_afternoonTime.setOnClickListener(this);
        // With touch focus disabled, a tap on these fields fires onClick instead of focusing them
        // and raising the keyboard, so times are entered only through the picker dialog.
        tv_morningTime.setFocusableInTouchMode(false);
        tv_noonTime.setFocusableInTouchMode(false);
        tv_afternoonTime.setFocusableInTouchMode(false);

        tv_addNoCardPerson.setOnClickListener(this);
        btn_saveSetting.setOnClickListener(this);
        gson = new Gson();
        // The exempt-list adapter must exist before the rules request below, because that reply
        // appends to nameLists and notifies nameAdapter.
        setSearchListData();
        // loadDismiss in onSuccess closes this dialog when the rules reply arrives.
        showNetProgessDialog("数据加载中", true);
        engine.requestGetOaRulesInfo(requestGetOaRulesInfo, this);
    }

    /**
     * Builds a new popup on every call and empties searchLists first, so no earlier search results
     * show. The adapter for the popup's list is created in setPopData before the popup is shown.
     */
    private void shapePopWindons() {
        searchLists.clear();

        popupWindow = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);

        setPopData(popView);

        popupWindow.setContentView(popView);
        // On older platform levels PopupWindow needs a background drawable to close on outside
        // touches, so an empty one is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window to half opacity while the popup is up; onDismiss restores full
        // opacity however the popup closes.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(tv_morningTime, Gravity.CENTER, 0, 0);
        // 监听window背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    //搜索数据展示
    private void getSearchData(final List<SearchNameLists.BodyBean> lists, RecyclerView recyclerView2) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the list it is given, which is searchLists, so a later clear or addAll
        // on searchLists only needs notifyDataSetChanged to show. A check mark appears only on
        // rows whose choose flag is set.
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, lists) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean recordsBean, int position) {
                holder.setText(R.id.tv_searchName, recordsBean.getReal_name());
                holder.setText(R.id.tv_departmentName, recordsBean.getDepartment_name());
                LinearLayout rl_item = holder.getView(R.id.rl_item);
                ImageView iv_selectName = holder.getView(R.id.iv_selectName);
                if (recordsBean.isChoose()) {
                    iv_selectName.setVisibility(View.VISIBLE);
                } else {
                    iv_selectName.setVisibility(View.GONE);
                }
            }


        };

        recyclerView2.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The pick fields are copied before the selection check, so tapping a row that is
                // already chosen still refreshes them.
                SearchNameLists.BodyBean bodyBean = lists.get(position);
                user_id = bodyBean.getUser_id();
                user_phone = bodyBean.getUser_phone();
                real_name = bodyBean.getReal_name();
                selectItem = position;

                // Tapping a row that is already chosen changes nothing. Otherwise only the tapped
                // row is marked and all others are unmarked.
                if (!bodyBean.isChoose()) {
                    // lists and searchLists are the same object here, so the loop bound matches
                    // the list being updated. Example: three results with row 0 chosen; tapping
                    // row 2 sets the flags to false, false, true.
                    for (int i = 0; i < searchLists.size(); i = i + 1) {
                        if (i == position) {
                            lists.get(i).setChoose(true);
                        } else {
                            lists.get(i).setChoose(false);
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

    private void setSearchListData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_noCardList.setLayoutManager(linearLayoutManager);
        // Each row shows the nickname and the phone; the phone is a long turned into text by
        // string concatenation.
        nameAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.name_data_item, nameLists) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean recordsBean, final int position) {
                holder.setText(R.id.tv_searchName, recordsBean.getUser_nickname());
                holder.setText(R.id.tv_departmentName, recordsBean.getUser_phone() + "");
                TextView tv = holder.getView(R.id.iv_selectName);
                // The remove handler captures the position from when the row was bound.
                // notifyDataSetChanged rebinds every row, which gives each row a fresh position
                // after a removal.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nameLists.remove(position);
                        nameAdapter.notifyDataSetChanged();

                    }
                });
            }
        };

        rv_noCardList.setAdapter(nameAdapter);


    }

    /**
     * Wires the popup's name field, search button, results list and save button. It runs before
     * the popup is shown, so the results adapter exists when a search reply arrives.
     */
    private void setPopData(View view) {
        final EditText et_name = view.findViewById(R.id.et_name);
        Button btn_search = view.findViewById(R.id.btn_search);
        RecyclerView recyclerView2 = view.findViewById(R.id.rv_noCardPerson);
        Button btn_save = view.findViewById(R.id.btn_save);
        getSearchData(searchLists, recyclerView2);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either nothing has been picked yet or a new search reply reset the pick, so the
                // tap is ignored and the popup stays open.
                if (user_id == null) {
                    return;
                }
                // Duplicates are found by comparing stored nicknames with the picked real name,
                // not by user id. A match shows a toast and leaves the popup open.
                if (nameLists.size() != 0) {
                    for (int i = 0; i < nameLists.size(); i++) {
                        if (TextUtils.equals(nameLists.get(i).getUser_nickname(), real_name)) {
                            MyToast.makeText(PunchInSettingActivity.this, "已在免打卡列表", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // The new bean carries only the id, the phone and the real name stored as
                // nickname, which is what the exempt list shows and what gets serialized on save.
                SearchNameLists.BodyBean bodyBean = new SearchNameLists.BodyBean();
                bodyBean.setUser_id(user_id);
                bodyBean.setUser_phone(user_phone);
                bodyBean.setUser_nickname(real_name);
                nameLists.add(bodyBean);
                nameAdapter.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only names are rejected locally. Otherwise the trimmed name
                // is searched within the current user's shop.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(PunchInSettingActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    engine.requestSearchNameLists(requestSearchNameLists, PunchInSettingActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                }
            }
        });

    }

    /**
     * Sets the alpha of the activity window itself: 0.5f dims everything behind the popup, 1f
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSuccess(int code, String json) {
        // Exceptions that the inner handlers do not catch end here, with no message shown.
        try {
            super.onSuccess(code, json);
            // Closes the progress dialog opened before the rules load or the save request; a
            // search request opens none.
            loadDismiss();
            switch (code) {
                case requestSearchNameLists:
                    try {
                        // Old results are cleared and the pick reset before parsing, so a failed
                        // or empty search leaves an empty list and no selectable person.
                        searchLists.clear();
                        user_id = null;
                        searchAdapter.notifyDataSetChanged();
                        SearchNameLists people = gson.fromJson(json, SearchNameLists.class);
                        // Results are added only when the code is 200 and the body is non-empty.
                        if (people.getCode() == 200) {
                            if (people.getBody().size() != 0) {
                                searchLists.addAll(people.getBody());
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case requestRules:
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // On success the server's msg is shown and the screen closes; any other
                        // code shows msg and keeps the form open for correction.
                        if (jsonObject.getInt("code") == 200) {
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    break;
                case requestGetOaRulesInfo:
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("body");
                            // The time ranges are copied as the server's strings. The four numeric
                            // rules become text through + "", so a position_range of 300 becomes
                            // "300".
                            tv_morningTime.setText(jsonObject1.getString("morning_timerange"));
                            tv_noonTime.setText(jsonObject1.getString("midday_timerange"));
                            tv_afternoonTime.setText(jsonObject1.getString("afternoon_timerange"));
                            et_position_range.setText(jsonObject1.getInt("position_range") + "");
                            et_reapply_times.setText(jsonObject1.getInt("reapply_times") + "");
                            et_vaild_time.setText(jsonObject1.getInt("vaild_time") + "");
                            et_timeNumber.setText(jsonObject1.getInt("attend_hours") + "");

                            // Exempt persons from the server are appended to nameLists rather than
                            // replacing it, each with phone, id and nickname. Example: two entries
                            // give two rows, each showing nickname over phone.
                            JSONArray jsonArray = jsonObject1.getJSONArray("except_list");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    SearchNameLists.BodyBean bodyBean = new SearchNameLists.BodyBean();
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    bodyBean.setUser_phone(jsonObject2.getLong("user_phone"));
                                    bodyBean.setUser_id(jsonObject2.getString("user_id"));
                                    bodyBean.setUser_nickname(jsonObject2.getString("user_nickname"));
                                    nameLists.add(bodyBean);
                                }
                                nameAdapter.notifyDataSetChanged();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }

        } catch (Exception e) {
        }

    }

    /**
     * The checks run in this order and stop at the first failure with a toast. First, the six
     * fields other than hours must be non-empty. Then the range must be 50 to 1000 inclusive, and
     * the reapply count and the valid time must each be 1 to 28. Last, the hours field must be
     * non-empty. The save is sent only when every check passes.
     */
    private void saveVerification() {

        String morningTime = tv_morningTime.getText().toString().trim();
        String noonTime = tv_noonTime.getText().toString().trim();
        String afternoonTime = tv_afternoonTime.getText().toString().trim();
        String PositionRang = et_position_range.getText().toString().trim();
        String reapply_times = et_reapply_times.getText().toString().trim();
        String vaild_time = et_vaild_time.getText().toString().trim();
        String timeNumber = et_timeNumber.getText().toString().trim();
        if (morningTime.equals("")) {
            MyToast.makeText(this, "请输入早晨上班时间", Toast.LENGTH_SHORT).show();
        } else if (noonTime.equals("")) {
            MyToast.makeText(this, "请输入中午上班时间", Toast.LENGTH_SHORT).show();
        } else if (afternoonTime.equals("")) {
            MyToast.makeText(this, "请输入下午下班时间", Toast.LENGTH_SHORT).show();
        } else if (PositionRang.equals("")) {
            MyToast.makeText(this, "请输入打卡范围", Toast.LENGTH_SHORT).show();

        } else if (reapply_times.equals("")) {
            MyToast.makeText(this, "请输入每月可申请的补卡次数", Toast.LENGTH_SHORT).show();
        } else if (vaild_time.equals("")) {
            MyToast.makeText(this, "请输入每次补卡可申请的有效时长", Toast.LENGTH_SHORT).show();
        } else if (!(Integer.parseInt(PositionRang) <= 1000 && Integer.parseInt(PositionRang) >= 50)) {
            MyToast.makeText(this, "打卡范围限制在50-1000米", Toast.LENGTH_SHORT).show();
        } else if (!(Integer.parseInt(reapply_times) <= 28 && Integer.parseInt(reapply_times) > 0)) {
            MyToast.makeText(this, "每月可申请的补卡次数限制0-28次", Toast.LENGTH_SHORT).show();
        } else if (!(Integer.parseInt(vaild_time) <= 28 && Integer.parseInt(vaild_time) > 0)) {
            MyToast.makeText(this, "每次补卡可申请的有效时长限制0-28天", Toast.LENGTH_SHORT).show();
        } else if (timeNumber.length() == 0) {
            MyToast.makeText(this, "请输入本月应出勤的小时", Toast.LENGTH_SHORT).show();
        } else {
            // The exempt list travels as a Gson JSON array of its beans, "[]" when empty. The
            // hours value is sent as typed, with no range check.
            showNetProgessDialog("", true);
            engine.requestRules(requestRules, this,
                    SPEngine.getSPEngine().getUserInfo().getShop_id(),
                    tv_morningTime.getText().toString().trim(),
                    tv_noonTime.getText().toString().trim(),
                    tv_afternoonTime.getText().toString().trim(),
                    et_position_range.getText().toString().trim(),
                    et_reapply_times.getText().toString().trim(),
                    et_vaild_time.getText().toString().trim(), new Gson().toJson(nameLists), timeNumber);

        }
    }

    @Override
    public void onClick(View v) {
        // Switches on the clicked view's id; each case matches one listener set in init.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_morningTime:
                // The picker opens with the field's current text. Only onRightClick writes the
                // chosen range back; onLeftClick leaves the field as it was.
                new TimeRangePickerDialog(this, tv_morningTime.getText().toString(), new TimeRangePickerDialog.ConfirmAction() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick(String time) {
                        tv_morningTime.setText(time);
                    }
                }).show();
                break;
            case R.id.tv_noonTime:
                new TimeRangePickerDialog(this, tv_noonTime.getText().toString(), new TimeRangePickerDialog.ConfirmAction() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick(String time) {
                        tv_noonTime.setText(time);
                    }
                }).show();
                break;
            case R.id.tv_afternoonTime:
                new TimeRangePickerDialog(this, tv_afternoonTime.getText().toString(), new TimeRangePickerDialog.ConfirmAction() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick(String time) {
                        tv_afternoonTime.setText(time);
                    }
                }).show();
                break;
            case R.id.tv_addNoCardPerson:
                // Opens a new search popup on each tap.
                shapePopWindons();
                break;
            case R.id.btn_saveSetting:
                saveVerification();
                break;
        }
    }


}
