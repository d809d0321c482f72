/*
 * Shows one CRM member's profile. init prepares a horizontal label list and reads user_id and
 * status from the launching intent. loadDatas sends two requests, code 1311 for member details and
 * 1411 for labels, and onSuccess switches on that code to parse the JSON reply with Gson and
 * either fill the profile views or refresh the label list. onResume repeats the label request, so
 * labels changed on another screen show on return. onViewClicked routes the clickable views to
 * other screens, or to the dialer and SMS apps using the phone number currently shown. The body
 * field holds the last parsed member details and stays null until request 1311 succeeds.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
 * 会员资料 - 界面
 */
@ModuleAnnotation("APP")
public class CrmMemberShipAcitvity extends BaseActivity {


    @Bind(R.id.tv_back)
    ImageView tvBack;

    @Bind(R.id.civ_membership_head)
    CircleImageView civMembershipHead;
    @Bind(R.id.tv_membership_name)
    TextView tvMembershipName;
    @Bind(R.id.tv_membership_phone)
    TextView tvMembershipPhone;
    @Bind(R.id.tv_membership_weixin)
    TextView tvMembershipWeixin;
    @Bind(R.id.tv_membership_monetary) //消费总金额
            TextView tvMembershipMonetary;
    @Bind(R.id.tv_membership_integral) //累计赠送积分
            TextView tvMembershipIntegral;
    @Bind(R.id.tv_membership_consumption_num) //消费次数
            TextView tvMembershipConsumptionNum;

    @Bind(R.id.tv_membership_not_spend)//最后消费时间
            TextView tvMembershipNotSpend;

    @Bind(R.id.ll_membership_num)
    LinearLayout llMembershipNum;

    @Bind(R.id.fl_membership)
    FrameLayout flMembership;


    @Bind(R.id.tv_membership_data)
    TextView tvMembershipData;
    @Bind(R.id.tv_membership_order)
    TextView tvMembershipOrder;
    @Bind(R.id.tv_membership_allocation)
    TextView tvMembershipAllocation;
    @Bind(R.id.ll_membership_send)
    LinearLayout llMembershipSend;
    @Bind(R.id.ll_membership_call)
    LinearLayout llMembershipCall;
    @Bind(R.id.tv_safeguard)
    TextView tvSafeguard;
    @Bind(R.id.tv_membership_label)
    TextView tvLabel;   //加入标签
    @Bind(R.id.rv_membership)
    RecyclerView rvMembership;  //标签列表
    @Bind(R.id.tv_integral)
    TextView tvIntegral;


    /**
     * Backing list shared with the label adapter. onSuccess clears and refills this same instance,
     * so the adapter never needs a new list reference.
     */
    private List<ShipLabelBean.BodyBean> bodyList = new ArrayList<>();
    private CrmRequestDataMp crmRequestDataMp;

    private String user_id;
    private String status;


    @Override
    protected int getContentId() {
        // Content layout for the screen; its view ids must match the @Bind annotations below, or
        // binding fails.
        return R.layout.activity_membership_crm;
    }

    @Override
    protected void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMembership.setLayoutManager(linearLayoutManager);
        // Each label row uses item_membership and shows only the label title. Rows change only
        // when bodyList changes and notifyDataSetChanged is called.
        rvMembership.setAdapter(new CommonAdapter<ShipLabelBean.BodyBean>(this, R.layout.item_membership, bodyList) {
            @Override
            protected void convert(ViewHolder holder, ShipLabelBean.BodyBean bodyBean, int position) {
                holder.setText(R.id.tv_item_membership, bodyBean.getTitle());
            }
        });

        // user_id comes from the launching intent, is null if the caller omitted it, and is passed
        // to both requests and to most target screens.
        user_id = getIntent().getStringExtra("user_id");
        status = getIntent().getStringExtra("status");

