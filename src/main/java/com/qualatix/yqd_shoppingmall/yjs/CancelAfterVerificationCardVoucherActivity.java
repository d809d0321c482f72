/*
 * Shows one card-voucher activity and the list of its verified exchanges. init reads activity_id
 * from the intent, sends an exchange request under code 11, shows a progress dialog and attaches
 * an adapter to mHxiaoData. onSuccess parses the JSON reply. On code 200 it fills the summary
 * views, picks a colour theme from goods_material_id and refills the shared list. Any other code
 * shows the no-data layout instead.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CardExchangeEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")

public class CancelAfterVerificationCardVoucherActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_category_type)
    TextView tvCategoryType;
    @Bind(R.id.tv_qi)
    TextView tvQi;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_Full_reduction)
    TextView tvFullReduction;
    @Bind(R.id.tv_period_of_validity)
    TextView tvPeriodOfValidity;
    @Bind(R.id.tv_sates)
    TextView tvSates;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * Falls back to 0 when the intent carries no "activity_id" extra. That 0 is then sent in the
     * request.
     */
    private int activity_id;
    private CrmRequestData requestData = new CrmRequestDataMp();
    private Gson gson;
    /**
     * The adapter keeps a reference to this same list, so the rows change only by mutating it in
     * place and then notifying the adapter. Assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<CardExchangeEntity.BodyBean.DoingBean> mHxiaoData = new ArrayList<>();
    /**
     * Request code of the exchange list request made in init; onSuccess handles its reply.
     */
    private static final int requestExchange = 11;

    @Override
    protected int getContentId() {
        return R.layout.activity_cancel_after_verification_card_voucher_layout;
    }

    @Override
    protected void init() {
        activity_id = getIntent().getIntExtra("activity_id", 0);
        tvTitleName.setText("已核销卡券");
        // The request is sent before the dialog appears, and onSuccess always calls loadDismiss,
        // whatever reply comes back.
        requestData.requestExchange(requestExchange, this, activity_id);
        showNetProgessDialog("", false);
        gson = new Gson();
        setRvData();
    }

    /**
     * A vertical list in which each row shows one DoingBean's activity sn, order sn, user name and
     * exchange name.
     */
    private void setRvData() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(new CommonAdapter<CardExchangeEntity.BodyBean.DoingBean>(this, R.layout.adapter_hexiao_layout, mHxiaoData) {
            @Override
            protected void convert(ViewHolder holder, CardExchangeEntity.BodyBean.DoingBean bean, int position) {
                holder.setText(R.id.tv_cardNumber, bean.getActivitysn());
                holder.setText(R.id.tv_orderNumber, bean.getOrdersn());
                holder.setText(R.id.tv_memberName, bean.getUsername());
                holder.setText(R.id.tv_person, bean.getExchange_name());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the layout through the matching ViewBinder. Until then they
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        // Replies to other request codes are ignored here apart from closing the dialog.
        if (requestCode == requestExchange) {
            CardExchangeEntity entity = gson.fromJson(result, CardExchangeEntity.class);
            // The list is emptied before the code check. A non-200 reply therefore leaves no
            // entries in it.
            mHxiaoData.clear();
            if (entity.getCode() == 200) {
                rlNoDataMyRent.setVisibility(View.GONE);
                mHxiaoData.addAll(entity.getBody().getDoing());
                CardExchangeEntity.BodyBean body = entity.getBody();
                String goods_material_id = body.getGoods_material_id();
                // Concatenating with "" turns a non-string value into its text form for setText.
                tvMoney.setText("" + body.getDeduction_money());
                tvContent.setText(body.getActivity_name());
                tvQi.setText("第" + body.getActivity_num() + "期");
                tvSates.setText("" + body.getDelivery_mode());
                tvCategoryType.setText("" + body.getGoods_material_name());
                // Builds the threshold discount label. With a full money of 100 and a deduction of
                // 20 the text is "满100减20".
                tvFullReduction.setText("满" + body.getFull_money() + "减" + body.getDeduction_money());
                // Appending "" hands the end time to Utils.getDtime as a string.
                tvPeriodOfValidity.setText("有效期至" + Utils.getDtime(body.getEnd_time() + ""));
                // Each id from "0" to "5" selects one coupon background and one colour, shared by
                // the period and state texts. Any other id leaves the background and colours
                // unchanged.
                switch (goods_material_id) {
                    case "0":
                        ivBg.setImageResource(R.mipmap.bg4_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#B851EB"));
                        tvSates.setTextColor(Color.parseColor("#B851EB"));
                        break;
                    case "1":
                        ivBg.setImageResource(R.mipmap.bg3_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF8602"));
                        tvSates.setTextColor(Color.parseColor("#FF8602"));
                        break;
                    case "2":
                        ivBg.setImageResource(R.mipmap.bg6_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF173E"));
                        tvSates.setTextColor(Color.parseColor("#FF173E"));
                        break;
                    case "3":
                        ivBg.setImageResource(R.mipmap.bg1_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF410D"));
                        tvSates.setTextColor(Color.parseColor("#FF410D"));
                        break;
                    case "4":
                        ivBg.setImageResource(R.mipmap.bg5_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#1C82FE"));
                        tvSates.setTextColor(Color.parseColor("#1C82FE"));
                        break;
                    case "5":
                        ivBg.setImageResource(R.mipmap.bg2_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF0C3E"));
                        tvSates.setTextColor(Color.parseColor("#FF0C3E"));
                        break;
                }
                // Needed for the RecyclerView to redraw the rows that were just added to the
                // shared list.
                rvData.getAdapter().notifyDataSetChanged();
            } else {
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        // Closes the screen, so the user returns to the previous activity.
        finish();
    }
}
