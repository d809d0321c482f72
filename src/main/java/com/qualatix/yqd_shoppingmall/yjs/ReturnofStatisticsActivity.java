/*
 * Shows return statistics for one store, brand and year-month. init sends the statistics request
 * for the current time plus a store-list request. loadDatas sets up the category list and a
 * horizontal brand strip and asks for the brands. onSuccess routes each response by its request
 * code into the lists, the totals, a web page loaded from the returned url, or the no-data panel.
 * Tapping a brand, picking a month from the title or picking a store updates the shared time,
 * brand_id, merchant_id and new_shop_id fields, then sends the statistics request again with them.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.adapter.AdapterBrand;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.HahA;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.bean.StatisticsEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退货统计
 */
@ModuleAnnotation("APP")
public class ReturnofStatisticsActivity extends BaseActivity {

    /**
     * These fields are filled by ReturnofStatisticsActivity$$ViewBinder when
     * ButterKnife.bind(this) runs in onCreate.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_chooseName)
    TextView tvChooseName;
    @Bind(R.id.tv_moneyCount)
    TextView tvMoneyCount;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.wedView)
    WebView wedView;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.rv_pinpai)
    RecyclerView rvPinpai;
    @Bind(R.id.tv_lirun)
    TextView tvLirun;
    @Bind(R.id.ll_lirun)
    LinearLayout llLirun;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    /**
     * Built anew on every title click, so each opening starts from selectedDate.
     */
    private TimePickerView pvTime;
    /**
     * Holds the moment init ran; it is the picker's initial value and the source for endDate.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Seconds since the epoch, sent as a string; the division truncates, so 1999 ms becomes 1.
     */
    private long time;
    /**
     * Stays 0 until a brand is tapped; whatever it holds is sent with every statistics request.
     */
    private int brand_id;
    private Gson gson;
    private CommonAdapter<StatisticsEntity.DataBean.ListBean> commonAdapter;
    /**
     * Request codes let onSuccess tell the responses apart; the store list uses the literal 3322
     * instead of a constant.
     */
    private static final int requestStatistics = 11;//商品类型统计数据
    private static final int requestStatisticsBbrand = 12;//获取统计品牌
    private CrmRequestData requestData = new CrmRequestDataMp();
    private List<StatisticsEntity.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Parallel with mMerchant_idList: the name at index i belongs to the id at index i, and
     * ChooseType relies on that pairing.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();
    /**
     * Read from the saved user info when the activity object is built, and replaced when a store
     * is chosen.
     */
    private String chooseName = SPEngine.getSPEngine().getUserInfo().getnow_shop_name();
    private String merchant_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private String new_shop_id = SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id();
    private List<HahA> mBardList = new ArrayList<>();
    private AdapterBrand adapterBrand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_sales_statistics_layout;
    }

    @Override
    protected void init() {
        // Every onSuccess call dismisses this dialog first; the web page closes it again once it
        // finishes loading.
        showNetProgessDialog("", true);
        time = System.currentTimeMillis() / 1000;
        requestData.requestStatistics(requestStatistics, this, 2, time + "", merchant_id, merchant_id, brand_id);
        new CrmRequestDataMp().requestGetShopList(3322, this);
        tvChooseName.setText(chooseName);
        tvTitleName.setText(Utils.getYearMonth(time + ""));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_yue_xiala);
        // setCompoundDrawables uses the drawable's bounds as they are, so without this call the
        // arrow would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitleName.setCompoundDrawables(null, null, drawable, null);
        tvTitleName.setCompoundDrawablePadding(10);
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        // Calendar months count from zero, so 0 is January; the picker can go from this day up to
        // the day init ran.
        startDate.set(2019, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        tv1.setText("退货总额(元)");
        tv2.setText("退货件数(件)");

    }

    @Override
    protected void loadDatas() {
        // Created here because onSuccess parses the statistics response with it.
        gson = new Gson();

        setData();
        // adapterBrand is created just after, in setBardData, and the brand response in onSuccess
        // refreshes it.
        requestData.requestStatisticsBbrand(requestStatisticsBbrand, this);//品牌接口
        setBardData();

    }

    /**
     * Builds the horizontal brand strip over mBardList; a tap marks that brand as the only chosen
     * one and reloads the statistics.
     */
    private void setBardData() {
        rvPinpai.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterBrand = new AdapterBrand(this, mBardList);
        rvPinpai.setAdapter(adapterBrand);
        adapterBrand.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // For example, with brand ids [7, 9], tapping position 1 sets brand_id to 9 and
                // the flags become false, true.
                HahA brandItem = mBardList.get(position);
                brand_id = brandItem.getId();
                // Tapping the brand that is already chosen skips the reselect loop but still sends
                // the request again.
                if (!brandItem.isChoose()) {
                    for (int i = 0; i < mBardList.size(); i++) {
                        if (brand_id == mBardList.get(i).getId()) {
                            mBardList.get(i).setChoose(true);
                        } else {
                            mBardList.get(i).setChoose(false);
                        }
                    }
                    adapterBrand.notifyDataSetChanged();
                }
                showNetProgessDialog("", false);
                requestData.requestStatistics(requestStatistics, ReturnofStatisticsActivity.this, 2, time + "", merchant_id, merchant_id, brand_id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    /**
     * The list has scrolling turned off through CustomLinearLayoutManager, and commonAdapter draws
     * each category row from mData.
     */
    private void setData() {
        CustomLinearLayoutManager customLinearLayoutManager=new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rvData.setLayoutManager(customLinearLayoutManager);
        commonAdapter = new CommonAdapter<StatisticsEntity.DataBean.ListBean>(this, R.layout.adapter_statistic_layout, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, StatisticsEntity.DataBean.ListBean item, int position) {
                viewHolder.setText(R.id.tvTitle, item.getTitle());
                viewHolder.setText(R.id.tv_prize, item.getWeight() + "");
                viewHolder.setText(R.id.tv_number, item.getCount_percentage() + "%");
                viewHolder.setText(R.id.tv_zhong, item.getCount() + "");
                viewHolder.setText(R.id.tv_money, item.getPrice());
                viewHolder.setText(R.id.tv_moneyType, "退货总额(元)");
                TextView tv3 = viewHolder.getView(R.id.tv_type);
                TextView tv4 = viewHolder.getView(R.id.tv_2);
                viewHolder.setText(R.id.tv4, "退货率");
                tv3.setText("件数");
                // Only the weight label depends on the category title; a title outside these five
                // cases leaves the row's existing text unchanged.
                switch (item.getTitle()) {
                    case "素金类":
                        tv4.setText("金重(g)");
                        break;
                    case "镶嵌类":
                        tv4.setText("总重(g)");
                        break;
                    case "裸钻类":
                        tv4.setText("总克拉重(ct)");
                        break;
                    case "玉石类":
                        tv4.setText("总重(g)");
                        break;
                    case "其它类":
                        tv4.setText("总重(g)");
                        break;
                }
            }
        };
        rvData.setAdapter(commonAdapter);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            switch (requestCode) {
                case requestStatistics:
                    // Cleared before parsing, so a failed or non-200 response leaves the list
                    // empty rather than showing the previous results.
                    mData.clear();
                    StatisticsEntity statisticsEntity = gson.fromJson(result, StatisticsEntity.class);
                    // On a non-200 code the content layout is hidden and the no-data panel is
                    // shown instead.
                    if (statisticsEntity.getCode() == 200) {
                        mData.addAll(statisticsEntity.getData().getList());
                        StatisticsEntity.DataBean.MathBean math = statisticsEntity.getData().getMath();
                        tvMoneyCount.setText(math.getTotal_money());//退货总额
                        tvNum.setText(math.getCount() + "");//商品数量
                        initWedView(wedView, statisticsEntity.getData().getUrl());
                        commonAdapter.notifyDataSetChanged();
                        llAll.setVisibility(View.VISIBLE);
                        rlNoDataMyRent.setVisibility(View.GONE);
                    } else {
                        llAll.setVisibility(View.GONE);
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    break;
                case requestStatisticsBbrand:
                    // Each brand response replaces the whole brand list.
                    JSONObject brands = new JSONObject(result);
                    mBardList.clear();
                    if (brands.getInt("code") == 200) {
                        JSONArray jsonArray = brands.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HahA item = new HahA();
                            item.setId(jsonArray.getJSONObject(i).getInt("brand_id"));
                            item.setName(jsonArray.getJSONObject(i).getString("name"));
                            // The first brand in the response starts out as the chosen one.
                            item.setChoose(i == 0);
                            mBardList.add(item);
                        }
                        adapterBrand.notifyDataSetChanged();
                    }
                    break;
                // Store list: a parse error here is caught locally, so the outer catch never sees
                // it.
                case 3322:
                    mMerchant_idList.clear();
                    mMerchant_nameList.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonBject = jsonArray.getJSONObject(i);
                                mMerchant_nameList.add(jsonBject.getString("merchant_name"));
                                mMerchant_idList.add(jsonBject.getString("merchant_id"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (requestCode == requestStatistics) {
                commonAdapter.notifyDataSetChanged();
                llAll.setVisibility(View.GONE);
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            } else if (requestCode == requestStatisticsBbrand) {
                adapterBrand.notifyDataSetChanged();
            }
        }
    }

    /**
     * Turns on JavaScript, wide viewport, zoom without on-screen controls and file access, then
     * loads url.
     */
    private void initWedView(WebView webViews, String url) {
        WebSettings webSettings = webViews.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);// 设置支持缩放
        webSettings.setDisplayZoomControls(false); //隐藏缩放控件
        // 按缓存有效期决定使用本地缓存或从网络获取
        // 默认加载模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置自动打开窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webViews.loadUrl(url);
        // The client is set after loadUrl is called.
        webViews.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadDismiss();
                super.onPageFinished(view, url);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_chooseName, R.id.tv_title_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_name:
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked date is turned into seconds the same way init does, then used
                        // for the title and the new request.
                        tvTitleName.setText(Utils.getYearMonth("" + date.getTime() / 1000));
                        time = date.getTime() / 1000;
                        showNetProgessDialog("", false);
                        requestData.requestStatistics(requestStatistics, ReturnofStatisticsActivity.this, 2, time + "", merchant_id, new_shop_id, brand_id);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).setCancelText("取消")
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
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.tv_chooseName:
                ChooseType();
                break;
        }
    }


    /**
     * 选择门店
     */
    private void ChooseType() {
        // Offers the names from mMerchant_nameList; confirming stores the chosen name and id and
        // reloads the statistics for that store.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the index when the store list is empty or has not arrived yet.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }
                chooseName = mMerchant_nameList.get(options1);
                merchant_id = mMerchant_idList.get(options1);
                tvChooseName.setText(chooseName);
                showNetProgessDialog("", false);
                // After a store is picked, both store parameters of the request carry the same id.
                new_shop_id = merchant_id;
                requestData.requestStatistics(requestStatistics, ReturnofStatisticsActivity.this, 2, time + "", merchant_id, new_shop_id, brand_id);
            }
        }).build();
        pvOptions.setPicker(mMerchant_nameList);//一级选择器
        pvOptions.show();
        // Preselects the entry whose name matches the current store; if several names match, the
        // last one wins.
        for (int i=0;i<mMerchant_nameList.size();i++){
            if (chooseName.equals(mMerchant_nameList.get(i))){
                pvOptions.setSelectOptions(i);
            }
        }
    }

}
