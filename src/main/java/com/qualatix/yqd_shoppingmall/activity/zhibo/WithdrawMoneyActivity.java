/*
 * Shows a month-by-month reconciliation page. init binds an adapter to dataList, puts the current
 * month from Utils.getTime3 into tvTime, and sends the bill index request for that month plus a
 * second request. onSuccess parses the bill index reply with Gson into the summary views and
 * refills dataList. The text in tvTime is shared state: the picker writes it and every bill index
 * request reads it. is_cash and ID are set by onSuccess and read by the withdraw button, so the
 * button only opens ApplyReconciliationActivity after a reply has set is_cash to something other
 * than "0".
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.WithdrawBean;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventWithdrawMoneyRefresh;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@ModuleAnnotation("APP")
public class WithdrawMoneyActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_service_price)
    TextView tvServicePrice;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_lock_price)
    TextView tvLockPrice;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_get_price)
    TextView tvGetPrice;
    @Bind(R.id.tv_get_service_price)
    TextView tvGetServicePrice;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    @Bind(R.id.tv_withdraw_Money)
    TextView tvWithdrawMoney;
    /**
     * Request id sent with each bill index request. onSuccess only handles replies carrying it, so
     * replies with other ids, such as the createbill one, are left to BaseActivity.
     */
    private static final int requestShopMsg = 1;
    ZhiBoRequestDataEm zhiBoRequestDataEm = new ZhiBoRequestDataEm();//这里是直播间相关请求封装类
    private int ID;//bill_price里的id
    //是否可以申请提现  0否1是
    private String is_cash = "0";//默认是否可以提现
    private TimePickerView pvTime;//时间对话框
    /**
     * 起始日期   结束日期
     * 要在setRangDate方法前调用
     */
    private Calendar startDate, endDate, selectedDate;
    /**
     * Backing list shared with the adapter created in init. onSuccess changes it in place and then
     * notifies the adapter, so it must not be replaced by a new list.
     */
    private ArrayList<WithdrawBean.DataBean.BillInfoBean> dataList=new ArrayList<>();



    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("对账");

        // tvTime's text doubles as the month parameter for requestBillindex, both here and on
        // every refresh.
        tvTime.setText(Utils.getTime3());

        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows order_price, check_time formatted by Utils.getYearMouth, and the rate.
        // check_time is concatenated with "" because getYearMouth takes a string.
        CommonAdapter<WithdrawBean.DataBean.BillInfoBean> mAdapterDay = new CommonAdapter<WithdrawBean.DataBean.BillInfoBean>(this, R.layout.withdraw_money_item, dataList) {
            @Override
            protected void convert(ViewHolder holder, WithdrawBean.DataBean.BillInfoBean entity, int position) {
                holder.setText(R.id.tv_price,"金额：¥"+entity.getOrder_price());
                holder.setText(R.id.tv_time,"时间:"+Utils.getYearMouth(entity.getCheck_time()+""));
                holder.setText(R.id.tv_service_price,"(手续费：¥"+entity.getRate()+")");
            }
        };
        myRecycler.setAdapter(mAdapterDay);

        //请求对账首页数据
        zhiBoRequestDataEm.requestBillindex(requestShopMsg, this,tvTime.getText().toString());
        //请求申请对账数据
        zhiBoRequestDataEm.createbill(1233,this);

    }


    /**
     * 事件通知
     *
     */
    public void onEventMainThread(EventWithdrawMoneyRefresh event) {
        // Null events and events with isRefresh false are ignored. Otherwise the same two requests
        // that init sends go out again, for the month still shown in tvTime.
        if (event != null && event.isRefresh()) {
            //请求对账首页数据
            zhiBoRequestDataEm.requestBillindex(requestShopMsg, this, tvTime.getText().toString());
            //请求申请对账数据
            zhiBoRequestDataEm.createbill(1233, this);
        }
    }



    @Override
    public void onSuccess(int requestId, String response) {
        super.onSuccess(requestId, response);
        if (requestId == requestShopMsg) {
            Log.d("requestShopMsg", response);
            // A fresh Gson parses the reply into WithdrawBean, and the sections below read
            // bill_price, lock_price, total_data and bill_info from its data.
            WithdrawBean bean = new Gson().fromJson(response, WithdrawBean.class);


            //待提现金额
            if (bean.getData().getBill_price()!=null) {
                if (bean.getData().getBill_price()!=null) {
                    String mPrice = bean.getData().getBill_price().getPostal_price();
                    // The price and rate texts are replaced only when postal_price is present;
                    // otherwise the previous values stay on screen.
                    if (mPrice != null) {
                        tvPrice.setText("¥"+mPrice);
                        tvServicePrice.setText("(手续费：¥" + bean.getData().getBill_price().getRate() + ")");

                    }

                    // A missing is_cash resets the flag to "0", so a reply without it disables
                    // withdrawal instead of keeping the last state.
                    if (bean.getData().getBill_price().getIs_cash()!=null) {
                        is_cash=bean.getData().getBill_price().getIs_cash();
                    } else {
                        is_cash="0";
                    }
                    //这个ID需要在申请提现的时候传递给接口
                    ID = bean.getData().getBill_price().getId();


                    //每次刷新时，先清空被管理的数据源，在添加对应的数据
                    if (!dataList.isEmpty()){
                        dataList.clear();
                    }

                }
            } else {
                // Without bill_price, the flag, both price texts and the list are all reset, so
                // the month shows nothing withdrawable.
                is_cash="0";
                tvPrice.setText("");
                tvServicePrice.setText("");
                dataList.clear();
            }
            //设置是否可以点击提现控件
            if ("0".equals(is_cash)) {
                tvWithdrawMoney.setBackgroundResource(R.drawable.shape_oa_button_bg_1);   //不可提现
            } else {
                tvWithdrawMoney.setBackgroundResource(R.drawable.shape_oa_button_bg);    //可提现
            }



            //打款金额
            if (bean.getData().getLock_price()!= null) {
                if (bean.getData().getLock_price().getPrice()!=null) {
                    tvLockPrice.setText("¥"+bean.getData().getLock_price().getPrice());
                }
            }



            //已对账金额  手续费
            if (bean.getData().getTotal_data().get(0).getOrder_price()!=null){
                tvGetPrice.setText("已对账金额：¥"+bean.getData().getTotal_data().get(0).getOrder_price());
            }
            tvGetServicePrice.setText("手续费："+bean.getData().getTotal_data().get(0).getServchar());



            // Rows are appended after the clear above, so a reply whose bill_info holds 3 entries
            // leaves dataList with exactly 3 rows.
            if (bean.getData().getBill_info() != null && !bean.getData().getBill_info().isEmpty()) {
                for (int i = 0; i < bean.getData().getBill_info().size(); i++) {
                    dataList.add(bean.getData().getBill_info().get(i));
                }
            }



            // The adapter is notified even when nothing was added, which is how a cleared list
            // disappears from the screen.
            myRecycler.getAdapter().notifyDataSetChanged();


        }

    }

    @OnClick({R.id.ll_time, R.id.tv_back,R.id.tv_withdraw_Money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A new year-month picker is built on every click and replaces pvTime.
            case R.id.ll_time://日期选择
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        //时间戳
                        long timeStamp = date.getTime()/1000;
                        tvTime.setText(Utils.getYearMouth(timeStamp+""));
                        // Only the bill index is re-requested for the chosen month; the second
                        // request sent in init is not repeated here.
                        zhiBoRequestDataEm.requestBillindex(requestShopMsg, WithdrawMoneyActivity.this,  tvTime.getText().toString());

                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_withdraw_Money://提取
                // While is_cash is "0" the click does nothing, so no screen opens before a reply
                // has enabled withdrawal.
                if ("0".equals(is_cash)) {
                    return;

                }
                Intent i_shenqing = new Intent(this, ApplyReconciliationActivity.class);
                // type 0 and the bill_price id are passed on. ID stays 0 until a reply containing
                // bill_price arrives.
                i_shenqing.putExtra("type", 0);
                i_shenqing.putExtra("ID", ID);
                startActivity(i_shenqing);
                break;
        }
    }
}
