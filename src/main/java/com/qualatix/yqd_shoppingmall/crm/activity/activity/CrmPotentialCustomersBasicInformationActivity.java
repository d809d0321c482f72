/*
 * Shows one potential customer's basic profile: name, phone, sex, birthday, the date labelled
 * marry_day, and address. init reads user_id and phone from the launching intent, sets the title,
 * and wires the back button. loadDatas shows a progress dialog and requests the profile for
 * user_id. onSuccess parses the reply and fills the fields. The phone number comes from the
 * intent, not from the server.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.QKZLBean;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 潜在客户基本信息页面
 */
@ModuleAnnotation("APP")
public class CrmPotentialCustomersBasicInformationActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.et_name)
    public TextView et_name;
    @Bind(R.id.et_phone)
    public TextView et_phone;
    @Bind(R.id.tv_sex)
    public TextView tv_sex;
    @Bind(R.id.et_age)
    public TextView et_age;
    @Bind(R.id.tv_calendar_birthday)
    public TextView tv_calendar_birthday;
    @Bind(R.id.tv_getDay)
    public TextView tv_getDay;
    @Bind(R.id.et_address)
    public TextView et_address;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_lunar_birthday)
    TextView tvLunarBirthday;
    /**
     * Customer id from the intent; it is sent as the lookup key in loadDatas.
     */
    private String user_id;
    private String phone;
    /**
     * Profile from the last successful reply; it stays null until one arrives with code 200.
     */
    private QKZLBean.BodyBean body;

    @Override
    protected void loadDatas() {
        showNetProgessDialog("", true);
        // 3338 is the request code for this call; onSuccess does not check it, so any response
        // received here is parsed as a profile.
        new CrmRequestDataMp().reuqestcustomerBasic(3338, this, user_id);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // A null result skips parsing, but loadDismiss below still closes the progress dialog. A
        // Gson exception would skip loadDismiss, since nothing here catches it.
        if (result != null) {
            QKZLBean qkzlBean = new Gson().fromJson(result, QKZLBean.class);
            if (qkzlBean != null && 200 == qkzlBean.getCode()) {
                body = qkzlBean.getBody();
                if (body != null) {
                    // Appending "" makes null values show as the text "null" rather than throwing.
                    et_name.setText(body.getUsername() + "");
                    et_phone.setText(phone+ "");
                    et_address.setText(body.getAddress() + "");
                    tv_calendar_birthday.setText(body.getBady() + "");
                    tv_getDay.setText(body.getMarry_day() + "");
                    tv_sex.setText(body.getSex() + "");
                }
            }

        }
        loadDismiss();
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        phone = intent.getStringExtra("phone");
        tv_title_name.setText("基本信息");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected int getContentId() {
        return R.layout.crm_activity_potential_customers_basic_ingormation;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate so the fields are bound against this
        // activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Click target for the title-bar right text; its body is empty, so a tap has no effect.
     */
    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
    }
}
