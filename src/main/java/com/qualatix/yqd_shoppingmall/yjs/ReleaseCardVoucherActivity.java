/*
 * Shows one card voucher received through the Intent extra "data" and lets the user publish it or
 * leave. loadDatas copies the voucher's activity and merchant details into the bound views and
 * keeps the activity id. A click on the publish button sends that id in a request tagged with code
 * 11. onSuccess handles that tagged reply. When the reply code is 200 it returns result 2 with
 * extra "type" set to 2 and closes. Any other code or a parse failure also closes, just without
 * setting that result.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CardVolumeSuccuesEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ReleaseCardVoucherActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.tv_qi)
    TextView tvQi;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.tv_vacancy)
    TextView tvVacancy;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.tv_reamk)
    TextView tvReamk;
    @Bind(R.id.tv_shopName)
    TextView tvShopName;
    @Bind(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @Bind(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_shopMas)
    public TextView tv_shopMas;
    @Bind(R.id.btn_jujue)
    Button btnJujue;

    /**
     * Sends the publish request for this screen.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Set only in loadDatas. It stays 0 if the extra is missing, and that 0 would then be sent on
     * publish.
     */
    private int activity_id;
    /**
     * Tags the publish request so onSuccess can match its reply.
     */
    private static final int requestCardrelease = 11;

    @Override
    protected int getContentId() {
        return R.layout.activity_release_card_voucher_layout;
    }

    @Override
    protected void init() {
        // The cancel button is shown and relabelled here, so the same layout can keep it hidden
        // elsewhere.
        btnJujue.setVisibility(View.VISIBLE);
        btnJujue.setText("取消");
        btnPost.setText("发布");
        tvTitleName.setText("恭喜你获得优惠卷");
    }

    @Override
    protected void loadDatas() {
        // Needs a serializable extra of this entity type under the key "data". A missing extra
        // gives null and leaves every view with its layout default.
        CardVolumeSuccuesEntity cardVolumeSuccuesEntity = (CardVolumeSuccuesEntity) getIntent().getSerializableExtra("data");
        if (cardVolumeSuccuesEntity != null) {
            CardVolumeSuccuesEntity.BodyBean body = cardVolumeSuccuesEntity.getBody();
            CardVolumeSuccuesEntity.BodyBean.ActivityInfoBean activityInfo = body.getActivityInfo();
            activity_id = activityInfo.getActivity_id();
            // Adding "" makes setText take a CharSequence. A bare numeric value would otherwise be
            // read as a string resource id.
            tvMoney.setText(activityInfo.getDeduction_money() + "");
            tvCategory.setText(activityInfo.getGoods_material_name() + "可用");
            tvQi.setText("第" + activityInfo.getActivity_num() + "期");

            tvTitle.setText(activityInfo.getActivity_name());
            // Builds the threshold text from two fields. For example, full_money 100 and
            // deduction_money 10 give "满100减10".
            tvDiscount.setText("满" + activityInfo.getFull_money() + "减" + activityInfo.getDeduction_money());
            // The end time is turned into a string first, then formatted by Utils.getDtime.
            tvVacancy.setText("活动截止" + Utils.getDtime(activityInfo.getEnd_time() + ""));
            tvReamk.setText(activityInfo.getRemark());
            CardVolumeSuccuesEntity.BodyBean.MerchantBean merchant = body.getMerchant();
            // Without merchant data the logo and all four shop lines keep their layout defaults.
            if (merchant != null) {
                Glide.with(getApplicationContext()).load(merchant.getMerchant_logo()).into(ivHead);
                tv_shopMas.setText(merchant.getMerchant_name());
                tvShopName.setText("活动店铺：" + merchant.getMerchant_name());
                tvShopPhone.setText("活动电话：" + merchant.getMerchant_phone());
                tvShopAddress.setText("活动地址：" + merchant.getMerchant_address());
            }
        }
    }

    @Override
    public void onSuccess(int what, String result) {
        // Dismisses the progress dialog and re-enables publish before the code check, so every
        // reply arriving here undoes the lock set in onClick.
        loadDismiss();
        btnPost.setEnabled(true);
        if (requestCardrelease == what) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only code 200 counts as success. Any other code shows the server's msg and
                // closes without setting a result.
                if (jsonObject.getInt("code") == 200) {
                    showString("发布成功");
                    Intent mIntent = new Intent();
                    mIntent.putExtra("type", 2);
                    setResult(2, mIntent);
                    finish();
                } else {
                    showString(jsonObject.getString("msg"));
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_post, R.id.btn_jujue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.btn_jujue:
                finish();
                break;
            case R.id.btn_post:
                // Only proceeds when Utils.isFastClick returns true. This is on top of the
                // debouncing listener wired at bind time.
                if (Utils.isFastClick()) {
                    // Publish stays disabled while the request runs and is re-enabled only in
                    // onSuccess.
                    btnPost.setEnabled(false);
                    showNetProgessDialog("",false);
                    // Passes this activity as the callback together with code 11, which onSuccess
                    // compares against before reading the reply.
                    requestData.requestCardrelease(requestCardrelease, this, activity_id);
                }
                break;
        }
    }
}
