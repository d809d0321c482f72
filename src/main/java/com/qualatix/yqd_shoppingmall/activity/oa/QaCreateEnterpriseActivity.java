/*
 * Runs a three-step setup screen for a company: the company details, then its departments, then
 * its positions. Each step validates its input fields and sends a request through the engine,
 * passing a request-type constant. onSuccess switches on that constant when the result comes back.
 * A successful save moves to the next step by recolouring the step indicators and hiding one panel
 * while showing the next. The department list is fetched again after each change. It fills mData
 * and the parallel name list mShangji, and these feed both the superior-department picker and the
 * tag layout used to choose the departments a position belongs to. Fields such as isAdd, postType,
 * parent_id and title carry choices from the click handlers to the response handling.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySelectCompanyAddress;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.View.PickerView;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapterPost;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaCompanyData;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QaCreateEnterpriseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request-type codes are given to the engine and come back as requestType in onSuccess. They
     * must stay distinct because they select the switch branch.
     */
    private static final int requestSetEnterprise = 1;
    private static final int requestGetEnterprise = 2;
    private static final int requestGetDepartment = 3;
    private static final int requestSetDepartment = 4;
    private static final int requestSetPosition = 5;
    /**
     * Request code for the address picker. onActivityResult also requires resultCode 10 before it
     * reads the result.
     */
    private static final int REQUESTCODE = 99;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_one)
    public TextView tv_one;
    @Bind(R.id.tv_two)
    public TextView tv_two;
    @Bind(R.id.tv_three)
    public TextView tv_three;
    @Bind(R.id.view_one)
    public View view_one;
    @Bind(R.id.view_two)
    public View view_two;
    @Bind(R.id.tv_company)
    public TextView tv_company;
    @Bind(R.id.tv_branch)
    public TextView tv_branch;
    @Bind(R.id.tv_post)
    public TextView tv_post;
    @Bind(R.id.ll_branch)
    public LinearLayout ll_branch;
    @Bind(R.id.ll_company)
    public LinearLayout ll_company;
    @Bind(R.id.ll_post)
    public LinearLayout ll_post;
    @Bind(R.id.et_company)
    public EditText et_company;
    @Bind(R.id.et_branch)
    public EditText et_branch;
    @Bind(R.id.et_post_one)
    public EditText et_post_one;
    @Bind(R.id.et_post_two)
    public EditText et_post_two;
    @Bind(R.id.tv_company_address)
    public TextView tv_company_address;
    @Bind(R.id.btn_company)
    public Button btn_company;
    @Bind(R.id.tv_shangJi)
    public TextView tv_shangJi;
    @Bind(R.id.btn_branch_add)
    public Button btn_branch_add;
    @Bind(R.id.btn_branch_save)
    public Button btn_branch_save;
    @Bind(R.id.btn_post_add)
    public Button btn_post_add;
    @Bind(R.id.btn_post_save)
    public Button btn_post_save;
    @Bind(R.id.fl_chanpin)
    public FlowTagLayout fl_chanpin;
    private OaRequestData engine = new OaRequestDataMp();
    private Gson gson;
    /**
     * mShangji is kept in the same order as mData. Index i holds the name of mData[i], so a
     * position chosen in the picker or the tags maps back to a department by index.
     */
    private List<String> mShangji = new ArrayList<>();
    /**
     * Holds the ids of the departments chosen for a new position. sendPostData sends it either as
     * a single id or joined with '#'.
     */
    private List<Integer> mPostData = new ArrayList<>();
    private List<OaCompanyData.BodyEntity> mData = new ArrayList<>();
    /**
     * Set by the two department buttons. onSuccess reads it to decide whether to clear the name
     * field or move to the position step, and whether a department refresh rebuilds the tags.
     */
    private int isAdd = 0;///0代表添加，1代表保存
    private String superior;
    /**
     * parent_id and department_level describe the superior department chosen in selectSex and are
     * sent with each new department.
     */
    private int parent_id;
    private int department_level;
    private OaAdapterPost adapterPost;
    /**
     * The coordinates are strings because they come either from the server response or from
     * doubles turned into text in onActivityResult.
     */
    private String latitude;
    private String longitude;
    /**
     * Set by the position buttons. When requestSetPosition succeeds, 1 closes the screen and 0
     * clears the inputs.
     */
    private int postType = 0;///0代表添加，1代表保存
    /**
     * Holds the company address. While it is null, btn_company refuses to save. Both the
     * enterprise response and the address picker fill it.
     */
    private String title;
    /**
     * Starts true because setPostData preselects the first department. It turns false when every
     * tag is deselected.
     */
    private boolean isChoosePost = true;
    @Override
    protected int getContentId() {
        return R.layout.oa_activity_createenterprise;
    }
    @Override
    protected void loadDatas() {
        //获取企业信息
        engine.requestGetEnterprise(requestGetEnterprise, this);
        // 获取部门列表
        engine.requestGetDepartment(requestGetDepartment, this, "");
        showNetProgessDialog("", true);
        gson = new Gson();
    }
    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_company_address.setOnClickListener(this);
        tv_title_name.setText("创建企业");
        btn_branch_add.setOnClickListener(this);
        btn_branch_save.setOnClickListener(this);
        btn_company.setOnClickListener(this);
        btn_post_add.setOnClickListener(this);
        btn_post_save.setOnClickListener(this);
        tv_branch.setOnClickListener(this);
        tv_shangJi.setOnClickListener(this);
    }
    /**
     * Builds the department tags from mShangji in checked mode 2 and adds the id of mData[0] to
     * mPostData, so a position can be sent without touching the tags. The listener then replaces
     * mPostData with the ids of the selected indices. For example, a selection of [0, 2] gives the
     * ids of mData[0] and mData[2].
     */
    private void setPostData() {
        OaAdapterPost<String> adapterPost = new OaAdapterPost<>(this);
        fl_chanpin.setTagCheckedMode(2);
        fl_chanpin.setAdapter(adapterPost);
        adapterPost.onlyAddAll(mShangji);
        if (mData.size() > 0) {
            mPostData.add(mData.get(0).getDepartment_id());
        }
        fl_chanpin.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Selected indices map straight into mData because the tags were built from
                // mShangji in the same order.
                if (selectedList != null && selectedList.size() > 0) {
                    mPostData.clear();
                    for (int i : selectedList) {
                        mPostData.add(mData.get(i).getDepartment_id());
                    }
                    isChoosePost = true;
                } else {
                    isChoosePost = false;
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_company_address://企业地址定位
                Intent intent1 = new Intent(this, ActivitySelectCompanyAddress.class);
                startActivityForResult(intent1, REQUESTCODE);
                break;
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.btn_company://保存并下一步
                String companyName = et_company.getText().toString().trim();
                // The name is checked first and the address second, so only one toast is shown per
                // click.
                if (companyName.length() == 0) {
                    MyToast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                } else if (title == null) {
                    MyToast.makeText(this, "请选择企业地址", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("", true);
                    //设置企业信息
                    engine.requestSetEnterprise(requestSetEnterprise, this, companyName, title
                            , "" + longitude, "" + latitude);
                }
                break;
            case R.id.tv_shangJi:
                selectSex();
                break;
            case R.id.btn_branch_add://添加部门
                // isAdd is set before validation, so it holds the mode of the most recent click
                // even when validation fails.
                isAdd = 0;
                String branchName = et_branch.getText().toString().trim();
                String parentName = tv_shangJi.getText().toString().trim();
                if (branchName.length() == 0) {
                    MyToast.makeText(this, "请输入部门名称", Toast.LENGTH_SHORT).show();
                } else if (parentName.equals("选择上级部门")) {
                    MyToast.makeText(this, "请选择上级部门", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("", false);
                    //添加部门
                    engine.requestSetDepartment(requestSetDepartment, this, branchName
                            , parent_id + "", department_level + "", "0");
                }
                break;
            case R.id.btn_branch_save://保存并下一步
                // With isAdd at 1, a successful save moves the screen to the position panel, and
                // the department refresh that follows calls setPostData.
                isAdd = 1;
                String branchName1 = et_branch.getText().toString().trim();
                String parentName1 = tv_shangJi.getText().toString().trim();
                if (branchName1.length() == 0) {
                    MyToast.makeText(this, "请输入部门名称", Toast.LENGTH_SHORT).show();
                } else if (parentName1.equals("选择上级部门")) {
                    MyToast.makeText(this, "请选择上级部门", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("", false);
                    //添加部门
                    engine.requestSetDepartment(requestSetDepartment, this, branchName1
                            , parent_id + "", department_level + "", "0");
                }
                break;
            case R.id.btn_post_add://添加职位
                // postType is assigned after the request is sent. The value matters only when
                // onSuccess handles the requestSetPosition result.
                sendPostData();
                postType = 0;
                break;
            case R.id.btn_post_save://保存
                sendPostData();
                postType = 1;
                break;
            default:
                break;
        }
    }
    @Override
    public void onSuccess(int requestType, String result) {
        JSONObject jsonObject;
        try {
            loadDismiss();
            switch (requestType) {
                case requestSetEnterprise:
                    // This branch has its own catch, so a malformed response here is only printed
                    // and never reaches the outer toast.
                    try {
                        jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) { // 成功
                            // Colours the second step circle, the connecting line and the labels
                            // to mark step two as active, then swaps the company panel for the
                            // department panel.
                            tv_two.setBackground(getResources().getDrawable(R.drawable.shape_oa_check_text_oval));
                            view_one.setBackground(getResources().getDrawable(R.color.oa_color_text));
                            tv_company.setTextColor(getResources().getColor(R.color.oa_color_text));
                            tv_branch.setTextColor(getResources().getColor(R.color.oa_color_text));
                            ll_company.setVisibility(View.GONE);
                            ll_branch.setVisibility(View.VISIBLE);
                            // 获取部门列表
                            engine.requestGetDepartment(requestGetDepartment, this, "");
                        } else {
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestGetEnterprise:
                    jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("body");
                        // Only the first entry is used. It pre-fills the name, the address and the
                        // coordinates, so an existing company can pass the title check without
                        // opening the picker.
                        JSONObject object = jsonArray.getJSONObject(0);
                        String enterprise = object.getString("enterprise");
                        title = object.getString("enterprise_address");
                        tv_company_address.setText(title);
                        tv_company_address.setTextColor(Color.parseColor("#333333"));
                        latitude = object.getString("Latitude");
                        longitude = object.getString("Longitude");
                        et_company.setText(enterprise);
                    }
                    break;
                case requestGetDepartment:
                    // mData and mShangji are both cleared and rebuilt from the same body in the
                    // same order, which keeps their indices aligned.
                    OaCompanyData oaCompanyData = gson.fromJson(result, OaCompanyData.class);
                    if (oaCompanyData.getCode() == 200) {
                        mData.clear();
                        mData.addAll(oaCompanyData.getBody());
                        mShangji.clear();
                        for (int i = 0; i < oaCompanyData.getBody().size(); i++) {
                            mShangji.add(oaCompanyData.getBody().get(i).getDepartment_name());
                        }
                        // The tags are rebuilt only after a save. For example, after the add
                        // button the list refreshes for the picker but the tag layout is left
                        // alone.
                        if (isAdd == 1) {
                            setPostData();
                        }
                    }
                    break;
                case requestSetDepartment:
                    jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        // With add, the user stays on the department step with an empty name
                        // field. With save, the third step indicator is coloured and the position
                        // panel is shown.
                        if (isAdd == 0) {////0代表添加部门
                            et_branch.setText("");
                        } else {///1代表保存
                            view_two.setBackground(getResources().getDrawable(R.color.oa_color_text));
                            tv_three.setBackground(getResources().getDrawable(R.drawable.shape_oa_check_text_oval));
                            tv_post.setTextColor(getResources().getColor(R.color.oa_color_text));
                            ll_branch.setVisibility(View.GONE);
                            ll_post.setVisibility(View.VISIBLE);
                        }
                        // 获取部门列表（隶属部门）
                        engine.requestGetDepartment(requestGetDepartment, this, "");
                    } else {
                        MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case requestSetPosition:
                    jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        // With save (1) the screen closes. With add (0) both inputs are cleared so
                        // another position can be entered.
                        if (postType == 1) {///0代表添加，1代表保存
                            this.finish();
                            MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                        } else {
                            et_post_one.setText("");
                            et_post_two.setText("");
                        }
                    } else {
                        MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An empty enterprise body is normal before any company exists, so it stays quiet.
            if (requestType != requestGetEnterprise) {
                MyToast.makeText(this, "数据解析失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // When the picker omits the coordinates they default to 0, which becomes the text "0.0".
        if (requestCode == REQUESTCODE && resultCode == 10) {
            title = data.getStringExtra("title");
            latitude = data.getDoubleExtra("latitude", 0) + "";
            longitude = data.getDoubleExtra("longitude", 0) + "";
            tv_company_address.setText(title);
            tv_company_address.setTextColor(Color.parseColor("#333333"));
        }
    }
    /**
     * Shows a picker of department names at the bottom of the screen, at full width. With more
     * than one department, it preselects index 1 and its id and level. With exactly one, it uses
     * index 0. For example, for [A, B, C] the picker starts on B.
     */
    private void selectSex() {
        final Dialog upSex = new Dialog(this, R.style.dialog);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.picker_dialog, null);
        PickerView pv = (PickerView) view.findViewById(R.id.pickerView);
        Button finish = (Button) view.findViewById(R.id.finish);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        pv.setData(mShangji);
        if (mShangji.size() > 0) {
            if (mData.size() == 1) {
                superior = mData.get(0).getDepartment_name();
                parent_id = mData.get(0).getDepartment_id();
                department_level = mData.get(0).getDepartment_level();
            } else {
                superior = mData.get(1).getDepartment_name();
                parent_id = mData.get(1).getDepartment_id();
                department_level = mData.get(1).getDepartment_level();
                pv.setSelected(1);
            }
        }
        pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Only the name is tracked while scrolling. The id and level are resolved by name
                // when finish is pressed.
                superior = text;
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches the chosen name against mData. If several departments share a name, the
                // last match sets parent_id and department_level.
                for (int i = 0; i < mData.size(); i++) {
                    if (superior.equals(mData.get(i).getDepartment_name())) {
                        department_level = mData.get(i).getDepartment_level();
                        parent_id = mData.get(i).getDepartment_id();
                    }
                }
                // Once the label shows a real name, the placeholder check in onClick passes.
                tv_shangJi.setText(superior);
                tv_shangJi.setTextColor(Color.parseColor("#333333"));
                upSex.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upSex.dismiss();
            }
        });
        upSex.setContentView(view);
        upSex.setCancelable(true);
        // The dialog can be closed with back, but a touch outside it does not close it.
        upSex.setCanceledOnTouchOutside(false);
        upSex.show();
        // The dialog is shown before its window is resized, so the full-width attributes and the
        // bottom gravity are applied to the window that is already showing.
        Display display1 = getWindowManager().getDefaultDisplay();
        // 获取属性
        WindowManager.LayoutParams layoutParams = upSex.getWindow().getAttributes();
        // 宽度铺满屏幕
        layoutParams.width = display1.getWidth();
        upSex.getWindow().setAttributes(layoutParams);
        // 显示在底部
        Window window = upSex.getWindow();
        window.setGravity(Gravity.BOTTOM);
    }
    /**
     * Joins the chosen ids with '#' and drops the trailing separator. For example, [3, 7] builds
     * "3#7#" and returns "3#7".
     */
    private String getChoosePostData() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mPostData.size(); i++) {
            buffer.append(mPostData.get(i));
            buffer.append("#");
        }
        return buffer.toString().substring(0, buffer.toString().length() - 1);
    }
    /**
     * Checks the name, then the level, then that at least one department is selected. A single id
     * is sent as it is, and several ids are sent as the '#'-joined string.
     */
    private void sendPostData() {
        String positionName = et_post_one.getText().toString().trim();
        String positionLevel = et_post_two.getText().toString().trim();
        if (positionName.length() == 0) {
            MyToast.makeText(this, "请输入职位名称", Toast.LENGTH_SHORT).show();
        } else if (positionLevel.length() == 0) {
            MyToast.makeText(this, "请输入职位大小", Toast.LENGTH_SHORT).show();
        } else if (!isChoosePost) {
            MyToast.makeText(this, "请选择隶属部门", Toast.LENGTH_SHORT).show();
        } else {
            showNetProgessDialog("", false);
            if (mPostData.size() == 1) {
                engine.requestSetPosition(requestSetPosition, this, positionName
                        , mPostData.get(0) + "", positionLevel);
            } else {
                engine.requestSetPosition(requestSetPosition, this, positionName
                        , getChoosePostData(), positionLevel);
            }
        }
    }
}
