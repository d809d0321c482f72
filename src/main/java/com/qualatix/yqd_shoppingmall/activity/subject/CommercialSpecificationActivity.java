/*
 * A form for adding or editing one product specification. init reads the mode from the intent's
 * "type" extra, and for an edit it prefills the fields from a serialized record. The release
 * button runs completeGoods, which validates the input, sends an add or edit request tagged 1 and
 * shows the loading overlay. onSuccess hides the overlay and shows a toast. On code 200 it also
 * broadcasts an intent with action "CODE" and closes the screen. init sets type, guid and ext_id,
 * and completeGoods and onSuccess read them later.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ListSpecifvationEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品属性
 */
@ModuleAnnotation("APP")
public class CommercialSpecificationActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.et_goodColor)
    public EditText et_goodColor;
    @Bind(R.id.et_goodCommission)
    public EditText et_goodCommission;
    @Bind(R.id.et_goodMargin)
    public EditText et_goodMargin;
    @Bind(R.id.et_goodPrice)
    public EditText et_goodPrice;
    @Bind(R.id.et_goodRental)
    public EditText et_goodRental;
    @Bind(R.id.et_goodRepertory)
    public EditText et_goodRepertory;
    @Bind(R.id.et_specification)
    public EditText et_specification;
    @Bind(R.id.btn_release)
    public Button btn_release;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    private int type; //0 添加商品规格 1 修改商品规格
    private String guid ;  //商品唯一标识
    /**
     * The record id is used only for edits and stays 0 in add mode.
     */
    private int ext_id;
    private WeartogetherEngine engine = new WeartogetherEngineImp();


    @Override
    protected int getContentId() {
        return R.layout.activity_commercial_specification;
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_title_name.setText("商品规格");
        btn_release.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra defaults to 0, so the screen opens in add mode.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            // In edit mode the intent must carry a "data" record. Its ext_id and goods_unique_id
            // identify the record the edit request changes.
            ListSpecifvationEntity.DataEntity data = (ListSpecifvationEntity.DataEntity) intent.getSerializableExtra("data");
            et_goodColor.setText(data.getGoods_key());
            et_specification.setText(data.getGoods_size()+"");
            et_goodPrice.setText(data.getGoods_price());
            et_goodCommission.setText(data.getProfit_price());
            et_goodRental.setText(data.getRent_price());
            et_goodMargin.setText(data.getDeposit_price()+"");
            et_goodRepertory.setText(data.getGoods_rent_total_number()+"");
            ext_id = data.getExt_id();
            guid = data.getGoods_unique_id();

        }else {
            // Add mode needs only the product's guid, and ext_id stays 0.
            guid = intent.getStringExtra("guid");
        }


    }


    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_release:
                completeGoods();
                break;
        }

    }

    /**
     * 完成发布
     */
    private void completeGoods() {
        final String color = et_goodColor.getText().toString().trim();
        String specification = et_specification.getText().toString().trim();
        String price = et_goodPrice.getText().toString().trim();
        String commission = et_goodCommission.getText().toString().trim();
        String rental = et_goodRental.getText().toString().trim();
        String margin = et_goodMargin.getText().toString().trim();
        String repertory = et_goodRepertory.getText().toString().trim();
        // Checks run in order and only the first failure is shown. Rental and margin are optional
        // and are not checked here.
        if (color.isEmpty()) {
            MyToast.makeText(CommercialSpecificationActivity.this, "请输入商品成色", Toast.LENGTH_SHORT).show();
        } else if (specification.isEmpty()) {
            MyToast.makeText(CommercialSpecificationActivity.this, "请输入商品规格", Toast.LENGTH_SHORT).show();
        } else if (price.isEmpty()) {
            MyToast.makeText(CommercialSpecificationActivity.this, "请输入商品价格", Toast.LENGTH_SHORT).show();
        } else if (commission.isEmpty()) {
            MyToast.makeText(CommercialSpecificationActivity.this, "请输入商品佣金", Toast.LENGTH_SHORT).show();
        } else if (repertory.isEmpty()) {
            MyToast.makeText(CommercialSpecificationActivity.this, "请输入商品库存", Toast.LENGTH_SHORT).show();
        } else if (!Utils.isNumber(price) || !Utils.isNumber(commission)) {
            MyToast.makeText(CommercialSpecificationActivity.this, "请输入有效的商品价格和佣金", Toast.LENGTH_SHORT).show();
        } else if (Double.parseDouble(price) < Double.parseDouble(commission)) {
            Toast.makeText(CommercialSpecificationActivity.this, "输入的佣金不能大于商品价格", Toast.LENGTH_SHORT).show();
        } else {
            //类型一的 修改  类型零的  新增
            if (type==1) {
                // The edit call also sends ext_id as a string. In both calls repertory fills two
                // parameters and price fills five, and a blank rental or margin is sent as "0".
                engine.requsetDoGoodEditExt(1,CommercialSpecificationActivity.this,ext_id+"",guid, specification, color, repertory,
                        repertory,price, price, price, price, price, commission.isEmpty() ? "0" : commission, rental.isEmpty() ? "0" : rental, margin.isEmpty() ? "0" : margin);
            }else {
                engine.requestAddGoodsExt(1, CommercialSpecificationActivity.this, guid, specification, color, repertory,
                        repertory, price, price, price, price, price, commission.isEmpty() ? "0" : commission, rental.isEmpty() ? "0" : rental, margin.isEmpty() ? "0" : margin);
            }
            // The overlay is shown after the request call. onSuccess hides it again for tag 1, and
            // onFailure hides it for any tag.
            rl_playProgressLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(int tag, String result) {

        if (tag == 1) {
            rl_playProgressLogin.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Success here means code 200. Any other code shows the server's "message" text
                // and leaves the form open for another try.
                if (jsonObject.getInt("code") == 200) {
                    if (type == 1) {
                        MyToast.makeText(CommercialSpecificationActivity.this, "修改商品规格成功", Toast.LENGTH_SHORT).show();

                    }else {
                        MyToast.makeText(CommercialSpecificationActivity.this, "添加商品规格成功", Toast.LENGTH_SHORT).show();
                    }
                    // Receivers registered for action "CODE" get an extra "code" set to "200". The
                    // broadcast goes out before finish.
                    Intent intent = new Intent("CODE");
                    intent.putExtra("code","200");
                    sendBroadcast(intent);
                    finish();
                } else {
                    MyToast.makeText(CommercialSpecificationActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e1) {
                // Malformed JSON is only logged. The overlay is already hidden, and the screen
                // stays open with no toast.
                e1.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure(int tag, String error_msg) {
        // The base handling runs first, then the overlay is hidden so the form can be used again.
        super.onFailure(tag, error_msg);
        rl_playProgressLogin.setVisibility(View.GONE);
    }
}
