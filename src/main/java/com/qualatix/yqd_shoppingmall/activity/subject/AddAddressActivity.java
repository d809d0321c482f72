/*
 * Collects a shipping address: consignee, phone, a region picked on another screen, and a detailed
 * address. The region label is reloaded from stored user info on each resume, not from an activity
 * result. save checks the fields in order and, when all pass, splits the region into province,
 * city and district and sends them with the country "中国". A reply with code 2000 shows a toast,
 * broadcasts "ADDRESS" and closes the screen.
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

/*
 * 添加地址页面
 */
@ModuleAnnotation("APP")
public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views are looked up by hand in init, so init must run before any click handler or onResume
     * uses them.
     */
    private RelativeLayout rl_selectaddress;
    private TextView tv_address;
    private ImageView ivTitleBack;
    private TextView btnTitleRight;
    private EditText et_consignee;//收件人
    private EditText et_consigneephone;//手机号
    private EditText et_detailedaddress;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Flag for the address request, matched in onSuccess.
     */
    private final int requestUserAddress = 0x01;

    @Override
    protected int getContentId() {
        return R.layout.addaddress_activity;
    }

    @Override
    protected void init() {
        super.init();
        // Statistic request with flag 22. No case in onSuccess handles its reply.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "25");
        rl_selectaddress = (RelativeLayout) findViewById(R.id.rl_selectaddress);
        tv_address = (TextView) findViewById(R.id.tv_address);
        et_consignee = (EditText) findViewById(R.id.et_consignee);
        et_consigneephone = (EditText) findViewById(R.id.et_consigneephone);
        et_detailedaddress = (EditText) findViewById(R.id.et_detailedaddress);

        ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
        btnTitleRight = (TextView) findViewById(R.id.btnTitleRight);
        rl_selectaddress.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
    }

    /**
     * 保存地址信息
     */
    private void save() {
        String consignee = et_consignee.getText().toString().trim();
        String consigneephone = et_consigneephone.getText().toString().trim();
        String address = tv_address.getText().toString().trim();
        String detailedaddress = et_detailedaddress.getText().toString().trim();
        // The checks run in order and only the first failure is shown. For example, an empty
        // consignee together with an empty phone toasts only "收件人为空".
        if (consignee.equals("")) {
            MyToast.makeText(AddAddressActivity.this, "收件人为空", Toast.LENGTH_SHORT).show();
        } else if (consigneephone.equals("")) {
            MyToast.makeText(AddAddressActivity.this, "手机号为空", Toast.LENGTH_SHORT).show();
        } else if (address.equals("")) {
            MyToast.makeText(AddAddressActivity.this, "地区为空", Toast.LENGTH_SHORT).show();
        } else if (detailedaddress.equals("")) {
            MyToast.makeText(AddAddressActivity.this, "详细地址为空", Toast.LENGTH_SHORT).show();
        } else if (!consigneephone.matches("[1][3-9]\\d{9}")) {  //"1"代表第1位为数字1，"[3-9]"代表第二位可以为3～9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
            MyToast.makeText(AddAddressActivity.this, "号码格式不对", Toast.LENGTH_SHORT).show();
        } else {
            // The region text must have at least three parts: "A-B-C" gives province A, city B and
            // district C. With fewer parts, indexing datas[1] or datas[2] throws
            // ArrayIndexOutOfBoundsException. Parts after the third are ignored.
            String[] datas = address.split("[-]");
            String province = datas[0];
            String city = datas[1];
            String district = datas[2];
            engine.requestUserAddress(requestUserAddress, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "中国", consignee, consigneephone, province, city, district, detailedaddress);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                this.finish();
                break;
            case R.id.rl_selectaddress:
                startActivity(new Intent(this, SelectAddressActivity.class));
                // Opens the region picker with a fade. The chosen region shows up in onResume
                // through stored user info.
                this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btnTitleRight:
                save();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String address = SPEngine.getSPEngine().getUserInfo().getAddress();
        // A null stored address leaves the label as it is, and save then rejects the empty region.
        if (address != null) {
            tv_address.setText(address);
        }

    }

    @Override
    public void onFailure(int flag, String error) {
        super.onFailure(flag, error);
    }

    @Override
    public void onSuccess(int flag, String s) {
        super.onSuccess(flag, s);
        switch (flag) {
            case requestUserAddress:
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 2000 counts as success. Any other code shows nothing and keeps the
                    // form open for another try.
                    if (jsonObject.getInt("code") == 2000) {
                        MyToast.makeText(AddAddressActivity.this, "添加成功!", Toast.LENGTH_SHORT).show();
                        // Sends the "ADDRESS" action with index "C" to any registered receivers
                        // before this screen closes.
                        Intent intent = new Intent("ADDRESS");
                        intent.putExtra("index", "C");
                        sendBroadcast(intent);
                        this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
