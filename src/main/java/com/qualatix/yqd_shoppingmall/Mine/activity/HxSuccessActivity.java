/*
 * Shows a member's withdrawal amount for confirmation and, on the button press, calls
 * requestDestruction with the hxm code the screen was opened with. The amount, code and member
 * name arrive as Intent extras read in init, which fills the title and two text views. onCreate
 * binds the views with ButterKnife. A click on bt_hx sends the request with id 32131. onSuccess
 * matches that id, parses the JSON reply, shows its msg and closes the screen when the code is
 * 200.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP") public class HxSuccessActivity extends BaseActivity {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView  tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView  tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar   actionbar;
    @Bind(R.id.tv_tx_name)
    TextView  tvTxName;
    @Bind(R.id.tv_tx_money)
    TextView  tvTxMoney;
    @Bind(R.id.bt_hx)
    Button    btHx;
    /**
     * Each stays null if the launching Intent lacks the matching extra; money and username then
     * appear in the text as null through string concatenation.
     */
    private String money;
    private String hxm;
    private String username;

    /**
     * Writes into the bound views, so the ButterKnife fields must already be set when this runs.
     */
    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        hxm = intent.getStringExtra("hxm");
        username = intent.getStringExtra("username");
        tvTitleName.setText("核销提示");
        tvTxMoney.setText("¥ " + money);
        tvTxName.setText("会员" + username + "提现申请金额为:");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // 32131 is the request code sent from onViewClicked; replies to other codes get only the
        // superclass handling above.
        if (requestCode == 32131) {
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Both branches show the server's msg, but only code 200 closes the screen. A
                    // reply lacking code or msg throws JSONException, which is only logged, so the
                    // user sees nothing.
                    if (200 == (jsonObject.getInt("code"))) {
                        MyToast.makeText(HxSuccessActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        MyToast.makeText(HxSuccessActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected int getContentId() {
        return R.layout.acitivity_hx_success;
    }


    @OnClick({R.id.tv_back, R.id.bt_hx}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_hx:
                new WeartogetherEngineImp().requestDestruction(32131, HxSuccessActivity.this, "给我销销销销销", hxm);
                break;
        }
    }
}
