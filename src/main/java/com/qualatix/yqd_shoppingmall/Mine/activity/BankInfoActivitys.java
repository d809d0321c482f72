/*
 * Fills in, or lets the user change, the bank account that receives transfers. A non-empty
 * bankName extra turns on edit mode, where loadDatas queries the stored record and onSuccess
 * copies it into the form. Picking a bank opens BankListActivitys for a result, which
 * onActivityResult copies into the bank label and bank_id. Saving validates four fields and sends
 * them with action_type. Replies arrive through onSuccess and are told apart only by the request
 * code sent with each call.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.qualatix.yqd_shoppingmall.eventBusBean.EventApplyRefresh;
import com.qualatix.yqd_shoppingmall.mine.bean.BankBean;
import com.qualatix.yqd_shoppingmall.mine.bean.BankInfoBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转入账户
 */
@ModuleAnnotation("APP")
public class BankInfoActivitys extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_bank_id)
    TextView tvBankId;
    @Bind(R.id.tv_dz_zhanghu)
    TextView tvDzZhanghu;
    @Bind(R.id.rl_xuanzei)
    RelativeLayout rlXuanzei;
    @Bind(R.id.et_sszhihang)
    EditText etSszhihang;
    @Bind(R.id.et_kaihuren)
    EditText etKaihuren;
    @Bind(R.id.et_yhzhanghao)
    EditText etYhzhanghao;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;

    private List<BankBean.DataBean> data = new ArrayList<>();
    /**
     * Sent as action_type on save. It stays "1" unless loadDatas finds a bankName extra and
     * switches it to "2", so one form serves both cases.
     */
    private String action_type = "1";
    /**
     * Empty until either the query response or the bank picker supplies an id. saveBankInfo sends
     * whatever value it holds at that moment.
     */
    private String bank_id = "";
    private String bank_name;
    private int type = 0;
    private String binding_id;//绑卡记录id，不是银行id
    private String bankName;
    private String realName;
    private String bankCardNumber;

    /**
     * Only reads extras. bankName is used afterwards solely as the edit-mode flag, while
     * binding_id goes into both the query and the save.
     */
    @Override
    protected void init() {
        tvTitleName.setText("转入账户");
        btnPost.setText("保存");

        Intent intent = getIntent();
        binding_id = intent.getStringExtra("binding_id");
        bankName = intent.getStringExtra("bankName");

    }

    @Override
    protected void loadDatas() {
        // Example: opened with a bankName extra, action_type becomes "2" and a query goes out
        // under code 5546 with only binding_id filled. Opened without one, no request is sent, the
        // form starts empty and a later save uses action_type "1".
        if (!TextUtils.isEmpty(bankName)) {
            action_type = "2";
            Map<String, String> map = new HashMap<>();
            map.put("action_type", "0");//0： 查询  1：绑定  2：修改
            map.put("bank_id", "");
            map.put("bank_name", "");
            map.put("branch_name", "");
            map.put("bank_card_number", "");
            map.put("binding_id", binding_id);
            map.put("real_name", "");

            new CrmRequestDataMp().requestBindingBankInfo(5546, this, map, type);
        }

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        Log.d("binding_id", "requestCode=" + requestCode);
        // Keys on the code handed to requestBindingBankInfo: 3333 for a save and 5546 for the
        // initial query. Any other code does nothing.
        switch (requestCode) {
            case 3333:
                BankInfoBean bean = new Gson().fromJson(result, BankInfoBean.class);
                // Only code 200 closes the screen. In both branches the refresh event below is
                // posted after the message, so the previous screen reloads even when the save is
                // rejected.
                if (bean.getCode() == 200) {
                    showString("保存成功");
                    finish();
                } else {
                    showString(bean.getMessage());
                }
                //刷新上一张页面
                EventBus.getDefault().post(new EventApplyRefresh(true));
                break;
            case 5546:
                BankInfoBean bean1 = new Gson().fromJson(result, BankInfoBean.class);
                if (bean1.getCode() == 200) {
                    if (bean1.getData() != null) {
                        etKaihuren.setText(bean1.getData().getReal_name());
                        etYhzhanghao.setText(bean1.getData().getBank_card_number());
                        etSszhihang.setText(bean1.getData().getBranch_name());
                        tvDzZhanghu.setText(bean1.getData().getBank_name());
                        // Keeping the stored bank's id means a save without picking a new bank
                        // resends that id.
                        bank_id = bean1.getData().getBank_id();
                        bank_name = bean1.getData().getBank_name();
                    }
                } else {
                    showString(bean1.getMessage());
                }
                //刷新上一张页面
                EventBus.getDefault().post(new EventApplyRefresh(true));
                break;
        }


    }

    @OnClick({R.id.tv_back, R.id.rl_xuanzei, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_xuanzei:
                Intent intent = new Intent(this, BankListActivitys.class);
                // Request code 0 and result code 1 are the pair onActivityResult checks;
                // BankListActivitys returns 1 when a row is tapped.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_post:
                saveBankInfo();
                break;
        }
    }

    /**
     * Checks run in a fixed order (holder name, card number, branch, bank), and only the first
     * empty one is reported. Trimming makes a field of spaces count as empty. The bank name is
     * read from the label, which only the query response or the picker sets.
     */
    private void saveBankInfo() {
        String kaiHuRen = etKaihuren.getText().toString().trim();
        String yinHangKa = etYhzhanghao.getText().toString().trim();
        String suoShuZhiHang = etSszhihang.getText().toString().trim();
        String gouBank = tvDzZhanghu.getText().toString().trim();

        if (TextUtils.isEmpty(kaiHuRen)) {
            showString("请输入开户人");
            return;
        }
        if (TextUtils.isEmpty(yinHangKa)) {
            showString("请输入银行卡帐号");
            return;
        }
        if (TextUtils.isEmpty(suoShuZhiHang)) {
            showString("请输入所属支行");
            return;
        }
        if (TextUtils.isEmpty(gouBank)) {
            showString("请选择银行");
            return;
        }


        Map<String, String> map = new HashMap<>();
        map.put("action_type", action_type);//0： 查询  1：绑定  2：修改
        map.put("bank_id", bank_id);
        map.put("bank_name", gouBank);
        map.put("branch_name", suoShuZhiHang);
        map.put("bank_card_number", yinHangKa);
        map.put("binding_id", binding_id);
        map.put("real_name", kaiHuRen);

        new CrmRequestDataMp().requestBindingBankInfo(3333, this, map, type);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String bankName1;
        String bankId;
        switch (requestCode) {
            case 0:
                // Any other result code, such as the picker being closed with back, leaves the
                // current bank untouched. A null data intent is ignored too.
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    bankName1 = data.getStringExtra("BankName");
                    bankId = data.getStringExtra("BankId");
                    tvDzZhanghu.setText(bankName1);
                    bank_id = bankId;
                    tvBankId.setText(bankId);
                }
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
