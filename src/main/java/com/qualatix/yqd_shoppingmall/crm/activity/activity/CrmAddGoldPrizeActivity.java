/*
 * Screen for creating or editing one gold price category, made of a name, a sequence number and a
 * price. init fills the form from the launching Intent when type is 1. The save button checks that
 * all three fields are non-empty and sends them, together with type and id, through
 * CrmRequestData. onSuccess closes the screen when the server answers code 200, and otherwise
 * shows the server's msg.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CrmAddGoldPrizeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.et_number)
    public EditText et_number;
    @Bind(R.id.et_name)
    public EditText et_name;
    @Bind(R.id.et_prize)
    public EditText et_prize;
    /**
     * Request helper; the code passed as its first argument is the one onSuccess compares against.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Request code that onSuccess uses to recognise the save response.
     */
    private static final int requestGold_price_set = 99;  //金价设置保存
    /**
     * Read from the Intent extra of the same name, or 0 when that extra is absent. A value of 1
     * prefills the form, and the value is sent as text with the save request.
     */
    private int type;
    /**
     * Record id from the Intent, or 0 when absent, passed unchanged to the save request.
     */
    private int id;


    @Override
    protected void init() {
        tv_title_name.setText("今日金价");

        tv_title_right.setText("保 存");
        tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
        tv_title_right.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        // Attaches EditTextJudgeNumberWatcher to the price field, so every edit of that field
        // passes through it.
        et_prize.addTextChangedListener(new EditTextJudgeNumberWatcher(et_prize));
        Intent intent = getIntent();
         type = intent.getIntExtra("type", 0);
         id = intent.getIntExtra("id", 0);
        // Only type 1 prefills the form; any other type, including the default 0, leaves the
        // fields empty. A missing string extra yields null, which setText shows as empty text.
        if(type==1){
            String name = intent.getStringExtra("name");
            String number = intent.getStringExtra("number");
            String value = intent.getStringExtra("value");
            et_name.setText(name);
            et_number.setText(number);
            et_prize.setText(value);
        }

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Dismisses the progress dialog shown in onClick before the request code is checked.
        loadDismiss();
        if (requestCode == requestGold_price_set) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only code 200 counts as success and closes the screen; any other code keeps the
                // form open and shows the server's msg. A body that is not JSON, or that lacks
                // code or msg, is only logged and the user sees no message.
                if (jsonObject.getInt("code") == 200) {
                    MyToast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_gold_prize;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Values are trimmed, so input made only of spaces counts as empty and is rejected
                // below.
                String name = et_name.getText().toString().trim();
                String number = et_number.getText().toString().trim();
                String prize = et_prize.getText().toString().trim();
                // Checks run in the order name, number, price. The first empty field shows its own
                // message and returns without sending anything.
                if(name.length()==0){
                    MyToast.makeText(this,"请输入品类名称", Toast.LENGTH_LONG).show();
                    return;
                }
                if(number.length()==0){
                    MyToast.makeText(this,"请输入品类序号", Toast.LENGTH_LONG).show();
                    return;
                }
                if(prize.length()==0){
                    MyToast.makeText(this,"请输入品类价格", Toast.LENGTH_LONG).show();
                    return;
                }
               // Non-cancelable progress dialog, closed again in onSuccess.
               showNetProgessDialog("", false);
                // type is sent as text, so 1 becomes "1"; id is passed as the int read from the
                // Intent.
                requestData.requestGold_price_set(requestGold_price_set, this,prize, name, number, type+"",id);
                break;
            default:
                break;
        }
    }
}
