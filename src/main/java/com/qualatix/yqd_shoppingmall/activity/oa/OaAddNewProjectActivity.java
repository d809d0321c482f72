/*
 * Screen for creating a project: the user picks a project type from a fixed list, chooses a shop
 * location in a separate address screen, fills in shop, owner and money fields, and submits.
 * addPostData checks the inputs in order and stops at the first problem with a toast. If all
 * checks pass, it shows a progress dialog and hands the values to the OaRequestData engine, whose
 * reply comes back through onSuccess. The picker callback fills mProjectTpe and onActivityResult
 * fills addree, and addPostData requires both before sending.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.SelectAddressActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建项目
 */

public class OaAddNewProjectActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_project_type)
    public TextView tv_project_type;
    @Bind(R.id.et_project_name)
    public EditText et_project_name;
    @Bind(R.id.et_shopName)
    public EditText et_shopName;
    @Bind(R.id.et_des)
    public EditText et_des;
    @Bind(R.id.tv_address)
    public TextView tv_address;
    @Bind(R.id.et_address)
    public EditText et_address;
    @Bind(R.id.et_bossName)
    public EditText et_bossName;
    @Bind(R.id.et_boosPhone)
    public EditText et_boosPhone;
    @Bind(R.id.et_day)
    public EditText et_day;
    @Bind(R.id.et_danjia)
    public EditText et_danjia;
    @Bind(R.id.et_numberMonkey)
    public EditText et_numberMonkey;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.et_shoukuan)
    public EditText et_shoukuan;
    @Bind(R.id.et_songDay)
    public EditText et_songDay;

    /**
     * Labels shown by the type picker; a label's position plus one is the type number sent with
     * the project.
     */
    private ArrayList<String> mTypeData = new ArrayList<>();
    /**
     * Holds -1 until a type is picked, then 1 to 7; for example, picking 开业 at index 3 stores 4.
     */
    private int mProjectTpe = -1;
    /**
     * Used twice: as the network request code (sent by addPostData, so that onSuccess reacts)
     * and as the request code for the address picker.
     */
    private static final int requestProject_add = 99;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Location text returned by the address screen, null until one is chosen; addPostData splits
     * it on '-' and uses its first three parts.
     */
    private String addree;


    @Override
    protected int getContentId() {
        return R.layout.oa_activity_add_newproject;
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_project_type.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        tv_title_name.setText("新建项目");
        // The type list is filled once here and ChooseType reads it each time the picker opens, so
        // calling initType again would duplicate the labels.
        initType();
        // Only the three money fields get a number watcher; et_day is not given one.
        et_danjia.addTextChangedListener(new EditTextJudgeNumberWatcher(et_danjia));
        et_numberMonkey.addTextChangedListener(new EditTextJudgeNumberWatcher(et_numberMonkey));
        et_shoukuan.addTextChangedListener(new EditTextJudgeNumberWatcher(et_shoukuan));


    }

    private void initType() {
        mTypeData.add("店务管理");
        mTypeData.add("托管服务");
        mTypeData.add("店务+营销");
        mTypeData.add("开业");
        mTypeData.add("培训");
        mTypeData.add("营销单");
        mTypeData.add("周年庆");
    }

    /**
     * Handles only the submit reply, though the dialog is dismissed first for any request code. A
     * body with code 200 closes the screen after a success toast, and another code shows the
     * server's msg. A body that is not JSON, or lacks code or msg, raises JSONException and shows
     * a generic failure toast instead.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        if (requestCode == requestProject_add) {
            try {
                JSONObject object = new JSONObject(result);
                int code = object.getInt("code");
                if (code == 200) {
                    MyToast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    showToast(object.getString("msg"));
                }


            } catch (JSONException e) {
                e.printStackTrace();
                showToast("提交失败，请稍后重试");
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_project_type:
                ChooseType();

                break;
            case R.id.tv_address:
                // onActivityResult accepts this result only when resultCode is 10.
                Intent intent_addressListActivity = new Intent(this, SelectAddressActivity.class);
                startActivityForResult(intent_addressListActivity, requestProject_add);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btn_post:
                addPostData();
                break;
        }
    }

    /**
     * Reads every field trimmed, so input of only spaces counts as empty. Checks run from the type
     * and empty fields, to the phone format, to nonzero amounts, to the amount limits. The first
     * failing check shows its message and returns without sending.
     */
    private void addPostData() {
        String addrees = et_address.getText().toString().trim();
        String boosphone = et_boosPhone.getText().toString().trim();
        String bossname = et_bossName.getText().toString().trim();
        String day = et_day.getText().toString().trim();
        String danjia = et_danjia.getText().toString().trim();
        String des = et_des.getText().toString().trim();
        String numberMonkey = et_numberMonkey.getText().toString().trim();
        String projectName = et_project_name.getText().toString().trim();
        String shopName = et_shopName.getText().toString().trim();
        String shoukuan = et_shoukuan.getText().toString().trim();
        String songDay = et_songDay.getText().toString().trim();


        if (mProjectTpe == -1) {
            showToast("请选择项目类型");
            return;
        }
        if (projectName.length() == 0) {
            showToast("请输入项目名称");
            return;
        }
        if (shopName.length() == 0) {
            showToast("请输入店铺名称");
            return;
        }

        if (des.length() == 0) {
            showToast("请输入店铺品牌");
            return;
        }
        if (addree == null) {
            showToast("请选择店铺所在地");
            return;
        }
        if (addrees.length() == 0) {
            showToast("请输入店铺详细地址");
            return;
        }

        if (bossname.length() == 0) {
            showToast("请输入老板姓名");
            return;
        }
        if (boosphone.length() == 0) {
            showToast("请输入老板电话");
            return;
        }
        if (day.length() == 0) {
            showToast("请输入合作天数");
            return;
        }
        if (danjia.length() == 0) {
            showToast("请输入服务单价 ");
            return;
        }
        if (numberMonkey.length() == 0) {
            showToast("请输入合作总额");
            return;
        }

        if (shoukuan.length() == 0) {
            showToast("请输入已收款");
            return;
        }
        // Requires an 11-digit number starting with 1 and then 3 to 9: 13812345678 passes, while
        // 12812345678 and 1381234567 fail.
        if (!boosphone.matches("[1][3456789]\\d{9}")) {
            showToast("请输入正确的手机号码");
            return;
        }
        // Days must be at least 1, while the money checks below reject only exactly zero.
        if (Integer.parseInt(day) < 1) {
            showToast("合作天数不能为0");
            return;
        }

        if (Double.parseDouble(danjia) == 0) {
            showToast("输入单价不能为0");
            return;
        }

        if (Double.parseDouble(numberMonkey) == 0) {
            showToast("合作总额不能为0");
            return;
        }

        if (Double.parseDouble(shoukuan) == 0) {
            showToast("已收款不能为0");
            return;
        }

        // Unit price and amount received may not exceed the total; with unit price 50 and total
        // 40, this check stops the submit.
        if (Double.parseDouble(danjia) > Double.parseDouble(numberMonkey)) {
            showToast("单价不能大于合作总额");
            return;
        }

        if (Double.parseDouble(shoukuan) > Double.parseDouble(numberMonkey)) {
            showToast("已收款不能大于合作总额");
            return;
        }

        showNetProgessDialog("数据上传中", true);
        // addree must have at least three '-'-separated parts, which go as separate arguments
        // followed by the detailed address. songDay is never checked, so it is sent even when
        // empty.
        String[] split = addree.split("-");
        engine.requestProject_add(requestProject_add, this, projectName, mProjectTpe, shopName, des, split[0], split[1], split[2], addrees, day, bossname, boosphone, danjia, numberMonkey, shoukuan, songDay);

    }

    private void showToast(String s) {
        MyToast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new picker on every tap. A selection shows the label, darkens the text to mark it
     * filled, and stores its index plus one as the type.
     */
    private void ChooseType() {
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String typeName = mTypeData.get(options1);
                tv_project_type.setText(typeName);
                tv_project_type.setTextColor(Color.parseColor("#333333"));
                mProjectTpe = options1 + 1;
            }
        })
                .build();
        build.setPicker(mTypeData);
        build.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 10 from the address screen is taken. The location comes from the
        // 'addree' extra and is shown in the same darker color as a picked type.
        if (requestCode == requestProject_add && resultCode == 10) {
            addree = data.getStringExtra("addree");
            tv_address.setText(addree);
            tv_address.setTextColor(Color.parseColor("#333333"));
        }
    }
}
