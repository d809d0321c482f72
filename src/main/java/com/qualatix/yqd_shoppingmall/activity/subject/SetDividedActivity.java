/*
 * Lets the user pick the second-level commission split for their shop and sends it to the server.
 * init fills the title, puts the percentage from the "data" extra in the edit field and installs
 * listeners. The seven checkboxes act as one choice group: six presets each store a fixed rate in
 * rewardAmount and hide the custom row, while the seventh shows it. The set button sends either
 * the typed text or the stored preset through the engine under requestChangeShopRebate, and
 * onSuccess toasts and closes the screen when the reply code is 200 or 2000.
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
 * 二级佣金分成
 */

@ModuleAnnotation("APP")
public class SetDividedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each field is filled by the binder's bind and nulled by unbind, so the views are usable only
     * between those calls.
     */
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
     * Starts at 0 and is only ever set to a positive preset, so onClick reads 0 as no preset
     * picked yet.
     */
    private double rewardAmount;//佣金的比例
    private WeartogetherEngine engine;
    /**
     * Request code passed with the engine call and matched in onSuccess; replies under any other
     * code are ignored there.
     */
    private final static int requestChangeShopRebate=0x1;

    /**
     * Builds the engine at construction, so it exists before any click can reach onClick.
     */
    public SetDividedActivity(){
        engine=new WeartogetherEngineImp();
    }

    @Override
    protected int getContentId() {
        return R.layout.setdivided_activity;
    }

    /**
     * Relies on the views being bound before it runs; otherwise the first setText call would throw
     * a NullPointerException.
     */
    @Override
    protected void init() {
        tv_title_name.setText("二级佣金分成");
        tv_back.setOnClickListener(this);
        btn_setAmount.setOnClickListener(this);
        // getStringExtra gives null when the extra is absent, and setText then leaves the field
        // empty.
        String data=getIntent().getStringExtra("data");
        et_setAmount.setText(data);
        // Added after setText, so the starting value is not passed through the watcher; only later
        // edits are.
        et_setAmount.addTextChangedListener(new EditTextJudgeNumberWatcher(et_setAmount));
        initCheckBoxChange();
    }

    /**
     * 初始化checkbox的按钮点击事件
     */
    private void initCheckBoxChange() {
        // Each preset listener acts only on becoming checked: it stores its rate, hides the custom
        // row and clears the other six boxes. Those clears call the other listeners with isChecked
        // false, which do nothing, so no loop forms. Example: checking box 2 stores 3.55 and
        // unchecks whichever box was checked before.
        cb_cycle1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rewardAmount=2.5;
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
                if (isChecked){
                    rewardAmount=3.55;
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
                if (isChecked){
                    rewardAmount=4.55;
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
                if (isChecked){
                    rewardAmount=5.55;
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
                if (isChecked){
                    rewardAmount=6.55;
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
                if (isChecked){
                    rewardAmount=7.55;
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
        // This box stores no rate; it only shows the custom row, and onClick then reads the edit
        // field instead of rewardAmount.
        cb_cycle7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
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


    /**
     * The reply must be a JSON object with an integer code; a parse failure is only printed, with
     * no toast, and the screen stays open.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        if (requestCode==requestChangeShopRebate){
            try {
                JSONObject object=new JSONObject(result);
                // Only codes 200 and 2000 count as success; any other code shows the failure toast
                // and keeps the screen open so the user can try again.
                if (object.getInt("code")==200||object.getInt("code")==2000){
                    MyToast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    MyToast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image and the set button are handled; other ids fall through the switch.
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_setAmount:
                // The custom box is checked first, so a typed value wins over any preset rate
                // stored earlier.
                if (cb_cycle7.isChecked()){
                    // Only an empty field is refused; otherwise the trimmed text is sent as the
                    // percentage, along with the shop id of the stored user.
                    if (et_setAmount.getText().toString().equals("")){
                        MyToast.makeText(this, "输入百分比不能为空", Toast.LENGTH_SHORT).show();
                    }else {
                        //自定义的点击就设置
                        engine.requestChangeShopRebate(requestChangeShopRebate,this, SPEngine.getSPEngine().getUserInfo().getShop_id(),et_setAmount.getText().toString().trim());
                    }
                }else if (rewardAmount==0){
                    // Reached when neither the custom box is checked nor any preset has been
                    // picked.
                    MyToast.makeText(this, "请选择分成比例", Toast.LENGTH_SHORT).show();
                }else {
                    // Sends the preset as text, so 3.55 becomes "3.55". Until a preset is picked,
                    // nothing is sent.
                    engine.requestChangeShopRebate(requestChangeShopRebate,this, SPEngine.getSPEngine().getUserInfo().getShop_id(),rewardAmount+"");
                }
                break;
        }
    }
}
