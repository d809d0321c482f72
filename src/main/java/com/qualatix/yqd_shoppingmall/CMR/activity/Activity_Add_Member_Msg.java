/*
 * A form that creates a new store member, or edits one when started with type 1. Picker and label
 * data load through three GET requests in loadData, and onSuccess fills parallel name/id lists
 * that the option pickers later read by index. Each pick updates the visible text and records the
 * matching id in a field, and the label screen's result replaces the chosen-label list and the tag
 * ids built from it. On save, the form is checked, the fields and recorded ids are posted as one
 * map, and a success response closes the screen.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.bean.AddLableBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberDesBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增会员
 *   带过来的会员信息
 */

public class Activity_Add_Member_Msg extends BaseActivity {


    /**
     * View fields filled by the ViewBinder. They must stay non-private for the binder to assign
     * them, and they are valid only between bind and unbind.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_add_edit_name)
    EditText tvAddEditName;
    @Bind(R.id.rl_membership_edit_name)
    RelativeLayout rlMembershipEditName;
    @Bind(R.id.tv_add_edit_iphone)
    EditText tvAddEditIphone;
    @Bind(R.id.rl_membership_edit_phone)
    RelativeLayout rlMembershipEditPhone;
    @Bind(R.id.tv_add_edit_sex)
    TextView tvAddEditSex;
    @Bind(R.id.rl_membership_edit_sex)
    RelativeLayout rlMembershipEditSex;
    @Bind(R.id.tv_add_edit_birth)
    TextView tvAddEditBirth;
    @Bind(R.id.rl_membership_edit_birth)
    RelativeLayout rlMembershipEditBirth;
    @Bind(R.id.tv_add_edit_marry)
    TextView tvAddEditMarry;
    @Bind(R.id.rl_membership_edit_merry)
    RelativeLayout rlMembershipEditMerry;
    @Bind(R.id.tv_add_edit_ems)
    EditText tvAddEditEms;
    @Bind(R.id.rl_membership_edit_ems)
    RelativeLayout rlMembershipEditEms;
    @Bind(R.id.tv_add_dengji)
    TextView tvAddDengji;
    @Bind(R.id.rl_membership_dengji)
    RelativeLayout rlMembershipDengji;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.rl_membership_edit_label)
    RelativeLayout rlMembershipEditLabel;
    @Bind(R.id.rl_labe)
    FlowLayout rlLabe;
    @Bind(R.id.tv_add_mendian)
    TextView tvAddMendian;
    @Bind(R.id.rl_membership_mendian)
    RelativeLayout rlMembershipMendian;
    @Bind(R.id.tv_add_genjin)
    TextView tvAddGenjin;
    @Bind(R.id.rl_membership_genjin)
    RelativeLayout rlMembershipGenjin;
    @Bind(R.id.tv_add_edit_bz)
    EditText tvAddEditBz;
    @Bind(R.id.ll_bz)
    RelativeLayout llBz;
    @Bind(R.id.btn_post)
    Button btn_post;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    /**
     * One picker reference is shared by the birthday and anniversary rows; each click builds a new
     * picker and overwrites it.
     */
    private TimePickerView pvTime;
    /**
     * startDate, endDate and selectedDate are passed unchanged to each date picker as its range
     * and initial selection.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;
    /**
     * mSexData and mSexId are index-aligned: the label at position i is sent as the id at position
     * i, so "女" at index 1 maps to "20".
     */
    private List<String> mSexData = new ArrayList<>();
    private List<String> mSexId = new ArrayList<>();
    private List<AgencyDataEntity.DataEntity> mData = new ArrayList<>();
    /**
     * The three name lists and the three id lists form index-aligned pairs filled together in
     * onSuccess: mDengJiList with mDengjiListId, mUserList with mUserIdList, and mMerchantList
     * with mMerchanListid. A picker position is only meaningful if both lists of its pair were
     * filled by the same response.
     */
    private List<String> mDengJiList = new ArrayList<>();
    private List<String> mUserList = new ArrayList<>();
    private List<String> mMerchantList = new ArrayList<>();
    private List<String> mDengjiListId = new ArrayList<>();
    private List<String> mUserIdList = new ArrayList<>();
    private List<String> mMerchanListid = new ArrayList<>();
    /**
     * The chosen labels. The flow adapter is built over this list object, so it is only ever
     * cleared and refilled, never replaced.
     */
    private ArrayList<AddLableBean> mChooseLableList = new ArrayList<>();
    /**
     * Numeric tag ids derived from mChooseLableList. They are rebuilt whenever that list changes
     * and are sent as arr_tag.
     */
    private List<Integer> mTagId = new ArrayList<>();
    private Gson gson;
    private FlowLayoutAdapter mChooseAdapter;
    /**
     * Stays null until a sex is picked or an edited member is loaded; save refuses to submit while
     * it is null.
     */
    private String gender;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    /**
     * Ids recorded from picker choices or from the edited member. A null level or follower is sent
     * as an empty string, while hierarchy_id is required unless the hierarchy type id is "40".
     */
    private String client_level_id, hierarchy_id, follow_store_user_id;
    /**
     * 0 creates a member and 1 edits one. It is read from the intent in loadData and decides which
     * endpoint save posts to.
     */
    private int type = 0;
    private String client_user_id;

