/*
 * Shows a list of earnings records for one of several modes chosen by the "type" intent extra,
 * adds up their amounts into a total at the top, and opens a detail screen when a row is tapped.
 * init shows a loading dialog, sets the title and hidden views for the type, and sends one engine
 * request. The reply comes back through onSuccess or onFailure, keyed by request code 2 or 99.
 * Both callbacks dismiss the dialog. onSuccess parses the JSON with Gson, sums the amounts into
 * income and binds the rows with a CommonAdapter. The type field is read again later by the row
 * click listeners.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.StaffRewardB;
import com.qualatix.yqd_shoppingmall.been.YongJinEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Description: 收益明细
 */
@ModuleAnnotation("APP")
public class ProfitSharingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;//左返回键
    @Bind(R.id.rv_profitSharing)
    public RecyclerView rv_profitSharing;
    @Bind(R.id.tv_income)
    public TextView tv_income;
    @Bind(R.id.btnTitleCenter)
    public Button btnTitleCenter;
    @Bind(R.id.tv_ticheng)
    public TextView tv_ticheng;
    @Bind(R.id.rl_all)
    public RelativeLayout rl_all;
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;
    /**
     * Created in init and used by onSuccess to parse both reply shapes.
     */
    private Gson gson;
    /**
     * Request code sent for type "1", "10" and every other type except "88", so all of those
     * replies are parsed as StaffRewardB in the same case of onSuccess; "88" uses the literal 99
     * instead.
     */
    private static final int requestStaffRewardB = 2;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LoadingDailogs dailogs;
    /**
     * Running total of the amounts in a reply; BigDecimal keeps the sum exact, so 0.1 and 0.2 add
     * to 0.3 rather than 0.30000000000000004.
     */
    private BigDecimal income = BigDecimal.valueOf(0.0);
    private int totalMoney = 0;
    /**
     * Kept after init because each row's click listener reads it again to choose which screen to
     * open.
     */
    private String type;

    @Override
    protected int getContentId() {
        return R.layout.profitsharing_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        // The user cannot cancel this dialog, so it stays on screen until onSuccess or onFailure
        // dismisses it.
        dailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中").setCancelable(false).create();
        dailogs.show();
        gson = new Gson();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // "1" sets the second-level agent title and requests by the stored user id; "10" and "88"
        // take the user id from the intent and hide rl_all; any other value sends the stored user
        // id and the type unchanged and keeps the layout's title.
        if (type.equals("1")) {

            btnTitleCenter.setText("二级代理佣金分成");
            engine.requestStaffRewardB(requestStaffRewardB, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), type);

        } else if (type.equals("10")) {

            String u_user_id = intent.getStringExtra("user_id");
            // The reply arrives under code 2, so it is parsed as StaffRewardB, the same as type
            // "1".
            engine.requestSecondCompleteYongJList(requestStaffRewardB, this, u_user_id, 2);
            btnTitleCenter.setText("二级代理佣金");
            tv_ticheng.setText("佣金");
            rl_all.setVisibility(View.GONE);
        } else if (type.equals("88")) {
            String u_user_id = intent.getStringExtra("user_id");
            // The literal 99 must match case 99 in onSuccess, which parses the reply as
            // YongJinEntity.
            engine.requestYongJList(99, this, u_user_id);
            rl_all.setVisibility(View.GONE);
            btnTitleCenter.setText("订单佣金");
        } else {
            engine.requestStaffRewardB(requestStaffRewardB, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), type);
        }
    }

    /**
     * Turns a timestamp string in seconds into a yyyy-MM-dd date; null or empty input returns "0"
     * instead of a date.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        String times = "";
        if (time != null && time.length() > 0) {
            Long aLong = Long.valueOf(time);
            // Integer.parseInt throws NumberFormatException for text that is not an int, including
            // any value above 2147483647.
            int seconds = Integer.parseInt(time);
            // The seconds value is widened to long before it is multiplied by 1000, so 1600000000
            // becomes 1600000000000 ms without int overflow; the date is formatted in the device's
            // default time zone.
            times = sdr.format(new Date(seconds * 1000L));
        } else {
            times = "0";
        }
        return times;
    }

    @Override
    public void onFailure(int requestCode, String res) {
        super.onFailure(requestCode, res);
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
    }

    @Override
    public void onSuccess(int requestCode, String res) {
        super.onSuccess(requestCode, res);
        switch (requestCode) {
            case requestStaffRewardB:
                try {
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    try {
                        StaffRewardB staffRewardB = gson.fromJson(res, StaffRewardB.class);
                        // Code 2000 with an empty data list shows "¥0.0" and an empty list,
                        // without the no-data view; a missing data list throws inside the loop and
                        // ends in the catch below, which shows the no-data view.
                        if (staffRewardB.getCode() == 2000) {
                            for (int i = 0; i < staffRewardB.getData().size(); i++) {
                                String yongJ = staffRewardB.getData().get(i).getYongjin();
                                // A yongjin value that is not numeric throws here. The inner catch
                                // then skips the total and the list and shows the no-data view.
                                income = income.add(BigDecimal.valueOf(Double.parseDouble(yongJ)));
                            }
                            // The exact decimal sum is shown, so 12.5 shows as "¥12.5" and 10
                            // shows as "¥10.0".
                            tv_income.setText("¥" + income);
                            rv_profitSharing.setLayoutManager(new LinearLayoutManager(ProfitSharingActivity.this));
                            rv_profitSharing.setAdapter(new CommonAdapter<StaffRewardB.DataBean>(ProfitSharingActivity.this, R.layout.profitsharing_item, staffRewardB.getData()) {
                                @Override
                                protected void convert(ViewHolder holder, StaffRewardB.DataBean dataListBean, int position) {
                                    ImageView iv_rewardStates = (ImageView) holder.getView(R.id.iv_rewardStates);
                                    holder.setText(R.id.name, dataListBean.getUser_nickname());
                                    holder.setText(R.id.total_money, "¥" + dataListBean.getOrder_total_money());
                                    holder.setText(R.id.return_money, "¥" + dataListBean.getYongjin());
                                    holder.setText(R.id.user_phone, "" + dataListBean.getUser_phone());
                                    holder.getView(R.id.cb_all).setVisibility(View.GONE);
                                    holder.setText(R.id.tv_orderNum, "" + dataListBean.getOrder_sn());
                                    holder.setText(R.id.tv_shenHe, dataListBean.getConfirm_time());
                                    iv_rewardStates.setVisibility(View.GONE);
                                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Rows of type "10" open the order itself by its guid.
                                            // Every other type opens OrderProfitSharingActivity
                                            // for the row's user and sends type as an int, so type
                                            // must be numeric text here, e.g. "1" becomes 1.
                                            if (type.equals("10")) {
                                                Intent intent = new Intent(ProfitSharingActivity.this, OrderDetailsActivity.class);
                                                intent.putExtra("order_id", dataListBean.getOrder_guid_id());
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(getBaseContext(), OrderProfitSharingActivity.class);
                                                intent.putExtra("user_id", dataListBean.getUser_id());
                                                intent.putExtra("type", Integer.parseInt(type));
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 99:
                try {
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    YongJinEntity yongJinEntity = gson.fromJson(res, YongJinEntity.class);
                    // Unlike the first case, this needs code 200 and at least one body entry; an
                    // empty body shows the no-data view.
                    if (yongJinEntity.getCode() == 200 && yongJinEntity.getBody().size() > 0) {
                        for (int i = 0; i < yongJinEntity.getBody().size(); i++) {
                            String yongJMoney = yongJinEntity.getBody().get(i).getYongJMoney();
                            // One try block covers parsing, summing and binding here, so a
                            // yongJMoney that is not numeric skips the total and the list and
                            // shows the no-data view.
                            income = income.add(BigDecimal.valueOf(Double.parseDouble(yongJMoney)));
                        }
                        tv_income.setText("¥" + income);
                        rv_profitSharing.setLayoutManager(new LinearLayoutManager(ProfitSharingActivity.this));
                        rv_profitSharing.setAdapter(new CommonAdapter<YongJinEntity.BodyEntity>(ProfitSharingActivity.this, R.layout.adapter_yongjin_layout, yongJinEntity.getBody()) {
                            @Override
                            protected void convert(ViewHolder holder, YongJinEntity.BodyEntity bodyEntity, int position) {
                                holder.setText(R.id.tv_shenHe, bodyEntity.getCreated_at());
                                holder.setText(R.id.name, bodyEntity.getUser_name());
                                holder.setText(R.id.user_phone, "" + bodyEntity.getUser_phone());
                                // Amounts in this row layout have no currency sign, unlike the
                                // total in the header.
                                holder.setText(R.id.return_money, "" + bodyEntity.getYongJMoney());
                                holder.setText(R.id.tv_orderNum, bodyEntity.getOrder_sn() + "");
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Every row in this case opens order details by the row's
                                        // order guid, whatever the type.
                                        Intent intent = new Intent(ProfitSharingActivity.this, OrderDetailsActivity.class);
                                        intent.putExtra("order_id", bodyEntity.getOrder_guid_id());
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    } else {
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;

        }
    }
}
