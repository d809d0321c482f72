/*
 * Runs the first step of setting a payment password. It shows the user's masked phone number, asks
 * the server to send a verification code to that phone, checks the code the user types, and on
 * success passes it on to SetPswSecondActivity. Only ivTitleBack is bound by annotation; the other
 * views are looked up by id in init. Server replies arrive in onSuccess and are told apart by the
 * two request-code constants.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.CountDownTimerUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SetPasswordActivity extends BaseActivity  implements View.OnClickListener{

    private TextView tv_phoneNumSetPsw;
    private EditText et_setPassword;
    private Button btn_getCodeSetPassword;
    private Button btn_setPsw;
    private String verificationCode ;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Override
    protected int getContentId() {
        return R.layout.setpassword_activity;
    }

    //请求接口标示符
    private static final int requestSendUserCode=1;//发送验证码
    private static final int requestCheckYZM=2;//验证验证码

    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected void init() {
        super.init();
        tv_phoneNumSetPsw = (TextView) findViewById(R.id.tv_phoneNumSetPsw);
        et_setPassword = (EditText) findViewById(R.id.et_setPassword);
        btn_getCodeSetPassword = (Button) findViewById(R.id.btn_getCodeSetPassword);
        btn_setPsw = (Button) findViewById(R.id.btn_setPsw);
        btn_getCodeSetPassword.setOnClickListener(this);
        btn_setPsw.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        //拼凑手机号码
        String phone=SPEngine.getSPEngine().getUserInfo().getPhone().substring(0,3)+"****"+SPEngine.getSPEngine().getUserInfo().getPhone().substring(7,SPEngine.getSPEngine().getUserInfo().getPhone().length());
        tv_phoneNumSetPsw.setText(phone);

    }

    /**
     *md5方式加密
     * @param byteStr  加密的字符串
     * @return
     */
    public static String md5(String byteStr) {
        if (TextUtils.isEmpty(byteStr)) {
            return "";
        }

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");

            byte[] byteArray = byteStr.getBytes();
            byte[] md5Bytes = messageDigest.digest(byteArray);
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                // Masking with 0xff turns the signed byte into 0..255, and values below 16 get a
                // leading zero so every byte takes exactly two characters: byte -1 becomes "ff"
                // and byte 10 becomes "0a".
                int val = ((int) md5Bytes[i]) & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_getCodeSetPassword:
                // The literal key is hashed before it is sent, and the reply comes back under
                // requestSendUserCode.
                engine.requestSendUserCode(requestSendUserCode,this,SPEngine.getSPEngine().getUserInfo().getPhone(),md5("YOUR_APP_KEY"),2);
                break;
            case R.id.btn_setPsw:
                // The trimmed code is kept in the field so that, once the server accepts it, the
                // same value can be handed to the next screen.
                verificationCode = et_setPassword.getText().toString().trim();
                if(verificationCode.equals("")){
                    MyToast.makeText(this, "验证码为空！", Toast.LENGTH_SHORT).show();
                }else{
                    engine.requestCheckYZM(requestCheckYZM,this,SPEngine.getSPEngine().getUserInfo().getPhone(),et_setPassword.getText().toString().trim());
                }
                break;
            case R.id.ivTitleBack:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode){
            case requestSendUserCode:
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // This reply uses 2000 for success and 1002 for requests made too often,
                    // unlike the 200 checked when verifying the code. On success a
                    // CountDownTimerUtils is started on the button with 60000 ms in total and 1000
                    // ms steps.
                    if(code == 2000){
                        new CountDownTimerUtils(btn_getCodeSetPassword, 60000L, 1000L).start();
                    }else if(code ==1002){
                        MyToast.makeText(this, "获取验证码频率太频繁！", Toast.LENGTH_SHORT).show();
                    }else{
                        MyToast.makeText(this, "发送验证码失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestCheckYZM:
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // On 200 the code travels as the "verificationCode" extra, which
                    // SetPswSecondActivity sends along with the new password. This screen then
                    // finishes, so it is removed from the back stack.
                    if(code == 200){
                        MyToast.makeText(this, "验证成功！", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, SetPswSecondActivity.class);
                        intent.putExtra("verificationCode", verificationCode);
                        startActivity(intent);
                        finish();
                    }else{
                        MyToast.makeText(this, "验证失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
