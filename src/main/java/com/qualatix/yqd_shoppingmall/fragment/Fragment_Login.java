/*
 * Shows the phone-and-password login screen, validates the input and posts it to the store's login
 * endpoint. onCreateView inflates the layout and binds the view fields, and onViewCreated then
 * prefills the phone box and wires the listeners, so listeners can only be attached after binding.
 * Pressing the login button runs LoginVerification, which calls Login only when all of its checks
 * pass. A successful reply saves the token and username through SPUtil and replaces the hosting
 * activity with MainActivity. The remaining clickable views open the forgotten-password,
 * tourist-login and agreement screens through the shared onClick switch.
 */
package com.qualatix.yqd_shoppingmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.activity.Activity_ForgetPassword;
import com.qualatix.yqd_shoppingmall.activity.Activity_FranchiseAgreement;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TouristsLoginActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Login extends Fragment implements View.OnClickListener {
    @Bind(R.id.et_phone_number)
    public EditText et_phone_number;//输入框手机号
    @Bind(R.id.et_phone_password)
    public EditText et_phone_password;//输入框密码
    @Bind(R.id.tv_forget_password)
    public TextView tv_forget_password;//忘记密码
    @Bind(R.id.btn_register)
    public Button btn_register;//登陆按钮
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;//加载进度的布局
    @Bind(R.id.btn_tourists)
    public TextView btn_tourists;//游客登陆
    @Bind(R.id.tv_loginXieyi)
    public TextView tv_loginXieyi;//注册协议
    @Bind(R.id.cb_login)
    public CheckBox check_user;//复选框协议
    /**
     * bgLogin and progressBar1 are package-private rather than public; the generated binder sits
     * in the same package and can still assign them.
     */
    @Bind(R.id.bg_login)
    ImageView bgLogin;//背景图片
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;//进度条
    @Bind(R.id.cb_eye)
    public CheckBox cb_eye;

    @Bind(R.id.tv_phonenum)
    public TextView tv_phonenum;

    @Bind(R.id.tv_password)
    public TextView tv_password;

    /**
     * Set only just before Login is called, so it holds the last number actually submitted, not
     * the box's current text.
     */
    private String phone;
    /**
     * Overwritten with the password box text on every LoginVerification call, even when validation
     * then fails.
     */
    private String psw;
    @Bind(R.id.rl_number)
    public RelativeLayout rl_number;
    @Bind(R.id.rl_password)
    public RelativeLayout rl_password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Must run before onViewCreated touches any field, because the fields stay null until the
        // ViewBinder fills them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置监听
        btn_tourists.setOnClickListener(this);
        tv_loginXieyi.setOnClickListener(this);
        //获取用户名
        String username = SPUtil.getParam("username", "").toString();
        et_phone_number.setText(username);

        et_phone_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_phonenum.getVisibility();
            }
        });
        rl_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_phonenum.getVisibility();
            }
        });
        et_phone_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_password.getVisibility();
            }
        });
        rl_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_password.getVisibility();
            }
        });
        tv_forget_password.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        // Toggling the eye box switches between visible and masked password input; both variants
        // keep TYPE_CLASS_TEXT, so only the display of the text changes.
        cb_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_phone_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    et_phone_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    /**
     * 登陆验证
     */
    private void LoginVerification() {
        //获取手机号
        String number = et_phone_number.getText().toString();
        //获取密码
        psw = et_phone_password.getText().toString();
        // 验证密码格式
        boolean isDigital = false;
        // pass stays false unless the scan below finds a letter or digit. The regex then requires
        // every character to be an ASCII letter or digit. So "abc123" passes, while "ab-12" and
        // "密码1" contain letters but fail the match and get the format toast.
        boolean pass = false;
        int m = 0;
        // The loop only records whether at least one character is a letter or digit in the Unicode
        // sense; it keeps scanning after the first hit and rejects nothing by itself.
        while (m < psw.length()){
            if(Character.isLetterOrDigit(psw.charAt(m))){
                isDigital = true;
            }
            m++;
        }
        if (isDigital ){
            pass=psw.matches("^[a-zA-Z0-9]+$");
        }
        //验证内容
        if (number.equals("")) {//手机号是否为空
            // First of the checks, which run in a fixed order with only the first failure shown:
            // empty number, number length, empty password, unticked agreement box, then password
            // format. For example, an 11-character number with an empty password reports the empty
            // password even when the box is also unticked.
            ToastUtils.showShortToast("手机号码不能为空");
        } else if (number.length() >= 11 && number.length() <= 11) {
            // Reaching here means the number had exactly 11 characters; its content is not
            // checked, so any 11 characters pass that step.
            if (psw.equals("")) {//密码是否为空
                ToastUtils.showShortToast("密码不能为空！");
            } else if (!check_user.isChecked()) {//复选框是否选中
                ToastUtils.showShortToast("请勾选协议");
            }else if (!pass){
                ToastUtils.showShortToast("密码格式不对");
            } else {
                // Only this branch reaches the network, after every earlier check has passed.
                phone = number;
                Login(phone, psw);
            }
        } else {
            ToastUtils.showShortToast("号码格式不对！");
        }
    }


    /**
     * 登陆
     */
    private void Login(final String phone, final String psw) {
        String url = "https://api.shop.example/store/authority.user/login";
        Map<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", psw);
        params.put("type", "1");
        // The request runs asynchronously and reports through the handler below; this method
        // returns without waiting for it.
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), url, params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, int headers, String string) {
                // The reply can arrive after the fragment has left its activity. Returning here
                // avoids a null context for the preferences, the intent and finish.
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.optString("code");
                    // Only code "1" counts as success; any other value, including a missing code,
                    // shows the server's msg instead.
                    if ("1".equals(code)) {
                        // getJSONObject throws when data is absent or not an object, which lands
                        // in the catch and shows the generic failure toast.
                        JSONObject data = jsonObject.getJSONObject("data");
                        //获取token
                        String token = data.optString("token");
                        //存储数据
                        SPUtil.setParam(getActivity(), "token", token);
                        // The username saved here is what onViewCreated reads back to prefill the
                        // phone box next time.
                        SPUtil.setParam(getActivity(), "username", phone);
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // MainActivity receives type 0, and finishing the current activity removes
                        // the login screen from the back stack.
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        String msg = jsonObject.optString("msg");
                        ToastUtils.showShortToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("登录失败");
                }
            }

            // Shows the text the handler passes as string directly as the toast.
            @Override
            public void onFailure(int statusCode, int headers, String string) {
                //提示
                ToastUtils.showShortToast(string);
            }

            // A cancelled request leaves the screen as it is, with no message.
            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // One listener serves the views given this fragment in onViewCreated, and the clicked
        // view's id picks the action.
        switch (v.getId()) {//按钮点击事件
            case R.id.btn_register://登陆按钮
                LoginVerification();
                break;
            case R.id.ivTitleBack:
                getActivity().finish();
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(getActivity(), Activity_ForgetPassword.class);
                startActivity(intent);
                break;

            case R.id.btn_tourists://游客登陆
                startActivity(new Intent(getActivity(), TouristsLoginActivity.class));
                break;
            case R.id.tv_loginXieyi:
                Intent intentJiamian = new Intent(getActivity(), Activity_FranchiseAgreement.class);
                startActivity(intentJiamian);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields through the ViewBinder's unbind, so they stay null until the
        // next onCreateView binds a fresh view.
        ButterKnife.unbind(this);
    }
}
