/*
 * Lists live-stream orders for a start/end time window and lets the user move either bound with a
 * date-time picker. loadDatas sets the window to the last 24 hours in Unix seconds, shows both
 * bounds in the header labels and sends the first request. Each accepted picker choice updates one
 * bound and sends the request again with the same request code. onSuccess parses the response with
 * Gson into mOrderList, which the outer RecyclerView adapter built in initData renders, with each
 * order row nesting its own goods list. The two picker callbacks share time and endTime, so each
 * one checks its choice against the other bound's current value.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LiveMyOrderListEntity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的直播订单
 */
@ModuleAnnotation("APP")
public class LiveMyOrderListActivity extends BaseActivity {


    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    /**
     * Picker limits and starting point: startDate is 1 January 2000, endDate is the moment
     * loadDatas ran, and selectedDate is the date both pickers open on; all three are assigned
     * only in loadDatas.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;
    /**
     * Request code sent with every order query and matched in onSuccess to pick out its response.
     */
    private static final int requestB0roadcastMyOrder = 12;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();
    /**
     * Assigned in init, after initData; it must exist before onSuccess parses a response.
     */
    private Gson gson;
    private int type = 0;
    /**
     * Bounds of the query window in Unix seconds; every request sends both as decimal strings.
     */
    private long time;
    private long endTime;
    /**
     * Backing list for the outer adapter; it is cleared and refilled in place and never replaced,
     * and the adapter is only notified, not rebuilt.
     */
    private List<LiveMyOrderListEntity.DataBean> mOrderList = new ArrayList<>();
    private long toaday;

    @Override
    protected void init() {

        tvTitleName.setText("我的直播订单");
        llBtn.setVisibility(View.GONE);
        initData();
        gson = new Gson();
    }

    @Override
    protected void loadDatas() {
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months start at zero, so 0 is January and no date earlier than 1 January 2000
        // can be picked.
        startDate.set(2000, 0, 1);
        // Only year, month and day are copied, so endDate keeps the current time of day from
        // getInstance and the upper limit is the present moment.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // The default window is the last 24 hours: if now is 100,000 seconds, time becomes 13,600
        // and endTime 100,000.
        time = System.currentTimeMillis() / 1000 - 3600 * 24;
        endTime = System.currentTimeMillis() / 1000;
        toaday = System.currentTimeMillis() / 1000;
        tvStartTime.setText(Utils.timedate(time + ""));
        tvEndTime.setText(Utils.timedate(endTime + ""));
        // The progress dialog is closed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("", false);
        requestData.requestB0roadcastMyOrder(requestB0roadcastMyOrder, this, time + "", endTime + "");
    }

    private void initData() {

        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Outer adapter: one row per order with header text, plus a nested RecyclerView for that
        // order's goods.
        rvData.setAdapter(new CommonAdapter<LiveMyOrderListEntity.DataBean>(this, R.layout.adapter_live_order_layout, mOrderList) {
            @Override
            protected void convert(ViewHolder holder, LiveMyOrderListEntity.DataBean item, int position) {

                holder.setText(R.id.tv_orderNum, "订单号：" + item.getOrdersn());
                holder.setText(R.id.tv_status, item.getState());
                holder.setText(R.id.tv_time, item.getBill_date());
                // The text ends with the 实付 caption and no amount; the paid amount goes into the
                // separate tv_price view on the next line.
                holder.setText(R.id.tv_money, "总价格：¥" + item.getPrice_total() + "优惠金额：¥" + item.getPrice_discount()
                        + "实付：");
                holder.setText(R.id.tv_price, "¥" + item.getPrice_pay());
                RecyclerView rvOrderData = holder.getView(R.id.rv_orderData);
                // Each bind gives the recycled inner RecyclerView a new layout manager and a new
                // adapter over this order's goods list, so a reused row never keeps the previous
                // order's goods.
                rvOrderData.setLayoutManager(new LinearLayoutManager(mContext));
                rvOrderData.setAdapter(new CommonAdapter<LiveMyOrderListEntity.DataBean.GoodsListBean>(mContext, R.layout.item_live_order_layout, item.getGoodsList()) {
                    @Override
                    protected void convert(ViewHolder holder, LiveMyOrderListEntity.DataBean.GoodsListBean itemb, int position) {

                        // Goods images load through Glide with GlideRoundTransform applied, given
                        // 10 as its second argument.
                        Glide.with(mContext).load(itemb.getPic()).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 10)))
                                .into((ImageView) holder.getView(R.id.iv_pic));
                        holder.setText(R.id.tv_goodName, itemb.getGoods_name());
                        holder.setText(R.id.tv_good_describe, itemb.getGoods_size());
                        holder.setText(R.id.tv_prize, "¥" + itemb.getPrice());

                    }
                });

            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        loadDismiss();
        if (requestCode == requestB0roadcastMyOrder) {

            LiveMyOrderListEntity entity = gson.fromJson(json, LiveMyOrderListEntity.class);
            // The list is cleared before the code is checked, so a failed or empty response also
            // empties the screen and orders from an earlier window never remain.
            mOrderList.clear();
            // Rows are shown only for code 200 with a non-empty data list; a 200 with no data
            // takes the else path and shows the server's msg.
            if (entity.getCode() == 200 && entity.getData() != null && entity.getData().size() > 0) {
                mOrderList.addAll(entity.getData());
                rvData.getAdapter().notifyDataSetChanged();
            } else {
                showString(entity.getMsg());
                rvData.getAdapter().notifyDataSetChanged();
            }

        }


    }

    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler for the three clickable views; each date label builds a new picker every time it
     * is tapped.
     */
    @OnClick({R.id.tv_back, R.id.tv_startTime, R.id.tv_endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_startTime:

                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Compared in whole seconds after dividing by 1000: a start equal to
                        // endTime is accepted, while a later one is rejected and leaves time and
                        // the list unchanged.
                        if (date.getTime() / 1000 > endTime) {

                            showString("开始时间不能大于结束时间");
                        } else {
                            time = date.getTime() / 1000;
                            tvStartTime.setText(Utils.timedate(date.getTime() / 1000 + ""));
                            showNetProgessDialog("", false);
                            requestData.requestB0roadcastMyOrder(requestB0roadcastMyOrder, LiveMyOrderListActivity.this, time + "", endTime + "");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();

                pvTime.show();
                break;
            case R.id.tv_endTime:

                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Mirrors the start check: an end equal to time is allowed, and an earlier
                        // one is rejected without changing endTime or sending a request.
                        if (date.getTime() / 1000 < time) {

                            showString("结束时间不能小于开始时间");
                        } else {
                            endTime = date.getTime() / 1000;
                            tvEndTime.setText(Utils.timedate(date.getTime() / 1000 + ""));
                            showNetProgessDialog("", false);
                            requestData.requestB0roadcastMyOrder(requestB0roadcastMyOrder, LiveMyOrderListActivity.this, time + "", endTime + "");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();

                pvTime.show();
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.live_my_order_layout;
    }
}
