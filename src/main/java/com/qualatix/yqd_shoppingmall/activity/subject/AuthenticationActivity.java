/*
 * Runs an identity check form where the user enters a name, an ID card number and the
 * et_zhifu_numbers account, ticks the agreement box, and submits through WeartogetherEngine.
 * Clicks reach onClick, which calls Certification for the submit button. Certification validates
 * the fields in a fixed order and sends one request with code requestArtificialZM. The engine
 * answers through onSuccess or onFailure, and both re-enable the submit button. A 2000 result
 * sends the user on or closes the screen. The hardware back key is swallowed, so the back icon and
 * a successful result are the ways out.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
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
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class    AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    public @Bind(R.id.tv_backa)
    ImageView tv_backa;
    public @Bind(R.id.et_names)
    EditText et_names;
    public @Bind(R.id.et_identity_cards)
    EditText et_identity_cards;
    public @Bind(R.id.et_zhifu_numbers)
    EditText et_zhifu_numbers;
    public @Bind(R.id.btn_attestations)
    Button btn_attestations;
    public @Bind(R.id.cb_users)
    CheckBox cb_users;
    public @Bind(R.id.tv_look)
    TextView tv_look;
    /**
     * Request code passed to the engine and matched again in onSuccess and onFailure to recognise
     * this screen's request.
     */
    private static final int requestArtificialZM = 1;//申请人工身份认证
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected int getContentId() {
        return R.layout.authentication_activity;
    }

    @Override
    protected void init() {
        super.init();
        tv_backa.setOnClickListener(this);
        btn_attestations.setOnClickListener(this);
        tv_look.setOnClickListener(this);
    }

    /**
     * Uppercases the id first so a trailing lowercase x is accepted. It then requires either
     * exactly 15 digits, or 17 digits followed by a digit or X. For example, 17 digits plus x
     * passes and 16 digits fails. A null id throws NullPointerException.
     */
    public static boolean isLegalId(String id) {
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        else return false;
    }

    static public boolean isLegalName(String userName) {
        if (!userName.contains("·") && !userName.contains("?")) {
            if (userName.matches("^[\\u4e00-\\u9fa5]+$"))
                return true;
            else return false;
        } else {
            if (userName.matches("^[\\u4e00-\\u9fa5]+[·?][\\u4e00-\\u9fa5]+$"))
                return true;
            else return false;
        }
    }

    /**
     * The checks run in this order, and the first failing one shows its toast and stops: name
     * present, name legal, ID present, ID legal, account present, agreement box ticked. The
     * request is sent only when all of them pass. The user id and phone come from the stored user
     * info, not from the form.
     */
    private void Certification() {
        String names = et_names.getText().toString().trim();
        String card = et_identity_cards.getText().toString().trim();
        String zhifu = et_zhifu_numbers.getText().toString().trim();
        if (names.equals("")) {
            MyToast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else {
            if (!isLegalName(names)) {
                MyToast.makeText(this, "请输入正确姓名", Toast.LENGTH_SHORT).show();
            } else {
                if (card.equals("")) {
                    MyToast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                } else {
                    if (!isLegalId(card)) {
                        MyToast.makeText(this, "请输入正确身份证号", Toast.LENGTH_SHORT).show();
                    } else {
                        if (zhifu.equals("")) {
                            MyToast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!cb_users.isChecked()) {
                                MyToast.makeText(this, "请勾选合作协议", Toast.LENGTH_SHORT).show();
                            } else {
                                showNetProgessDialog("数据上传中", false);
                                // Disabled until a response arrives, so a second tap cannot send a
                                // duplicate request. onSuccess or onFailure enables it again.
                                btn_attestations.setEnabled(false);
                                engine.requestArtificialZM(requestArtificialZM, this
                                        , SPEngine.getSPEngine().getUserInfo().getUser_id()
                                        , names, card, SPEngine.getSPEngine().getUserInfo().getPhone(), zhifu);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * loadDismiss runs first, so the progress dialog opened by Certification closes whatever the
     * outcome. Any exception thrown inside, including a NumberFormatException from a non-numeric
     * boss id, is caught by the outer handler and ignored. By then the button has already been
     * re-enabled.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            super.onSuccess(requestCode, result);
            switch (requestCode) {
                case requestArtificialZM:
                    btn_attestations.setEnabled(true);
                    try {
                        JSONObject json = new JSONObject(result);
                        int code =json.getInt("code");
                        // Code 2000 is handled as success, 2002 and 2009 each get their own
                        // message, and any other code gets a generic failure toast. A reply
                        // without an integer code field raises JSONException, which is only
                        // printed.
                        if (code == 2000) {
                            MyToast.makeText(this, "认证成功！", Toast.LENGTH_SHORT).show();
                            // Boss id 0 and boss id 1 both open BossMainActivity and close this
                            // screen. Any other numeric value shows a refusal toast and closes the
                            // screen without opening another.
                            if (Integer.parseInt(SPEngine.getSPEngine().getUserInfo().getBoss_id()) == 0 ) {
                                startActivity(new Intent(AuthenticationActivity.this, BossMainActivity.class));
                                this.finish();
                            } else if (Integer.parseInt(SPEngine.getSPEngine().getUserInfo().getBoss_id()) == 1 ) {
                                startActivity(new Intent(AuthenticationActivity.this, BossMainActivity.class));
                                this.finish();
                            } else {
                                MyToast.makeText(this, "您的身份无法登录平台！", Toast.LENGTH_SHORT).show();
                                this.finish();
                            }
                        } else if (code == 2002) {
                            MyToast.makeText(this, "用户ID错误！", Toast.LENGTH_SHORT).show();
                        } else if(code==2009){
                            MyToast.makeText(this, "网络异常，稍后重试！", Toast.LENGTH_SHORT).show();
                        } else {
                            MyToast.makeText(this, "认证失败！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Only this screen's request code re-enables the submit button. Failures for other codes leave
     * the button unchanged.
     */
    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        if (requestCode == requestArtificialZM) {
            btn_attestations.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the stored login flag and opens the login/register screen. This activity
            // itself is not finished here.
            case R.id.tv_backa:
                SPEngine.getSPEngine().setIsLogin(false);
                startActivity(new Intent(AuthenticationActivity.this, Activity_register_login.class));
                break;
            case R.id.btn_attestations:
                Certification();
                break;
            // Opens the agreement screen, then falls through to default, which only breaks.
            case R.id.tv_look:
                startActivity(new Intent(AuthenticationActivity.this, FranchiseAgreementActivity.class));
            default:
                break;

        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, both press and release, so the system back action never
        // reaches this activity.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
