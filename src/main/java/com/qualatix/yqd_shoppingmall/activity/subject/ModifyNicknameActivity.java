/*
 * Shows the current user's nickname and lets the user edit it. init wires the buttons and requests
 * the user's profile. The requestUserInfo reply fills the edit box with the first data entry's
 * nickname. Pressing the title's right button sends the new nickname, and a 2000 reply to
 * requestChangeUserNikename shows a toast and closes the screen. Both replies arrive in onSuccess,
 * where they are told apart by their request code.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.UserInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  修改昵称页面
 *
 */
@ModuleAnnotation("APP")
public class ModifyNicknameActivity extends BaseActivity implements View.OnClickListener {
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Distinct request codes let the single onSuccess callback tell the profile reply from the
     * rename reply.
     */
    private final static int requestUserInfo = 1;
    private final static int requestChangeUserNikename = 2;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;
    @Bind(R.id.et_modifyNickname)
    public EditText et_modifyNickname;
    @Bind(R.id.iv_eliminate)
    public ImageView iv_eliminate;

    @Override
    protected int getContentId() {
        return R.layout.modifynickname_activity;
    }

    //初始化
    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        iv_eliminate.setOnClickListener(this);
        //获得用户的信息
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        Gson gson = new Gson();
        switch (requestCode) {
            case requestUserInfo:
                // The reply is mapped onto UserInfo with Gson. Unlike the rename branch, a
                // malformed body here is not caught in this method.
                UserInfo userInfo = gson.fromJson(result, UserInfo.class);
                int code = userInfo.getCode();
                if (code == 2000) {
                    // Only the first entry of the data list is used, so a 2000 reply must carry at
                    // least one entry; an empty list throws IndexOutOfBoundsException.
                    UserInfo.DataBean dataBean = userInfo.getData().get(0);
                    String user_nickname = dataBean.getUser_nickname();
                    et_modifyNickname.setText(user_nickname);
                }
                break;
            case requestChangeUserNikename:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code1 = jsonObject.getInt("code");
                    // A code other than 2000 leaves the screen open with no message.
                    if (code1 == 2000) {
                        MyToast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTitleRight:
                // The text is sent as typed, without trimming; an empty field is not sent.
                String nickname = et_modifyNickname.getText().toString();
                if (nickname.isEmpty()) {
                    MyToast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                engine.requestChangeUserNikename(requestChangeUserNikename, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),
                        nickname);
                break;
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.iv_eliminate:
                // Clears the box. Saving right after this hits the empty check and shows the
                // "cannot be empty" toast.
                et_modifyNickname.setText("");//删除文字
                break;
        }
    }
}
