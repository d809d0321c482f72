/*
 * Lets the user edit an existing delivery address that arrives pre-filled through Intent extras.
 * The user can change the recipient, phone, region and detail fields and send the change to the
 * server. The region line is kept as one "province-city-region" string in tv_address: init builds
 * it from the extras, onResume may replace it from stored user info, and save splits it back into
 * three parts. save checks every field before calling engine.requestModifyAddress. The result
 * returns through onSuccess under the requestModifyAddress code, and the screen closes only when
 * the server answers with code 2000.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * 修改收货地址
 *
 */
@ModuleAnnotation("APP")
public class ModifyAddressActivity extends BaseActivity implements
        View.OnClickListener {
    private RelativeLayout rl_selectaddress;
    private TextView tv_address;
    private EditText et_consignee, et_consigneephone, et_detailedaddress;
    /**
     * Network calls made through this engine report back to this activity's onSuccess/onFailure,
     * tagged with the request code passed in.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private ImageView ivTitleBack;
    private TextView btnTitleRight;
    private String user_name, user_phone;
    private String detail_address, province, city, region;
    /**
     * Server-side id of the address being edited; it is sent with the save request so the server
     * updates that record.
     */
    private int address_id;
    /**
     * Request code passed to the engine and matched again in onSuccess to recognise the reply to
     * the save request.
     */
    private final int requestModifyAddress = 1;

    @Override
    protected int getContentId() {
        return R.layout.addaddress_activity;
    }

    @Override
    protected void init() {
        super.init();
        rl_selectaddress = (RelativeLayout) findViewById(R.id.rl_selectaddress);
        tv_address = (TextView) findViewById(R.id.tv_address);
        et_consignee = (EditText) findViewById(R.id.et_consignee);
        et_consigneephone = (EditText) findViewById(R.id.et_consigneephone);
        et_detailedaddress = (EditText) findViewById(R.id.et_detailedaddress);

        //获取到Title
        ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
        btnTitleRight = (TextView) findViewById(R.id.btnTitleRight);
        //点击监听
        btnTitleRight.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rl_selectaddress.setOnClickListener(this);
        // Extras are read only when an Intent exists; otherwise the fields start empty and
        // address_id stays 0.
        Intent intent = getIntent();
        if (intent != null) {
            user_name = intent.getStringExtra("user_name");
            user_phone = intent.getStringExtra("user_phone");
            detail_address = intent.getStringExtra("detail_address");
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            region = intent.getStringExtra("region");
            // The id must arrive as a numeric string extra; a missing or non-numeric value makes
            // Integer.valueOf throw NumberFormatException.
            address_id = Integer.valueOf(intent.getStringExtra("address_id"));
            et_consignee.setText(user_name);
            et_consigneephone.setText(user_phone);
            et_detailedaddress.setText(detail_address);
            // The three parts are joined with "-" so save can split them again; a missing extra
            // shows up as the text "null" in that position.
            tv_address.setText(province + "-" + city + "-" + region);
        }
    }

    //保存
    private void save() {
        // All four values are trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String consignee = et_consignee.getText().toString().trim();
        String consigneephone = et_consigneephone.getText().toString().trim();
        String address = tv_address.getText().toString().trim();
        String detailedaddress = et_detailedaddress.getText().toString().trim();
        // The checks run in order and only the first failing one shows a toast; nothing is sent
        // until all pass.
        if (consignee.equals("")) {
            MyToast.makeText(this, "收件人为空", Toast.LENGTH_SHORT).show();
        } else if (consigneephone.equals("")) {
            MyToast.makeText(this, "手机号为空", Toast.LENGTH_SHORT).show();
        } else if (address.equals("")) {
            MyToast.makeText(this, "地区为空", Toast.LENGTH_SHORT).show();
        } else if (detailedaddress.equals("")) {
            MyToast.makeText(this, "详细地址为空", Toast.LENGTH_SHORT).show();
        } else if (!consigneephone.matches("[1][3-9]\\d{9}")) {
            MyToast.makeText(this, "号码格式不对", Toast.LENGTH_SHORT).show();
        } else {
            // The region text must hold at least three "-"-separated parts.
            // "Guangdong-Shenzhen-Nanshan" gives province, city and region; a string with fewer
            // parts throws ArrayIndexOutOfBoundsException on the indexing below.
            String[] split = address.split("[-]");
            String provinc = split[0];
            String city = split[1];
            String region = split[2];
            // The country is always sent as the fixed value "中国", and the user id is read from the
            // stored user info.
            engine.requestModifyAddress(requestModifyAddress, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),
                    address_id, "中国", consignee, consigneephone, provinc, city, region, detailedaddress);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTitleRight:
                save();
                break;
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.rl_selectaddress:
                //点击选择地区
                Intent selectAddressIntent = new Intent(ModifyAddressActivity.this, SelectAddressActivity.class);
                startActivity(selectAddressIntent);
                // Replaces the default window animation with a fade for the switch to the region
                // picker.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. When the stored user info holds a non-null address, it overwrites
        // the region text that init built from the Intent.
        String address = SPEngine.getSPEngine().getUserInfo().getAddress();
        if (address != null) {
            tv_address.setText(address);
        }
    }

    @Override
    public void onFailure(int requestCode, String errMsg) {
        super.onFailure(requestCode, errMsg);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestModifyAddress:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Only code 2000 counts as success. Any other code leaves the screen open
                    // without a message, and a malformed reply is only logged.
                    if (code == 2000) {
                        MyToast.makeText(this, "修改成功!", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
