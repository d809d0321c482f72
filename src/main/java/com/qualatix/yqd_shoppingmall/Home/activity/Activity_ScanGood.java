/*
 * Shows the product tied to a scanned authorization code and sends the user's accept or refuse
 * decision to the store server. init reads the "code" Intent extra into a field and calls detail,
 * which posts that code and fills the image and text views from data.info of the JSON reply. If
 * the reply's code is not "1", detail closes the screen and shows the server's msg instead.
 * onClick finishes on back and calls authorize with "20" for confirm or "30" for cancel. authorize
 * posts the code and that status and closes the screen only on a "1" reply. Each request shows a
 * progress dialog that its success and failure callbacks dismiss.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码授权产品详情
 */


public class Activity_ScanGood extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_pic)
    CornerImageView ivPic;
    @Bind(R.id.tv_goodName)
    TextView tvGoodName;
    @Bind(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_prize)
    TextView tvPrize;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.tv_yhMoney)
    TextView tvYhMoney;
    @Bind(R.id.tv_discount_prize)
    TextView tvDiscountPrize;
    @Bind(R.id.btn_confirm)
    TextView btnConfirm;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    /**
     * Authorization code from the launching Intent, set in init and sent by both detail and
     * authorize; getStringExtra yields null when the extra is absent.
     */
    private String code;

    @Override
    protected int getContentId() {
        return R.layout.activity_scan_good_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and click listeners through the ViewBinder; before this call
        // every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        super.init();
        tvTitleName.setText("扫码授权");
        code = getIntent().getStringExtra("code");
        detail();
    }

    /**
     * 详情
     */
    private void detail() {
        Map<String, String> map = new HashMap<>();
        map.put("code",code);
        String urlStr = "https://api.shop.example/store/order.Authorize/detail";
        showNetProgessDialog("",false);
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_ScanGood.this, urlStr, map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                Log.d("detail",response);
                try {
                    JSONObject object = new JSONObject(response);
                    // The reply's own code field decides success: only the string "1" fills the
                    // views, and any other value, e.g. "0", takes the else branch.
                    if ("1".equals(object.getString("code"))) {
                        JSONObject data = object.getJSONObject("data");
                        JSONObject info = data.getJSONObject("info");
                        // Glide loads goods_pic asynchronously into ivPic and shows img_default if
                        // that load fails.
                        Glide.with(Activity_ScanGood.this)
                                .load(info.getString("goods_pic"))
                                .apply( new RequestOptions().error(R.mipmap.img_default))
                                .into(ivPic);
                        // getString throws JSONException for a missing key, so the views after the
                        // first absent field keep their layout text.
                        tvGoodName.setText(info.getString("goods_name"));
                        tvGoodsNumber.setText(info.getString("goods_number"));
                        tvType.setText(info.getString("goods_style_number"));
                        tvPrize.setText(info.getString("sale_price"));
                        tvDiscount.setText(info.getString("discount"));
                        tvDiscountPrize.setText(info.getString("discount_price"));
                    } else {
                        // A failed lookup leaves nothing to authorize, so the screen closes and
                        // the server's msg is shown as the reason.
                        Activity_ScanGood.this.finish();
                        ToastUtils.showShortToast(object.getString("msg"));
                    }
                } catch (JSONException e1) {
                    // Malformed JSON is only logged; the dialog is already dismissed and the
                    // screen stays open with unfilled views.
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                // Request failures show the raw response text and leave the screen open.
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View view) {
        // Only the three ids registered by the ViewBinder arrive here; any other id falls through
        // the switch with no effect.
        switch (view.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.btn_confirm:
                //同意授权
                authorize("20");
                break;
            case R.id.btn_cancel:
                //拒绝授权
                authorize("30");
                break;
        }
    }


    /**
     * 授权
     * @param tag 授权状态
     */
    private void authorize(String tag) {
        Map<String, String> map = new HashMap<>();
        map.put("code",code);
        // authorize_status carries the tag from onClick, so one request shape serves both
        // decisions.
        map.put("authorize_status",tag);
        String urlStr = "https://api.shop.example/store/order.Authorize/authorize";
        showNetProgessDialog("",false);
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_ScanGood.this, urlStr, map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    // On "1" the screen closes; otherwise it stays open so the user can choose
                    // again. In both cases the server's msg is shown.
                    if ("1".equals(object.getString("code"))) {
                        Activity_ScanGood.this.finish();
                    }
                    ToastUtils.showShortToast(object.getString("msg"));
                } catch (JSONException e1) {
                    // Parse errors are only logged; the dialog is already gone and the screen
                    // stays open.
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
