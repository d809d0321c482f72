/*
 * Shows one prestore verification record, looked up by the "code" intent extra, and lets the user
 * confirm it. onCreate sets the title, reads the code, starts detail() and builds the left label
 * column with initKey(). When detail's response succeeds, it fills the header views and passes
 * five values to initValue for the right column, in label order so the rows line up. The code
 * field is the value both network requests send. tv11, made visible by detail, leads through
 * onViewClicked to submitVerification.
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
import com.qualatix.yqd_shoppingmall.Marketing.bean.InfoVerification_1;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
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

//核销
public class Activity_Verification_1 extends BaseActivity {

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
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_7)
    TextView tv7;
    @Bind(R.id.tv_5)
    TextView tv5;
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
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Taken from the launching intent in onCreate and sent as the "code" form field by both
     * detail() and submitVerification().
     */
    private String code;


    @Override
    protected int getContentId() {
        return R.layout.activity__verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every bound view field used below, starting with tvTitleName, must already be populated
        // by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvTitleName.setText("核销");
        code = getIntent().getStringExtra("code");
        detail();
        // initKey needs nothing from the detail response, so the label column is built even if
        // detail fails or closes the screen.
        initKey();
    }

    @OnClick({R.id.tv_11, R.id.tv_back})
    public void onViewClicked(View view) {
        // Dispatches by view id: back closes the screen and tv_11 submits. Any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_11:
                submitVerification();
                break;
        }
    }

    //核销
    private void submitVerification() {
        // Posts the same code to confirm the verification. Success closes the screen. A refusal in
        // the body toasts the server's msg. Failure hides the progress dialog and leaves tv11
        // visible for another try.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/order.Order/checkVerificationCode", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String raw) {
                loadDismiss();
                try {
                    JSONObject obj = new JSONObject(raw);
                    // optString never returns null, so comparing against the constant sends a
                    // missing or non-"1" code to the toast branch instead of throwing.
                    if ("1".equals(obj.optString("code"))) {
                        finish();
                    } else {
                        ToastUtils.showShortToast(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON ends here; the dialog is already dismissed and
                    // the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestId, int statusCode, String errMsg) {
                loadDismiss();
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    //查看详情
    private void detail() {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/order.Authorize/detail", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String raw) {
                loadDismiss();
                Log.d("detail", raw);
                try {
                    JSONObject obj = new JSONObject(raw);
                    // Unlike submitVerification, getString throws on a missing code. That lands in
                    // the catch block with the screen left open and its views unfilled.
                    switch (obj.getString("code")) {
                        case "1":

                            // Only the nested data.info object goes to Gson, so InfoVerification_1
                            // maps info's fields directly rather than the whole envelope.
                            JSONObject infoJson = obj.getJSONObject("data").getJSONObject("info");
                            InfoVerification_1 data = new Gson().fromJson(infoJson.toString(), InfoVerification_1.class);
                            // If the image fails to load, Glide shows img_default in its place;
                            // the same applies to iv2 below.
                            Glide.with(Activity_Verification_1.this).load(data.getHead_img()).apply(new RequestOptions().error(R.mipmap.img_default)).into(iv1);
                            tv1.setText(data.getUsername());
                            Glide.with(Activity_Verification_1.this).load(data.getPrestore_json().getPicture()).apply(new RequestOptions().error(R.mipmap.img_default)).into(iv2);
                            tv3.setText(data.getPrestore_json().getTitle());
                            // String concatenation turns the price value into text before setText.
                            tv4.setText("" + data.getDown_price());
                            tv5.setText("" + data.getExpand_price());
                            // Entry order must match the labels in initKey: type, activity,
                            // payment time, verification time, verifier, five in each. The first
                            // entry is a fixed string, and create_time goes through
                            // Utils.getAllData while verif_time is shown as received.
                            List<String> list = new ArrayList<>();
                            list.add("预存");//核销类型
                            list.add(data.getActivity_title());//所属活动
                            list.add(Utils.getAllData(data.getCreate_time() + ""));//付款时间
                            list.add(data.getVerif_time());//核销时间
                            list.add(data.getRealname());//核销员
                            initValue(list);

                            // Status "10" gets the not-written-off icon. It is the only case that
                            // shows tv11, the trigger for submitVerification().
                            if ("10".equals(data.getStatus())) {
                                Glide.with(Activity_Verification_1.this).load(R.mipmap.icon_not_written_off).into(tv2);
                                tv11.setVisibility(View.VISIBLE);
                            } else {
                                tv11.setVisibility(View.GONE);
                                Glide.with(Activity_Verification_1.this).load(R.mipmap.icon_written_off).into(tv2);
                            }

                            break;
                        default:
                            // Any code other than "1" closes the screen and toasts the server's
                            // msg; getString throws if msg is absent, after finish has already
                            // been requested.
                            finish();
                            ToastUtils.showShortToast(obj.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestId, int statusCode, String errMsg) {
                loadDismiss();
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    /**
     * Appends one label TextView per entry to llKey; it adds and never replaces, so a second call
     * would duplicate the column. Each row uses a single line of 14sp text, cut with an ellipsis
     * at the end, so its height matches the value rows from initValue.
     */
    public void initKey() {
        List<String> labels = new ArrayList<>();
        labels.add("核销类型");
        labels.add("所属活动");
        labels.add("付款时间");
        labels.add("核销时间");
        labels.add("核销员");
        for (int i = 0; i < labels.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_80));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(labels.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels: 60 left, 30 top, 30 right, 10 bottom. The top and bottom
            // match initValue so paired rows stay level.
            layoutParams.setMargins(60, 30, 30, 10);
            llKey.addView(textView, layoutParams);
        }
    }

    /**
     * Appends one right-aligned TextView per list entry to llValue, with the same line, size and
     * vertical margins as initKey. An empty list adds nothing, and a list whose size differs from
     * the five labels leaves the columns unequal.
     */
    public void initValue(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_33));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.RIGHT);
            textView.setText(list.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(60, 30, 60, 10);
            llValue.addView(textView, layoutParams);
        }
    }
}
