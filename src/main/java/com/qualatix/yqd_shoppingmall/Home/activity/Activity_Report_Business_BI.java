/*
 * Shows a store's business report for one week or one month: a summary, a new-versus-old customer
 * comparison with a pie chart, a goods breakdown with a second pie and a list, and refund figures.
 * loadDatas increments requestSeq and sends four independent POST requests, each carrying the
 * period currently shown in tvTime. Each success handler fills its own section and drops its reply
 * if requestSeq has moved on since it was sent. The customer and goods replies are also cached, so
 * the amount/count tabs and the two goods tabs can redraw without another request. onViewClicked
 * changes the period through the week/month tabs and the arrows, rewriting tvTime before calling
 * loadDatas again.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrerex.common.utils.DensityUtils;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Goods_Analysis;
import com.qualatix.yqd_shoppingmall.Home.bean.CustomerBean;
import com.qualatix.yqd_shoppingmall.Home.bean.goodsAnalysis;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.DateUtils;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.Chart.MyPieChart;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Report_Business_BI extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_week)
    TextView tvWeek;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_switch_left)
    ImageView ivSwitchLeft;
    @Bind(R.id.iv_switch_right)
    ImageView ivSwitchRight;
    @Bind(R.id.picChart)
    MyPieChart myPieChart;
    @Bind(R.id.picChart1)
    MyPieChart myPieChart1;
    @Bind(R.id.my_recycler)
    MySwipeMenuRecyclerView myRecycler;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.iv_sale_amount_to_qoq_rate)
    ImageView ivSaleAmountToQoqRate;
    @Bind(R.id.tv_sale_amount_to_qoq_rate)
    TextView tvSaleAmountToQoqRate;
    @Bind(R.id.tv_sale_num)
    TextView tvSaleNum;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_sale_num_to_qoq_rate)
    TextView tvSaleNumToQoqRate;
    @Bind(R.id.tv_unit_amount)
    TextView tvUnitAmount;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_unit_amount_to_qoq_rate)
    TextView tvUnitAmountToQoqRate;
    @Bind(R.id.iv_sale_num_to_qoq_rate)
    ImageView ivSaleNumToQoqRate;
    @Bind(R.id.iv_unit_amount_to_qoq_rate)
    ImageView ivUnitAmountToQoqRate;
    @Bind(R.id.tv_price_contrast)
    TextView tvPriceContrast;
    @Bind(R.id.tv_order_contrast)
    TextView tvOrderContrast;
    @Bind(R.id.tv_Contrast_number)
    TextView tvContrastNumber;
    @Bind(R.id.tv_Contrast_type)
    TextView tvContrastType;
    @Bind(R.id.tv_Contrast_1)
    TextView tvContrast1;
    @Bind(R.id.tv_Contrast_2)
    TextView tvContrast2;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_new_this_time)
    TextView tvNewThisTime;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.tv_new_last_time)
    TextView tvNewLastTime;
    @Bind(R.id.tv_7)
    TextView tv7;
    @Bind(R.id.tv_new_to_qoq_rate)
    TextView tvNewToQoqRate;
    @Bind(R.id.tv_8)
    TextView tv8;
    @Bind(R.id.tv_old_this_time)
    TextView tvOldThisTime;
    @Bind(R.id.tv_9)
    TextView tv9;
    @Bind(R.id.tv_old_last_time)
    TextView tvOldLastTime;
    @Bind(R.id.tv_10)
    TextView tv10;
    @Bind(R.id.tv_old_to_qoq_rate)
    TextView tvOldToQoqRate;
    @Bind(R.id.tv_goods_sell)
    TextView tvGoodsSell;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.view_1)
    View view1;
    @Bind(R.id.tv_refund_num)
    TextView tvRefundNum;
    @Bind(R.id.tv_11)
    TextView tv11;
    @Bind(R.id.tv_refund_num_rate)
    TextView tvRefundNumRate;
    @Bind(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @Bind(R.id.tv_12)
    TextView tv12;
    @Bind(R.id.tv_refund_amount_rate)
    TextView tvRefundAmountRate;
    @Bind(R.id.tv_13)
    TextView tv13;
    @Bind(R.id.tv_refund_rate)
    TextView tvRefundRate;
    @Bind(R.id.tv_14)
    TextView tv14;
    @Bind(R.id.tv_to_qoq_rate)
    TextView tvToQoqRate;
    @Bind(R.id.tv_15)
    TextView tv15;
    @Bind(R.id.tv_qoq_refund_rate)
    TextView tvQoqRefundRate;
    @Bind(R.id.fl_bg)
    FrameLayout flBg;
    /**
     * week and month are offsets from the current period: 0 is this week or month, and -1 is the
     * one before. The forward arrow is hidden at 0, so onViewClicked only ever moves these offsets
     * to 0 or below.
     */
    private int week = 0;
    private int month = 0;
    /**
     * isWeek decides which offset the arrows move and which pair of DateUtils calls formats
     * tvTime.
     */
    private boolean isWeek = true;

    private Adapter_Goods_Analysis adapterGoodsAnalysis;
    /**
     * This is the adapter's backing list. initPie1 clears and refills this same instance instead
     * of replacing it, then notifies the adapter.
     */
    private ArrayList<goodsAnalysis.GoodsTypeBean> list = new ArrayList<>();
    /**
     * init fills this list with eight colour resource ids, and initPie1 takes slice colours from
     * it by index modulo its size. It must not be empty when a goods reply arrives, because the
     * modulo would then divide by zero.
     */
    ArrayList<Integer> listColor = new ArrayList<>();
    /**
     * isPrice and isGoodsSell remember the selected tabs, so a fresh reply is drawn in the same
     * mode. isPrice true means amounts and false means counts; isGoodsSell true draws price_range
     * groups and false draws goods_type groups.
     */
    private boolean isPrice = true;
    private boolean isGoodsSell = false;
    /**
     * customerBean and goodsBean cache the latest accepted replies. They stay null until the first
     * reply arrives, which is why the tab handlers test them before redrawing.
     */
    private CustomerBean customerBean;
    private goodsAnalysis goodsBean;
    /**
     * requestSeq identifies the current batch of requests. loadDatas increments it, and each
     * request copies it into seq; a reply whose seq no longer matches belongs to a period that has
     * been replaced. For example, tapping the left arrow twice starts batch 1 and then batch 2,
     * and any batch 1 reply that arrives after the second tap is dropped.
     */
    private int requestSeq = 0;

    @Override
    protected int getContentId() {
        return R.layout.activity_report_business;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used immediately after this call, so they must already be bound when
        // it returns.
        super.onCreate(savedInstanceState);
        tvTitleName.setText("经营报告");
        // At offset 0 there is no later period to move to, so the forward arrow starts hidden.
        ivSwitchRight.setVisibility(View.INVISIBLE);
        // tvTime has to hold the range before loadDatas runs, because each request reads its time
        // parameter back from this text.
        tvTime.setText(DateUtils.getNextMonday(0) + "-" + DateUtils.getNextSunday(0));
        loadDatas();
    }



    /**
     * Draws the customer pie from a total and its two parts, with each slice set to its part's
     * share of zong. When zong is 0, both slices get 50 so the chart shows an even split; dividing
     * 0 by 0 would give NaN. For example, newKe 300 and oldKe 100 give zong 400, so the new slice
     * is 0.75 and the old slice 0.25. isType true labels the slices as amounts, false as counts.
     */
    private void initPie(double zong, double newKe, double oldKe, boolean isType) {
        // The radius is 90 dp converted to pixels for the screen density.
        myPieChart.setRadius(DensityUtils.dip2px(Activity_Report_Business_BI.this, 90));
        // This local list hides the field of the same name and holds only chart entries, not
        // adapter rows.
        List<MyPieChart.PieEntry> list = new ArrayList<>();
        String type1 = "";
        String type2 = "";
        // type1 labels the old-customer slice and type2 the new-customer slice, matching value1
        // and value2 below.
        if (isType) {
            type1 = "老客交易额";
            type2 = "新客交易额";
        } else {
            type1 = "老客成交数";
            type2 = "新客成交数";
        }
        double value2 = 50;
        double value1 = 0;
        if (zong == 0) {
            value1 = 50; //老
            value2 = 50; //新
        } else {
            if (newKe == 0)
                value2 = 0; //新
            else
                value2 = newKe / zong;
            if (oldKe == 0)
                value1 = 0;
            else
                value1 = oldKe / zong; //老
        }
        // The new-customer slice is added first and the old-customer slice second, each with its
        // own colour resource id and its label from above.
        list.add(new MyPieChart.PieEntry((float) value2, R.color.color_1, false, type2));
        list.add(new MyPieChart.PieEntry((float) value1, R.color.color_2, false, type1));
        myPieChart.setPieEntries(list);
    }


    /**
     * Prepares what the response handlers depend on: the colour list read by initPie1 and the
     * adapter that initPie1 notifies. It dereferences myRecycler, so it must run after the views
     * are bound.
     */
    @Override
    public void init() {
        super.init();
        // With eight entries, slice i takes entry i % 8, so the first goods group gets color_2 and
        // the fifth gets color_1.
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_3);
        listColor.add(R.color.color_4);
        listColor.add(R.color.color_5);
        listColor.add(R.color.color_1);
        listColor.add(R.color.color_6);
        listColor.add(R.color.color_7);
        listColor.add(R.color.color_8);
        myRecycler.setLayoutManager(new LinearLayoutManager(Activity_Report_Business_BI.this));
        // The adapter is built over the field list, which initPie1 later clears and refills.
        adapterGoodsAnalysis = new Adapter_Goods_Analysis(Activity_Report_Business_BI.this, R.layout.item_grid_bi, list);
        myRecycler.setAdapter(adapterGoodsAnalysis);
    }

    /**
     * 经营概述
     */
    private void summary() {
        String url = "http://api.mall.example/store/app.OperationReport/week_summary";
        // The batch number is captured when the request is sent, for the staleness check in
        // onSuccess.
        final int seq = requestSeq;
        Map<String, String> params = new HashMap<>();
        // The range is rebuilt from the displayed text. Entries 0 and 1 of Utils.replace2's result
        // are used as the two ends, each passed through Utils.replace7. Fewer than two entries
        // would make get(1) throw IndexOutOfBoundsException.
        ArrayList<String> listTime = Utils.replace2(tvTime.getText().toString());
        String[] times = {Utils.replace7(listTime.get(0)), Utils.replace7(listTime.get(1))};
        // Gson writes the two-element array as a JSON array string, for example ["x","y"], which
        // is sent as the single time field.
        String time = new Gson().toJson(times);
        params.put("time", time);
        // All four requests use request code 0 and this activity as context; they are told apart
        // only by their separate handlers.
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // A reply from an older batch returns here, before loadDismiss, so it neither
                // closes the dialog nor touches the views.
                if (seq != requestSeq) return;
                // Only this handler and summary's onFailure call loadDismiss. The progress dialog
                // opened by loadDatas therefore closes when the current summary reply arrives,
                // whatever state the other three requests are in.
                loadDismiss();
                Log.d("summary", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // Any code other than "1" leaves the section unchanged and shows no message.
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        tvSaleAmount.setText(data.getString("sale_amount"));
                        tvSaleNum.setText(data.getString("sale_num"));
                        tvUnitAmount.setText(data.getString("unit_amount"));
                        // getDouble throws JSONException for a missing or non-numeric field. The
                        // catch below then logs it, and the three text fields already set above
                        // keep their new values.
                        double amountRate = data.getDouble("sale_amount_to_qoq_rate");
                        double numRate = data.getDouble("sale_num_to_qoq_rate");
                        double saleRate = data.getDouble("unit_amount_to_qoq_rate");
                        // The rate is shown as Java formats a double, so a server value of 12
                        // reads as 12.0%.
                        tvSaleAmountToQoqRate.setText(amountRate + "%");
                        tvSaleNumToQoqRate.setText(numRate + "%");
                        tvUnitAmountToQoqRate.setText(saleRate + "%");
                        // Zero counts as a decline: both the flBg background and the arrow take
                        // the falling variant when the rate is 0 or less.
                        if (amountRate <= 0) {
                            flBg.setBackground(getResources().getDrawable(R.drawable.red_r100_bg));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline_btom);
                            ivSaleAmountToQoqRate.setImageDrawable(drawable);
                        } else {
                            flBg.setBackground(getResources().getDrawable(R.drawable.green_r100_bg));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise);
                            ivSaleAmountToQoqRate.setImageDrawable(drawable);
                        }
                        // The count and unit-price rates colour their text as well as their arrow,
                        // whereas the amount rate changes flBg instead.
                        if (numRate <= 0) {
                            tvSaleNumToQoqRate.setTextColor(getResources().getColor(R.color.color_e7));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
                            ivSaleNumToQoqRate.setImageDrawable(drawable);
                        } else {
                            tvSaleNumToQoqRate.setTextColor(getResources().getColor(R.color.green));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
                            ivSaleNumToQoqRate.setImageDrawable(drawable);
                        }
                        if (saleRate <= 0) {
                            tvUnitAmountToQoqRate.setTextColor(getResources().getColor(R.color.color_e7));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
                            ivUnitAmountToQoqRate.setImageDrawable(drawable);
                        } else {
                            tvUnitAmountToQoqRate.setTextColor(getResources().getColor(R.color.green));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
                            ivUnitAmountToQoqRate.setImageDrawable(drawable);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged, and the views keep the values from the
                    // previous batch.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                // Failures are not checked against requestSeq, so a failed older batch also closes
                // the dialog and shows its toast with the response text as passed.
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 客户分析
     */
    private void customer_analysis() {
        String url = "http://api.mall.example/store/app.OperationReport/customer_analysis";
        final int seq = requestSeq;
        Map<String, String> params = new HashMap<>();
        ArrayList<String> listTime = Utils.replace2(tvTime.getText().toString());
        String[] times = {Utils.replace7(listTime.get(0)), Utils.replace7(listTime.get(1))};
        String time = new Gson().toJson(times);
        params.put("time", time);
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // Unlike summary, this handler never calls loadDismiss. Its seq test comes after
                // the code check, so a reply from an old batch is still parsed but is never stored
                // or drawn.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        if (seq != requestSeq) return;
                        // The parsed reply is stored so the amount/count tabs can redraw later
                        // without a request.
                        customerBean = gson.fromJson(data.toString(), CustomerBean.class);
                        // isPrice reflects the tab that is selected now, not the one selected when
                        // the request was sent.
                        if (isPrice) {
                            showPrice(customerBean);
                        } else {
                            showOrder(customerBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                // A failure only shows a toast; the previous numbers and pie stay on screen.
                ToastUtils.showShortToast(response);
            }
        });
    }

    /**
     * 交易总额
     */
    private void showPrice(CustomerBean bean) {
        // In the amount view, the this-period and last-period values are strings shown as they
        // are; a null getter result would become the text "null" through the + "".
        tvNewThisTime.setText(bean.getSale_amount().getNew_customer().getThis_time() + "");
        tvNewLastTime.setText(bean.getSale_amount().getNew_customer().getLast_time() + "");
        // The rate string must parse as a number, or Double.parseDouble throws
        // NumberFormatException. A value of zero or below selects the decline colour and arrow,
        // drawn as a left compound drawable on the text itself.
        if (Double.parseDouble(bean.getSale_amount().getNew_customer().getTo_qoq_rate()) <= 0) {
            tvNewToQoqRate.setTextColor(getResources().getColor(R.color.color_e7));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
            tvNewToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvNewToQoqRate.setTextColor(getResources().getColor(R.color.green));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
            tvNewToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tvNewToQoqRate.setText(bean.getSale_amount().getNew_customer().getTo_qoq_rate() + "%");
        tvOldThisTime.setText(bean.getSale_amount().getOld_customer().getThis_time() + "");
        tvOldLastTime.setText(bean.getSale_amount().getOld_customer().getLast_time() + "");

        if (Double.parseDouble(bean.getSale_amount().getOld_customer().getTo_qoq_rate()) <= 0) {
            tvOldToQoqRate.setTextColor(getResources().getColor(R.color.color_e7));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
            tvOldToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvOldToQoqRate.setTextColor(getResources().getColor(R.color.green));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
            tvOldToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tvOldToQoqRate.setText(bean.getSale_amount().getOld_customer().getTo_qoq_rate() + "%");
        //饼图
        double num = Double.parseDouble(bean.getSale_amount().getNew_customer().getThis_time()) + Double.parseDouble(bean.getSale_amount().getOld_customer().getThis_time());
        // The pie total is the sum of both this-period amounts, and the same sum, printed as a
        // double, fills tvContrastNumber. For example, new "300" and old "100" give 400.0.
        initPie(num, Double.parseDouble(bean.getSale_amount().getNew_customer().getThis_time()), Double.parseDouble(bean.getSale_amount().getOld_customer().getThis_time()), true);
        tvContrastNumber.setText(num + "");
    }

    /**
     * 成交数
     */
    private void showOrder(CustomerBean bean) {
        // In the count view, this_time and last_time are numeric, so + "" turns them into text
        // here and they are added arithmetically below.
        tvNewThisTime.setText(bean.getSale_num().getNew_customer().getThis_time() + "");
        tvNewLastTime.setText(bean.getSale_num().getNew_customer().getLast_time() + "");
        // The rate is turned into text with + "" before parsing, which works whether the getter
        // returns a number or a string.
        if (Double.parseDouble(bean.getSale_num().getNew_customer().getTo_qoq_rate()+"") <= 0) {
            tvNewToQoqRate.setTextColor(getResources().getColor(R.color.color_e7));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
            tvNewToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvNewToQoqRate.setTextColor(getResources().getColor(R.color.green));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
            tvNewToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tvNewToQoqRate.setText(bean.getSale_num().getNew_customer().getTo_qoq_rate() + "%");
        tvOldThisTime.setText(bean.getSale_num().getOld_customer().getThis_time() + "");
        tvOldLastTime.setText(bean.getSale_num().getOld_customer().getLast_time() + "");

        if (Double.parseDouble(bean.getSale_num().getOld_customer().getTo_qoq_rate()+"") <= 0) {
            tvOldToQoqRate.setTextColor(getResources().getColor(R.color.color_e7));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
            tvOldToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvOldToQoqRate.setTextColor(getResources().getColor(R.color.green));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
            tvOldToQoqRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tvOldToQoqRate.setText(bean.getSale_num().getOld_customer().getTo_qoq_rate() + "%");
        //饼图
        double num = bean.getSale_num().getNew_customer().getThis_time() + bean.getSale_num().getOld_customer().getThis_time();
        // For example, 5 new and 7 old orders give a total of 12, shown as 12.0, with slices of
        // 5/12 and 7/12.
        initPie(num, bean.getSale_num().getNew_customer().getThis_time(), bean.getSale_num().getOld_customer().getThis_time(), false);
        tvContrastNumber.setText(num + "");
    }

    /**
     * 商品分析
     */
    private void goods_analysis() {
        String url = "http://api.mall.example/store/app.OperationReport/goods_analysis";
        // The period is captured and sent the same way as in summary, with the same two-entry
        // requirement on the tvTime text.
        final int seq = requestSeq;
        Map<String, String> params = new HashMap<>();
        ArrayList<String> listTime = Utils.replace2(tvTime.getText().toString());
        String[] times = {Utils.replace7(listTime.get(0)), Utils.replace7(listTime.get(1))};
        String time = new Gson().toJson(times);
        params.put("time", time);
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        // As in customer_analysis, the stale check comes after the envelope is
                        // parsed, and only a reply from the current batch replaces goodsBean.
                        if (seq != requestSeq) return;
                        goodsBean = gson.fromJson(data.toString(), goodsAnalysis.class);
                        // An empty goods_type list hides the goods pie and view1, but initPie1
                        // still rebuilds the list. In price mode, the price_range groups therefore
                        // still reach the adapter while their chart stays hidden.
                        if (goodsBean.getGoods_type().isEmpty()) {
                            view1.setVisibility(View.GONE);
                            myPieChart1.setVisibility(View.GONE);
                        } else {
                            view1.setVisibility(View.VISIBLE);
                            myPieChart1.setVisibility(View.VISIBLE);
                        }
                        // The reply is drawn in the mode chosen by the goods tabs at the moment it
                        // arrives.
                        initPie1(goodsBean, isGoodsSell);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                ToastUtils.showShortToast(response);
            }
        });
    }

    /**
     * Rebuilds both the goods pie and the adapter list from one reply. The adapter list always
     * starts with one empty GoodsTypeBean followed by one row per group, so it is one longer than
     * the pie; three price ranges give four rows and three slices. isType true reads price_range
     * and copies count, group name and rate into new beans; false reads goods_type and adds the
     * reply's own beans.
     */
    private void initPie1(goodsAnalysis bean, boolean isType) {
        myPieChart1.setRadius(DensityUtils.dip2px(Activity_Report_Business_BI.this, 90));
        List<MyPieChart.PieEntry> list = new ArrayList<>();
        // The list is emptied and the adapter is notified before the refill. An empty list skips
        // this first notify, and the notify at the end covers that case.
        if (!this.list.isEmpty()) {
            this.list.clear();
            adapterGoodsAnalysis.notifyDataSetChanged();
        }
        // Index 0 holds a blank bean ahead of the groups, so group i sits at adapter position i +
        // 1 but at pie position i.
        this.list.add(new goodsAnalysis.GoodsTypeBean());
        if (isType) {
            for (int i = 0; i < bean.getPrice_range().size(); i++) {
                goodsAnalysis.GoodsTypeBean bean1 = new goodsAnalysis.GoodsTypeBean();
                bean1.setCount(bean.getPrice_range().get(i).getCount());
                bean1.setGroup_name(bean.getPrice_range().get(i).getGroup_name());
                bean1.setRate(bean.getPrice_range().get(i).getRate());
                this.list.add(bean1);
                // Slice colours come from listColor by group index. It holds eight colours, which
                // repeat when a response has more than eight groups.
                list.add(new MyPieChart.PieEntry(bean.getPrice_range().get(i).getRate(), listColor.get(i % listColor.size()), false,
                        bean.getPrice_range().get(i).getGroup_name()));
            }
        }else {
            ArrayList<goodsAnalysis.GoodsTypeBean> listType=new ArrayList<>();
            for (int i = 0; i < bean.getGoods_type().size(); i++) {
                // These beans are the objects inside goodsBean itself, so a change made to one of
                // them through the adapter list also shows in the cached reply.
                goodsAnalysis.GoodsTypeBean bean1=bean.getGoods_type().get(i);
                this.list.add(bean1);
                list.add(new MyPieChart.PieEntry(bean.getGoods_type().get(i).getRate(), listColor.get(i % listColor.size()), false,
                        bean.getGoods_type().get(i).getGroup_name()));
            }
        }

        // Both lists are filled in the same loop, so slice i and row i + 1 describe the same
        // group.
        adapterGoodsAnalysis.notifyDataSetChanged();
        myPieChart1.setPieEntries(list);
    }

    /**
     * 退款分析
     */
    private void refund_count() {
        String url = "http://api.mall.example/store/app.OperationReport/refund_count";
        // The batch number and period are captured as in the other three requests.
        final int seq = requestSeq;
        Map<String, String> params = new HashMap<>();
        ArrayList<String> listTime = Utils.replace2(tvTime.getText().toString());
        String[] times = {Utils.replace7(listTime.get(0)), Utils.replace7(listTime.get(1))};
        String time = new Gson().toJson(times);
        params.put("time", time);
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // data is read before the code check, so a reply without a data object ends in
                    // the catch even when code is not "1".
                    JSONObject data = jsonObject.getJSONObject("data");
                    if ("1".equals(code)) {
                        // A stale reply is dropped here, after the envelope has been read and
                        // before any view is touched.
                        if (seq != requestSeq) return;
                        tvRefundNum.setText(data.getString("refund_num"));
                        tvRefundAmount.setText(data.getString("refund_amount"));
                        // refund_rate and to_qoq_rate are shown as the server's strings with a
                        // percent sign and keep their colour; only the three rates parsed below
                        // get a colour and an arrow from their sign.
                        tvRefundRate.setText(data.getString("refund_rate") + "%");
                        tvToQoqRate.setText(data.getString("to_qoq_rate") + "%");
                        double refundNumRate = data.getDouble("refund_num_rate");
                        double refundAmountRate = data.getDouble("refund_amount_rate");
                        double qoqRefundRate = data.getDouble("qoq_refund_rate");
                        tvRefundNumRate.setText(refundNumRate + "%");
                        // The same rule as the other sections applies: 0 or below is shown as a
                        // decline.
                        if (refundNumRate <= 0) {
                            tvRefundNumRate.setTextColor(getResources().getColor(R.color.color_e7));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
                            tvRefundNumRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else {
                            tvRefundNumRate.setTextColor(getResources().getColor(R.color.green));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
                            tvRefundNumRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                        tvRefundAmountRate.setText(refundAmountRate + "%");
                        if (refundAmountRate <= 0) {
                            tvRefundAmountRate.setTextColor(getResources().getColor(R.color.color_e7));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
                            tvRefundAmountRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else {
                            tvRefundAmountRate.setTextColor(getResources().getColor(R.color.green));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
                            tvRefundAmountRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                        tvQoqRefundRate.setText(qoqRefundRate + "%");
                        if (qoqRefundRate <= 0) {
                            tvQoqRefundRate.setTextColor(getResources().getColor(R.color.color_e7));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_decline);
                            tvQoqRefundRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else {
                            tvQoqRefundRate.setTextColor(getResources().getColor(R.color.green));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_rise_green);
                            tvQoqRefundRate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                // A failure only shows a toast; the refund views keep their earlier values.
                ToastUtils.showShortToast(response);
            }
        });
    }

    /**
     * 改变标题
     */
    private void showText(int type) {
        // type 1 sets the week captions, and any other value sets the month captions;
        // onViewClicked passes 1 for the week tab and 2 for the month tab. onCreate does not call
        // this method, so until a tab is tapped the captions are whatever the layout provides.
        if (type == 1) {
            tv1.setText("周概述");
            tv2.setText("较上周");
            tv3.setText("较上周");
            tv4.setText("较上周");
            tv5.setText("本周");
            tv6.setText("上周");
            tv7.setText("较上周");
            tv8.setText("本周");
            tv9.setText("上周");
            tv10.setText("较上周");
            tv11.setText("较上周");
            tv12.setText("较上周");
            tv13.setText("本周");
            tv14.setText("上周");
            tv15.setText("较上周");
        } else {
            tv1.setText("月概述");
            tv2.setText("较上月");
            tv3.setText("较上月");
            tv4.setText("较上月");
            tv5.setText("本月");
            tv6.setText("上月");
            tv7.setText("较上月");
            tv8.setText("本月");
            tv9.setText("上月");
            tv10.setText("较上月");
            tv11.setText("较上月");
            tv12.setText("较上月");
            tv13.setText("本月");
            tv14.setText("上月");
            tv15.setText("较上月");
        }
    }

    /**
     * 请求数据
     */
    private void loadDatas() {
        // The dialog opened here is closed only in summary's handlers.
        showNetProgessDialog("", true);
        // Incrementing before sending makes each request below capture the new value, so every
        // later reply from an earlier batch fails its seq test.
        requestSeq++;
        // The four requests are independent, and their replies may arrive in any order; each one
        // updates only its own section.
        summary();
        customer_analysis();
        goods_analysis();
        refund_count();
    }

    @OnClick({R.id.tv_back, R.id.tv_week, R.id.tv_month, R.id.tv_time, R.id.iv_switch_left, R.id.iv_switch_right,
            R.id.tv_goods_sell, R.id.tv_goods_price, R.id.tv_price_contrast, R.id.tv_order_contrast})
    public void onViewClicked(View view) {
        // Period changes move or reset an offset, rewrite tvTime and then call loadDatas, in that
        // order, because the requests read tvTime. The goods and contrast tabs only change mode
        // and redraw cached data.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Selecting a tab always restarts that period at offset 0 and reloads, even if the tab
            // was already selected.
            case R.id.tv_week:
                showText(1);
                week = 0;
                ivSwitchRight.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackgroundResource(R.drawable.chuchai_r3_bg);
                tvMonth.setTextColor(getResources().getColor(R.color.chuchai));
                tvMonth.setBackgroundResource(R.drawable.chuchai_w3_bg);
                isWeek = true;
                tvTime.setText(DateUtils.getNextMonday(0) + "-" + DateUtils.getNextSunday(0));
                loadDatas();
                break;
            case R.id.tv_month:
                showText(2);
                tvWeek.setTextColor(getResources().getColor(R.color.chuchai));
                tvWeek.setBackgroundResource(R.drawable.chuchai_w3_bg);
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setBackgroundResource(R.drawable.chuchai_r3_bg);
                isWeek = false;
                month = 0;
                ivSwitchRight.setVisibility(View.INVISIBLE);
                tvTime.setText(DateUtils.getNextMonthFirst(0) + "-" + DateUtils.getNextMonthEnd(0));
                loadDatas();
                break;
            // For example, in week mode one tap from week 0 gives week -1 and sets tvTime from
            // DateUtils.getNextMonday(-1) to getNextSunday(-1). The forward arrow then appears,
            // since the offset is no longer 0.
            case R.id.iv_switch_left:
                if (isWeek) {
                    week--;
                    tvTime.setText(DateUtils.getNextMonday(week) + "-" + DateUtils.getNextSunday(week));
                    if (week == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    month--;
                    tvTime.setText(DateUtils.getNextMonthFirst(month) + "-" + DateUtils.getNextMonthEnd(month));
                    if (month == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                }
                loadDatas();
                break;
            // A forward step can only be taken while the arrow is visible, which means the offset
            // is below 0. Returning to 0 hides the arrow again, so the offset never goes past the
            // current period.
            case R.id.iv_switch_right:
                if (isWeek) {
                    week++;
                    tvTime.setText(DateUtils.getNextMonday(week) + "-" + DateUtils.getNextSunday(week));
                    if (week == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    month++;
                    tvTime.setText(DateUtils.getNextMonthFirst(month) + "-" + DateUtils.getNextMonthEnd(month));
                    if (month == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                }
                loadDatas();
                break;
            // tv_goods_sell sets adapter type 0 and isGoodsSell false, which makes initPie1 draw
            // goods_type groups. tv_goods_price does the reverse, with type 1 and price_range.
            case R.id.tv_goods_sell:
                tvGoodsSell.setBackground(getResources().getDrawable(R.drawable.chuchai_r3_bg));
                tvGoodsPrice.setBackground(getResources().getDrawable(R.drawable.chuchai_w3_bg));
                tvGoodsSell.setTextColor(getResources().getColor(R.color.white));
                tvGoodsPrice.setTextColor(getResources().getColor(R.color.chuchai));
                adapterGoodsAnalysis.setType(0);
                isGoodsSell = false;
                // Before the first goods reply, goodsBean is null, so the tab only changes its
                // look and mode; the next reply is drawn in that mode.
                if (goodsBean != null) initPie1(goodsBean, isGoodsSell);
                break;
            case R.id.tv_goods_price:
                tvGoodsPrice.setBackground(getResources().getDrawable(R.drawable.chuchai_r3_bg));
                tvGoodsSell.setBackground(getResources().getDrawable(R.drawable.chuchai_w3_bg));
                tvGoodsPrice.setTextColor(getResources().getColor(R.color.white));
                tvGoodsSell.setTextColor(getResources().getColor(R.color.chuchai));
                adapterGoodsAnalysis.setType(1);
                isGoodsSell = true;
                if (goodsBean != null) initPie1(goodsBean, isGoodsSell);
                break;
            // The contrast tabs set the column captions here, and showPrice or showOrder fills in
            // the numbers. Before the first customer reply, only the captions and isPrice change.
            case R.id.tv_price_contrast:
                tvPriceContrast.setBackground(getResources().getDrawable(R.drawable.chuchai_r3_bg));
                tvOrderContrast.setBackground(getResources().getDrawable(R.drawable.chuchai_w3_bg));
                tvPriceContrast.setTextColor(getResources().getColor(R.color.white));
                tvOrderContrast.setTextColor(getResources().getColor(R.color.chuchai));
                tvContrastType.setText("交易总额(元)");
                tvContrast1.setText("新客交易额(元)");
                tvContrast2.setText("老客交易额(元)");
                isPrice = true;
                if (customerBean != null) showPrice(customerBean);
                break;
            case R.id.tv_order_contrast:
                tvPriceContrast.setBackground(getResources().getDrawable(R.drawable.chuchai_w3_bg));
                tvOrderContrast.setBackground(getResources().getDrawable(R.drawable.chuchai_r3_bg));
                tvPriceContrast.setTextColor(getResources().getColor(R.color.chuchai));
                tvOrderContrast.setTextColor(getResources().getColor(R.color.white));
                tvContrastType.setText("交易成交数");
                tvContrast1.setText("新客成交数");
                tvContrast2.setText("老客成交数");
                isPrice = false;
                if (customerBean != null) showOrder(customerBean);
                break;
        }
    }
}
