/*
 * Lets staff change one client's points balance. init shows the current balance and client id
 * passed in the intent. Tapping the change-type row opens a two-option picker that sets type to 1
 * for an increase or 2 for a decrease. Saving checks that an amount and a type are present, then
 * posts the client id as a JSON array with type, amount and remark under request code 2333. A
 * reply with code 1 shows a message and closes the screen. View fields and clicks come from the
 * generated binder.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分管理
 */
public class IntegralManagermentsActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_fangshi)
    TextView tvFangshi;
    @Bind(R.id.ll_fangshi)
    LinearLayout llFangshi;
    @Bind(R.id.et_vu)
    EditText etVu;
    @Bind(R.id.et_beizhu)
    EditText etBeizhu;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;

    private String client_user_id;
    /**
     * Holds the current balance from the intent for display, then is overwritten with the entered
     * amount when saving.
     */
    private String integral;
    private String state="";
    private String beizhu;
    /**
     * Empty until the picker is used, and the save check relies on that.
     */
    private String type="";
    List<String> list = new ArrayList<>();
    List<String> llist = new ArrayList<>();
    /**
     * A single-element list holding the client id, so it serializes as a JSON array.
     */
    private List<Integer> mData=new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_integral_management;
    }

    @Override
    public void init() {
        tvTitleName.setText("积分管理");
        Intent intent = getIntent();
        client_user_id = intent.getStringExtra("client_user_id");
        integral = intent.getStringExtra("integral");
        btnPost.setText("保  存");
        tvIntegral.setText(integral);
        // Requires the client_user_id extra to be a decimal integer; otherwise Integer.valueOf
        // throws and init fails.
        mData.add(Integer.valueOf(client_user_id));
        etVu.addTextChangedListener(new EditTextJudgeNumberWatcher(etVu));
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // On a JSON parse error the exception is only printed, so the user sees no message for
        // that reply.
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 2333:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") ==1) {
                        showString("操作成功");
                        finish();
                    }else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back,R.id.ll_fangshi, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back: // 返回
                finish();
                break;
            case R.id.ll_fangshi:
                ChooseTypesJifen();
                break;
            case R.id.btn_post:
                // The amount is checked before the type, so with both missing only the amount
                // prompt appears.
                integral = etVu.getText().toString().trim();
                beizhu = etBeizhu.getText().toString().trim();
                if (TextUtils.isEmpty(integral)) {
                    showString("请输入积分值！");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    showString("请选择变动方式！");
                    return;
                }
                postData();
        }
    }

    private void postData() {
        Map<String,String> map = new HashMap<>();
        // Gson turns the one-element list into an array string; for example, id 42 is sent as
        // "[42]".
        map.put("client_user_id",new Gson().toJson(mData));
        map.put("type",type);
        map.put("integral",integral);
        map.put("remarks",beizhu);
        Log.d("postData",map.toString());
        EdbHttpClient.getInstance().postRequestNormal(2333, this, "https://api.mall.example/store/customer.User/setIntegral", map, this);
    }

    private void ChooseTypesJifen() {
        // The options are rebuilt on every open so the picker never accumulates duplicate entries.
        list.clear();
        list.add("增加积分");
        list.add("扣减积分");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvFangshi.setText(list.get(options1));
                // The picker index maps to the server type: 0 (increase) gives "1", and 1
                // (decrease) gives "2".
                type = (options1 + 1)+"";
                // The text colour switches to dark once a real choice replaces the placeholder.
                tvFangshi.setTextColor(Color.parseColor("#333333"));
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which fills the annotated fields and click handler
        // through the generated binder.
        ButterKnife.bind(this);
    }
}