    @Override
    protected int getContentId() {
        return R.layout.activity_add_member_msg_layout;
    }

    /**
     * Sets the fixed title and button text and creates the Gson instance that save uses to
     * serialise tag ids.
     */
    @Override
    public void init() {
        tvTitleName.setText("新增会员");
        btn_post.setText("保存");
        gson = new Gson();
    }

    /**
     * In edit mode the incoming labels and user fields are applied before the picker data is
     * requested and before the label adapter is built. As a result, the adapter's first layout
     * already shows the member's existing labels.
     */
    @Override
    public void loadData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        //如果是修改会员信息传值 更新会员列表
        if (type == 1) {
            MemberDesBean.DataBean.UserInfoBean user_info = (MemberDesBean.DataBean.UserInfoBean) intent.getSerializableExtra("user_info");
            client_user_id = intent.getStringExtra("client_user_id");
            // The cast assumes the "data" extra is an ArrayList of AddLableBean, and addAll needs
            // it to be present whenever type is 1.
            mChooseLableList.addAll((ArrayList<AddLableBean>) intent.getSerializableExtra("data"));
            setUserData(user_info);
        }

        initData();
        ChooseLabelData();
    }

    /**
     * Fills the form from an existing member and records its ids so the user can save without
     * reopening any picker. The phone field and the store row are disabled, so neither value can
     * change during an edit. The ids are turned into text with "" + value, so a numeric 20 becomes
     * "20".
     */
    private void setUserData(MemberDesBean.DataBean.UserInfoBean user_info) {
        tvAddEditIphone.setEnabled(false);
        tvAddEditName.setText(user_info.getRealname());
        tvAddEditIphone.setText(user_info.getUsername());
        tvAddEditSex.setText(user_info.getGender_text());
        tvAddEditBirth.setText("" + user_info.getBirthday_time());
        tvAddEditMarry.setText("" + user_info.getCommemoration_time());
        tvAddEditEms.setText(user_info.getEmail());
        tvAddDengji.setText(user_info.getUser_level_name());
        tvAddMendian.setText(user_info.getHierarchy_name());
        tvAddGenjin.setText(user_info.getFollow_store_user_name());
        tvAddEditBz.setText(user_info.getRemark());
        rlMembershipMendian.setEnabled(false);

        hierarchy_id = "" + user_info.getHierarchy_id();
        gender = "" + user_info.getGender();
        client_level_id = "" + user_info.getClient_level_id();
        follow_store_user_id = "" + user_info.getFollow_store_user_id();

        // Integer.valueOf throws NumberFormatException if a label's tag id is not a plain integer.
        if (mChooseLableList.size() > 0) {
            for (int i = 0; i < mChooseLableList.size(); i++) {
                mTagId.add(Integer.valueOf(mChooseLableList.get(i).getE_client_tags_id()));
            }
        }
    }


    /**
     * Fills the fixed sex options, then starts the three list requests. Their responses arrive
     * later in onSuccess under ids 12 (stores), 11 (levels) and 13 (staff).
     */
    private void initData() {
        mSexData.clear();
        mSexData.add("男");
        mSexData.add("女");
        mSexData.add("未知");
        mSexId.add("10");
        mSexId.add("20");
        mSexId.add("30");

        Map<String, String> params = new HashMap<>();
        EdbHttpClient.getInstance().getRequestNormal(12, this, "http://api.mall.example/store/common.Select/getMerchants", params, this);
        showNetProgessDialog("", false);
        // is_limit=10 is put into the map after the store request has been issued; the level and
        // staff requests are sent with it.
        params.put("is_limit", "10");

        EdbHttpClient.getInstance().getRequestNormal(11, this, "http://api.mall.example/store/customer.UserLevel/lists", params, this);
        EdbHttpClient.getInstance().getRequestNormal(13, this, "http://api.mall.example/store/authority.user/seleList", params, this);

    }

    /**
     * One handler for every clickable view, chosen by view id. The binder attaches the same
     * listener set, so ids added here also need a listener there.
     */
    @OnClick({R.id.tv_back, R.id.rl_membership_edit_name, R.id.rl_membership_edit_sex, R.id.rl_membership_edit_birth, R.id.rl_membership_edit_merry,
            R.id.rl_membership_edit_ems, R.id.rl_membership_dengji, R.id.rl_membership_edit_label, R.id.rl_membership_mendian,
            R.id.rl_membership_genjin, R.id.btn_post, R.id.tv_add_edit_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Tapping the name row or the sex text does nothing. Editing the name happens in its
            // EditText, and the sex picker opens from its row.
            case R.id.rl_membership_edit_name:
            case R.id.tv_add_edit_sex:
                break;
            case R.id.rl_membership_edit_sex:
                // The last argument tells ChooseSexType which id field to fill for the picked
                // position: 1 sex, 2 level, 3 store, 4 follower.
                ChooseSexType(mSexData, tvAddEditSex, 1);
                break;
            case R.id.rl_membership_dengji:
                ChooseSexType(mDengJiList, tvAddDengji, 2);
                break;
            case R.id.rl_membership_mendian:
                ChooseSexType(mMerchantList, tvAddMendian, 3);
                break;
            case R.id.rl_membership_genjin:
                ChooseSexType(mUserList, tvAddGenjin, 4);
                break;
            case R.id.rl_membership_edit_birth:
                // Shows a year/month/day picker. The chosen Date becomes whole seconds since the
                // epoch and is formatted by Utils.getDayData into the text that save later sends
                // as birthday_time.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Integer division drops the milliseconds; for example, 86,400,500 ms
                        // becomes 86,400 s.
                        long seconds = date.getTime() / 1000;
                        tvAddEditBirth.setText(Utils.getDayData(seconds + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.rl_membership_edit_merry:
                // Same picker as the birthday row, but the result goes to the anniversary field
                // sent as commemoration_time.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long seconds = date.getTime() / 1000;
                        tvAddEditMarry.setText(Utils.getDayData(seconds + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvTime.show();
                break;

            case R.id.rl_membership_edit_ems:
                break;

            case R.id.rl_membership_edit_label:
                // Passes the current chosen labels to the label screen under request code 33.
                // onActivityResult accepts the reply only when it comes back with result code 44.
                Intent intent = new Intent(this, Activity_Member_lable.class);
                intent.putExtra("data", mChooseLableList);
                startActivityForResult(intent, 33);

                break;
            // Checks run in order and stop at the first failure, each showing its own message:
            // name, then phone, then sex, then store.
            case R.id.btn_post:
                String userName = tvAddEditName.getText().toString().trim();
                String phone = tvAddEditIphone.getText().toString().trim();
                String remark = tvAddEditBz.getText().toString().trim();
                String ems = tvAddEditEms.getText().toString().trim();
                if (userName.length() == 0) {
                    showString("请输入用户名");
                    return;
                }
                if (phone.length() == 0) {
                    showString("请输入电话号码");
                    return;
                } else if (!phone.matches("[1][3456789]\\d{9}")) {
                    showString("请输入正确的手机号码");
                    return;
                }

                if (gender == null) {
                    showString("请选择性别");
                    return;
                }
                // The store is required except when Util.getHierarchyTypeId returns "40".
                if (!Util.getHierarchyTypeId(this).equals("40")) {
                    if (hierarchy_id == null) {
                        showString("请先选择门店");
                        return;
                    }
                }

                Map<String, String> params = new HashMap<>();
                params.put("realname", userName);
                params.put("username", phone);
                params.put("gender", gender);
                params.put("email", ems);
                params.put("birthday_time", tvAddEditBirth.getText().toString().trim());
                params.put("commemoration_time", tvAddEditMarry.getText().toString().trim());
                // An unpicked level or follower is sent as an empty value.
                params.put("client_level_id", client_level_id == null ? "" : client_level_id);
                params.put("follow_store_user_id", follow_store_user_id == null ? "" : follow_store_user_id);
                // Gson serialises the tag id list as a JSON array, so ids 3 and 7 become "[3,7]";
                // with no labels an empty string is sent.
                if (mTagId.size() > 0) {
                    params.put("arr_tag", gson.toJson(mTagId));
                } else {
                    params.put("arr_tag", "");
                }
                params.put("remark", remark);
                params.put("hierarchy_id", hierarchy_id);
                params.put("source", "3");

                showNetProgessDialog("", false);
                // Create and update share request id 14, so a single onSuccess branch handles the
                // reply to either. Only an update adds client_user_id.
                if (type == 1) {
                    params.put("client_user_id", client_user_id + "");
                    EdbHttpClient.getInstance().postRequestNormal(14, this, "http://api.mall.example/store/customer.User/update", params, this);
                } else {
                    EdbHttpClient.getInstance().postRequestNormal(14, this, "http://api.mall.example/store/customer.User/create", params, this);
                }


                break;
        }
    }

    /**
     * The base handler runs first, then the reply is routed by the request id it was sent with. A
     * code of 1 means success. Any other code leaves the list that was just cleared empty, and a
     * JSON parse error is printed while the entries added before it are kept.
     */
    @Override
    public void onSuccess(int requestId, String response) {
        super.onSuccess(requestId, response);
        switch (requestId) {
            case 12:
                // Stores come as a top-level data array, while levels (case 11) are nested under
                // data.list.
                mMerchantList.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 1) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            mMerchantList.add(jsonObject.getString("hierarchy_name"));
                            mMerchanListid.add(jsonObject.getString("hierarchy_id"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                mDengJiList.clear();
                mDengjiListId.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 1) {
                        JSONObject dataobject = object.getJSONObject("data");
                        JSONArray jsonArray = dataobject.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            mDengJiList.add(jsonObject.getString("level_name"));
                            mDengjiListId.add(jsonObject.getString("client_level_id"));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                mUserList.clear();
                mUserIdList.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 1) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            mUserList.add(jsonObject.getString("realname"));
                            mUserIdList.add(jsonObject.getString("store_user_id"));
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    // On success the screen closes. Otherwise the server's msg is shown and the
                    // form stays open, so the user can correct it and save again.
                    if (code == 1) {
                        showString("操作成功");
                        finish();
                    } else {
                        String msg = object.getString("msg");
                        showString(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Shows a single-column picker over data. The chosen position is then mapped to an id through
     * the list that pairs with data, and which list that is depends on the type argument. This
     * type parameter hides the field of the same name, so it never changes create or edit mode.
     * For example, picking index 2 with the sex list shows "未知" and sets gender to "30".
     */
    private void ChooseSexType(final List<String> data, final TextView textView, final int type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= data.size()) {
                    return;
                }
                String picked = data.get(options1);
                textView.setText(picked);
                textView.setTextColor(Color.parseColor("#333333"));
                if (type == 1) {
                    gender = mSexId.get(options1);
                } else if (type == 2) {
                    client_level_id = mDengjiListId.get(options1);
                } else if (type == 3) {
                    hierarchy_id = mMerchanListid.get(options1);
                } else if (type == 4) {
                    follow_store_user_id = mUserIdList.get(options1);
                }

            }
        })
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Builds the chip adapter over mChooseLableList and attaches it to the flow layout. Each chip
     * shows the tag name with its add icon hidden, and tapping a chip does nothing.
     */
    private void ChooseLabelData() {
        mChooseAdapter = new FlowLayoutAdapter<AddLableBean>(mChooseLableList) {


            @Override
            public void onItemClick(int position, AddLableBean item) {


            }

            @Override
            public int getItemLayoutID(int position, AddLableBean item) {
                return R.layout.adapter_label_item_layout;
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void bindDataToView(ViewHolder holder, int position, AddLableBean item) {
                holder.setText(R.id.tv_tag_name, item.getTag_name());
                ImageView ivAdd = (ImageView) holder.getView(R.id.iv_Add);
                ivAdd.setVisibility(View.GONE);
            }


        };
        rlLabe.setAdapter(mChooseAdapter);
    }

    /**
     * Accepts only a reply to request 33 that carries result code 44. The chosen list is cleared
     * and refilled in place so the adapter keeps using the same list object, tag ids are rebuilt
     * from it, and the chips are redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33 && resultCode == 44) {
            mChooseLableList.clear();
            mChooseLableList.addAll((ArrayList<AddLableBean>) data.getSerializableExtra("data"));
            mTagId.clear();
            for (int i = 0; i < mChooseLableList.size(); i++) {
                mTagId.add(Integer.valueOf(mChooseLableList.get(i).getE_client_tags_id()));
            }
            mChooseAdapter.notifyDataSetChanged();
        }
    }
}
