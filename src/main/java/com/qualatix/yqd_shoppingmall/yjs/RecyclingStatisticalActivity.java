/*
 * Shows recycling statistics for one merchant and one month. On start it requests the current
 * month's statistics and the list of shops, then fills summary figures, a per-item list and an
 * embedded web page from the reply. Replies arrive in onSuccess and are told apart by request
 * code: the statistics reply drives the RecyclerView through the shared mData list and loads a
 * page URL into the WebView, while the shop reply fills two parallel name and id lists. Picking a
 * month in the title's time picker or a shop in the merchant picker updates time, or merchant_id
 * and new_shop_id, and then requests the statistics again.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.bean.StatisticsEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class RecyclingStatisticalActivity extends BaseActivity {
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
    /**
     * Request code that routes the statistics reply in onSuccess. The shop list uses the literal
     * 3322 in both init and onSuccess, so those two places must change together.
     */
    private static final int requestStatistics = 11;
    private CrmRequestData requestData;
    /**
     * Selected month as Unix seconds, sent as a string with every statistics request. A merchant
     * change reuses it, so the month stays the same.
     */
    private long time;
    /**
     * The adapter holds this same list, so onSuccess changes it in place and then notifies.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<StatisticsEntity.DataBean.ListBean> mData;
    private CommonAdapter<StatisticsEntity.DataBean.ListBean> commonAdapter;
    private Gson gson;
    /**
     * Filled together in onSuccess, so index i in the name list and in the id list belongs to the
     * same shop; ChooseType reads both lists with one picker index.
     */
    private List<String> mMerchant_nameList;
    private List<String> mMerchant_idList;
    private String chooseName, merchant_id,new_shop_id;


    /**
     * The starting merchant name and ids are read from the saved user info when the activity
     * object is created, before any view exists, so the first request uses the logged-in shop.
     */
    public RecyclingStatisticalActivity() {
        requestData = new CrmRequestDataMp();
        mData = new ArrayList<>();
        mMerchant_nameList = new ArrayList<>();
        mMerchant_idList = new ArrayList<>();
        chooseName = SPEngine.getSPEngine().getUserInfo().getmerchant_name();
        merchant_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        new_shop_id=SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id();
    }

    @Override
    protected void init() {
        showNetProgessDialog("", true);
        // Milliseconds divided by 1000 give whole seconds, e.g. 1700000123456 becomes 1700000123.
        time = System.currentTimeMillis() / 1000;
        // This first request reads the new shop id straight from the saved user info, the same
        // source the constructor used for new_shop_id.
        requestData.requestStatistics(requestStatistics, this,1, String.valueOf(time), merchant_id,SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),0);
        CrmRequestDataMp mp = new CrmRequestDataMp();
        mp.requestGetShopList(3322, this);
        tvChooseName.setText(chooseName);
        tvTitleName.setText(Utils.getYearMonth(time + ""));
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are first set to
        // its minimum size; otherwise the arrow would have no size.
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_yue_xiala);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tvTitleName.setCompoundDrawables(null, null, nav_up, null);
        tvTitleName.setCompoundDrawablePadding(10);
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months count from 0, so month 0 here is January. startDate is the earliest date
        // and endDate, today, the latest date the month picker offers.
        startDate.set(2019, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        tv1.setText("回收总额(元)");
        tv2.setText("回收件数(件)");


    }

    @Override
    protected int getContentId() {
        return R.layout.activity_sales_statistics_layout;
    }

    @Override
    protected void loadDatas() {
        // gson is created only here, and onSuccess parses statistics replies with it. onSuccess
        // also needs commonAdapter, which setData creates.
        gson = new Gson();
        setData();
    }

    private void setData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rvData.setLayoutManager(manager);
        // Each row shows one ListBean. "" + value turns a number into text and turns an absent
        // object into the text null.
        commonAdapter = new CommonAdapter<StatisticsEntity.DataBean.ListBean>(this, R.layout.adapter_statistic_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, StatisticsEntity.DataBean.ListBean listBean, int position) {
                holder.setText(R.id.tvTitle, listBean.getTitle());
                holder.setText(R.id.tv_prize, "" + listBean.getOld_price());
                holder.setText(R.id.tv_number, "" + listBean.getCount());
                holder.setText(R.id.tv_zhong, "" + listBean.getGoldweight());
                holder.setText(R.id.tv_money, listBean.getPrice());
                holder.setText(R.id.tv_moneyType,"回收总额(元)");
                TextView view = (TextView) holder.getView(R.id.tv_type);
                // This ll_all belongs to the row layout, not to the activity's llAll field, and is
                // hidden in every row.
                holder.getView(R.id.ll_all).setVisibility(View.GONE);
                view.setText("金重(g)");
            }
        };
        rvData.setAdapter(commonAdapter);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            // The progress dialog is closed for either reply, and closed again when the web page
            // finishes loading.
            loadDismiss();
            switch (requestCode) {
                case requestStatistics:
                    // Clearing first means mData holds no rows from the previous month or shop,
                    // whatever the reply contains.
                    mData.clear();
                    StatisticsEntity entity = gson.fromJson(result, StatisticsEntity.class);
                    if (entity.getCode() == 200) {
                        mData.addAll(entity.getData().getList());
                        StatisticsEntity.DataBean.MathBean math = entity.getData().getMath();
                        tvMoneyCount.setText(math.getTotal_money());
                        tvNum.setText(math.getCount()+"");
                        initWedView(wedView, entity.getData().getUrl());
                        commonAdapter.notifyDataSetChanged();
                        llAll.setVisibility(View.VISIBLE);
                        rlNoDataMyRent.setVisibility(View.GONE);
                    } else {
                        llAll.setVisibility(View.GONE);
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3322:
                    // Both lists are cleared together to keep them aligned. If the code is not 200
                    // they stay empty, and the merchant picker then has no entries.
                    mMerchant_idList.clear();
                    mMerchant_nameList.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                mMerchant_nameList.add(object.getString("merchant_name"));
                                mMerchant_idList.add(object.getString("merchant_id"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (requestCode == requestStatistics) {
                mData.clear();
                commonAdapter.notifyDataSetChanged();
                llAll.setVisibility(View.GONE);
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets up the WebView for the statistics page with JavaScript, fit-to-width layout and pinch
     * zoom, then loads url.
     */
    private void initWedView(WebView webView, String url) {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //设置WebView属性,运行执行js脚本
        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放，是下面那个的前提。
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // A cached copy is used only while it is still valid, so a reloaded chart shows the
        // current figures.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置系统默认使用缓存

        //支持文件读取
        webSettings.setAllowFileAccess(true);
        //支持通过JS打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.loadUrl(url);
        // Returning true after view.loadUrl keeps followed links inside this WebView.
        // onPageFinished closes the progress dialog shown for the request.
        webView.setWebViewClient(new WebViewClient() {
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


    /**
     * These three ids match the views that the view binder gives click listeners, and the switch
     * tells them apart by id.
     */
    @OnClick({R.id.tv_back, R.id.tv_chooseName, R.id.tv_title_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_chooseName:
                ChooseType();
                break;
            case R.id.tv_title_name:
                // A new picker is built on each tap. setType shows only year and month, and the
                // picker always opens at selectedDate, which init set to the current date, within
                // startDate to endDate.
                pvTime = new TimePickerBuilder(RecyclingStatisticalActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Converts milliseconds to seconds, e.g. 1551398400000 becomes 1551398400;
                        // the same value is then stored in time.
                        tvTitleName.setText(Utils.getYearMonth(date.getTime() / 1000 + ""));
                        time = date.getTime() / 1000;
                        showNetProgessDialog("", false);
                        // Keeps the current merchant_id and new_shop_id, so only the month
                        // changes.
                        requestData.requestStatistics(requestStatistics, RecyclingStatisticalActivity.this, 1, String.valueOf(time), merchant_id,new_shop_id,0);
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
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
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;

        }
    }

    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RecyclingStatisticalActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores an index outside the name list, which happens when the shop list is
                // empty because its request failed or has not yet returned.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }
                chooseName = mMerchant_nameList.get(options1);
                merchant_id = mMerchant_idList.get(options1);
                // After a pick, the shop id also serves as the new shop id, so both request
                // arguments carry the same value from then on.
                new_shop_id=merchant_id;
                tvChooseName.setText(chooseName);
                showNetProgessDialog("", false);
                requestData.requestStatistics(requestStatistics, RecyclingStatisticalActivity.this, 1, String.valueOf(time), merchant_id,new_shop_id,0);
            }
        })

                .build();
        pvOptions.setPicker(mMerchant_nameList);//一级选择器

        pvOptions.show();
        // Preselects the entry whose name equals chooseName. If names repeat, the last match wins,
        // because the loop does not stop at the first.
        for (int i = 0; i < mMerchant_nameList.size(); i++) {
            if (chooseName.equals(mMerchant_nameList.get(i))) {
                pvOptions.setSelectOptions(i);
            }
        }
    }

    /**
     * Set in init: selectedDate is the time picker's starting date, and startDate and endDate
     * bound its range. pvTime holds the most recently built picker.
     */
    private Calendar selectedDate;      // 当前选中的时间
    private Calendar startDate;         // 起始时间
    private Calendar endDate;           // 终止时间
    private TimePickerView pvTime;      // 时间选择器控件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the view binder; init, setData and the click handlers all
        // read these fields.
        ButterKnife.bind(this);
    }
}
