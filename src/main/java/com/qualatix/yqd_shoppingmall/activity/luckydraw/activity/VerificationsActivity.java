/*
 * Shows one prize verification record and lets the user confirm it. init reads the "code" extra
 * and calls prizeVerifaction with last argument "1" under requestActivityList. onSuccess parses
 * that reply, stores activity_id in ID and reveals the section that matches activity_type. Tapping
 * submit sends the same call with "2", the stored ID and the same code under requestOK, and a
 * reply with code 200 closes the screen. The first request goes out before any reply has set ID.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.LuckyDrawRequestEnginelmp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:核销
 */
@ModuleAnnotation("APP")
public class VerificationsActivity extends BaseActivity {
    /**
     * onSuccess tells the two replies apart by these request codes, so the two values must stay
     * different.
     */
    private static final int requestActivityList = 11;
    private static final int requestOK = 22;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.iv_pic_1)
    ImageView ivPic1;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_price_gov)
    TextView tvPriceGov;

    /**
     * Both calls pass this activity together with a request code, and the replies come back to
     * onSuccess tagged with that code.
     */
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    /**
     * Stays at its initial value until a successful first reply supplies activity_id. Submit then
     * sends whatever value is stored at that moment.
     */
    private String ID = "";
    /**
     * Read once in init and sent unchanged with both requests. It is null if the starting intent
     * has no "code" extra.
     */
    private String code;

    @Override
    protected int getContentId() {
        return R.layout.activity_verifica_1;
    }

    @Override
    protected void init() {
        super.init();
        code = getIntent().getStringExtra("code");
        drawRequestEnginelmp.prizeVerifaction(requestActivityList, this, ID, code, "1");
        tvTitleName.setText("核销");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestActivityList:
                Log.d("requestActivityList", result);

                try {
                    // getString and getJSONObject throw when a key is missing. The branch then
                    // stops before its section is made visible, and the catch below hides submit.
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 200 fills in the screen. Any other code shows the server message
                    // and hides submit, so the record cannot be confirmed.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");

                        String activity_type = data.getString("activity_type");
                        // ID is stored before the type switch. An activity_type other than "1",
                        // "2" or "3" therefore still keeps the id but shows no section.
                        ID = data.getString("activity_id");
                        switch (activity_type) {
                            case "1":
                                String picurl = data.getString("picurl");
                                String vote_count = data.getString("vote_count");
                                ll1.setVisibility(View.VISIBLE);
                                // An empty picurl skips the image load and leaves ivPic1 as the
                                // layout defines it.
                                if (picurl != null && !"".equals(picurl)) {
                                    Glide.with(this).load(picurl).into(ivPic1);
                                }
                                break;
                            case "2":
                                String prize_name = data.getString("prize_name");
                                ll2.setVisibility(View.VISIBLE);
                                tvGoodName.setText(prize_name);
                                break;
                            case "3":
                                String order_no = data.getString("order_no");
                                String create_time = data.getString("create_time");
                                JSONObject goods = data.getJSONObject("goods");
                                String activity_price = goods.getString("activity_price");
                                String deduct_price = goods.getString("deduct_price");
                                String goods_name = goods.getString("goods_name");
                                String paymet_price = goods.getString("paymet_price");
                                String picurl3 = goods.getString("picurl");
                                String goods_price = goods.getString("goods_price");

                                tvOrderNo.setVisibility(View.VISIBLE);
                                tvOrderNo.setText("订单号：" + order_no);
                                tvTime.setText("下单时间：" + Utils.getAllData(create_time));
                                if (picurl3 != null && !"".equals(picurl3)) {
                                    Glide.with(this).load(picurl3).into(ivPic);
                                }
                                tvPriceGov.setText("原价: "+goods_price);
                                tvGoodsName.setText(goods_name);
                                ll3.setVisibility(View.VISIBLE);
                                // The check is a string comparison. With paymet_price "12.00",
                                // deduct_price "3.00" and activity_price "20.00", the prepaid line
                                // reads 12.00 and 3.00 and the price uses the first label. Only
                                // the exact text "0.00" takes the else branch, so "0" would still
                                // show the prepaid line.
                                if (paymet_price != null && !"0.00".equals(paymet_price)) {
                                    tvOrderPrice.setText("预付价: " + paymet_price + "元" + "  预付抵扣：" + deduct_price + "元");
                                    tvOrderPrice.setVisibility(View.VISIBLE);
                                    tvPrice.setText("活动价：" + activity_price + "元");

                                } else {
                                    // INVISIBLE rather than GONE keeps the row's space, so the
                                    // layout does not shift between the two cases.
                                    tvOrderPrice.setVisibility(View.INVISIBLE);
                                    tvPrice.setText("抢购价：" + activity_price + "元");

                                }

                                break;

                        }
                    } else {
                        ToastUtils.showShortToast(jsonObject.getString("message"));
                        tvSubmit.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply, or a missing field in it, leaves the screen without a
                    // confirmable record, so submit is hidden in that case too.
                    tvSubmit.setVisibility(View.GONE);
                }
                break;
            case requestOK:

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // finish() does not stop this method, so the server message is shown on
                    // success as well as on failure. A reply that fails to parse only prints the
                    // stack trace and leaves the screen open.
                    if (jsonObject.getInt("code") == 200) {
                        finish();
                    }
                    ToastUtils.showShortToast( jsonObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @OnClick({R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                // The confirmation reuses the ID from the first reply and the original code, and
                // differs from the first call only in the request code and the "2" argument.
                drawRequestEnginelmp.prizeVerifaction(requestOK, this, ID, code, "2");
                break;
        }
    }


}
