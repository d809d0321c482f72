/*
 * Approves a withdrawal after the user enters a pay password. When input finishes, the confirm
 * button is armed with that password. Tapping it sends a password check for the user's phone
 * number, as request type 1. A code of 2000 chains a withdrawal check, type 2, for the id taken
 * from the intent. A code of 2000 or 200 on that check shows a success toast and closes the
 * screen; any other code shows the server message and clears the input. One loading dialog spans
 * both requests. It is closed on a failed check, on a JSON error in the first step, or when the
 * second response arrives.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.PayPwdEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */
@ModuleAnnotation("APP")
public class AgreeToWithdrawActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Request-type codes passed to the engine and used by onSuccess to tell the two responses
     * apart.
     */
    private static final int requestGetUserPayPass = 1;
    private static final int requestWithdrawCheck = 2;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.ppe_pwd)
    public PayPwdEditText ppe_pwd;
    @Bind(R.id.btn_psw)
    public Button btn_psw;
    /**
     * Taken from the "id" intent extra in init and sent unchanged with the withdrawal check.
     */
    private String id;
    WeartogetherEngine engine=new WeartogetherEngineImp();
    @Override
    protected int getContentId() {
        return R.layout.activity_withdrawto;
    }
    @Override
    protected void init() {
        super.init();
        tv_title_name.setText("提现");
        tv_back.setOnClickListener(this);
        id=getIntent().getStringExtra("id");
        ppe_pwd.initStyle(R.drawable.shape_input_psw, 6, 0.33f, R.color.gray_text, R.color.gray_text2, 20);
        // The button has no listener until password entry finishes, so tapping it earlier does
        // nothing. Each finish replaces the listener, so a tap sends the most recently completed
        // password.
        ppe_pwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(final String str) {
                btn_psw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // The dialog is not closed here; onSuccess closes it on every path it
                         // handles.
                         showNetProgessDialog("", false);
                         engine.requestGetUserPayPass(requestGetUserPayPass,AgreeToWithdrawActivity.this, SPEngine.getSPEngine().getUserInfo().getPhone(),str);
                    }
                });
            }
        });
    }
    @Override
    public void onSuccess(int type, String result) {
        super.onSuccess(type, result);
        switch (type){
            case requestGetUserPayPass:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // The password check counts only 2000 as success, while the later withdrawal
                    // check also accepts 200.
                    if (code == 2000) {
                        // The loading dialog stays open while this chained request runs and is
                        // closed when its response arrives.
                        engine.requestWithdrawCheck(requestWithdrawCheck,this,id,"1");

                    } else {
                        MyToast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        ppe_pwd.clearText();
                        loadDismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDismiss();
                }
                break;
            case requestWithdrawCheck:
                // Dismissed before parsing, so the dialog closes whatever the outcome of the
                // second response.
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if(code==2000||code==200){
                        MyToast.makeText(this,"提现审批成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        MyToast.makeText(this,message,Toast.LENGTH_SHORT).show();
                        // Cleared so the user has to enter the password again before retrying.
                        ppe_pwd.clearText();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_back){
            finish();
        }
    }
}
