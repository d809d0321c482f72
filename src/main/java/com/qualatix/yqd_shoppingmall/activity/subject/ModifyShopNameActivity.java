/*
 * Reuses one edit screen for three shop fields, chosen by the Intent's "type" extra: 2 is the shop
 * phone, 3 is a mobile number, and any other value edits the name. init sets the title and input
 * limits for that type, uses the "merchant_name" extra as the hint, and requests the shop name. On
 * save, onClick checks the input for the chosen type and calls the matching engine method. All
 * three save calls share the changeShopName request code, so one onSuccess branch handles their
 * replies.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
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
 * 昵称，修改门店名
 *
 */
@ModuleAnnotation("APP")
public class ModifyShopNameActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btnTitleCenter)
    public Button btnTitleCenter;
    @Bind(R.id.et_modifyShopname)
    public EditText et_modifyShopname;
    @Bind(R.id.iv_eliminate)
    public ImageView iv_eliminate;
    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    //门店id
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * One code shared by the name, shop-phone and mobile update requests, so their replies cannot
     * be told apart in onSuccess.
     */
    private final static int changeShopName = 1;
    private final static int getShopName = 2;
    //type修改种类（名称,电话，手机）
    private int type;

    @Override
    protected int getContentId() {
        return R.layout.modifyshopname_activity;
    }

    //初始化
    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        iv_eliminate.setOnClickListener(this);
        Intent intent = getIntent();
        // intent.getIntExtra is called without a null check, so a null Intent would throw here.
        type = intent.getIntExtra("type", 0);
        et_modifyShopname.setHint(intent.getStringExtra("merchant_name"));
        switch (type) {
            case 2: //门店电话
                btnTitleCenter.setText("门店电话");
                break;
            case 3: //手机号码
                btnTitleCenter.setText("手机号码");
                // For mobile numbers the input is capped at 11 characters.
                // DigitsKeyListener(false, true) allows digits and a decimal point but no sign.
                et_modifyShopname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                et_modifyShopname.setKeyListener(new DigitsKeyListener(false, true));
                break;
        }
        engine.requestShopName(getShopName, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case changeShopName:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Accepts both 2000 and 200 as success. Any other code shows a failure toast
                    // and keeps the screen open.
                    if (code == 2000 || code == 200) {
                        MyToast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        MyToast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case getShopName:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        JSONObject data = jsonObject.getJSONObject("data");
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
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btnTitleRight:
                //文本为空或手机号码位数不对，提示ta
                if (et_modifyShopname.getText().toString().trim().isEmpty()
                        || (type == 3 && et_modifyShopname.getText().toString().trim().length() != 11)) {
                    // Picks the message by type. For type 3 any rejection, including empty input,
                    // gives the phone-number message, since the length is then 0. For type 2 empty
                    // input asks for the shop phone, and other types report an empty nickname.
                    if (type == 3 && (et_modifyShopname.getText().toString().trim().length() != 11)) {
                        MyToast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    } else if (type == 2) {
                        MyToast.makeText(this, "请输入门店的电话号码", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(this, "昵称为空！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (type == 2) { // 门店电话
                        engine.requestChangeShopTel(changeShopName, this, shop_id, et_modifyShopname.getText().toString().trim());
                    } else if (type == 3) { // 手机号码
                        engine.requestChangeShopPhone(changeShopName, this, shop_id, et_modifyShopname.getText().toString().trim());
                    } else {
                        // The name path sends the user id and the untrimmed text, while the two
                        // phone paths send shop_id and trimmed text.
                        engine.rquestChangeShopName(changeShopName, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),
                                et_modifyShopname.getText().toString());
                    }

                }
                break;
            case R.id.iv_eliminate:
                et_modifyShopname.setText("");
                break;
        }
    }
}
