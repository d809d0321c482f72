/*
 * A screen with cancel and confirm actions that closes itself when the network reply for request
 * code 1313 carries code 200. getContentId supplies the layout. onSuccess parses that reply and
 * then passes every result on to the base class. Tapping either button here only shows a progress
 * dialog.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.view.View;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ScanLoginActivity extends BaseActivity implements View.OnClickListener {

    WeartogetherEngineImp weartogetherEngineImp = new WeartogetherEngineImp();
    HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_scan_login_layout;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSuccess(int what, String result) {

        JSONObject jsonObject = null;
        switch (what) {
            case 1313:
                try {
                    // Malformed JSON or a missing "code" key throws JSONException, which is caught
                    // and printed, so the screen stays open.
                    jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        // Any other code value also leaves the screen open.
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            default:

                break;
        }
        // Runs for every request code, including after finish() for 1313.
        super.onSuccess(what, result);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_cancel:
                showNetProgessDialog("", true);
                break;

            case R.id.tv_login_enter:
                showNetProgessDialog("", true);

                break;

            default:

                break;
        }
    }


}
