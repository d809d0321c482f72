/*
 * Shows a prospective customer's profile: it reads user_id from the launching intent, requests the
 * customer's details under code 1311 and the label list under code 1411, and fills the header
 * views and a horizontal label row from the JSON answers that arrive in onSuccess. The label
 * RecyclerView's adapter reads bodyList itself, so each label answer replaces that list's contents
 * and then notifies the adapter. Buttons open the phone dialer or an SMS app with the shown
 * number, or other customer screens that each receive the same user_id. onResume repeats the label
 * request every time the activity returns to the foreground.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmMemberShipEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.activity.IntegralActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.SafeguardActivity;
import com.qualatix.yqd_shoppingmall.mine.bean.ShipLabelBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.fragment.MemberLabelActivity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * CRM 潜客资料界面
 */
@ModuleAnnotation("APP")
public class CrmLatentCustomerDataActivity extends BaseActivity implements View.OnClickListener {

    private static final int requestCustomerIntentionInfo = 11;//网络请求客户意向信息的请求码
    private static final int requestCustomerBaseInfo = 22; //网络请求客户基本信息的请求码
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.civ_customer_detail_head)
    CircleImageView civCustomerDetailHead;
    @Bind(R.id.tv_customer_detail_name)
    TextView tvCustomerDetailName;
    @Bind(R.id.tv_customer_detail_phone)
    TextView tvCustomerDetailPhone;
    @Bind(R.id.tv_customer_detail_weixin)
    TextView tvCustomerDetailWeixin;
    @Bind(R.id.tv_customer_detail_flag)
    TextView tvCustomerDetailFlag;
    @Bind(R.id.tv_customer_detail_data)
    TextView tvCustomerDetailData;
    @Bind(R.id.tv_customer_detail_latent)
    TextView tvCustomerDetailLatent;
    @Bind(R.id.tv_customer_detail_records)
    TextView tvCustomerDetailRecords;
    @Bind(R.id.tv_gj)
    TextView tv_gj;
    @Bind(R.id.tv_bq)
    TextView tv_bq;
    @Bind(R.id.ll_customer_detail_send)
    LinearLayout llCustomerDetailSend;
    @Bind(R.id.ll_customer_detail_call)
    LinearLayout llCustomerDetailCall;
    @Bind(R.id.rv_qk)
    RecyclerView rv_qk;

    /**
     * Read from the intent in init, then sent with every request made here and handed to every
     * screen opened from onViewClicked.
     */
    private String user_id;
    private String user_phone;
    /**
     * Replaced by each code-200 detail answer, which may set it to null when the answer has no
     * body.
     */
    private CrmMemberShipEntity.BodyBean body;
    private CrmRequestData requestData = new CrmRequestDataMp();

    private ArrayList<String> mPic = new ArrayList<>();
    /**
     * This is the very list object the label adapter reads, so it has to be changed in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<ShipLabelBean.BodyBean> bodyList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the labels again on every return to the foreground; the answer comes back in
        // onSuccess under code 1411.
        new CrmRequestDataMp().requestCustomerLabelList(1411, CrmLatentCustomerDataActivity.this, "0", "传值本地的userId", user_id);//获取客户标签
    }

    @Override
    protected void init() {
        user_phone = getIntent().getStringExtra("user_phone");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_qk.setLayoutManager(manager);
        // The adapter is built over bodyList and shows only each label's title in the
        // item_membership row.
        rv_qk.setAdapter(new CommonAdapter<ShipLabelBean.BodyBean>(CrmLatentCustomerDataActivity.this, R.layout.item_membership, bodyList) {
            @Override
            protected void convert(ViewHolder holder, ShipLabelBean.BodyBean bean, int position) {
                holder.setText(R.id.tv_item_membership, bean.getTitle());
            }

        });
        user_id = getIntent().getStringExtra("user_id");
        tvTitleName.setText("潜客资料");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A shop id of "0" hides the records and label entries, and any other value shows them.
        // equals is called on the stored id itself, so that id must be non-null.
        if(SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")){
            tvCustomerDetailRecords.setVisibility(View.GONE);
            tv_bq.setVisibility(View.GONE);
        }else{
            tvCustomerDetailRecords.setVisibility(View.VISIBLE);
            tv_bq.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void loadDatas() {
        new CrmRequestDataMp().requestCustomerLabelList(1411, CrmLatentCustomerDataActivity.this, "0", "传值本地的userId", user_id);//获取客户标签

        // The details answer arrives under code 1311 and fills the name, level, phone and avatar
        // views.
        new CrmRequestDataMp().reuqestcustomerDetails(1311, CrmLatentCustomerDataActivity.this, user_id);
        llCustomerDetailCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the phone view at click time, so before the 1311 answer
                // arrives it is whatever text the layout starts with.
                call(tvCustomerDetailPhone.getText().toString().trim());
            }
        });

        llCustomerDetailSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessge(tvCustomerDetailPhone.getText().toString().trim());
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Answers to both requests report here, and requestCode decides which class result is
        // parsed into; any other code is ignored.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1311: //客户详情
                if (result == null) {
                    return;
                }
                CrmMemberShipEntity entity = gson.fromJson(result, CrmMemberShipEntity.class);
                // Only a code of 200 updates the screen; any other code leaves the views as they
                // were.
                if (entity.getCode() == 200) {//如果状态判断成功
                    body = entity.getBody();
                    if (body != null) {
                        tvCustomerDetailName.setText(body.getUsername());
                        tvCustomerDetailWeixin.setText(body.getLevel_name());
                        tvCustomerDetailPhone.setText(body.getTel());
                        // The avatar is loaded only for a non-empty URL, so an empty value leaves
                        // the image the view already shows.
                        if (body.getUser_pic() != null && !TextUtils.isEmpty(body.getUser_pic())) {
                            Glide.with(this).load(body.getUser_pic()).into(civCustomerDetailHead);
                        }
                    }
                }
                break;
            case 1411: //客户标签
                if (result == null) {
                    return;
                }
                ShipLabelBean exchangGiftSuitInfoEntity = gson.fromJson(result, ShipLabelBean.class);
                if (exchangGiftSuitInfoEntity.getCode() == 200) {//如果状态判断成功
                    // Clearing and then adding replaces the labels in place: an answer with three
                    // labels after one with five leaves exactly three rows once
                    // notifyDataSetChanged redraws the whole list.
                    bodyList.clear();
                    bodyList.addAll(exchangGiftSuitInfoEntity.getBody());
                    rv_qk.getAdapter().notifyDataSetChanged();
                }

                break;
        }

    }

    // 拨打电话（跳转到拨号界面，用户手动点击拨打）
    private void call(String phone) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed; an
        // empty phone text opens the dialer with nothing entered.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //跳转短信界面
    private void sendMessge(String phone) {
        // An smsto: URI viewed with ACTION_VIEW opens a messaging app addressed to phone, with no
        // message text filled in.
        Uri smsToUri = Uri.parse("smsto:" + phone);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
        startActivity(sendIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the @OnClick method through the companion ViewBinder,
        // which looks the views up in the activity's current content, so it runs after
        // super.onCreate.
        ButterKnife.bind(this);
    }


    @Override
    protected int getContentId() {
        return R.layout.crm_activity_latentcustomer_data;
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_customer_detail_data, R.id.tv_customer_detail_latent, R.id.tv_customer_detail_records, R.id.tv_gj, R.id.tv_bq, R.id.tv_jifen})
    public void onViewClicked(View view) {
        // Each case opens another screen and passes user_id; the details screen also gets status
        // "0" and the label screen a type of 1. A click from a view not listed here does nothing.
        switch (view.getId()) {
            case R.id.tv_customer_detail_data:
                Intent intent = new Intent(this, CrmMemberShipDetailActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("status", "0");
                startActivity(intent);
                break;
            case R.id.tv_customer_detail_latent:
                Intent intents = new Intent(this, CrmPotentialCustomersMessageActivity.class);
                intents.putExtra("user_id", user_id);
                startActivity(intents);
                break;
            case R.id.tv_customer_detail_records:
                Intent intent2 = new Intent(this, CrmDistributionRecordsActivity.class);
                intent2.putExtra("user_id", user_id);
                startActivity(intent2);
                break;
            case R.id.tv_gj:
                Intent intent1 = new Intent(this, SafeguardActivity.class);
                intent1.putExtra("user_id", user_id);
                startActivity(intent1);
                break;
            case R.id.tv_bq:
                Intent intent3 = new Intent(this, MemberLabelActivity.class);
                intent3.putExtra("user_id", user_id);
                intent3.putExtra("type",1);
                startActivity(intent3);
                break;
            case R.id.tv_jifen:
                Intent intent11 = new Intent(this, IntegralActivity.class);
                intent11.putExtra("user_id", user_id);
                startActivity(intent11);
                break;
        }
    }

}
