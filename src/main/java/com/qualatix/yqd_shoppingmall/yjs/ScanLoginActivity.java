/*
 * Asks the user to confirm or cancel a login carried by a scanned code. init reads type and
 * urlCode from the launching intent. Each button sends these values to the engine's
 * requestReadCodeLogin, with action "1" or "2" and its own request code. onSuccess hides the
 * progress dialog and matches the reply to its request by that code. It closes the screen when the
 * server answers 202 and otherwise shows the server's message.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ScanLoginActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    /**
     * Confirm uses 0x0b, which is 11, and cancel uses 11 + 1 = 12, so the two replies go to
     * different branches in onSuccess.
     */
    private static final int requestReadCodeLogin=0x0b;
    private String urlCode;
    private String type;


    @Override
    protected void init() {
        // The intent extras read here are reused by both button calls in onClick. They stay null
        // if the extras are absent.
        Intent intent=getIntent();
        type = intent.getStringExtra("type");
        urlCode = intent.getStringExtra("urlCode");
        tvTitleName.setText("扫码登录");
        btnCancel.setText("取消登录");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Dismissed before the switch, so the dialog closes even for a request code that neither
        // branch matches.
        loadDismiss();
        switch (requestCode){
            case requestReadCodeLogin:
                try {
                    JSONObject object=new JSONObject(result);
                    if(object.getInt("code")==202){
                        showString("授权成功");
                        finish();
                    }else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed, or has no code or msg, also tells the user
                    // that the authorization failed. ScanGoodActivity only prints the stack trace
                    // in this case.
                    e.printStackTrace();
                    showString("授权失败");
                }
                break;
            case requestReadCodeLogin+1:
                try {
                    JSONObject object=new JSONObject(result);
                    if(object.getInt("code")==202){
                        showString("取消成功");
                        finish();
                    }else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showString("取消失败");
                }
                break;
        }
    }


    @OnClick({R.id.tv_back, R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Both buttons show the dialog that onSuccess dismisses. They differ only in
                // request code and action string.
                showNetProgessDialog("",false);
                engine.requestReadCodeLogin(requestReadCodeLogin,this,type,urlCode,"1",-1);
                break;
            case R.id.btn_cancel:
                showNetProgessDialog("",false);
                engine.requestReadCodeLogin(requestReadCodeLogin+1,this,type,urlCode,"2",-1);
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_scan_login_layout;
    }
}
