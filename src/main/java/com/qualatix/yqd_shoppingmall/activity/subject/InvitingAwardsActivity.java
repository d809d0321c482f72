/*
 * Lets a shop set its in-store reward, either by picking one of six preset checkboxes or by
 * checking a seventh box and typing an amount, then sends the choice to the server. The seven
 * boxes act as one choice by hand: checking one unchecks the other six. The first six also store a
 * preset in rewardAmount and hide the entry row, while the seventh shows that row. The button
 * passes request id 1, the shop id from SPEngine and the amount as text to the engine. The reply
 * comes back through onSuccess under that id and closes the screen on success.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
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
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 设置到店奖励
*
*
* */
@ModuleAnnotation(value = "APP")
public class InvitingAwardsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This id is passed with every reward request and checked in onSuccess, so only replies to
     * this request are acted on.
     */
    private static final int requestChangShopReward=1;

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

    /**
     * Starts at 0, which onClick treats as "no preset picked." Boxes 1 to 6 set it to 5, 10, 15,
     * 20, 25 or 30. Unchecking a box does not reset it, so it keeps the last preset picked.
     */
    private double rewardAmount;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected int getContentId() {
        return R.layout.inviting_awards_activity;
    }

    @Override
    protected void init() {
        tv_title_name.setText("设置到店奖励");

        tv_back.setOnClickListener(this);
        btn_setAmount.setOnClickListener(this);
        // The local String shadows the rewardAmount field. The incoming "data" extra only prefills
        // the text field and never sets the stored preset.
        Intent intent = getIntent();
        String rewardAmount = intent.getStringExtra("data");
        et_setAmount.setText(rewardAmount);
        initCheckBoxChange();
    }

    private void initCheckBoxChange() {
        // Each listener acts only when its box becomes checked. Checking box 3 stores 15.0, hides
        // the row and unchecks the other six; those boxes' listeners then fire with isChecked
        // false and return, so the unchecking does not cascade.
        cb_cycle1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The float literal widens to double. Multiples of 5 are exact in both types,
                    // so 5.0f becomes exactly 5.0.
                    rewardAmount = 5.0f;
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
                    rewardAmount = 10.0f;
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
                    rewardAmount = 15.0f;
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
                    rewardAmount = 20.0f;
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
                    rewardAmount = 25.0f;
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
                    rewardAmount = 30.0f;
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
        // Box 7 leaves rewardAmount as it was and shows the entry row instead. Unchecking box 7
        // directly does not hide the row again.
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
                    ll_setAmount.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onSuccess(int id, String result) {
        if (id == requestChangShopReward) {
            try {
                JSONObject  jsonObject= new JSONObject(result);
                if (jsonObject.getInt("code") == 200 || jsonObject.getInt("code") == 2000) {
                    MyToast.makeText(this,"设置成功",Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    MyToast.makeText(this,"设置失败",Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image and the set button have this listener, so these two cases cover
        // every click it receives.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_setAmount:
                // With the seventh box checked, the typed text is sent trimmed. Otherwise the
                // stored preset is sent as text, e.g. 10.0 becomes "10.0". Until a preset is
                // picked, nothing is sent.
                if (cb_cycle7.isChecked()) {
                    // Trimming first means an amount made only of spaces is rejected just like an
                    // empty one.
                    if (et_setAmount.getText().toString().trim().equals("")) {
                        MyToast.makeText(this,"输入金额不能为空",Toast.LENGTH_SHORT).show();
                    } else {
                        // The shop id is read from the stored user info at click time, so it
                        // reflects whatever user SPEngine holds when the button is pressed.
                        engine.requestChangShopReward(requestChangShopReward,this,
                                SPEngine.getSPEngine().getUserInfo().getShop_id(),et_setAmount.getText().
                                        toString().trim());
                    }
                } else if (rewardAmount == 0) {
                    // The six preset listeners store only nonzero values, so this branch is
                    // reached only if none of boxes 1 to 6 has been checked since the screen
                    // opened.
                    MyToast.makeText(this,"请选择奖励金额",Toast.LENGTH_SHORT).show();
                } else {
                    engine.requestChangShopReward(requestChangShopReward,this,
                            SPEngine.getSPEngine().getUserInfo().getShop_id(),rewardAmount+"");
                }
                break;
        }

    }
}
