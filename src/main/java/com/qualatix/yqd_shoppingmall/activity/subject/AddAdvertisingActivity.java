/*
 * Screen for editing a shop's announcement text. init labels the title bar, pre-fills the editor
 * from the "merchant_ad" intent extra and keeps a length counter updated through the TextWatcher
 * callbacks. Tapping the right title item sends the text with request id 1. onSuccess matches that
 * id to show a result toast and close the screen on success. The bound view fields have to be
 * non-null before init runs, since it uses them directly.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

/**
 * 描述：添加本店公告
 */
@ModuleAnnotation("APP")
public class AddAdvertisingActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;

    @Bind(R.id.et_shopIntroduction)
    public EditText et_shopIntroduction;
    @Bind(R.id.tv_leftNum)
    public TextView tv_leftNum;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Only used as the denominator in the counter, so with 12 characters typed the counter reads
     * "12/250".
     */
    private int num = 250;


    @Override
    protected int getContentId() {
        return R.layout.activity_add_advertising;
    }

    @Override
    protected void init() {
        tv_title_right.setText("保存");
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_name.setText("修改店铺公告");
        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        // The listener is added before the pre-fill below, so setting the text also fires
        // afterTextChanged.
        et_shopIntroduction.addTextChangedListener(this);

        String merchantAd = getIntent().getStringExtra("merchant_ad");
        // Without the extra, the editor starts empty and the counter keeps whatever text the
        // layout gives it.
        if (merchantAd != null) {
            et_shopIntroduction.setText(merchantAd);
            tv_leftNum.setText(merchantAd.length() + "/" + num);
        }
    }

    @Override
    public void onSuccess(int what, String response) {
        super.onSuccess(what, response);
        switch (what) {
            case 1:
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    // Both 2000 and 200 count as success; any other code leaves the screen open
                    // and shows a failure toast.
                    if (code ==2000||code==200) {
                        MyToast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else
                        MyToast.makeText(this, "修改失败！", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    // A response that is not JSON, or that lacks an int "code", ends here with no
                    // toast, and the screen stays open.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(int what, String error) {
        super.onFailure(what, error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                String desc = et_shopIntroduction.getText().toString().trim();
                // Whitespace-only input counts as empty, while the text sent below is the
                // untrimmed editor content.
                if (desc.isEmpty()) {
                    MyToast.makeText(this, "请输入店铺简介！", Toast.LENGTH_SHORT).show();
                } else {
                    // Request id 1 is the value onSuccess switches on to recognise this reply.
                    engine.requestChangeShopAd(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), et_shopIntroduction.getText().toString());
                }
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        tv_leftNum.setText(s.length() + "/" + num);
    }

}
