/*
 * Shows one CRM member's basic profile. init reads user_id and status from the launching intent,
 * shows or hides the recent-consumption row, and wires the back and edit title buttons. loadDatas
 * and onResume ask CrmRequestDataMp for the member's data under request tag 1616, and the reply
 * arrives in onSuccess, which parses it with Gson, keeps the body and fills the text views. The
 * stored body and status are shared with the edit button, which passes them to
 * CrmEditMemberShipDetailActivity.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmMemberShipDetailEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * crm 会员基本资料页面
 */
@ModuleAnnotation("APP")
public class CrmMemberShipDetailActivity extends BaseActivity  {
    /**
     * Member id from the intent extra, passed unchanged to every request; it is null if the extra
     * is absent.
     */
    private String user_id;
    @Bind(R.id.actionbar)
    Toolbar actionbar;

    @Bind(R.id.tv_membership_detail_allocation)
    TextView tvMembershipDetailAllocation;
    @Bind(R.id.tv_membership_detail_source)
    TextView tvMembershipDetailSource;
    @Bind(R.id.tv_membership_detail_nikname)
    TextView tvMembershipDetailNikname;
    @Bind(R.id.tv_membership_detail_name)
    TextView tvMembershipDetailName;
    @Bind(R.id.tv_membership_detail_sex)
    TextView tvMembershipDetailSex;
    @Bind(R.id.tv_membership_detail_birth)
    TextView tvMembershipDetailBirth;
    @Bind(R.id.tv_membership_detail_anniversary)
    TextView tvMembershipDetailAnniversary;
    @Bind(R.id.tv_membership_detail_address)
    TextView tvMembershipDetailAddress;
    @Bind(R.id.tv_membership_detail_remark)
    TextView tvMembershipDetailRemark;
    @Bind(R.id.tv_membership_detail_register_time)
    TextView tvMembershipDetailRegisterTime;
    @Bind(R.id.tv_membership_recent_consumption)
    TextView tvMembershipRecentConsumption;

    @Bind(R.id.rl_zjxf)
    RelativeLayout rlZjxf;  //最近消费
    private String status;    // "0" 隐藏最近消费  "1" 显示最近消费
    /**
     * crm 请求数据管理类
     */
    private CrmRequestDataMp crmRequestDataMp;

    /**
     * Body of the last reply with code 200. It stays null until the first such reply, so an edit
     * tap before then sends a null body.
     */
    private CrmMemberShipDetailEntity.BodyBean body;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_fp)
    RelativeLayout rl_fp;

    @Override
    protected void onResume() {
        super.onResume();
        crmRequestDataMp.reuqestcustomerBasic(1616, this, user_id);

    }

    @Override
    protected void init() {
        user_id = getIntent().getStringExtra("user_id");
        // status has no default, so a missing extra makes the equals calls below throw a
        // NullPointerException.
        status = getIntent().getStringExtra("status");

        // Any value other than "0" or "1" leaves the row as the layout declares it.
        if (status.equals("0")) {
            rlZjxf.setVisibility(View.GONE);
        } else if (status.equals("1")) {
            rlZjxf.setVisibility(View.VISIBLE);
        }

        tvTitleName.setText("基本资料");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // body goes into a nested Bundle stored under "bundle", so the edit screen reads
                // it through that bundle; status travels as a plain extra.
                bundle.putSerializable("body", body);
                intent.putExtra("bundle",bundle);
                intent.putExtra("status",status);
                intent.setClass(CrmMemberShipDetailActivity.this,CrmEditMemberShipDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadDatas() {
        // The request helper is made here and reused by onResume.
        crmRequestDataMp = new CrmRequestDataMp();
        crmRequestDataMp.reuqestcustomerBasic(1616, this, user_id);
    }

    @Override
    public void onSuccess(int requestTag, String jsonString) {
        // requestTag is not checked, since this screen issues only request 1616; a null reply is
        // ignored.
        if (jsonString != null) {
            // Malformed JSON makes Gson throw here. A reply whose code is not 200 leaves both the
            // fields and body as they were.
            CrmMemberShipDetailEntity customer_entity = new Gson().fromJson(jsonString, CrmMemberShipDetailEntity.class);
            if (customer_entity != null && 200 == customer_entity.getCode()) {
                body = customer_entity.getBody();
                // Only the allocation field maps null to an empty string; the other setters get
                // each getter's value as is.
                tvMembershipDetailAllocation.setText(body.getOa_user_id() != null ? body.getOa_user_id() : "");
                tvMembershipDetailSource.setText(body.getLogon_source());
                tvMembershipDetailName.setText(body.getUsername());
                tvMembershipDetailSex.setText(body.getSex());
                tvMembershipDetailBirth.setText(body.getBady());
                tvMembershipDetailAnniversary.setText(body.getMarry_day());
                tvMembershipDetailAddress.setText(body.getAddress());
                tvMembershipDetailRemark.setText(body.getRemarks());
                tvMembershipDetailRegisterTime.setText(body.getCreate_time());
                // The suffix means "days ago": a last_time of 3 shows as 3天前.
                tvMembershipRecentConsumption.setText(body.getLast_time() + "天前");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through CrmMemberShipDetailActivity$$ViewBinder,
        // which needs the content view to be present already.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        // This layout must contain every id bound above, or binding fails.
        return R.layout.activity_detail_membership_crm;
    }
}
