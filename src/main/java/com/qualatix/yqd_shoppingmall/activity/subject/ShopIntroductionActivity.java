/*
 * Lets a merchant edit the shop description. init wires the back and save buttons and the text
 * watcher, then requests the current description for the user and shop ids held in SPEngine. Both
 * server replies arrive in onSuccess and are told apart by request code: the fetch fills the edit
 * box and the character counter, and the save shows a toast and closes the screen. The save
 * request is sent only from the title-bar button, after a blank-input check, with a progress
 * dialog shown until the reply comes back.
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
 * 修改店铺简介 Activity
 */
@ModuleAnnotation("APP")
public class ShopIntroductionActivity extends BaseActivity implements TextWatcher,View.OnClickListener {

    @Bind(R.id.et_shopIntroduction)
    public EditText et_shopIntroduction;
    @Bind(R.id.tv_leftNum)
    public TextView tv_leftNum;
    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;

    /**
     * Only used for the counter's total, which is maxNum*5 = 40*5 = 200.
     */
    private final int maxNum = 40;
    /**
     * Request codes handed to the engine and matched again in onSuccess to know which reply
     * arrived.
     */
    private static final int requestShopMsg = 2;
    private static final int requestChangeShopDesc = 1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected int getContentId() {
        return R.layout.shopintroduction_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        et_shopIntroduction.addTextChangedListener(this);
        btnTitleRight.setOnClickListener(this);
        // Only the user id and shop id are sent; the reply comes back to onSuccess under
        // requestShopMsg.
        engine.requestShopMsg(requestShopMsg,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id());

    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Rewrites the counter on every edit, e.g. typing "hello" gives "5/200"; the length counts
        // the UTF-16 chars of the whole text.
        tv_leftNum.setText(editable.toString().length()+"/"+maxNum*5);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // Hides the progress dialog opened by the save click before either reply is handled.
        loadDismiss();
        switch (requestCode){
            case requestChangeShopDesc:
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code 2000 shows success and closes the screen; any other code, or a
                    // JSON error, leaves the screen open with no message.
                    if(object.getInt("code")==2000){
                        MyToast.makeText(this,"修改成功！",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case requestShopMsg:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // This reply is accepted on code 200; data.merchant_desc fills the box and the
                    // counter is rewritten from the new text.
                    if(jsonObject.getInt("code") == 200) {
                        JSONObject job = jsonObject.getJSONObject("data");
                        et_shopIntroduction.setText(job.getString("merchant_desc"));
                        tv_leftNum.setText(et_shopIntroduction.getText().toString().length()+"/"+maxNum*5);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btnTitleRight:
                // The trimmed check rejects whitespace-only input, but the untrimmed text is what
                // gets sent.
                if(et_shopIntroduction.getText().toString().trim().isEmpty()) {
                    MyToast.makeText(this,"请输入店铺简介！",Toast.LENGTH_SHORT).show();
                }else{
                    showNetProgessDialog("数据上传中",false);
                    // Sends the user id and the text, with no shop id; the reply is handled under
                    // requestChangeShopDesc.
                    engine.requestChangeShopDesc(requestChangeShopDesc,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),et_shopIntroduction.getText().toString());
                }
                break;
        }
    }

}
