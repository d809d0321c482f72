/*
 * Lets the user create or manage a group-buying activity with up to three rules, each pairing a
 * group size with a list of goods and per-good group prices. The three rule slots live in
 * ruleData1..3 and mRule1..3GoodData. The radio group picks the active slot through ruleType, and
 * mGoodData, the list given to the adapter, is cleared and refilled from that slot before every
 * refresh. The intent's type decides whether existing rules are loaded by group_id and which
 * inputs and buttons stay usable. Requests go through the shared engine with a request code,
 * onSuccess dispatches each response by that code, and releasing runs ShangChuanData's ordered
 * checks before posting all slots as one JSON array.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_pop;
import com.qualatix.yqd_shoppingmall.adapter.GroupGoodAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GoodSizeEntity;
import com.qualatix.yqd_shoppingmall.been.GroupAddGoodEntity;
import com.qualatix.yqd_shoppingmall.been.GroupEntity;
import com.qualatix.yqd_shoppingmall.been.ProductSpecifications;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class AddGroupBookingActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.et_count)
    public EditText et_count;
    @Bind(R.id.et_timeNumber)
    public EditText et_timeNumber;
    @Bind(R.id.et_personCount)
    public EditText et_personCount;
    @Bind(R.id.rv_good)
    public RecyclerView rv_addGood;
    @Bind(R.id.iv_addgoods)
    public ImageView iv_addgoods;
    @Bind(R.id.btn_delete)
    public Button btn_delete;
    @Bind(R.id.btn_release)
    public Button btn_release;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    @Bind(R.id.rg_goood)
    public RadioGroup rg_goood;
    @Bind(R.id.rb_1)
    public RadioButton rb1;
    @Bind(R.id.rb_2)
    public RadioButton rb2;
    @Bind(R.id.rb_3)
    public RadioButton rb3;
    /**
     * Screen mode read from the intent extra "type", with 0 when the extra is absent. Any nonzero
     * value loads existing rules. Values 2 and 3 lock the inputs, and btn_delete closes the
     * activity for 1 or 2 and deletes it for 3.
     */
    private int type;
    /**
     * Request code for the goods-picking screen. onActivityResult accepts a result only under this
     * code together with result code 10.
     */
    private static final int CHOOSEGOODS = 20;
    /**
     * Start and end of the activity as numbers, with 0 meaning not chosen yet. ShangChuanData
     * refuses to submit while either is 0. They are filled from the time picker or from the loaded
     * rules.
     */
    private long mEndTime = 0;
    private long mStrartTime = 0;
    private GroupGoodAdapter mGoodAdapter;
    /**
     * Backing list of the goods adapter. It holds no data of its own: every change clears it and
     * copies in the active rule's list before notifyDataSetChanged.
     */
    private List<GroupAddGoodEntity> mGoodData = new ArrayList<GroupAddGoodEntity>();
    /**
     * Specification entries for the good whose size popup is open, replaced on each
     * requestProperty response. mGoodSizeList holds the display strings (ext_name followed by
     * ext_size) built from the entries where both parts are non-null.
     */
    private List<GoodSizeEntity.BodyEntity> mGoodSizeData = new ArrayList<GoodSizeEntity.BodyEntity>();
    private List<String> mGoodSizeList = new ArrayList<String>();
    /**
     * Adapter position of the good whose sizes were requested. It is saved when the request is
     * sent and read when the asynchronous response builds the popup.
     */
    private int popPosition;
    private PopupWindow popupWindow;
    List<ProductSpecifications.Data> listSpecifications = new ArrayList<ProductSpecifications.Data>();
    private List<String> dataList = new ArrayList<>();
    /**
     * Request codes passed to the engine and matched in onSuccess. Code 11, used for saving rules,
     * appears only as a literal in ShangChuanData and in the matching case.
     */
    private static final int requestProperty = 2;
    private static final int requestGetGroupRules = 33;
    private static final int requestDelGroup = 34;
    private static final int requestCloseGroup = 35;
    private String group_id = "";

    /**
     * Static, so one engine instance serves every instance of this activity.
     */
    private static WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Group-size text per rule slot, as typed into et_count or loaded from the server, with empty
     * meaning the rule is unused. ruleType (1 to 3) selects which slot et_count's watcher writes
     * into and which goods list is shown.
     */
    private String ruleData1 = "";
    private String ruleData2 = "";
    private String ruleData3 = "";
    private int ruleType = 1;
    private List<GroupAddGoodEntity> mRule1GoodData = new ArrayList<GroupAddGoodEntity>();
    private List<GroupAddGoodEntity> mRule2GoodData = new ArrayList<GroupAddGoodEntity>();
    private List<GroupAddGoodEntity> mRule3GoodData = new ArrayList<GroupAddGoodEntity>();
    private List<String> MJsondata = new ArrayList<String>();

    @Override
    protected int getContentId() {
        return R.layout.activity_group_booking;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        tv_back.setOnClickListener(this);
        tv_title_name.setText("设置拼团规则");
        tv_endTime.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_release.setOnClickListener(this);
        iv_addgoods.setOnClickListener(this);
        // Every nonzero type edits an existing activity, so its rules are fetched by group_id
        // behind a progress dialog. The result arrives in onSuccess under requestGetGroupRules.
        if (type != 0) {
            showNetProgessDialog("", true);
            group_id = intent.getStringExtra("group_id");
            engine.requestGetGroupRules(requestGetGroupRules, this, group_id);
        }
        // Type 2 makes the rules read-only and leaves only btn_delete, relabelled; its click sends
        // a close request.
        if (type == 2) {
            et_personCount.setEnabled(false);
            et_timeNumber.setEnabled(false);
            et_count.setEnabled(false);
            iv_addgoods.setVisibility(View.GONE);
            tv_startTime.setEnabled(false);
            tv_endTime.setEnabled(false);
            btn_release.setVisibility(View.GONE);
            btn_delete.setText("关   闭");
            btn_delete.setVisibility(View.VISIBLE);
        }
        // Type 3 is read-only like type 2 but keeps btn_delete's layout text; its click sends a
        // delete request instead of a close request.
        if(type ==3){
            et_personCount.setEnabled(false);
            et_timeNumber.setEnabled(false);
            et_count.setEnabled(false);
            iv_addgoods.setVisibility(View.GONE);
            tv_startTime.setEnabled(false);
            tv_endTime.setEnabled(false);
            btn_release.setVisibility(View.GONE);
            btn_delete.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            btn_delete.setVisibility(View.VISIBLE);
            btn_delete.setText("关   闭");
            btn_release.setText("确   定");
        }
        rg_goood.setOnCheckedChangeListener(this);
        // Checking the first child through performClick routes through onCheckedChanged. That sets
        // ruleType to 1 and copies rule 1 into the adapter list.
        rg_goood.getChildAt(0).performClick();
        initTextData();

    }

    /**
     * Keeps the active rule's group size in sync with et_count and labels that rule's radio
     * button. The label uses the number plus a suffix when isData accepts it, and the default rule
     * label otherwise. For example, typing "5" on rule 2 stores "5" in ruleData2 and labels rb2
     * "5人拼团". Typing "11" stores "11", shows isData's range toast and restores the default label.
     * The value is stored even when it is out of range; ShangChuanData checks it again.
     */
    private void initTextData() {
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ruleType == 1) {
                    ruleData1 = s.toString().trim();
                    if (ruleData1.length() == 0) {
                        rb1.setText("拼团规则1");
                    } else {
                        if (isData(ruleData1)) {
                            rb1.setText(ruleData1 + "人拼团");
                        } else {
                            rb1.setText("拼团规则1");
                        }
                    }
                } else if (ruleType == 2) {
                    ruleData2 = s.toString().trim();
                    if (ruleData2.length() == 0) {
                        rb2.setText("拼团规则2");
                    } else {
                        if (isData(ruleData2)) {
                            rb2.setText(ruleData2 + "人拼团");
                        } else {
                            rb2.setText("拼团规则2");
                        }
                    }
                } else if (ruleType == 3) {
                    ruleData3 = s.toString().trim();
                    if (ruleData3.length() == 0) {
                        rb3.setText("拼团规则3");
                    } else {
                        if (isData(ruleData3)) {
                            rb3.setText(ruleData3 + "人拼团");
                        } else {
                            rb3.setText("拼团规则3");
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void loadDatas() {
        setGoodData();
        gson = new Gson();
    }

    /**
     * RecyclerView的数据初始化和点击事件的实现
     */
    private void setGoodData() {
        // Scrolling is turned off on the list's layout manager, so the goods list does not scroll
        // on its own within the screen.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_addGood.setLayoutManager(linearLayoutManager);
        // The adapter receives mGoodData and type. Later code changes mGoodData's contents and
        // calls notifyDataSetChanged instead of giving the adapter a new list.
        mGoodAdapter = new GroupGoodAdapter(this, R.layout.adapter_group_book, mGoodData, type);
        rv_addGood.setAdapter(mGoodAdapter);
        mGoodAdapter.setOnItemClickListener(new GroupGoodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    // Both size views request the good's specifications. The popup is built only
                    // when the response arrives, using popPosition saved here.
                    case R.id.tv_selectSize:
                    case R.id.tv_selectedSize:
                        showNetProgessDialog("", true);
                        engine.requestGetPopupwindowsData(requestProperty, AddGroupBookingActivity.this, mGoodData.get(position).getGoods_unique_id());
                        popPosition = position;
                        break;
                    // Removes the tapped good from the active rule's own list, then rebuilds the
                    // shown list from it. The rule list is the one submitted, so removing only
                    // from mGoodData would not last past the next tab switch.
                    case R.id.iv_delete:
                        mGoodData.clear();
                        if (ruleType == 1) {
                            GroupAddGoodEntity groupAddGoodEntity1 = mRule1GoodData.get(position);
                            mRule1GoodData.remove(groupAddGoodEntity1);
                            mGoodData.addAll(mRule1GoodData);
                        } else if (ruleType == 2) {
                            GroupAddGoodEntity groupAddGoodEntity1 = mRule2GoodData.get(position);
                            mRule2GoodData.remove(groupAddGoodEntity1);
                            mGoodData.addAll(mRule2GoodData);
                        } else if (ruleType == 3) {
                            GroupAddGoodEntity groupAddGoodEntity1 = mRule3GoodData.get(position);
                            mRule3GoodData.remove(groupAddGoodEntity1);
                            mGoodData.addAll(mRule3GoodData);
                        }
                        mGoodAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mGoodAdapter.setAfterChangedListener(new GroupGoodAdapter.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(View view, String price, int position) {
                mGoodData.get(position).setGood_activity_prize(price);
                if (price.length() > 0 && !price.equals(".")) {
                    if (Double.parseDouble(price) > Double.parseDouble(mGoodData.get(position).getGood_prize())) {
                        EditText editText = view.findViewById(R.id.et_consume_money);
                        editText.setText(mGoodData.get(position).getGood_prize());
                        mGoodData.get(position).setGood_activity_prize(mGoodData.get(position).getGood_prize());
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Sends the active rule's current goods to ChooseRangeActivity. onActivityResult
            // replaces the list of whichever rule is active when the result returns.
            case R.id.iv_addgoods:
                Intent intent = new Intent(AddGroupBookingActivity.this, ChooseRangeActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("group_id", group_id);
                if (ruleType == 1) {
                    intent.putExtra("data", (Serializable) mRule1GoodData);
                } else if (ruleType == 2) {
                    intent.putExtra("data", (Serializable) mRule2GoodData);
                } else if (ruleType == 3) {
                    intent.putExtra("data", (Serializable) mRule3GoodData);
                }

                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.tv_startTime:
                // The picker's lower bound is the current minute from getTime. The handler shows
                // the chosen text and converts it with Utils.getDatams for the range checks in
                // ShangChuanData.
                TimeSelector timeSelectorstart = new TimeSelector(AddGroupBookingActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        tv_startTime.setText(time);
                        mStrartTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelectorstart.show();
                break;
            case R.id.tv_endTime:
                TimeSelector timeSelectorend = new TimeSelector(AddGroupBookingActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_endTime.setText(time);
                        mEndTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelectorend.show();
                break;
            case R.id.btn_release:
                ShangChuanData();
                break;
            case R.id.btn_delete:
                // Types 1 and 2 confirm and then send a close request. Type 3 confirms and then
                // sends a delete request. For type 0 the click does nothing. The matching
                // onSuccess case shows a toast and finishes on code 200.
                if (type == 2 || type == 1) {
                    final CustomDialog.Builder builder = new CustomDialog.Builder(AddGroupBookingActivity.this);
                    builder.setMessage("确定删除该活动吗？");
                    builder.setTitle("");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showNetProgessDialog("", false);
                            engine.requestCloseGroup(requestCloseGroup, AddGroupBookingActivity.this, group_id + "");
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else if (type == 3) {
                    final CustomDialog.Builder builder = new CustomDialog.Builder(AddGroupBookingActivity.this);
                    builder.setMessage("确定删除该活动吗？");
                    builder.setTitle("");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showNetProgessDialog("", false);
                            engine.requestDelGroup(requestDelGroup, AddGroupBookingActivity.this, group_id + "");

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
        }

    }

    private Gson gson;

    @Override
    public void onSuccess(int requestType, String result) {
        // loadDismiss runs before parsing so the progress dialog closes even when the response
        // cannot be handled. Exceptions not caught by an inner handler reach the outer catch,
        // which drops them without a message.
        try {
            loadDismiss();
            switch (requestType) {
                // Rebuilds the size data for the good at popPosition. The three lists are cleared
                // before parsing, so an old good's sizes never reach the new popup. The popup
                // opens only on code 200.
                case requestProperty:
                    try {
                        mGoodSizeData.clear();
                        mGoodSizeList.clear();
                        listSpecifications.clear();
                        GoodSizeEntity goodSizeEntity = gson.fromJson(result, GoodSizeEntity.class);
                        if (goodSizeEntity.getCode() == 200) {
                            dataList.clear();
                            mGoodSizeData.addAll(goodSizeEntity.getBody());
                            for (int i = 0; i < goodSizeEntity.getBody().size(); i++) {
                                // Entries missing ext_size or ext_name stay in mGoodSizeData but
                                // get no tag. The popup's tag matching therefore covers only
                                // complete entries.
                                if (goodSizeEntity.getBody().get(i).getExt_size() != null && goodSizeEntity.getBody().get(i).getExt_name() != null) {
                                    mGoodSizeList.add(goodSizeEntity.getBody().get(i).getExt_name() + goodSizeEntity.getBody().get(i).getExt_size());
                                }
                            }
                            addPopWindonsData(popPosition);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Response to the rule save sent from ShangChuanData. On code 200 it shows a toast
                // and closes the screen; otherwise it shows the server's message.
                case 11:
                    try {
                        JSONObject groupObject = new JSONObject(result);
                        int code = groupObject.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(AddGroupBookingActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(AddGroupBookingActivity.this, groupObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                // Fills the form from the saved activity. Times arrive as numbers that times()
                // formats as seconds, and they are also kept raw in mStrartTime and mEndTime. The
                // goods groups fill rule slots 1, 2 and 3 in order. Only the first group is copied
                // into mGoodData and shown, since rule 1 is the active tab after init. Setting
                // et_count here fires the watcher while ruleType is 1, so ruleData1 is stored
                // again through the watcher.
                case requestGetGroupRules:
                    GroupEntity groupEntity = gson.fromJson(result, GroupEntity.class);
                    if (groupEntity.getCode() == 200) {
                        GroupEntity.BodyEntity bodyEntity = groupEntity.getBody();
                        tv_startTime.setText(times(bodyEntity.getStart_time() + ""));
                        mStrartTime = Long.parseLong(bodyEntity.getStart_time() + "");
                        tv_endTime.setText(times(bodyEntity.getEnd_time() + ""));
                        mEndTime = Long.parseLong(bodyEntity.getEnd_time() + "");
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        et_timeNumber.setText(bodyEntity.getPeriod() + "");
                        et_personCount.setText(bodyEntity.getMember_number() + "");
                        List<GroupEntity.BodyEntity.GoodsEntityX> mGoodsData = bodyEntity.getGoods();
                        for (int i = 0; i < mGoodsData.size(); i++) {
                            if (i == 0) {
                                mGoodData.clear();
                                GroupEntity.BodyEntity.GoodsEntityX goodsEntityX1 = mGoodsData.get(0);
                                ruleData1 = goodsEntityX1.getMember_total() + "";
                                et_count.setText(ruleData1);
                                rb1.setText(ruleData1 + "人拼团");
                                for (int j = 0; j < goodsEntityX1.getGoods().size(); j++) {
                                    GroupEntity.BodyEntity.GoodsEntityX.GoodsEntity goodsEntity = goodsEntityX1.getGoods().get(j);
                                    GroupAddGoodEntity groupAddGoodEntity = new GroupAddGoodEntity(goodsEntity.getGoods_unique_id(), goodsEntity.getGoods_name(), goodsEntity.getGoods_thumb(), goodsEntity.getGoods_ext_name(), goodsEntity.getGoods_price() + "", goodsEntity.getGroup_money());
                                    groupAddGoodEntity.setGoods_id(goodsEntity.getGoods_id());
                                    groupAddGoodEntity.setExt_id(goodsEntity.getGoods_ext_id());
                                    mRule1GoodData.add(groupAddGoodEntity);
                                }
                                mGoodData.addAll(mRule1GoodData);
                                mGoodAdapter.notifyDataSetChanged();
                            } else if (i == 1) {
                                GroupEntity.BodyEntity.GoodsEntityX goodsEntityX2 = mGoodsData.get(1);
                                ruleData2 = goodsEntityX2.getMember_total() + "";
                                rb2.setText(ruleData2 + "人拼团");
                                for (int j = 0; j < goodsEntityX2.getGoods().size(); j++) {
                                    GroupEntity.BodyEntity.GoodsEntityX.GoodsEntity goodsEntity = goodsEntityX2.getGoods().get(j);
                                    GroupAddGoodEntity groupAddGoodEntity = new GroupAddGoodEntity(goodsEntity.getGoods_unique_id(), goodsEntity.getGoods_name(), goodsEntity.getGoods_thumb(), goodsEntity.getGoods_ext_name(), goodsEntity.getGoods_price() + "", goodsEntity.getGroup_money());
                                    groupAddGoodEntity.setGoods_id(goodsEntity.getGoods_id());
                                    groupAddGoodEntity.setExt_id(goodsEntity.getGoods_ext_id());
                                    mRule2GoodData.add(groupAddGoodEntity);
                                }
                            } else {
                                GroupEntity.BodyEntity.GoodsEntityX goodsEntityX3 = mGoodsData.get(2);
                                ruleData3 = goodsEntityX3.getMember_total() + "";
                                rb3.setText(ruleData3 + "人拼团");
                                for (int j = 0; j < goodsEntityX3.getGoods().size(); j++) {
                                    GroupEntity.BodyEntity.GoodsEntityX.GoodsEntity goodsEntity = goodsEntityX3.getGoods().get(j);
                                    GroupAddGoodEntity groupAddGoodEntity = new GroupAddGoodEntity(goodsEntity.getGoods_unique_id(), goodsEntity.getGoods_name(), goodsEntity.getGoods_thumb(), goodsEntity.getGoods_ext_name(), goodsEntity.getGoods_price() + "", goodsEntity.getGroup_money());
                                    groupAddGoodEntity.setGoods_id(goodsEntity.getGoods_id());
                                    groupAddGoodEntity.setExt_id(goodsEntity.getGoods_ext_id());
                                    mRule3GoodData.add(groupAddGoodEntity);
                                }
                            }

                        }
                    }
                    break;
                case requestDelGroup:
                    try {
                        JSONObject groupObject = new JSONObject(result);
                        int code = groupObject.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(AddGroupBookingActivity.this, "活动删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(AddGroupBookingActivity.this, groupObject.getString("messages"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestCloseGroup:
                    try {
                        JSONObject groupObject = new JSONObject(result);
                        int code = groupObject.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(AddGroupBookingActivity.this, "活动关闭成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(AddGroupBookingActivity.this, groupObject.getString("messages"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onFailure(int requestType, String error) {
        super.onFailure(requestType, error);
    }

    /**
     * Builds and shows the size popup for the good at index. setPopWindows fills the view before
     * it becomes the content. The window is dimmed to half opacity while the popup is open, and
     * the dismiss listener restores full opacity.
     */
    private void addPopWindonsData(int index) {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_goods_size, null);
        setPopWindows(view, index);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.5f);//0.0-1.0
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(rv_addGood, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Formats a count of seconds as "yyyy-MM-dd HH:mm" in the default time zone. For example,
     * "3600" becomes a Date of 3,600,000 ms. The value is parsed as an int, so it must fit in int
     * range.
     */
    public static String times(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long aLong = Long.valueOf(str);
        int seconds = Integer.parseInt(str);
        return simpleDateFormat.format(new Date((long) seconds * 1000));
    }

    /**
     * Size currently picked in the popup, copied into the active rule's good when the confirm
     * button is pressed. isOnclick records whether a size is selected.
     */
    private int ext_ids, ext_price;
    private String selectSize, selectSizeName;
    private boolean isOnclick = false;

    /**
     * Fills the popup for the good at index in and wires its selection logic. The first spec
     * entry's details are preselected when any exist, so confirming without touching a tag uses
     * entry 0. Tags come from mGoodSizeList. Selecting a tag looks up the entry whose ext_name
     * plus ext_size equals the tag text; the loop does not stop at a match, so with duplicate text
     * the last matching entry wins. Clearing the selection sets isOnclick to false so confirm is
     * refused.
     */
    private void setPopWindows(View view, final int in) {
        ImageView iv_jewelry = view.findViewById(R.id.iv_jewelry);
        TextView tv_jewelry_name = view.findViewById(R.id.tv_jewelry_name);
        TextView tv_goods_name = view.findViewById(R.id.tv_jewelry_name);
        Button btn_buy = view.findViewById(R.id.btn_buy);
        LinearLayout ll_number = view.findViewById(R.id.ll_number);
        LinearLayout ll_selectTime = view.findViewById(R.id.ll_selectTime);
        TextView tv_friends_prize = view.findViewById(R.id.tv_friends_prize);
        LinearLayout ll_cb_cycle = view.findViewById(R.id.ll_cb_cycle);
        FlowTagLayout flowLayout = view.findViewById(R.id.fl_kuanshi);
        TextView tv_zhushi = view.findViewById(R.id.tv_zhushi);
        TextView tv_fushi = view.findViewById(R.id.tv_fushi);
        TextView tv_jingdu = view.findViewById(R.id.tv_jingdu);
        TextView tv_color = view.findViewById(R.id.tv_color);
        TextView tv_qiegong = view.findViewById(R.id.tv_qiegong);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
        Glide.with(this).load(mGoodData.get(in).getGoods_thumb()).apply(options).into(iv_jewelry);
        tv_goods_name.setText(mGoodData.get(in).getGoodName());
        // The header starts with the good's stored price. A tag selection then shows that size's
        // ext_price, which confirm writes back as the good's price.
        tv_friends_prize.setText("\u00A5" + mGoodData.get(in).getGood_prize());
        if (mGoodSizeData.size() > 0) {
            tv_zhushi.setText("主石大小：" + mGoodSizeData.get(0).getZhushidaxiao());
            tv_fushi.setText("副石大小：" + mGoodSizeData.get(0).getFushidaxiao());
            tv_jingdu.setText("净       度：" + mGoodSizeData.get(0).getJindu());
            tv_color.setText("颜       色：" + mGoodSizeData.get(0).getYanse());
            tv_qiegong.setText("切       工：" + mGoodSizeData.get(0).getQiegong());
            ext_ids = mGoodSizeData.get(0).getExt_id();
            selectSize = mGoodSizeData.get(0).getExt_size();
            selectSizeName = mGoodSizeData.get(0).getExt_name();
            ext_price = mGoodSizeData.get(0).getExt_price();
            isOnclick = true;
        }
        if (mGoodSizeList.size() > 0) {
            Adapter_pop colorAdapter = new Adapter_pop(this);
            flowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            flowLayout.setAdapter(colorAdapter);
            colorAdapter.onlyAddAll(mGoodSizeList);
            // Passes -1 so no tag is marked as chosen, even though entry 0's values were loaded as
            // the default.
            colorAdapter.isSelectedPosition(-1);
        }
        flowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    for (int index : selectedList) {
                        String size = (String) parent.getAdapter().getItem(index);
                        for (int i = 0; i < mGoodSizeData.size(); i++) {
                            if (size.equals(mGoodSizeData.get(i).getExt_name() + mGoodSizeData.get(i).getExt_size())) {
                                tv_zhushi.setText("主石大小：" + mGoodSizeData.get(i).getZhushidaxiao());
                                tv_fushi.setText("副石大小：" + mGoodSizeData.get(i).getFushidaxiao());
                                tv_jingdu.setText("净       度：" + mGoodSizeData.get(i).getJindu());
                                tv_color.setText("颜       色：" + mGoodSizeData.get(i).getYanse());
                                tv_qiegong.setText("切      工：" + mGoodSizeData.get(i).getQiegong());
                                tv_friends_prize.setText("\u00A5" + mGoodSizeData.get(i).getExt_price());
                                ext_price = mGoodSizeData.get(i).getExt_price();
                                isOnclick = true;
                                ext_ids = mGoodSizeData.get(i).getExt_id();
                                selectSize = mGoodSizeData.get(i).getExt_size();
                                selectSizeName = mGoodSizeData.get(i).getExt_name();
                            }
                        }
                    }
                } else {
                    isOnclick = false;
                }
            }
        });
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("print", "onClick: " + selectSize);
                // Confirm needs both a selected size and at least one tag. The size, ext id and
                // price are written into the active rule's list at index in, because that list is
                // what gets submitted. mGoodData is then rebuilt from it. The new price becomes
                // the cap used by the group-price listener and by isGoodData.
                if(isOnclick &&mGoodSizeList.size() != 0){
                    mGoodData.clear();
                    if (ruleType == 1) {
                        mRule1GoodData.get(in).setExt_id(ext_ids + "");
                        mRule1GoodData.get(in).setGood_size(selectSizeName + selectSize);
                        mRule1GoodData.get(in).setGood_prize(ext_price + "");
                        mGoodData.addAll(mRule1GoodData);
                    } else if (ruleType == 2) {
                        mRule2GoodData.get(in).setExt_id(ext_ids + "");
                        mRule2GoodData.get(in).setGood_size(selectSizeName + selectSize);
                        mRule2GoodData.get(in).setGood_prize(ext_price + "");
                        mGoodData.addAll(mRule2GoodData);
                    } else {
                        mRule3GoodData.get(in).setExt_id(ext_ids + "");
                        mRule3GoodData.get(in).setGood_size(selectSizeName + selectSize);
                        mRule3GoodData.get(in).setGood_prize(ext_price + "");
                        mGoodData.addAll(mRule3GoodData);
                    }
                    mGoodAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                }else {
                    MyToast.makeText(AddGroupBookingActivity.this,"请选择商品规格",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sets the window's alpha: 0.5 while a popup is open and 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 上传数据
     */
    private void ShangChuanData() {
        String num_crowd = et_count.getText().toString().trim();
        String time_day = et_timeNumber.getText().toString().trim();
        String numberBuy = et_personCount.getText().toString().trim();
        if (mStrartTime == 0) {
            MyToast.makeText(AddGroupBookingActivity.this, "请选择活动开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEndTime == 0) {
            MyToast.makeText(AddGroupBookingActivity.this, "请选择活动结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (time_day.length() == 0) {
            MyToast.makeText(AddGroupBookingActivity.this, "请输入成团有效期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (numberBuy.length() == 0) {
            MyToast.makeText(AddGroupBookingActivity.this, "请输入限购数量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mStrartTime - mEndTime >= 0) {
            MyToast.makeText(AddGroupBookingActivity.this, "活动开始时间要低于活动结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Treats the time difference as seconds: the group validity is in hours, times 3600. For
        // example, with 24 hours, end minus start must be at least 86,400.
        if ((mEndTime - mStrartTime) < Integer.parseInt(time_day) * 60 * 60) {
            MyToast.makeText(AddGroupBookingActivity.this, "成团有效时间不能大于活动时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The validity must be 24 to 120 hours inclusive. This runs after the range check, so a
        // value like 200 can first be reported as longer than the activity.
        if (Integer.parseInt(time_day) < 24 || Integer.parseInt(time_day) > 120) {
            MyToast.makeText(AddGroupBookingActivity.this, "成团有效时间不能小于24小时和大于120小时", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Integer.parseInt(numberBuy) < 1) {
            MyToast.makeText(AddGroupBookingActivity.this, "限购数量要大于0", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ruleData1.length() == 0 && ruleData2.length() == 0 && ruleData3.length() == 0) {
            MyToast.makeText(AddGroupBookingActivity.this, "请输入成团人数", Toast.LENGTH_SHORT).show();
            return;
        }
        // isData shows its own toast for an out-of-range count, so this check only returns.
        if ((ruleData1.length() > 0 && !isData(ruleData1)) || (ruleData2.length() > 0 && !isData(ruleData2)) || (ruleData3.length() > 0 && !isData(ruleData3))) {
            return;
        }
        if (mRule1GoodData.size() == 0 && mRule2GoodData.size() == 0 && mRule3GoodData.size() == 0) {
            MyToast.makeText(AddGroupBookingActivity.this, "请添加商品", Toast.LENGTH_SHORT).show();
            return;
        }
        // Group sizes of two used rules may not match. For example, ruleData1 "3" and ruleData3
        // "3" are refused. The length test keeps two empty, unused rules from counting as equal.
        if ((ruleData1.equals(ruleData2) && ruleData2.length() > 0) || (ruleData1.equals(ruleData3) && ruleData3.length() > 0) || (ruleData2.equals(ruleData3) && ruleData3.length() > 0)) {
            MyToast.makeText(AddGroupBookingActivity.this, "成团人数不能相等", Toast.LENGTH_SHORT).show();
            return;
        }
        // A rule with goods but no group size is refused. The separate ifs run in rule order, so
        // the lowest such rule is the one brought to the front.
        if (mRule1GoodData.size() > 0) {
            if (ruleData1.length() == 0) {
                MyToast.makeText(AddGroupBookingActivity.this, "请输入成团人数", Toast.LENGTH_SHORT).show();
                rg_goood.getChildAt(0).performClick();
                return;
            }
        }  if (mRule2GoodData.size() > 0) {
            if (ruleData2.length() == 0) {
                MyToast.makeText(AddGroupBookingActivity.this, "请输入成团人数", Toast.LENGTH_SHORT).show();
                rg_goood.getChildAt(1).performClick();
                return;
            }
        }  if (mRule3GoodData.size() > 0) {
            if (ruleData3.length() == 0) {
                MyToast.makeText(AddGroupBookingActivity.this, "请输入成团人数", Toast.LENGTH_SHORT).show();
                rg_goood.getChildAt(2).performClick();
                return;
            }
        }
        // Only rules with a group size have their goods checked. isGoodData refuses an empty list,
        // so a sized rule with no goods also stops here.
        if (ruleData1.length() > 0) {
            if (!isGoodData(mRule1GoodData)) {
                rg_goood.getChildAt(0).performClick();
                return;
            }
        }
        if (ruleData2.length() > 0) {
            if (!isGoodData(mRule2GoodData)) {
                rg_goood.getChildAt(1).performClick();
                return;
            }
        }
        if (ruleData3.length() > 0) {
            if (!isGoodData(mRule3GoodData)) {
                rg_goood.getChildAt(2).performClick();
                return;
            }
        }
        String goodData = getJsonGoodData();
        showNetProgessDialog("", true);
        engine.requestSetGroupRules(11, AddGroupBookingActivity.this, "", group_id + "", mStrartTime + "", mEndTime + "", num_crowd, time_day, numberBuy, goodData);
    }

    /**
     * Scratch objects for building each good's JSON; each is replaced for every good and nulled
     * after being added.
     */
    private JSONObject jsonObject2, jsonObject21, jsonObject22;

    /**
     * Builds the submitted array with one object per non-empty rule, in order 1, 2, 3. Each object
     * holds member_total and a goods array of the good's fields. Empty rules are skipped, so array
     * positions do not match rule numbers. For example, goods only in rules 2 and 3 produce two
     * objects, rule 2's first.
     */
    private String getJsonGoodData() {
        JSONArray jsonArray = new JSONArray();
        Map<String, String> map = new HashMap<>();
        map.clear();
        if (mRule1GoodData.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArrayRule1 = new JSONArray();
            for (int i = 0; i < mRule1GoodData.size(); i++) {
                jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("group_money", mRule1GoodData.get(i).getGood_activity_prize());
                    jsonObject2.put("goods_ext_id", mRule1GoodData.get(i).getExt_id());
                    jsonObject2.put("goods_ext_name", mRule1GoodData.get(i).getGood_size());
                    jsonObject2.put("goods_id", mRule1GoodData.get(i).getGoods_id());
                    jsonObject2.put("goods_name", mRule1GoodData.get(i).getGoodName());
                    jsonObject2.put("goods_price", mRule1GoodData.get(i).getGood_prize());
                    jsonObject2.put("goods_thumb", mRule1GoodData.get(i).getGoods_thumb());
                    jsonObject2.put("goods_unique_id", mRule1GoodData.get(i).getGoods_unique_id());
                    jsonArrayRule1.put(jsonObject2);
                    jsonObject2 = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e("print","getJsonGoodData: "+jsonArrayRule1.toString());
            try {
                jsonObject.put("member_total", ruleData1);
                jsonObject.put("goods", jsonArrayRule1);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }if (mRule2GoodData.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArrayRule1 = new JSONArray();
            for (int i = 0; i < mRule2GoodData.size(); i++) {
                jsonObject21 = new JSONObject();
                try {
                    jsonObject21.put("group_money", mRule2GoodData.get(i).getGood_activity_prize());
                    jsonObject21.put("goods_ext_id", mRule2GoodData.get(i).getExt_id());
                    jsonObject21.put("goods_ext_name", mRule2GoodData.get(i).getGood_size());
                    jsonObject21.put("goods_id", mRule2GoodData.get(i).getGoods_id());
                    jsonObject21.put("goods_name", mRule2GoodData.get(i).getGoodName());
                    jsonObject21.put("goods_price", mRule2GoodData.get(i).getGood_prize());
                    jsonObject21.put("goods_thumb", mRule2GoodData.get(i).getGoods_thumb());
                    jsonObject21.put("goods_unique_id", mRule2GoodData.get(i).getGoods_unique_id());
                    jsonArrayRule1.put(jsonObject21);
                    jsonObject21 = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                jsonObject.put("member_total", ruleData2);
                jsonObject.put("goods", jsonArrayRule1);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }if (mRule3GoodData.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArrayRule1 = new JSONArray();
            for (int i = 0; i < mRule3GoodData.size(); i++) {
                jsonObject22 = new JSONObject();
                try {
                    jsonObject22.put("group_money", mRule3GoodData.get(i).getGood_activity_prize());
                    jsonObject22.put("goods_ext_id", mRule3GoodData.get(i).getExt_id());
                    jsonObject22.put("goods_ext_name", mRule3GoodData.get(i).getGood_size());
                    jsonObject22.put("goods_id", mRule3GoodData.get(i).getGoods_id());
                    jsonObject22.put("goods_name", mRule3GoodData.get(i).getGoodName());
                    jsonObject22.put("goods_price", mRule3GoodData.get(i).getGood_prize());
                    jsonObject22.put("goods_thumb", mRule3GoodData.get(i).getGoods_thumb());
                    jsonObject22.put("goods_unique_id", mRule3GoodData.get(i).getGoods_unique_id());
                    jsonArrayRule1.put(jsonObject22);
                    jsonObject22 = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                jsonObject.put("member_total", ruleData3);
                jsonObject.put("goods", jsonArrayRule1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
            Log.e("print","getJsonGoodData: "+jsonArrayRule1.toString());
        }
        String value = jsonArray.toString();
        Log.e("print","getJsonGoodData: "+value);
        return value;
    }

    /**
     * 判断成团人数是否符合条件
     */
    private boolean isData(String data) {
        // Accepts whole numbers from 2 to 10 inclusive; "2" and "10" pass, "1" and "11" fail. On
        // failure it shows a toast before returning false, so callers in the text watcher also
        // show the toast while the user types.
        if (Integer.parseInt(data) >= 2 && Integer.parseInt(data) <= 10) {

        } else {
            MyToast.makeText(AddGroupBookingActivity.this, "成团人数不能小于2人和不能大于10人", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 判断商品信息是否符合条件
     */
    private boolean isGoodData(List<GroupAddGoodEntity> mGoodData) {
        // Checks each good in order and stops at the first problem, naming that good in the toast.
        // The good must have a size chosen and a numeric group price lower than its price. A price
        // above 1 may not start with "0" ("05" is refused, "0.5" passes), and a price may not
        // start with ".", so ".5" is refused.
        if (mGoodData.size() > 0) {
            for (int i = 0; i < mGoodData.size(); i++) {
                if (mGoodData.get(i).getGood_size().length() == 0) {
                    MyToast.makeText(AddGroupBookingActivity.this, mGoodData.get(i).getGoodName() + "请选择商品规格", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (!Utils.isNumber(mGoodData.get(i).getGood_activity_prize())) {
                    MyToast.makeText(AddGroupBookingActivity.this, mGoodData.get(i).getGoodName() + "请输入拼团价格", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (Double.parseDouble(mGoodData.get(i).getGood_activity_prize()) >= Double.parseDouble(mGoodData.get(i).getGood_prize())) {
                    MyToast.makeText(AddGroupBookingActivity.this, mGoodData.get(i).getGoodName() + "拼团价格不能等于和大于商品价格", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (Double.parseDouble(mGoodData.get(i).getGood_activity_prize()) > 1 && mGoodData.get(i).getGood_activity_prize().length() > 1 && mGoodData.get(i).getGood_activity_prize().substring(0, 1).equals("0")) {
                    MyToast.makeText(AddGroupBookingActivity.this, mGoodData.get(i).getGoodName() + "拼团价格首位不能为0", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (mGoodData.get(i).getGood_activity_prize().substring(0, 1).equals(".")) {
                    MyToast.makeText(AddGroupBookingActivity.this, mGoodData.get(i).getGoodName() + "价格输入有误", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } else {
            MyToast.makeText(AddGroupBookingActivity.this, "请添加商品", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Formats a date to the minute. It gives the time pickers their earliest selectable time.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == CHOOSEGOODS) {
            if (resultCode == 10) {
                mGoodData.clear();
                List<GroupAddGoodEntity> goodData = (List<GroupAddGoodEntity>) data.getSerializableExtra("data");
                if (ruleType == 1) {
                    mRule1GoodData.clear();
                    mRule1GoodData.addAll(goodData);
                    mGoodData.addAll(mRule1GoodData);
                } else if (ruleType == 2) {
                    mRule2GoodData.clear();
                    mRule2GoodData.addAll(goodData);
                    mGoodData.addAll(mRule2GoodData);
                } else {
                    mRule3GoodData.clear();
                    mRule3GoodData.addAll(goodData);
                    mGoodData.addAll(mRule3GoodData);
                }
                mGoodAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_1:
                ruleType = 1;
                mGoodData.clear();
                mGoodData.addAll(mRule1GoodData);
                // The adapter is created in setGoodData, but init clicks this button earlier, so
                // only this case needs the null check.
                if (mGoodAdapter != null) {
                    mGoodAdapter.notifyDataSetChanged();
                }
                et_count.setText(ruleData1);
                if (ruleData1.length() == 0) {
                    rb1.setText("拼团规则1");
                } else {
                    rb1.setText(ruleData1 + "人拼团");
                }
                break;
            case R.id.rb_2:
                ruleType = 2;
                mGoodData.clear();
                mGoodData.addAll(mRule2GoodData);
                mGoodAdapter.notifyDataSetChanged();
                et_count.setText(ruleData2);
                if (ruleData2.length() == 0) {
                    rb2.setText("拼团规则2");
                } else {
                    rb2.setText(ruleData2 + "人拼团");
                }
                break;
            case R.id.rb_3:
                ruleType = 3;
                mGoodData.clear();
                mGoodData.addAll(mRule3GoodData);
                mGoodAdapter.notifyDataSetChanged();
                et_count.setText(ruleData3);
                if (ruleData3.length() == 0) {
                    rb3.setText("拼团规则3");
                } else {
                    rb3.setText(ruleData3 + "人拼团");
                }
                break;
            default:
                break;
        }
    }
}
