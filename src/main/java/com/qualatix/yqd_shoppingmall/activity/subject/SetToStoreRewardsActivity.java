/*
 * Lets the user set either a to-store cash reward or a second-tier agent commission percentage for
 * their shop and save it to the server. The int intent extra "type", read in init, picks the mode,
 * and the type field carries that choice through the later steps. init sets the title, the hint
 * and which unit label (￥ or %) is hidden. onClick checks the entered text and sends one of two
 * engine requests, both with request code 1. onSuccess then parses the JSON reply for that code,
 * so init must run before any save click.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * 到店奖励---设置返现比例页面/二级代理 分佣比例设置页面
 */
@ModuleAnnotation("APP")
public class SetToStoreRewardsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;//标题
    @Bind(R.id.et_setMonkey)
    public EditText et_setMonkey; //设置分成钱
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right; //保存
    @Bind(R.id.tv_monkey)
    public TextView tv_monkey;//￥
    @Bind(R.id.tv_bili)
    public TextView tv_bili; //%

    /**
     * Each request passes this activity as its receiver; onSuccess handles only result code 1, the
     * code both requests use.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();//引擎

    private int type;//标识
    //判断该操作是不是(返现奖励,--1;
    // 或者二级代理返佣比例-2..)
    @Override
    protected int getContentId() {
        return R.layout.activity_set_tostore_rewards;
    }

    @Override
    protected void init() {
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("保存");

        // Any value other than 1, including the default 0 when the extra is missing, selects
        // commission mode.
        type = getIntent().getIntExtra("type", 0);

        // Reward mode keeps the ￥ label and hides %; commission mode does the reverse and also
        // changes the input hint.
        if (type == 1) {
            tv_title_name.setText("到店奖励设置比例");
            tv_bili.setVisibility(View.GONE);
        } else {
            tv_title_name.setText("二级代理分佣分成设置");
            et_setMonkey.setHint("请设置二级代理佣金分成比例");
            tv_monkey.setVisibility(View.GONE);
        }

        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_title_right://保存
                // The text is trimmed, so input made only of spaces counts as empty and no request
                // is sent.
                String money = et_setMonkey.getText().toString().trim();
                if (money.isEmpty()) {
                    if (type == 1) {
                        MyToast.makeText(this, "输入金额不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(this, "输入金额不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reward mode sends the trimmed text as entered, with no numeric parsing.
                    if (type == 1) {
                        //到店奖励接口
                        engine.requestChangShopReward(1, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), money);
                    } else {
                        //二级代理返佣比例
                        double rebate;
                        // Parsing is used only to check the value; the request still sends the
                        // original text. For example, "50" passes and is sent as "50", while "abc"
                        // shows a toast and the break leaves the switch with no request.
                        try {
                            rebate = Double.parseDouble(money);
                        } catch (NumberFormatException e) {
                            MyToast.makeText(this, "请输入正确的数字", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Only values above 100 are rejected: 100.5 is refused, while 100 itself
                        // is sent.
                        if (rebate > 100) {//不能超过100
                            MyToast.makeText(this, "佣金返点不能超过100%", Toast.LENGTH_SHORT).show();
                        } else {
                            engine.requestChangeShopRebate(1, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), money + "");
                        }

                    }
                }
                break;
        }
    }


    @Override
    public void onSuccess(int resultCode, String result) {
        // The reply must be JSON with an integer "code". Both 200 and 2000 count as success, which
        // shows a toast and closes the page; any other code leaves it open.
        if (resultCode == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 200 || jsonObject.getInt("code") == 2000) {
                    MyToast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                    finish();

                } else {
                    MyToast.makeText(this, "设置失败成功", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 请求失败执行
     * @param resultCode
     * @param result
     */
    @Override
    public void onFailure(int resultCode, String result) {
        // Failure handling is left entirely to BaseActivity.
        super.onFailure(resultCode, result);
    }
}
