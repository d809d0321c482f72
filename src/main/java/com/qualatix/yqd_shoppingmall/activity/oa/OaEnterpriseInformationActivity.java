/*
 * Lets the user view and edit the company name and address. loadDatas requests the stored values,
 * and onSuccess fills the name, address and coordinates from the first body element. Tapping the
 * address opens a picker for a result, and onActivityResult stores the chosen title and
 * coordinates. Save checks that the name is non-blank and that an address exists, then submits. A
 * 200 answer toasts and closes the screen; any other code shows the server's msg.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySelectCompanyAddress;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置企业信息
 */

public class OaEnterpriseInformationActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.et_company)
    public EditText et_company;

    @Bind(R.id.tv_company_address)
    public TextView tv_company_address;

    @Bind(R.id.btn_company)
    public Button btn_company;
    /**
     * Address text; a null value means no address has been loaded or picked, and the save button
     * checks exactly that.
     */
    private String title;
    private static final int requestGetEnterprise = 1;
    private static final int requestSetEnterprise = 2;
    /**
     * Request code for the address picker; only results carrying it are read in onActivityResult.
     */
    private static final int REQUESTCODE = 99;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Coordinates kept as strings, because they are sent on as strings.
     */
    private String latitude;
    private String longitude;

    @Override
    protected void init() {
        tv_title_name.setText("企业信息设置");
        tv_back.setOnClickListener(this);
        tv_company_address.setOnClickListener(this);
        btn_company.setOnClickListener(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_set_enterprise_information;
    }

    @Override
    protected void loadDatas() {
        engine.requestGetEnterprise(requestGetEnterprise, this);
        // The dialog is closed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("", true);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        String msg;
        switch (requestCode) {
            case requestGetEnterprise:
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONArray jsonArray2 = jsonObject.getJSONArray("body");
                        // Only the first body element is read. An empty array throws, and the
                        // broad catch leaves the form unchanged.
                        jsonObject = jsonArray2.getJSONObject(0);
                        String enterprise = jsonObject.getString("enterprise");
                        String address = jsonObject.getString("enterprise_address");
                        String lat = jsonObject.getString("Latitude");
                        String lng = jsonObject.getString("Longitude");
                        title = address;
                        latitude = lat;
                        longitude = lng;
                        tv_company_address.setText(title);
                        // Switches the address text to the dark color used for entered values, the
                        // same as after a pick.
                        tv_company_address.setTextColor(Color.parseColor("#333333"));
                        et_company.setText(enterprise);
                    }
                } catch (Exception e) {
                    // 数据异常时保持原样
                }
                break;
            case requestSetEnterprise:
                try {
                    jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // 200 means saved; the screen closes only in this case.
                    if (code == 200) {
                        MyToast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        msg = jsonObject.getString("msg");
                        MyToast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.makeText(this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // 其他异常忽略
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_company_address:
                startActivityForResult(new Intent(this, ActivitySelectCompanyAddress.class), REQUESTCODE);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_company:
                // Trimmed first, so a name of only spaces counts as empty and is rejected.
                String company = et_company.getText().toString().trim();
                if (company.length() == 0) {
                    MyToast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                } else if (title == null) {
                    MyToast.makeText(this, "请选择企业地址", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("", true);
                    engine.requestSetEnterprise(requestSetEnterprise, this, company, title, longitude + "", latitude + "");
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Accepts only the picker's result code 10; cancelled or other results leave the address
        // unchanged.
        if (requestCode == REQUESTCODE && resultCode == 10) {
            title = data.getStringExtra("title");
            // Doubles become strings by concatenation. For example, a missing extra falls back to
            // 0, which is stored as "0.0".
            latitude = data.getDoubleExtra("latitude", 0) + "";
            longitude = data.getDoubleExtra("longitude", 0) + "";
            tv_company_address.setText(title);
            tv_company_address.setTextColor(Color.parseColor("#333333"));
        }
    }
}
