/*
 * Shows a settlement summary for one activity id and lets the user submit a settlement application
 * for it. init reads the "activityID" and "type" extras from the launching intent, and each
 * onResume requests the summary under request id 1122. onSuccess fills the views from that
 * response and shows or hides the bank panel, button row and account row according to settlement
 * status. Tapping the account row opens BankInfoActivitys. Tapping the submit button, once account
 * text is present, asks for confirmation in a dialog and sends request 2211; a success response to
 * that request closes the screen.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.DuiZhangBean;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation(value = "APP")
public class DuiZhangActivity extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_dz_status)
    TextView tvDzStatus;
    @Bind(R.id.tv_dz_renshu)
    TextView tvDzRenshu;
    @Bind(R.id.tv_dz_goumai)
    TextView tvDzGoumai;
    @Bind(R.id.tv_dz_fanyongrenshu)
    TextView tvDzFanyongrenshu;
    @Bind(R.id.tv_dz_fanyongje)
    TextView tvDzFanyongje;
    @Bind(R.id.tv_dz_shouxufe)
    TextView tvDzShouxufe;
    @Bind(R.id.tv_dz_dzje)
    TextView tvDzDzje;
    @Bind(R.id.tv_dz_zhanghu)
    TextView tvDzZhanghu;
    @Bind(R.id.rl_dz_zh)
    RelativeLayout rlDzZh;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.ll_show_bank)
    LinearLayout llShowBank;
    @Bind(R.id.tv_zhihang)
    TextView tvZhihang;
    @Bind(R.id.tv_zhanghu_name)
    TextView tvZhanghuName;
    @Bind(R.id.tv_zhanghu)
    TextView tvZhanghu;
    @Bind(R.id.tv_shouxufbl)
    TextView tvShouXufbl;
    @Bind(R.id.tv_wx_fanyongje)
    TextView tvWxFanyongje;
    @Bind(R.id.tv_xx_fanyongje)
    TextView tvXxFanyongje;
    @Bind(R.id.rl_1)
    RelativeLayout rl1;
    @Bind(R.id.rl_2)
    RelativeLayout rl2;
    /**
     * Read from the extra "activityID", but forwarded to the details screen under the key
     * "activity_id".
     */
    private String activity_id;
    private CrmRequestDataMp crmRequestDataMp;
    /**
     * Taken from the last 1122 response and null until one arrives. It is sent both to the account
     * screen and with the application request.
     */
    private String binding_id;
    /**
     * Starts as "0" and is replaced by settlement_amount_money from each 1122 response. That
     * value, not count_payment from the bean, is what the application request submits.
     */
    private String count_payment="0";
    /**
     * Launch mode from the "type" extra, 0 when absent. It is sent with both requests and passed
     * on to BankInfoActivitys.
     */
    private  int type;

    @Override
    protected int getContentId() {
        return R.layout.activty_duizhang;
    }

    @Override
    protected void init() {
        tvTitleName.setText("对账");
        btnPost.setText("申请对账");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("对账详细");
        tvTitleRight.setTextColor(Color.parseColor("#0080FF"));
        crmRequestDataMp = new CrmRequestDataMp();
        Intent intent = getIntent();
        activity_id = intent.getStringExtra("activityID");
        type=intent.getIntExtra("type",0);
        // With type 1 the details link is hidden and rl1/rl2 stay visible. Any other value keeps
        // the link and hides both rows.
        if (type == 1) {
            tvTitleRight.setVisibility(View.GONE);
        } else {
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from BankInfoActivitys or the details screen,
        // so the summary and account text are fetched again each time.
        crmRequestDataMp.requestSettlement(1122, this, activity_id,type);
    }

    @Override
    public void onSuccess(int requsetId, String result) {
        // The progress dialog is dismissed first, for every request id, including the 2211 request
        // that showProgressDialog started.
        loadDismiss();
        if (requsetId == 1122) {
            DuiZhangBean duiZhangBean = new Gson().fromJson(result, DuiZhangBean.class);
            if (duiZhangBean.getCode() == 200) {
                DuiZhangBean.DataBean data = duiZhangBean.getData();
                binding_id = data.getBinding_id();
                // Status 0 unlocks the account row and shows the buttons, and 1 and 2 lock the row
                // and show the bank panel. Statuses 3 and other values only lock the row, so panel
                // and button visibility keep whatever state the layout or an earlier response
                // left.
                if (data.getSettlement_status() == 0) {
                    tvDzStatus.setText("未对账");
                    tvDzStatus.setTextColor(Color.parseColor("#333333"));
                    llShowBank.setVisibility(View.GONE);
                    llBtn.setVisibility(View.VISIBLE);
                    rlDzZh.setClickable(true);
                    rlDzZh.setEnabled(true);
                } else if (data.getSettlement_status() == 1) {
                    tvDzStatus.setText("对账中");
                    tvDzStatus.setTextColor(Color.parseColor("#FFC038"));
                    llShowBank.setVisibility(View.VISIBLE);
                    llBtn.setVisibility(View.GONE);
                    rlDzZh.setClickable(false);
                    rlDzZh.setEnabled(false);
                } else if (data.getSettlement_status() == 2) {
                    llShowBank.setVisibility(View.VISIBLE);
                    llBtn.setVisibility(View.GONE);
                    tvDzStatus.setText("已对账");
                    rlDzZh.setClickable(false);
                    rlDzZh.setEnabled(false);
                    tvDzStatus.setTextColor(Color.parseColor("#09BB07"));
                } else if (data.getSettlement_status() == 3) {
                    tvDzStatus.setText("已拒绝");
                    rlDzZh.setClickable(false);
                    rlDzZh.setEnabled(false);
                    tvDzStatus.setTextColor(Color.parseColor("#FF386B"));
                } else {
                    tvDzStatus.setText("未知");
                    rlDzZh.setClickable(false);
                    rlDzZh.setEnabled(false);
                }
                // For example, a settlement_amount_money of "350.00" sets count_payment to
                // "350.00" and displays "350.00元" below.
                count_payment=data.getSettlement_amount_money();
                tvDzRenshu.setText(data.getPayment_nums() + "人");
                tvDzGoumai.setText(data.getCount_payment() + "元");
                tvDzFanyongrenshu.setText(data.getCount_ret_num() + "次");
                tvDzFanyongje.setText(data.getRet_price() + "元");
                tvDzShouxufe.setText(data.getService_charge() + "元");
                tvDzDzje.setText(data.getSettlement_amount_money() + "元");
                // The account text is written only when bank_info is non-empty. An empty value
                // leaves the previous text, and btn_post checks that text before allowing a
                // submission.
                if(!TextUtils.isEmpty(data.getBank_info())){
                    tvDzZhanghu.setText(data.getBank_info());
                }
                tvZhihang.setText(data.getBranch_name());
                tvZhanghuName.setText(data.getReal_name());
                tvZhanghu.setText(data.getBank_card_number());
                // The percentage is placed inside the label, so a proportion of 5 displays as
                // "手续费(5%)".
                tvShouXufbl.setText("手续费("+data.getService_charge_proportion()+"%)");
                tvWxFanyongje.setText(data.getWechat_ret_price()+"元");
                tvXxFanyongje.setText(data.getEntity_ret_price()+"元");
            }
        } else if (requsetId == 2211) {
            DuiZhangBean duiZhangBean = new Gson().fromJson(result, DuiZhangBean.class);
            if (duiZhangBean.getCode() == 200) {
                showString(duiZhangBean.getMessage());
                finish();
            } else {
                showString(duiZhangBean.getMessage());
            }
        }
    }


    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.btn_post, R.id.rl_dz_zh})
    public void onViewClicked(View view) {
        // Only the four ids that the binder wires to this method can reach this switch.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // The details screen reads this id under "activity_id", which is a different key
                // from the "activityID" extra this screen receives.
                startActivity(new Intent(this, DuiZhangDetailsActivity.class).putExtra("activity_id", activity_id));
                break;
            case R.id.rl_dz_zh:
                Intent intent = new Intent(this, BankInfoActivitys.class);
                // The account text currently shown and the binding_id from the last summary are
                // handed to the account screen.
                intent.putExtra("bankName", tvDzZhanghu.getText().toString());
                intent.putExtra("binding_id", binding_id);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.btn_post:
                // An empty account text stops the submission with a prompt instead of opening the
                // dialog.
                if(TextUtils.isEmpty(tvDzZhanghu.getText().toString())){
                    showString("请绑定银行卡账户");
                }else{
                    new CommomDialog(this, R.style.dialog, "对账信息是否准确？", new CommomDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                // The progress dialog shown here is closed by loadDismiss when
                                // onSuccess receives the 2211 response.
                                showNetProgessDialog("", true);
                                // binding_id and count_payment come from the most recent 1122
                                // response. If that response has not arrived yet, they are null
                                // and "0".
                                crmRequestDataMp.requestCreateApplicationSettlement(2211, DuiZhangActivity.this, activity_id, binding_id, count_payment,type);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("温馨提示").show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the binder, which fills the @Bind fields and attaches the click listeners, after
        // the base class's onCreate.
        ButterKnife.bind(this);
    }

    /**
     * The body is empty, so any results returned here are ignored; this screen's data is refreshed
     * through onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
