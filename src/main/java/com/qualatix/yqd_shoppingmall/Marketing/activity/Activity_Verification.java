/*
 * Shows the details of one redeemable prize record and lets the user mark it as redeemed. onCreate
 * reads a code from the launching Intent into a field, builds the fixed label column with initKey,
 * and calls detail, which posts the code and fills the images, texts and value column from the
 * response. The value column built by initValue lines up row by row with the label column. When
 * the record's is_verif is "10", the tv11 button is shown, and tapping it calls
 * submitVerification, which posts the same code and closes the screen on success.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.InfoVerification;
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

/**
 * The annotated fields are filled by the companion ViewBinder before onCreate uses them. The code
 * field is the only state that the two network calls share.
 */
public class Activity_Verification extends BaseActivity {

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
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.ll_value)
    LinearLayout llValue;
    /**
     * This button is shown or hidden by detail depending on is_verif, and a tap on it starts
     * submitVerification.
     */
    @Bind(R.id.tv_11)
    TextView tv11;
    /**
     * Holds the Intent's "code" extra, which is sent as the "code" parameter by both detail and
     * submitVerification. getStringExtra returns null when the extra is absent.
     */
    private String code;


    /**
     * Supplies the layout resource for this screen through the base class.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity__verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used only after super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvTitleName.setText("核销");
        // ll3 is hidden at start, and nothing else in this class makes it visible again.
        ll3.setVisibility(View.GONE);
        code = getIntent().getStringExtra("code");
        detail();
        // initKey runs at once, while initValue runs only after detail's response arrives, so the
        // labels show before their values.
        initKey();
    }

    @OnClick({R.id.tv_11, R.id.tv_back})
    public void onViewClicked(View view) {
        // tv_11 and tv_back share this handler, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_11:
                submitVerification();
                break;
        }
    }

    /**
     * Posts the code and shows a non-cancelable progress dialog. The callback dismisses the dialog
     * on success and on failure, but the empty onCancel leaves it alone.
     */
    private void submitVerification() {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "https://api.shop.example/store/order.Order/checkVerificationCode",
                params, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, int statusCode, String response) {
                        // The dialog is dismissed before parsing, so a JSONException later leaves
                        // the screen open with no message shown.
                        loadDismiss();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Android's JSONObject.getString turns non-string values into text, so
                            // both a numeric 1 and the string "1" pass this check.
                            if ("1".equals(obj.getString("code"))) {
                                finish();
                            } else {
                                // For any other code, the server's msg is shown and the screen
                                // stays open for another try.
                                ToastUtils.showShortToast(obj.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String response) {
                        loadDismiss();
                        ToastUtils.showShortToast(response);
                    }
                });
    }

    /**
     * Loads the record for code and fills the screen from data.info, which Gson maps into
     * InfoVerification. Any other response code closes the activity.
     */
    private void detail() {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "https://api.shop.example/store/order.Authorize/detail",
                params, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, int statusCode, String response) {
                        loadDismiss();

                        Log.d("detail", response);

                        try {
                            JSONObject obj = new JSONObject(response);
                            if ("1".equals(obj.getString("code"))) {
                                JSONObject dataObj = obj.getJSONObject("data");
                                // getJSONObject throws if data or info is missing, and the shared
                                // catch then only prints the stack trace.
                                JSONObject infoObj = dataObj.getJSONObject("info");

                                InfoVerification infoVerification = new Gson().fromJson(infoObj.toString(), InfoVerification.class);

                                // If the image load fails, the default picture is shown instead.
                                Glide.with(Activity_Verification.this).load(infoVerification.getHead_img())
                                        .apply(new RequestOptions().error(R.mipmap.img_default)).into(iv1);
                                tv1.setText(infoVerification.getUsername());

                                Glide.with(Activity_Verification.this).load(infoVerification.getPrize_json().getPrize_pic())
                                        .apply(new RequestOptions().error(R.mipmap.img_default)).into(iv2);
                                tv3.setText(infoVerification.getPrize_json().getPrize_name());

                                // The values are added in the same order as initKey's labels, so
                                // row i of llValue sits beside label i of llKey: a fixed first
                                // entry, then activity title, prize name and create time.
                                List<String> value = new ArrayList<>();
                                value.add("抽奖");
                                value.add(infoVerification.getActivity_title());
                                // Appending "" turns each value into a String, whatever type its
                                // getter returns.
                                value.add(infoVerification.getPrize_json().getPrize_name() + "");
                                value.add(infoVerification.getCreate_time() + "");
                                initValue(value);

                                // Only an is_verif equal to "10" shows the tv11 button and the
                                // first status icon; any other value, including null, hides the
                                // button and loads the second icon into tv2.
                                if ("10".equals(infoVerification.getIs_verif())) {
                                    Glide.with(Activity_Verification.this).load(R.mipmap.icon_not_written_off).into(tv2);
                                    tv11.setVisibility(View.VISIBLE);
                                } else {
                                    tv11.setVisibility(View.GONE);
                                    Glide.with(Activity_Verification.this).load(R.mipmap.icon_written_off).into(tv2);
                                }


                            } else {
                                // Closing the screen when the code is not "1" keeps an unloaded
                                // record from being submitted.
                                finish();
                                ToastUtils.showShortToast(obj.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String response) {
                        loadDismiss();
                        ToastUtils.showShortToast(response);
                    }
                });
    }

    /**
     * Builds the fixed label column in llKey, with one TextView per label, so it has four rows.
     */
    public void initKey() {
        List<String> key = new ArrayList<>();
        key.add("核销类型");
        key.add("所属活动");
        key.add("抽奖名称");
        key.add("付款时间");

        // Each row is single-line and ellipsized at the end, so a long label is cut rather than
        // wrapped, keeping row heights even with llValue.
        for (int i = 0; i < key.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_80));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(key.get(i));
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels in the order left, top, right, bottom; the same top and
            // bottom values as initValue keep the two columns aligned row by row.
            linearParams.setMargins(60, 30, 30, 10);// LayoutParams.MATCH_PARENT是占满父窗体，比如Linear
            llKey.addView(textView, linearParams);
        }

    }

    /**
     * Appends one right-aligned TextView to llValue for each entry in values, in list order. An
     * empty list adds nothing, and calling it again appends more rows.
     */
    public void initValue(List<String> values) {


        for (int i = 0; i < values.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_33));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Right gravity pushes each value to the far edge, opposite its label in llKey.
            textView.setGravity(Gravity.RIGHT);
            textView.setText(values.get(i));
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left and right margins are both 60 px here, while label rows use a right margin of
            // 30.
            linearParams.setMargins(60, 30, 60, 10);// LayoutParams.MATCH_PARENT是占满父窗体，比如Linear
            llValue.addView(textView, linearParams);

        }


    }

}