        // If the logged-in user's getErp_new_shop_id is exactly "0", the add-label and allocation
        // entries are hidden; any other value shows both.
        if (((SPEngine.getSPEngine()).getUserInfo().getErp_new_shop_id()).equals("0")) {
            tvLabel.setVisibility(View.GONE);
            tvMembershipAllocation.setVisibility(View.GONE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
            tvMembershipAllocation.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void loadDatas() {
        // The back button is wired here directly rather than through onViewClicked, and it just
        // closes this screen.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        crmRequestDataMp = new CrmRequestDataMp();
        // The request codes 1311 and 1411 come back unchanged to onSuccess and must match its case
        // labels.
        crmRequestDataMp.reuqestcustomerDetails(1311, this, user_id);
        crmRequestDataMp.requestCustomerLabelList(1411, this, "0", "\u4f20\u503c\u672c\u5730\u7684userId", user_id);

    }

    /**
     * Member details from the last successful 1311 reply. It stays null if the reply is missing,
     * its code is not 200 or it has no body; the order-record click depends on it.
     */
    private CrmMemberShipEntity.BodyBean body;

    @Override
    public void onSuccess(int requestCode, String result) {
        Gson mGson = new Gson();
        switch (requestCode) {
            case 1311:  //会员信息
                if (result != null) {
                    CrmMemberShipEntity member = mGson.fromJson(result, CrmMemberShipEntity.class);
                    if (member.getCode() == 200) {
                        body = member.getBody();
                        if (body != null) {
                            tvMembershipName.setText(body.getUsername());   //姓名or账号
                            tvMembershipWeixin.setText(body.getLevel_name());   //等级
                            tvMembershipPhone.setText(body.getTel());   //电话

                            // The avatar is loaded only for a non-null, non-empty URL; otherwise
                            // the head image is left untouched.
                            if (body.getUser_pic() != null && !body.getUser_pic().equals("")) {
                                Glide.with(this).load(body.getUser_pic()).into(civMembershipHead);
                            }
                            tvMembershipMonetary.setText(body.getTotal_consume());  //消费总金额
                            // Appending "" makes a String, so setText shows the value as text; a
                            // numeric value passed on its own would be read as a resource id.
                            tvMembershipConsumptionNum.setText(body.getTotal_num() + "");    //消费次数
                            tvMembershipIntegral.setText(body.getTotal_present_integral() + "");    //累计赠送积分
                            tvMembershipNotSpend.setText(body.getLast_time()); //最后消费时间
                        }
                    }
                }
                break;
            case 1411:   //标签
                if (result != null) {
                    ShipLabelBean shipLabelBean = mGson.fromJson(result, ShipLabelBean.class);
                    if (shipLabelBean.getCode() == 200) {
                        // Clearing before addAll replaces the labels instead of appending them.
                        // This matters because onResume repeats the request, and each reply would
                        // otherwise add duplicates.
                        bodyList.clear();
                        bodyList.addAll(shipLabelBean.getBody());
                        rvMembership.getAdapter().notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. The phone string is appended to "tel:" as is.
     */
    private void call(String phone) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the messaging app addressed to the given number through an smsto: URI.
     */
    private void sendMessge(String phone) {
        Uri smsToUri = Uri.parse("smsto:" + phone);
        //创建intent
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        startActivity(intent);
    }


    @OnClick({R.id.tv_membership_data, R.id.tv_membership_order, R.id.tv_membership_allocation, R.id.ll_membership_send
            , R.id.ll_membership_call, R.id.tv_safeguard, R.id.tv_membership_label, R.id.tv_integral})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_integral: //积分明细
                intent.setClass(this, IntegralActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            case R.id.tv_membership_data:   //会员资料
                intent.setClass(this, CrmMemberShipDetailActivity.class);
                intent.putExtra("user_id", user_id);  //传userId.
                // The fixed "1" tells the detail screen which kind of profile edit it is opening.
                intent.putExtra("status", "1");  //知道修改档案的类型
                startActivity(intent);
                break;
            case R.id.tv_membership_order:  //订单记录
                // 会员信息尚未加载时不跳转
                if (body == null) {
                    break;
                }
                // The order list gets the id from the loaded member details, not the intent's
                // user_id, which is why the null check above is needed.
                Intent intent1 = new Intent(this, CrmOderListActivity.class);
                intent1.putExtra("user_id", body.getUser_id());  //传userId.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.tv_membership_allocation: //分配记录 - 去分配服务员
                intent.setClass(this, CrmDistributionRecordsActivity.class);
                intent.putExtra("user_id", user_id);  //传userId.
                startActivity(intent);
                break;
            case R.id.ll_membership_send: //短信
                // The number is read from the phone TextView, so before the details load it is
                // whatever the layout shows, possibly empty.
                sendMessge(tvMembershipPhone.getText().toString().trim());
                break;
            case R.id.ll_membership_call: //打电话

                call(tvMembershipPhone.getText().toString().trim());
                break;
            case R.id.tv_safeguard: //售后
                intent.setClass(this, SafeguardActivity.class);
                intent.putExtra("user_id", user_id);  //传userId.
                startActivity(intent);
                break;
            case R.id.tv_membership_label:  //标签 - 去贴标签
                intent.setClass(this, MemberLabelActivity.class);
                intent.putExtra("user_id", user_id);  //传userId.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and hooks up the onViewClicked listeners after the base class has
        // done its own creation.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the labels each time the screen becomes visible, for example after returning
        // from MemberLabelActivity. It relies on loadDatas having already created
        // crmRequestDataMp.
        crmRequestDataMp.requestCustomerLabelList(1411, this, "0", "\u4f20\u503c\u672c\u5730\u7684userId", user_id);
    }

}
