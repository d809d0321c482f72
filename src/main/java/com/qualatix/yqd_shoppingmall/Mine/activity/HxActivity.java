/*
 * Takes a verification code, typed in or passed in by the launching intent, and routes it by the
 * intent's "type" extra. Types 5 and 4, and any value not listed, send a network request whose
 * answer comes back through onSuccess; types 6, 7 and 8 open another screen with the code
 * directly. onSuccess parses each answer with the Gson made in loadDatas and, on code 200, opens
 * the matching result screen, otherwise it shows the server's message. enteredCode is captured on
 * the button click and read again in onSuccess to pass it along.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.VerificationsActivity;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.CustomerInformationConfirmationActivity;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.GoldTomerDesEntity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.MarketingRequesData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.MarketingRequesMp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.bean.TxBean;
import com.qualatix.yqd_shoppingmall.mine.bean.YcHxBean;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class HxActivity extends BaseActivity {

    /**
     * Request code for the type "5" request, matched by its case in onSuccess.
     */
    private static final int requestActivityGetverif = 11;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_hx_code)
    EditText etHxCode;
    @Bind(R.id.bt_hx)
    Button btHx;
    /**
     * Read in init; selects the branch in onViewClicked.
     */
    private String type;
    /**
     * Created in loadDatas; onSuccess relies on it being set before any answer arrives.
     */
    private Gson gson;
    /**
     * The trimmed code captured at the click, so later edits to the field do not change what
     * onSuccess forwards.
     */
    private String enteredCode;
    public MarketingRequesData requesData = new MarketingRequesMp();

    @Override
    protected int getContentId() {
        return R.layout.activity_hx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        type = getIntent().getStringExtra("type");
        etHxCode.setText(getIntent().getStringExtra("code"));   // the code the scanner read, if it sent one
        tvTitleName.setText("核销码");
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        gson = new Gson();
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            // Answers the request sent for unlisted types; success opens the success screen with
            // the amount, code and user name.
            case 32131:
                TxBean txBean = gson.fromJson(response, TxBean.class);
                if (txBean.getCode() == 200) {
                    String money = txBean.getBody().getMoney();
                    String username = txBean.getBody().getUsername();
                    Intent intent = new Intent(this, HxSuccessActivity.class);
                    intent.putExtra("money", money);
                    intent.putExtra("hxm", enteredCode);
                    intent.putExtra("username", username);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(txBean.getMsg());
                }
                break;
            //预存活动的核销
            case 13213:
                // Answers the type "4" request.
                YcHxBean ycHxBean = gson.fromJson(response, YcHxBean.class);
                if (ycHxBean.getCode() == 200) {
                    Intent intent = new Intent(this, YcHxSuccessActivity.class);
                    YcHxBean.DataBean data = ycHxBean.getData();
                    intent.putExtra("activity_name", data.getActivity_name());

                    intent.putExtra("good_name", data.getGoods_name());
                    intent.putExtra("company_id", data.getCompany_id());
                    intent.putExtra("customer_name", data.getCustomer_name());
                    intent.putExtra("deduction_amount", data.getDeduction_amount());
                    intent.putExtra("goods_price", data.getGoods_price());
                    intent.putExtra("shop_ids", data.getShop_ids());
                    intent.putExtra("tail_payment_start_time", data.getTail_payment_start_time());
                    intent.putExtra("tail_payment_end_time", data.getTail_payment_end_time());
                    intent.putExtra("pay_time", data.getPay_time());
                    intent.putExtra("share_name", data.getShare_name());
                    intent.putExtra("prepaid_amoun", data.getPrepaid_amoun());
                    // The result screen receives a fixed type "32" together with the entered code.
                    intent.putExtra("type", "32");
                    intent.putExtra("card_code", "" + enteredCode);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(ycHxBean.getMessage());
                }
                break;
            // This answers type "5", the request sent in onViewClicked.
            // Only this case finishes the screen on success.
            case requestActivityGetverif:
                GoldTomerDesEntity entity = gson.fromJson(response, GoldTomerDesEntity.class);
                if (entity.getCode() == 200) {
                    Intent intent = new Intent(this, CustomerInformationConfirmationActivity.class);
                    // Passing the whole entity as an extra requires it to be Serializable or
                    // Parcelable.
                    intent.putExtra("data", entity);
                    startActivity(intent);
                    finish();
                }else {
                    showString(entity.getMessage());
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.bt_hx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_hx:
                // A code that is empty after trimming shows a toast and sends nothing.
                enteredCode = etHxCode.getText().toString().trim();
                if (TextUtils.isEmpty(enteredCode)) {
                    ToastUtils.showShortToast("请输入核销码!");
                } else {
                    switch (type) {
                        case "5":
                            //核销的是折扣卡的核销
                            requesData.requestActivityGetverif(requestActivityGetverif, this, enteredCode);
                            break;
                        case "6":
                            // Types 6, 7 and 8 only open a screen with the code; 7 and 8 open the
                            // same order details screen and differ only in the int type, 2 or 3.
                            Intent intent = new Intent(this, VerificationsActivity.class);
                            intent.putExtra("code", enteredCode);
                            startActivity(intent);
                            break;
                        case "7":
                            Intent intent2 = new Intent(this, OrderDetailsActivity.class);
                            intent2.putExtra("code", enteredCode);
                            intent2.putExtra("type", 2);
                            startActivity(intent2);
                            break;
                        case "8":
                            Intent intent3 = new Intent(this, OrderDetailsActivity.class);
                            intent3.putExtra("code", enteredCode);
                            intent3.putExtra("type", 3);
                            startActivity(intent3);
                            break;
                        //获取核销码进行核销
                        case "4":

                            // Answered in onSuccess under 13213.
                            CrmRequestDataMp dataMp = new CrmRequestDataMp();
                            dataMp.requesgetQcCodeInfo(13213, this, enteredCode);
                            break;
                        // Any other type value goes here, and onSuccess handles its answer under
                        // 32131.
                        default:
                            WeartogetherEngineImp weartogetherEngineImp = new WeartogetherEngineImp();
                            weartogetherEngineImp.requestDestruction(32131, this, "", enteredCode);
                            break;
                    }

                }
                break;
        }
    }
}
