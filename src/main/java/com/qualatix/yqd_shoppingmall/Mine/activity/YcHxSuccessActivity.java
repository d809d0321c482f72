/*
 * Shows the details of a prepaid activity passed in through the Intent and lets the user write off
 * its card after confirming in a dialog. init copies fourteen string extras into fields and shows
 * eight of them in the bound text views, while card_code is kept for the write-off request. A
 * confirmed click on bt_hx shows a progress dialog and sends request 6655 with this activity as
 * callback. onSuccess then dismisses the progress, shows the server's message and closes the
 * screen.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.YcHxBean;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YcHxSuccessActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_zt)
    TextView tvZt;
    @Bind(R.id.tv_mc)
    TextView tvMc;
    @Bind(R.id.tv_yj)
    TextView tvYj;
    @Bind(R.id.tv_ycej)
    TextView tvYcej;
    @Bind(R.id.tv_dkje)
    TextView tvDkje;
    @Bind(R.id.tv_hy)
    TextView tvHy;
    @Bind(R.id.tv_sj)
    TextView tvSj;
    @Bind(R.id.tv_fyhy)
    TextView tvFyhy;
    @Bind(R.id.bt_hx)
    Button btHx;
    /**
     * Intent extras copied in init; each is null when the caller did not put that key, and
     * card_code is the only one read after init.
     */
    private String type;
    private String activity_name;
    private String prepaid_amoun;
    private String good_name;
    private String company_id;
    private String customer_name;
    private String deduction_amount;
    private String goods_price;
    private String shop_ids;
    private String tail_payment_start_time;
    private String tail_payment_end_time;
    private String pay_time;
    private String share_name;
    private String card_code;

    @Override
    protected int getContentId() {
        return R.layout.activity_success_hx_yc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init and onViewClicked dereference the @Bind fields, so they depend on this bind having
        // run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tvTitleName.setText("核销提示");
        // Keys must match the caller's putExtra names exactly, including the spelling
        // prepaid_amoun; a missing key yields null, and setText(null) leaves that TextView empty.
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        activity_name = intent.getStringExtra("activity_name");
        prepaid_amoun = intent.getStringExtra("prepaid_amoun");
        good_name = intent.getStringExtra("good_name");
        company_id = intent.getStringExtra("company_id");
        customer_name = intent.getStringExtra("customer_name");
        deduction_amount = intent.getStringExtra("deduction_amount");
        goods_price = intent.getStringExtra("goods_price");
        shop_ids = intent.getStringExtra("shop_ids");
        tail_payment_start_time = intent.getStringExtra("tail_payment_start_time");
        tail_payment_end_time = intent.getStringExtra("tail_payment_end_time");
        pay_time = intent.getStringExtra("pay_time");
        share_name = intent.getStringExtra("share_name");
        card_code = intent.getStringExtra("card_code");
        tvZt.setText(activity_name);
        tvMc.setText(good_name);
        tvYj.setText(goods_price);
        tvYcej.setText(prepaid_amoun);
        tvDkje.setText(deduction_amount);
        tvHy.setText(customer_name);
        tvSj.setText(pay_time);
        tvFyhy.setText(share_name);
    }


    @Override
    public void onSuccess(int requestcode, String result) {
        super.onSuccess(requestcode, result);
        loadDismiss();
        // 6655 is the code passed to requesWriteOffCard below; replies with other request codes
        // get only the base handling and the progress dismissal.
        if (6655 == requestcode) {
            // The reply is parsed as YcHxBean and its message is shown whatever the code is; both
            // outcomes then close the activity.
            YcHxBean ycHxBean = new Gson().fromJson(result, YcHxBean.class);
            showString(ycHxBean.getMessage());
            if (ycHxBean.getCode() == 200) {
                finish();
            } else {
                finish();
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.bt_hx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_hx:
                // On confirm the dialog is dismissed before the progress dialog is shown and the
                // request is sent; otherwise the dialog is only dismissed.
                new CommomDialog(this, R.style.dialog, "是否核销该预存活动？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            showNetProgessDialog("", false);
                            // The activity is passed as callback together with code 6655, which
                            // onSuccess checks, and card_code from the Intent identifies what is
                            // written off.
                            new CrmRequestDataMp().requesWriteOffCard(6655, YcHxSuccessActivity.this, card_code);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();
                break;
        }
    }
}
