/*
 * Change-password screen. onViewClicked checks the two inputs locally, and when they pass,
 * updatePass posts the old and new passwords to the server. The progress dialog opened before the
 * request is closed in every response callback, and the screen closes only when the server reports
 * success.
 */
package com.qualatix.yqd_shoppingmall.Mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class Activity_UpdatePass extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_psw)
    EditText etPsw;
    @Bind(R.id.et_psw_1)
    EditText etPsw1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("修改密码");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__update_pass;
    }

    @OnClick({R.id.tv_back, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sub:
                // etPsw is the current password and only needs to be non-empty; nothing compares
                // it with the new one.
                if (etPsw.length() == 0) {
                    ToastUtils.showShortToast("请输入原密码");
                } else if (etPsw1.length() == 0 || etPsw1.length() < 6) {
                    ToastUtils.showShortToast("新密码输入不正确");
                } else {
                    updatePass();
                }
                break;
        }
    }

    /*
    * 修改密码*/
    private void updatePass(){
        Map<String, String> map = new HashMap<>();
        map.put("old_password",etPsw.getText().toString());
        map.put("new_password",etPsw1.getText().toString());
        // Shown with an empty message; each callback below calls loadDismiss, so the dialog closes
        // on cancel, success and failure alike.
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/authority.user/updatePass", map,
                new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                        loadDismiss();
                    }

                    @Override
                    public void onSuccess(int requestCode, int statusCode, String response) {
                        loadDismiss();
                        try {
                            JSONObject json = new JSONObject(response);
                            // Success means code equals "1"; getString coerces a numeric 1 to "1",
                            // so either JSON form is accepted.
                            if ("1".equals(json.getString("code"))) {
                                finish();

                            }
                            // The server's msg is toasted whatever the code, so the user sees its
                            // success or error text; a response lacking code or msg throws
                            // JSONException and shows nothing.
                            ToastUtils.showShortToast(json.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String response) {
                        loadDismiss();
                        ToastUtils.showShortToast("网络请求失败，请稍后重试");
                    }
                });
    }
}
