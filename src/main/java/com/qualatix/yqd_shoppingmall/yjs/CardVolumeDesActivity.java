/*
 * Shows one coupon activity's details, taking activity_id and states from the launching intent.
 * init shows a progress dialog and requests the detail, and onSuccess fills the views from the
 * JSON reply. The same onSuccess also receives the reply to the close request, so the two request
 * codes route each response. The back icon finishes the page, and the ll_hexiao row opens
 * CancelAfterVerificationCardVoucherActivity for the same activity_id. The post button, relabelled
 * 提前结束, asks for confirmation before sending the close request, and the page finishes when the
 * server answers code 200.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CardVolumeDesEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示卡券详情
 */
@ModuleAnnotation("APP")
public class CardVolumeDesActivity extends BaseActivity {
    /**
     * These request codes are passed to requestData and handed back in onSuccess. The two values
     * must differ, or the switch would send a close reply to the detail parser.
     */
    private static final int requestCloseActivity = 12;
    private static final int requestActivityDetail = 15;
    private CrmRequestData requestData = new CrmRequestDataMp();
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_getNum)
    TextView tvGetNum;
    @Bind(R.id.tv_hexiaoCount)
    TextView tvHexiaoCount;
    @Bind(R.id.tv_activity_number)
    TextView tvActivityNumber;
    @Bind(R.id.et_activity_name)
    TextView etActivityName;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.et_prize)
    TextView etPrize;
    @Bind(R.id.et_discount_prize)
    TextView etDiscountPrize;
    @Bind(R.id.tv_fangshi)
    TextView tvFangshi;

    @Bind(R.id.tv_dengji)
    TextView tvDengji;
    @Bind(R.id.ll_menber)
    LinearLayout llMenber;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.et_integral)
    EditText etIntegral;
    @Bind(R.id.ll_integral)
    LinearLayout llIntegral;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.et_validity)
    TextView etValidity;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.et_content)
    TextView etContent;
    @Bind(R.id.tv_shopName)
    TextView tvShopName;
    @Bind(R.id.tv_shopPhone)
    TextView tvShopPhone;
    @Bind(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.ll_hexiao)
    public LinearLayout ll_hexiao;
    @Bind(R.id.tv_return_money)
    public TextView tv_return_money;
    @Bind(R.id.et_retrunCount)
    TextView et_retrunCount;

    private Gson gson;
    /**
     * Taken from the intent extra, and 0 when the extra is absent. It is sent with the detail
     * request, passed to the verification screen, and sent as a string with the close request.
     */
    private int activity_id;

    @Override
    protected void init() {
        Intent intent = getIntent();
        activity_id = intent.getIntExtra("activity_id", 0);
        // A states extra of 2 hides the whole button row, so an ended activity offers neither
        // button. Any other value, including a missing extra read as 0, leaves the row as laid
        // out.
        if (intent.getIntExtra("states", 0) == 2) {//2为结束了
            llBtn.setVisibility(View.GONE);
        }
        showNetProgessDialog("", false);
        btnPost.setText("提前结束");
        // this is passed as the callback, so the reply arrives in onSuccess with
        // requestActivityDetail as its code.
        requestData.requestActivityDetail(requestActivityDetail, this, activity_id);
        gson = new Gson();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_cardvo_lume_des_layout;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Dismissed before the switch, so the progress dialog closes for both request codes,
        // including replies whose code is not 200.
        loadDismiss();
        switch (requestCode) {
            case requestActivityDetail:
                CardVolumeDesEntity entity = gson.fromJson(response, CardVolumeDesEntity.class);
                // Any code other than 200 leaves the views with their layout text and shows no
                // message.
                if (entity.getCode() == 200) {
                    CardVolumeDesEntity.BodyBean body = entity.getBody();
                    // Values are wrapped in units for display: activity_num 3 becomes 第3期,
                    // full_money 100 becomes 100元 and validity 30 becomes 30天.
                    tvActivityNumber.setText("第" + body.getActivity_num() + "期");
                    etActivityName.setText(body.getActivity_name());
                    tvCategory.setText(body.getGoods_material_name());
                    etPrize.setText(body.getFull_money() + "元");
                    etDiscountPrize.setText(body.getDeduction_money() + "元");
                    String delivery_mode = body.getDelivery_mode();
                    tvFangshi.setText(delivery_mode);
                    etValidity.setText(body.getValidity() + "天");
                    tvStartTime.setText(Utils.getDayData(body.getStart_time()));
                    tvEndTime.setText(Utils.getDayData(body.getEnd_time()));
                    etContent.setText(body.getRemark());
                    // Appending an empty string turns each value into its text form before
                    // setText.
                    etIntegral.setText(body.getIntegral() + "");
                    tvDengji.setText(body.getCustlever_name());
                    tvGetNum.setText(body.getGetnum() + "");
                    tvHexiaoCount.setText(body.getUsenum() + "");
                    tvShopName.setText(body.getMerchant_name());
                    tvShopPhone.setText(body.getMerchant_phone());
                    tvShopAddress.setText(body.getMerchant_address());
                    tv_return_money.setText(body.getReturnall_money() + "元");
                    et_retrunCount.setText(body.getRebate_money() + "元");
                    // The member-level and points rows and their two divider lines are made
                    // visible only for these two delivery modes. For any other mode they keep the
                    // visibility the layout gives them.
                    if (delivery_mode.equals("会员晋升派发") || delivery_mode.equals("积分到达派发")) {//如果是这两个，显示会员等级及积分
                        llMenber.setVisibility(View.VISIBLE);
                        llIntegral.setVisibility(View.VISIBLE);
                        viewLine1.setVisibility(View.VISIBLE);
                        viewLine2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case requestCloseActivity:
                try {
                    // The close reply is parsed as a plain JSONObject rather than through Gson.
                    // Code 200 shows a success toast and finishes the page, and any other code
                    // shows the server's msg text.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        showString("操作成功");
                        finish();//关闭页面
                    } else
                        showString(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    // A malformed reply, or one missing the code or msg key, lands here and is
                    // only logged, so the user sees no message.
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Asks for confirmation in a CommomDialog and dismisses it on either choice. Only the
     * confirming branch shows the progress dialog and sends the close request, whose reply returns
     * to onSuccess as requestCloseActivity.
     */
    private void CancelActivity(final String activity_id) {
        new CommomDialog(this, R.style.dialog, "确定要关闭该活动吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("", true);
                    requestData.requestCloseActivity(requestCloseActivity, CardVolumeDesActivity.this, activity_id);
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    @OnClick({R.id.tv_back, R.id.btn_post, R.id.ll_hexiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_hexiao:
                // Passes the same activity_id extra on, so the verification screen works on the
                // coupon shown here.
                Intent intent = new Intent(this, CancelAfterVerificationCardVoucherActivity.class);
                intent.putExtra("activity_id", activity_id);
                startActivity(intent);
                break;
            case R.id.btn_post:
                // The int id is turned into a string here; for example, 42 becomes "42".
                CancelActivity(activity_id + "");
                break;
        }
    }
}
