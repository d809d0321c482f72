/*
 * Screen where a shop sets its in-store discount. Seven checkboxes behave as one single-choice
 * group: each of the first six picks a fixed rate into rewardAmount and hides the custom-amount
 * row, while the seventh shows that row. Submitting sends the user id, shop id, the amount text
 * and the detail text through the engine under request code 1. onSuccess then finishes the screen
 * when the reply's code is 200 or 2000, and otherwise shows the server's message.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：设置到店优惠
 */
@ModuleAnnotation("APP")
public class SetDiscountActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.cb_cycle1)
    public CheckBox cb_cycle1;
    @Bind(R.id.cb_cycle2)
    public CheckBox cb_cycle2;
    @Bind(R.id.cb_cycle3)
    public CheckBox cb_cycle3;
    @Bind(R.id.cb_cycle4)
    public CheckBox cb_cycle4;
    @Bind(R.id.cb_cycle5)
    public CheckBox cb_cycle5;
    @Bind(R.id.cb_cycle6)
    public CheckBox cb_cycle6;
    @Bind(R.id.cb_cycle7)
    public CheckBox cb_cycle7;
    @Bind(R.id.ll_setAmount)
    public LinearLayout ll_setAmount;
    @Bind(R.id.btn_setAmount)
    public Button btn_setAmount;
    @Bind(R.id.et_setAmount)
    public EditText et_setAmount;
    @Bind(R.id.id_editor_detail)
    public EditText id_editor_detail;
    /**
     * Set only by checkboxes 1 to 6. If none of them has been ticked it stays 0.0, and submit then
     * sends "0.0".
     */
    private double rewardAmount;
    /**
     * Sends the discount request and reports the reply back to this activity through onSuccess.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code passed to the engine and matched again in onSuccess to tell which reply has
     * arrived.
     */
    private static final int requestSetShopDiscount = 1;

    @Override
    protected int getContentId() {
        return R.layout.setdiscount_activity;
    }

    @Override
    protected void init() {
        tv_title_name.setText("设置到店优惠");
        tv_back.setOnClickListener(this);
        btn_setAmount.setOnClickListener(this);
        // Fills the detail editor with the text passed in under the "data" extra.
        String tittle = getIntent().getStringExtra("data");
        id_editor_detail.setText(tittle);
        et_setAmount.addTextChangedListener(new EditTextJudgeNumberWatcher(et_setAmount));
        initCheckBoxChange();
    }

    @Override
    public void onSuccess(int whichHttp, String response) {
        switch (whichHttp) {
            case requestSetShopDiscount:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Both 200 and 2000 count as success. getInt throws when "code" is missing or
                    // not a number, and then the catch below only prints the stack trace, so no
                    // toast appears and the screen stays open.
                    if (jsonObject.getInt("code") == 200 || jsonObject.getInt("code") == 2000) {
                        MyToast.makeText(SetDiscountActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // On any other code the server's "message" text is shown to the user.
                        MyToast.makeText(SetDiscountActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_setAmount:
                // When box 7 is checked the amount comes from the custom field, and rewardAmount
                // is ignored.
                if (cb_cycle7.isChecked()) {
                    // The empty check uses the untrimmed text, so a value made only of spaces
                    // passes here and is then sent as "" after trim.
                    if (!et_setAmount.getText().toString().equals("")) {
                        // A non-empty detail is sent trimmed; an empty one is sent as "".
                        if (!id_editor_detail.getText().toString().equals("")) { //优惠活动详情非空
                            engine.requestSetShopDiscount(requestSetShopDiscount, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), et_setAmount.getText().toString().trim(), id_editor_detail.getText().toString().trim());
                        } else {
                            engine.requestSetShopDiscount(requestSetShopDiscount, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), et_setAmount.getText().toString().trim(), "");
                        }
                    } else {
                        MyToast.makeText(this, "输入百分比不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Preset path: the rate is sent as text, so ticking box 3 sends "9.7".
                    if (!id_editor_detail.getText().toString().equals("")) { //优惠活动详情非空
                        engine.requestSetShopDiscount(requestSetShopDiscount, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), "" + rewardAmount, id_editor_detail.getText().toString().trim());
                    } else {
                        engine.requestSetShopDiscount(requestSetShopDiscount, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), "" + rewardAmount, "");
                    }
                }
                break;
        }
    }

    /**
     * Each listener acts only when its box becomes checked. Unchecking the other boxes calls their
     * listeners with false, which do nothing, so these calls never recurse. Unchecking the
     * selected box by hand leaves rewardAmount and the visibility of the custom row unchanged.
     */
    private void initCheckBoxChange() {
        cb_cycle1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Box 1 sets 9.9; boxes 2 to 6 step down by 0.1, so box 6 sets 9.4.
                    rewardAmount = 9.9;
                    // Hides the custom-amount row that box 7 may have shown.
                    ll_setAmount.setVisibility(View.GONE);
                    cb_cycle2.setChecked(false);
                    cb_cycle3.setChecked(false);
                    cb_cycle4.setChecked(false);
                    cb_cycle5.setChecked(false);
                    cb_cycle6.setChecked(false);
                    cb_cycle7.setChecked(false);
                }
            }
        });
        cb_cycle2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rewardAmount = 9.8;
                    ll_setAmount.setVisibility(View.GONE);
                    cb_cycle1.setChecked(false);
                    cb_cycle3.setChecked(false);
                    cb_cycle4.setChecked(false);
                    cb_cycle5.setChecked(false);
                    cb_cycle6.setChecked(false);
                    cb_cycle7.setChecked(false);
                }
            }
        });
        cb_cycle3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rewardAmount = 9.7;
                    ll_setAmount.setVisibility(View.GONE);
                    cb_cycle2.setChecked(false);
                    cb_cycle1.setChecked(false);
                    cb_cycle4.setChecked(false);
                    cb_cycle5.setChecked(false);
                    cb_cycle6.setChecked(false);
                    cb_cycle7.setChecked(false);
                }
            }
        });
        cb_cycle4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rewardAmount = 9.6;
                    ll_setAmount.setVisibility(View.GONE);
                    cb_cycle2.setChecked(false);
                    cb_cycle3.setChecked(false);
                    cb_cycle1.setChecked(false);
                    cb_cycle5.setChecked(false);
                    cb_cycle6.setChecked(false);
                    cb_cycle7.setChecked(false);
                }
            }
        });
        cb_cycle5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rewardAmount = 9.5;
                    ll_setAmount.setVisibility(View.GONE);
                    cb_cycle2.setChecked(false);
                    cb_cycle3.setChecked(false);
                    cb_cycle4.setChecked(false);
                    cb_cycle1.setChecked(false);
                    cb_cycle6.setChecked(false);
                    cb_cycle7.setChecked(false);
                }
            }
        });
        cb_cycle6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rewardAmount = 9.4;
                    ll_setAmount.setVisibility(View.GONE);
                    cb_cycle2.setChecked(false);
                    cb_cycle3.setChecked(false);
                    cb_cycle4.setChecked(false);
                    cb_cycle5.setChecked(false);
                    cb_cycle1.setChecked(false);
                    cb_cycle7.setChecked(false);
                }
            }
        });
        // Box 7 leaves rewardAmount unchanged, and the old preset is not used because submit then
        // reads et_setAmount.
        cb_cycle7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_cycle2.setChecked(false);
                    cb_cycle3.setChecked(false);
                    cb_cycle4.setChecked(false);
                    cb_cycle5.setChecked(false);
                    cb_cycle6.setChecked(false);
                    cb_cycle1.setChecked(false);
                    // Shows the custom-amount row, which stays visible until one of the other
                    // boxes is checked.
                    ll_setAmount.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
