/*
 * Shows the signed-in user's account page: the phone number from locally stored user info, the
 * nickname and gender fetched from the server, and rows for password change, nickname change,
 * gender change and logout. Each request goes through the engine with an integer flag. The reply
 * returns in onSuccess, which switches on that flag to parse either the user info or the result of
 * a gender change. A successful gender change requests the user info again so the label shows the
 * server's value. onResume repeats that request, so edits made on other screens appear on return.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.PickerView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.UserInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：账号页面
 */
@ModuleAnnotation("APP")
public class AccountNumberActivity extends BaseActivity implements View.OnClickListener {

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Flags sent with each request and matched in onSuccess. They must stay distinct so each reply
     * reaches the right case.
     */
    private static final int requestUserInfo = 1;
    private static final int changeUserSex = 2;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.tv_userPhoneNum)
    public TextView tv_userPhoneNum;
    @Bind(R.id.tv_userName)
    public TextView tv_userName;
    @Bind(R.id.rl_ModifyPassword)
    public RelativeLayout rl_ModifyPassword;
    @Bind(R.id.tv_logout)
    public RelativeLayout tv_logout;
    @Bind(R.id.rl_modifyNickname)
    public RelativeLayout rl_modifyNickname;
    @Bind(R.id.rl_modifyGender)
    public RelativeLayout rl_modifyGender;
    @Bind(R.id.tv_userGender)
    public TextView tv_userGender;
    /**
     * Holds the label to send. Each opening of the dialog starts it from the shown gender and
     * onSelect changes it, so confirming without picking keeps the current gender ("女" if unknown).
     */
    private String sex = "女";
    private Gson gson;
    private Dialog upSex;

    @Override
    protected int getContentId() {
        return R.layout.accountnumberac_tivity;
    }

    @Override
    protected void init() {
        super.init();
        // Sends a client statistic. Its flag 22 matches no case in onSuccess, so its reply does
        // nothing here.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "29");
        ivTitleBack.setOnClickListener(this);
        rl_ModifyPassword.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
        rl_modifyNickname.setOnClickListener(this);
        rl_modifyGender.setOnClickListener(this);
        // The reply fills the nickname and gender in onSuccess. The phone number is set straight
        // from stored user info and does not wait for the server.
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        tv_userPhoneNum.setText(SPEngine.getSPEngine().getUserInfo().getPhone());
        gson = new Gson();
    }

    @Override
    public void onFailure(int flag, String error) {
        super.onFailure(flag, error);
    }

    @Override
    public void onSuccess(int flag, String s) {
        super.onSuccess(flag, s);
        switch (flag) {
            case requestUserInfo:
                UserInfo userInfo = gson.fromJson(s, UserInfo.class);
                // Only code 2000 updates the labels. The first entry of data is taken as this
                // user. Sex 0 shows "女", and any other value (1, for example) shows "男".
                if (userInfo.getCode() == 2000) {
                    tv_userName.setText(userInfo.getData().get(0).getUser_nickname());
                    if (userInfo.getData().get(0).getSex() == 0) {
                        tv_userGender.setText("女");
                    } else {
                        tv_userGender.setText("男");
                    }
                }
                break;
            case changeUserSex:
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On code 2000 the user info is fetched again, so tv_userGender ends up
                    // showing what the server stored rather than the picker's choice. Any other
                    // code changes nothing and shows no toast.
                    if (jsonObject.getInt("code") == 2000) {
                        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                        MyToast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that isn't valid JSON, or has no int "code", is only logged. The
                    // user sees no message.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a new bottom dialog on each call. The picker and both buttons share the sex field
     * with the finish handler.
     */
    private void selectSex() {
        upSex = new Dialog(this, R.style.dialog);
        // "男" stays "男". Any other label, including an empty one before the user info has arrived,
        // starts the picker at "女".
        sex = "男".equals(tv_userGender.getText().toString()) ? "男" : "女";
        View contentView = LayoutInflater.from(this).inflate(R.layout.picker_dialog, null);
        PickerView pickerView = (PickerView) contentView.findViewById(R.id.pickerView);
        Button finish = (Button) contentView.findViewById(R.id.finish);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        //设置数据
        List<String> mValue = new ArrayList<>();
        mValue.add("男");
        mValue.add("女");
        pickerView.setData(mValue);
        pickerView.setSelected(sex);
        pickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                sex = text;
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upSex.dismiss();
                // "女" is sent as "0" and anything else as "1". This matches the mapping onSuccess
                // uses to display sex 0 as "女".
                if (sex.equals("女")) {
                    engine.requestChangeUserSex(changeUserSex, AccountNumberActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "0");
                } else {
                    engine.requestChangeUserSex(changeUserSex, AccountNumberActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "1");
                }
                upSex.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upSex.dismiss();
            }
        });
        //设置内容
        upSex.setContentView(contentView);
        // The back key closes the dialog but a touch outside does not, so only back or the two
        // buttons end it.
        upSex.setCancelable(true);
        upSex.setCanceledOnTouchOutside(false);
        upSex.show();
        Display display = getWindowManager().getDefaultDisplay();
        // The window attributes are changed after show(). This makes the dialog as wide as the
        // screen and pins it to the bottom edge.
        WindowManager.LayoutParams p = upSex.getWindow().getAttributes();
        p.width = display.getWidth(); //设置dialog的宽度
        upSex.getWindow().setAttributes(p);     //设置生效
        upSex.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.rl_ModifyPassword:
                // A getIsTourists() value of 0 marks the trial account the toast describes, which
                // may not change the password. Any other value opens the password screen.
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                    // The literal 0 is the value of Toast.LENGTH_SHORT.
                    MyToast.makeText(this, "您是体验号，该功能暂不支持。。", 0).show();
                } else {
                    startActivity(new Intent(this, ForgetPasswordActivity.class));
                }
                break;
            case R.id.tv_logout:
                // Logout only clears the login flag and opens the login screen. This activity is
                // not finished in this case.
                SPEngine.getSPEngine().setIsLogin(false);
                startActivity(new Intent(this, Activity_register_login.class));
                MyToast.makeText(this, "登出成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_modifyNickname:
                startActivity(new Intent(this, ModifyNicknameActivity.class));
                break;
            case R.id.rl_modifyGender:
                selectSex();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as on return. On first display it repeats the request made
        // in init.
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

}
