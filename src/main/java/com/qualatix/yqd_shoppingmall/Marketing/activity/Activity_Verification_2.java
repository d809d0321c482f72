/*
 * Shows one order, looked up by the code passed in the intent, and lets the user mark it as
 * verified. onCreate fills llKey with eight fixed labels, while detail asks the server for the
 * order. On success, detail fills the header, goods and status views and puts eight values into
 * llValue in the same order, so labels and values pair up by position. tv11 runs
 * submitVerification, which sends the same code and closes the screen when the server answers with
 * code "1"; tv_back just closes it.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.InfoVerification_2;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Verification_2 extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.iv_1)
    CornerImageView iv1;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    ImageView tv2;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.iv_2)
    CornerImageView iv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_7)
    TextView tv7;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.ll_value)
    LinearLayout llValue;
    @Bind(R.id.tv_11)
    TextView tv11;
    /**
     * Order code read from the intent extra "code"; null when the extra is absent. Both requests
     * send it unchanged.
     */
    private String code;

    @Override
    protected int getContentId() {
        return R.layout.activity__verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvTitleName.setText("核销");
        code = getIntent().getStringExtra("code");
        // detail delivers its result through a callback, and initKey does not depend on it, so the
        // label column is built whether or not the request succeeds.
        detail();
        initKey();
    }

    @OnClick({R.id.tv_11, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_11:
                submitVerification();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void submitVerification() {
        Map<String, String> retrofitParams = new HashMap<>();
        retrofitParams.put("code", code);
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.mall.example/store/order.Order/checkVerificationCode", retrofitParams, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String response) {
                // Success closes the screen. A refusal in the body toasts the server's msg.
                loadDismiss();
                try {
                    JSONObject obj = new JSONObject(response);
                    if ("1".equals(obj.optString("code"))) {
                        finish();
                    } else {
                        ToastUtils.showShortToast(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged: the dialog is already closed, the
                    // screen stays open and no toast appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    private void detail() {
        Map<String, String> retrofitParams = new HashMap<>();
        retrofitParams.put("code", code);

        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.mall.example/store/order.Authorize/detail", retrofitParams, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String response) {
                loadDismiss();
                Log.d("detail", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Unlike optString in submitVerification, getString throws when "code" is
                    // missing. That lands in the catch below and leaves the screen open with no
                    // values.
                    if ("1".equals(jsonObject.getString("code"))) {

                        JSONObject object = jsonObject.getJSONObject("data").getJSONObject("info");
                        // Gson maps the "info" object onto InfoVerification_2 by field name; keys
                        // absent from the object leave those fields unset.
                        InfoVerification_2 data = new Gson().fromJson(object.toString(), InfoVerification_2.class);
                        Glide.with(Activity_Verification_2.this).load(data.getMember_avatar()).apply(new RequestOptions().error(R.mipmap.img_default)).into(iv1);
                        tv1.setText(data.getMember_name());
                        // Only the first of the goods is shown. An order without goods shows
                        // its goods fields empty.
                        InfoVerification_2.GoodsBean goods = data.getGoods() != null && data.getGoods().size() > 0 ? data.getGoods().get(0) : new InfoVerification_2.GoodsBean();
                        Glide.with(Activity_Verification_2.this).load(goods.getGoods_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into(iv2);
                        tv3.setText(goods.getGoods_name());
                        // tv4 and tv6 are cleared, and tv7 gets a fixed prefix shown before the
                        // amount in tv5.
                        tv4.setText("");
                        tv6.setText("");
                        tv7.setText("成交价 ￥");
                        tv5.setText(data.getPaid_in_amount() + "");


                        // These eight values must stay in the order of the eight labels in
                        // initKey. The first label pairs with the fixed text "砍价", the second with
                        // the activity name, and so on down to getVice_store_name against the
                        // eighth.
                        List<String> key = new ArrayList<>();
                        key.add("砍价");
                        key.add(data.getStore_activity_name());
                        key.add(goods.getGoods_type_name());
                        key.add(goods.getGoods_number_type_name());
                        key.add(goods.getGoods_number());
                        key.add(data.getPay_time());
                        key.add(data.getVerif_time()+"");
                        key.add(data.getVice_store_name()+"");

                        // initValue appends to llValue without clearing it, so each successful
                        // detail response adds another eight rows.
                        initValue(key);

                        // Order status "50" hides tv11 and loads icon_written_off into tv2. Any
                        // other status, null included, loads icon_not_written_off and shows tv11.
                        if ("50".equals(data.getOrder_status())) {
                            tv11.setVisibility(View.GONE);
                            Glide.with(Activity_Verification_2.this).load(R.mipmap.icon_written_off).into(tv2);
                        } else {
                            Glide.with(Activity_Verification_2.this).load(R.mipmap.icon_not_written_off).into(tv2);
                            tv11.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A refused lookup closes the screen and still toasts the server's msg.
                        finish();
                        ToastUtils.showShortToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void initKey() {
        List<String> key = new ArrayList<>();
        key.add("核销类型");
        key.add("所属活动");
        key.add("品类");
        key.add("货品类型");
        key.add("货号");
        key.add("付款时间");
        key.add("核销时间");
        key.add("核销员");


        // Each label is one line of at most 20 ems, cut with an end ellipsis, so a long label
        // never wraps and every row stays one line high.
        for (int i = 0; i < key.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_80));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);//设置不能滚动，即保持在同一行
            textView.setEllipsize(TextUtils.TruncateAt.END);//设置省略符号在尾部
            textView.setText(key.get(i));

            LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 60 left, 30 top, 30 right, 10 bottom. initValue uses the same
            // top and bottom margins and text size, which keeps each label level with its value.
            lay.setMargins(60, 30, 30, 10);
            llKey.addView(textView, lay);
        }
    }

    public void initValue(List<String> values) {
        for (int i = 0; i < values.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_33));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);//设置不能滚动，即保持在同一行
            textView.setEllipsize(TextUtils.TruncateAt.END);//设置省略符号在尾部
            // Values are right-aligned with a 60-pixel right margin, against the labels' 30. They
            // use color_33 instead of the labels' color_80.
            textView.setGravity(Gravity.RIGHT);
            textView.setText(values.get(i));

            LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lay.setMargins(60, 30, 60, 10);
            llValue.addView(textView, lay);
        }
    }

}
