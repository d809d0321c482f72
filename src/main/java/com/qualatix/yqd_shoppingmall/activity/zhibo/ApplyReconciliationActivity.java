/*
 * A settlement screen that loads amounts and a bank card for one of four kinds of record, chosen
 * by the "type" extra, and then submits the payout. init sends a load request through the engine
 * that matches the type, passing a request code. onSuccess switches on that code to fill the views
 * and store settlement_status, binding_name and binding_id. Submit sends binding_id with the
 * record id through the same engine. A reply of 200 posts EventWithdrawMoneyRefresh and closes the
 * screen, while EventApplyRefresh repeats the load.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LiveBankCardBean;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.LuckyDrawRequestEnginelmp;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.engineimp.bargainRequestDataMp;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventApplyRefresh;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventWithdrawMoneyRefresh;
import com.qualatix.yqd_shoppingmall.mine.activity.BankInfoActivitys;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

//申请提现
@ModuleAnnotation("APP")
public class ApplyReconciliationActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_service_price)
    TextView tvServicePrice;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.rl_user)
    RelativeLayout rlUser;
    /**
     * Record id from the type 0 load response, sent back as the first id when type 0 submits.
     */
    private int ID;
    ZhiBoRequestDataEm zhiBoRequestDataEm = new ZhiBoRequestDataEm();
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    bargainRequestDataMp bargainRequestDataMp = new bargainRequestDataMp();
    DistrbutionRequestDataMp distrbutionRequestDataMp = new DistrbutionRequestDataMp();
    /**
     * The request codes go to the engines as the first argument and come back as code in
     * onSuccess; types 1 to 3 share requestDraw and requsetDrawOk because their replies are parsed
     * the same way.
     */
    private static final int requestShopMsg = 1;
    private static final int requsetOk = 2;
    private static final int requestDraw = 3;
    private static final int requsetDrawOk = 4;
    /**
     * A settled record (1 for type 0, anything but 0 for types 1 to 3) hides submit and makes the
     * bank card row unclickable.
     */
    private int settlement_status;
    private String bargain_id;
    private String distrID;

    //控件网络页面type 0直播 1抽奖 2 砍价 3分销
    private int type = 0;
    /**
     * The bank card fields are filled from the load response; binding_id stays 0 until then, and
     * it is both passed to the bank screen and sent on submit.
     */
    private String binding_name;
    private int binding_id;
    private String drawID;
    private int apply_id;

    @Override
    protected void init() {
        super.init();
        // With no extra the type is 0 (the live flow); a value outside 0 to 3 starts no request
        // and leaves the amounts empty.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                // Type 0 reads an int extra named "ID", while the other types read a String extra
                // named "id".
                apply_id = getIntent().getIntExtra("ID", 0);
                zhiBoRequestDataEm.requsedtLlive(requestShopMsg,
                        ApplyReconciliationActivity.this, "" + apply_id);
                break;
            case 1:
                drawID = getIntent().getStringExtra("id");
                drawRequestEnginelmp.prizeCashindex(requestDraw, ApplyReconciliationActivity.this, drawID);
                break;
            case 2:
                bargain_id = getIntent().getStringExtra("id");
                // The fixed "3" is passed here and again in cashhandle when submitting.
                bargainRequestDataMp.cashindex(requestDraw, ApplyReconciliationActivity.this, bargain_id, "3");
                break;
            case 3:
                distrID = getIntent().getStringExtra("id");
                distrbutionRequestDataMp.bindex(requestDraw, ApplyReconciliationActivity.this, distrID);
                break;
        }
        tvTitleName.setText("对账");
    }

    @Override
    public void onSuccess(int code, String result) {
        super.onSuccess(code, result);
        JSONObject object;
        switch (code) {
            case requestShopMsg:
                try {
                    object = new JSONObject(result);
                    // Only code 200 updates the views; any other code is dropped without a
                    // message, unlike the requestDraw branch.
                    int codes = object.getInt("code");
                    if (codes == 200) {
                        LiveBankCardBean liveBankCardBean = new Gson().fromJson(object.getJSONObject("data").toString(),
                                LiveBankCardBean.class);
                        String order_price = liveBankCardBean.getOrder_price();
                        tvOrderPrice.setText("¥" + order_price);
                        tvPrice.setText("¥" + liveBankCardBean.getPostal_price());
                        // The rate is shown as it is with no "¥" prefix; appending "" turns it
                        // into a String for setText.
                        tvServicePrice.setText(liveBankCardBean.getRate() + "");
                        settlement_status = liveBankCardBean.getSettlement_status();
                        if (settlement_status == 1) {
                            tvSubmit.setVisibility(View.GONE);
                            rlUser.setClickable(false);
                        } else {
                            tvSubmit.setVisibility(View.VISIBLE);
                        }
                        ID = liveBankCardBean.getId();
                        // The bank fields change only when the bank object and its name are both
                        // present, so with no card binding_id keeps its old value (0 on first
                        // load) and type 0 submit sends nothing.
                        if (liveBankCardBean.getBank() != null && liveBankCardBean.getBank().getBank_name() != null) {
                            binding_name = liveBankCardBean.getBank().getBank_name();
                            binding_id = liveBankCardBean.getBank().getBinding_id();
                            String bank_card_number = liveBankCardBean.getBank().getBank_card_number();
                            // Shows the bank name and the first four characters of the card
                            // number, for example a card "1234567890" at bank "X" displays "X
                            // (1234) ".
                            tvCard.setText(liveBankCardBean.getBank().getBank_name() + " (" + bank_card_number.substring(0, 4) + ") ");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Both submit replies are handled alike: the server message is always shown, and only
            // code 200 notifies other screens and closes this one.
            case requsetOk:
            case requsetDrawOk:
                try {
                    object = new JSONObject(result);
                    ToastUtils.showShortToast(object.getString("message"));
                    int status = object.getInt("code");
                    if (status == 200) {
                        // Posting EventWithdrawMoneyRefresh(true) lets listening screens reload
                        // their amounts before this one finishes.
                        EventBus.getDefault().post(new EventWithdrawMoneyRefresh(true));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestDraw:
                Log.d("requestDraw",result);
                try {
                    object = new JSONObject(result);
                    int status = object.getInt("code");
                    if (status == 200) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        // Types 1 to 3 show the amount strings exactly as the server sends them,
                        // without the "¥" added for type 0.
                        tvOrderPrice.setText(jsonObject.getString("count_total_price"));
                        tvServicePrice.setText(jsonObject.getString("service_charge") + "");
                        tvPrice.setText(jsonObject.getString("cash_price"));
                        // bank_info is used both as the card label and as the bank name passed to
                        // BankInfoActivitys.
                        binding_name = jsonObject.getString("bank_info");
                        binding_id = jsonObject.getInt("binding_id");
                        tvCard.setText(binding_name);
                        settlement_status = jsonObject.getInt("settlement_status");
                        // Only status 0 shows submit; any other value hides it and locks the card
                        // row.
                        if (settlement_status==0){
                            tvSubmit.setVisibility(View.VISIBLE);
                        }else{
                            tvSubmit.setVisibility(View.GONE);
                            rlUser.setClickable(false);
                        }
                    } else {
                        ToastUtils.showShortToast(object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_apply_reconciliation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The binder class wires these ids to this method, so a new clickable id has to be added in
     * both places.
     */
    @OnClick({R.id.rl_user, R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user:
                Intent intent = new Intent(ApplyReconciliationActivity.this, BankInfoActivitys.class);
                intent.putExtra("bankName", binding_name);
                // binding_id is sent as a String, so an unbound card goes out as "0".
                intent.putExtra("binding_id", binding_id + "");
                startActivity(intent);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                switch (type) {
                    case 0:
                        // Only type 0 checks for a bound card before submitting; types 1 to 3 send
                        // binding_id even when it is 0.
                        if (binding_id != 0) {
                            zhiBoRequestDataEm.requsedtApply(requsetOk,
                                    ApplyReconciliationActivity.this, ID + "", binding_id + "");
                        }
                        break;
                    case 1:
                        drawRequestEnginelmp.prizeTogbo1(requsetDrawOk, ApplyReconciliationActivity.this, drawID, binding_id + "");
                        break;
                    case 2:
                        bargainRequestDataMp.cashhandle(requsetDrawOk, ApplyReconciliationActivity.this, bargain_id, "3", binding_id + "");
                        break;
                    case 3:
                        distrbutionRequestDataMp.applybill(requsetDrawOk, ApplyReconciliationActivity.this, distrID, binding_id + "");
                        break;
                }
                break;
        }
    }

    /**
     * Runs when another screen posts EventApplyRefresh. It re-reads the intent and reloads the
     * data for types 0 to 3.
     */
    public void onEventMainThread(EventApplyRefresh event) {
        // The reload runs only for a non-null event whose flag is true, and it uses the type read
        // in init, so it repeats the same load request as the first one.
        if (event != null) {
            if (event.isRefresh()) {
                switch (type) {
                    case 0:
                        apply_id = getIntent().getIntExtra("ID", 0);
                        zhiBoRequestDataEm.requsedtLlive(requestShopMsg,
                                ApplyReconciliationActivity.this, "" + apply_id);
                        break;
                    case 1:
                        drawID = getIntent().getStringExtra("id");
                        drawRequestEnginelmp.prizeCashindex(requestDraw, ApplyReconciliationActivity.this, drawID);
                        break;
                    case 2:
                        bargain_id = getIntent().getStringExtra("id");
                        bargainRequestDataMp.cashindex(requestDraw, ApplyReconciliationActivity.this, bargain_id, "3");
                        break;
                    case 3:
                        distrID = getIntent().getStringExtra("id");
                        distrbutionRequestDataMp.bindex(requestDraw, ApplyReconciliationActivity.this, distrID);
                        break;
                }
            }
        }
    }
}
