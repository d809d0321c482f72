/*
 * Form for a flyer's name, start time, end time and description. In edit mode, init first requests
 * the stored flyer, and onSuccess fills the fields from the reply. The post button sends the form
 * through the engine with flyerId, which stays empty for a new flyer and holds the edited flyer's
 * id otherwise. Replies to both requests arrive in onSuccess and are told apart by request code.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建微传单, or with "type" 1 edit the flyer "flyer_id" (its current values are loaded first).
 * Saving goes to insertOrUpdateFlyer and closes the screen on code 200.
 */
@ModuleAnnotation("APP")
public class AddTinyLeafletsActivity extends BaseActivity {
    /**
     * Request codes passed to the engine and matched against requestCode in onSuccess.
     */
    private static final int requestUpdateData = 1;
    private static final int requestSave = 2;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Stays empty for a new flyer; the save call sends it as it is.
     */
    private String flyerId = "";
    private EditText etName, etStart, etEnd, etDesc;

    @Override
    protected int getContentId() {
        return R.layout.activity_add_tiny_leaflets;
    }

    @Override
    protected void init() {
        super.init();
        etName = (EditText) findViewById(R.id.et_flyer_name);
        etStart = (EditText) findViewById(R.id.et_start_time);
        etEnd = (EditText) findViewById(R.id.et_end_time);
        etDesc = (EditText) findViewById(R.id.et_flyer_desc);
        // Any type other than 1, including a missing extra, means a new flyer.
        boolean edit = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_title_name)).setText(edit ? "编辑微传单" : "新建微传单");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required; the times and description may be left blank.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入传单名称");
                    return;
                }
                // The empty strings fill request parameters this form does not set; the name is
                // trimmed, but the times and description are sent as typed.
                engine.requestInsertOrUpdateFlyer(requestSave, AddTinyLeafletsActivity.this, "", "", flyerId, "",
                        etName.getText().toString().trim(), "", etStart.getText().toString(), etEnd.getText().toString(),
                        "", "", etDesc.getText().toString());
            }
        });
        if (edit) {
            // Set before the load request, so that a save made after loading targets the same
            // flyer.
            flyerId = getIntent().getStringExtra("flyer_id");
            engine.requestGetflyerUpdateData(requestUpdateData, this, "", "", flyerId);
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        try {
            JSONObject obj = new JSONObject(result);
            // Any code other than 200, on either request, only shows the server message; the form
            // stays open and keeps its contents.
            if (obj.getInt("code") != 200) {
                ToastUtils.showShortToast(obj.getString("message"));
                return;
            }
            if (requestCode == requestUpdateData) {
                JSONObject data = obj.getJSONObject("data");
                // optString returns empty text for a missing key, so an absent field clears its
                // box instead of throwing.
                etName.setText(data.optString("flyer_name"));
                etStart.setText(data.optString("start_time"));
                etEnd.setText(data.optString("end_time"));
                etDesc.setText(data.optString("flyer_desc"));
            } else if (requestCode == requestSave) {
                ToastUtils.showShortToast(obj.getString("message"));
                finish();
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged and changes nothing on screen.
            e.printStackTrace();
        }
    }
}
