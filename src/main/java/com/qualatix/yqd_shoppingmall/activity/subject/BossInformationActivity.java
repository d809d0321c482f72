/*
 * Collects a franchise applicant's name, ID number, payment account, phone and SMS code, and sends
 * them to the server for identity certification. Clicks are routed through onClick to either the
 * SMS-code request or the certification request, and each request only goes out after local checks
 * pass. All server replies come back through onSuccess, which tells them apart by the request-code
 * constants. A successful certification reply opens a verification URL in the alipays: app, or
 * offers a download if the app is absent. Every time the screen resumes, it asks for the boss
 * state, and on a 200 reply it moves to BossMainActivity or closes. Back, by key or by title icon,
 * clears the login flag and opens the login screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.qualatix.yqd_shoppingmall.utils.CountDownTimerUtilsLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加盟商认证
 */
@ModuleAnnotation("APP")
public class BossInformationActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Filled by the generated ViewBinder, which requires every one of these ids to exist in
     * activity_dang_boss.
     */
    @Bind(R.id.tv_backa)
    public ImageView ivTitleBack;
    @Bind(R.id.et_names)
    public EditText et_name;
    @Bind(R.id.et_identity_cards)
    public EditText et_identity_card;
    @Bind(R.id.et_zhifu_numbers)
    public EditText et_zhifu_number;
    @Bind(R.id.et_phone_numbers)
    public EditText et_phone_number;
    @Bind(R.id.et_verification_codes)
    public EditText et_verification_code;
    @Bind(R.id.btn_send_codes)
    public Button btn_send_code;
    @Bind(R.id.cb_users)
    public CheckBox check_user;
    @Bind(R.id.btn_attestations)
    public Button btn_attestation;
    @Bind(R.id.tv_look)
    public TextView tv_look;
    @Bind(R.id.tv_problem)
    public TextView tv_problem;

    /**
     * Shared by all requests on this screen. Each call passes this activity as the callback, so
     * replies arrive in onSuccess and onFailure.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request codes that onSuccess switches on. They must stay distinct or replies would be
     * handled by the wrong branch.
     */
    private static final int requestSesameCertification = 1;
    private static final int requestSendUserCode = 2;
    private static final int requestCheckBossState = 3;


    @Override
    protected int getContentId() {
        return R.layout.activity_dang_boss;
    }

    /**
     * Runs after the content view is set and the fields are bound, which is why the listeners can
     * be attached here.
     */
    @Override
    protected void init() {
        btn_send_code.setOnClickListener(this);
        btn_attestation.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        tv_look.setOnClickListener(this);
        tv_problem.setOnClickListener(this);

        // Two statistical requests under code 22, which onSuccess has no case for, so their
        // replies are ignored.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"33");
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"36");

    }

    //身份证验证
    public static boolean isLegalId(String id) {
        // Checks the format only, with no checksum: either exactly 15 digits, or 17 digits
        // followed by a digit or X. Upper-casing first lets a lowercase x pass. For example,
        // "12345678901234567x" becomes "...567X" and is accepted, while a 16-digit string is
        // rejected.
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        return false;
    }


    /**
     * 姓名只能为中文，不能有数字及特殊字符
     */
    public static boolean isLegalName(String name) {
        // Without a middle dot or '?', every character must lie in U+4E00–U+9FA5, so "张三" passes
        // and "张3" fails. With one, the name must be Chinese characters, exactly one separator,
        // then Chinese characters again. "张·三" passes, while a separator at either end or two
        // separators fail.
        if (!name.contains("·") && !name.contains("?")) {  //没有少数名族
            if (name.matches("^[\\u4e00-\\u9fa5]+$")) {
                return true;
            } else {
                return false;
            }
        } else if (name.matches("^[\\u4e00-\\u9fa5]+[·?][\\u4e00-\\u9fa5]+$")) {
            return true;
        } else {
            return false;
        }
    }

    // 请求 芝麻信用认证
    private void Certification() {
        // All inputs are trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String name = et_name.getText().toString().trim();
        String idCard = et_identity_card.getText().toString().trim();
        String zhifuNumber = et_zhifu_number.getText().toString().trim();
        String numberPhones =  et_phone_number.getText().toString().trim();
        String verificationCode = et_verification_code.getText().toString().trim();

        // The checks run in order, and only the first failure is shown. The typed phone number and
        // the verification code are not checked here.
        if (name.equals("")){
            MyToast.makeText(BossInformationActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
        }else if (!isLegalName(name)) {
            MyToast.makeText(BossInformationActivity.this, "请输入正确姓名", Toast.LENGTH_SHORT).show();
        }else if (idCard.equals("")){
            MyToast.makeText(BossInformationActivity.this, "请输入身份证号", Toast.LENGTH_SHORT).show();
        }else if (!isLegalId(idCard)){
            MyToast.makeText(BossInformationActivity.this, "请输入正确身份证号", Toast.LENGTH_SHORT).show();
        }else if (zhifuNumber.equals("")){
            MyToast.makeText(BossInformationActivity.this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
        }else if (!check_user.isChecked()){
            MyToast.makeText(BossInformationActivity.this, "请勾选合作协议", Toast.LENGTH_SHORT).show();
        }else {
            // The user id and the phone number come from the stored user info, not from the phone
            // field. The typed code and the other fields are sent as entered.
            engine.requestSesameCertification(requestSesameCertification, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), name, SPEngine.getSPEngine().getUserInfo().getPhone(), idCard, zhifuNumber, verificationCode, "Samon");
        }
    }

    // 请求验证码
    private void GetVerificationCode() {
        // Not trimmed, so spaces count toward the length checked below.
        String phone = et_phone_number.getText().toString();
        if (phone.equals("")){
            MyToast.makeText(BossInformationActivity.this, "号码为空！", Toast.LENGTH_SHORT).show();
        }else {
            // Together the two bounds accept exactly 11 characters. For example, a 10- or
            // 12-character entry shows the format toast.
            if (phone.length() >= 11 && phone.length() <= 11){
                // Sends the MD5 hex digest of a fixed string, produced by md5, along with type 2.
                engine.requestSendUserCode(requestSendUserCode, this, phone, md5("YOUR_SMS_SECRET"), 2);
            }else {
                MyToast.makeText(BossInformationActivity.this, "号码格式不对！", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 返回字符串的md5十六进制摘要
     */
    public static String md5(String string) {
        // Both null and empty input return an empty string, without hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0–255. A byte of -1 becomes "ff",
                // and 5 becomes "5", which is padded to "05". The 16-byte digest therefore always
                // yields 32 hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MessageDigest has no MD5 provider, after the stack trace is printed.
        return "";
    }

    /**
     * 监听后退键 返回登录界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the press, so the default back handling does not also finish
        // this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SPEngine.getSPEngine().setIsLogin(false);
            startActivity(new Intent(BossInformationActivity.this, Activity_register_login.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The release of back is consumed too; the press already opened the login screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The verification URL is URL-encoded and passed as the url parameter of an alipays: deep
     * link. The server supplies it in onSuccess.
     */
    private void doVerify(String url) {
        if (hasApplication()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url)));
            startActivity(intent);
        } else {
            // Shown only when nothing handles the alipays: scheme. The positive button opens the
            // download page in a browser, and the negative one just dismisses the dialog.
            new AlertDialog.Builder(BossInformationActivity.this)
                    .setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("https://m.alipay.com");
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("算了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
    /**
     * Asks the package manager which activities can handle a VIEW intent for the bare alipays:
     * scheme. Any match counts as installed.
     */
    private boolean hasApplication() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onFailure(int requestCode, String json) {
        super.onFailure(requestCode, json);
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        // Runs the base handling first, then dispatches on which of the three requests this reply
        // belongs to.
        super.onSuccess(requestCode, json);
        switch (requestCode){
            case requestSesameCertification:
                    // 支付宝
                    try {
                        JSONObject object = new JSONObject(json);
                        int code = object.getInt("code");
                        // Read as a string before the code is checked. On 2000 the same key is
                        // read again as an object holding the url. For any other code, this string
                        // is shown as the error message.
                        String data = object.getString("data");
                        switch (code){
                            case 2000:
                                JSONObject object_url = object.getJSONObject("data");
                                String url = object_url.getString("url");
                                doVerify(url);
                                break;
                            default:
                                MyToast.makeText(BossInformationActivity.this, data, Toast.LENGTH_LONG).show();
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                break;
            case requestSendUserCode:
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    switch (code){
                        case 2000:
                            // A successful send starts a 60-second countdown on the send button,
                            // ticking once per second.
                            new CountDownTimerUtilsLogin(btn_send_code, 60000, 1000).start();
                            break;
                        // 1002 means codes were requested too often. Every other non-2000 code
                        // gets the generic failure toast.
                        case 1002:
                            MyToast.makeText(BossInformationActivity.this, "获取验证码太频繁！", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            MyToast.makeText(BossInformationActivity.this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Only code 200 is acted on. Any other code leaves the screen as it is.
            case requestCheckBossState:
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    switch (code){
                        case 200:
                            // A stored boss id of 0 or 1 opens BossMainActivity. Any other value
                            // shows a toast that the identity cannot log in.
                            if (Integer.parseInt(SPEngine.getSPEngine().getUserInfo().getBoss_id()) == 0){
                                startActivity(new Intent(BossInformationActivity.this,BossMainActivity.class));
                                finish();
                            }else if (Integer.parseInt(SPEngine.getSPEngine().getUserInfo().getBoss_id()) == 1){
                                startActivity(new Intent(BossInformationActivity.this,BossMainActivity.class));
                                finish();
                            }else {
                                MyToast.makeText(BossInformationActivity.this, "您的身份无法登录平台！", Toast.LENGTH_SHORT).show();
                            }
                            // Runs for every 200 reply, so the activity closes in all three
                            // branches, including the rejected one.
                            finish();

                            break;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Only the five views given listeners in init reach
        // this method.
        switch (v.getId()){
            case R.id.tv_backa: //返回
                // The same exit as the hardware back key in onKeyDown.
                SPEngine.getSPEngine().setIsLogin(false);
                startActivity(new Intent(BossInformationActivity.this, Activity_register_login.class));
                break;
            case R.id.btn_send_codes:  //请求短信验证码
                GetVerificationCode();
                break;
            case R.id.btn_attestations: //芝麻信用认证
                Certification();
                break;
            case R.id.tv_look: //合作协议
                startActivity(new Intent(BossInformationActivity.this, FranchiseAgreementActivity.class));
                break;
            case R.id.tv_problem: //认证问题
                startActivity(new Intent(BossInformationActivity.this, AuthenticationActivity.class));
                break;


        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the alipays: app or the browser. The
        // boss state is therefore rechecked after an external verification, and the screen can
        // move on without user action.
        engine.requestCheckBossState(requestCheckBossState, this,  SPEngine.getSPEngine().getUserInfo().getUser_id());
    }


}
