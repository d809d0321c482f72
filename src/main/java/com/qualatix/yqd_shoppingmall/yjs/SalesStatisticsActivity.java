/*
 * Shows one shop's sales statistics for a chosen month: totals, a row per product category, a page
 * in a WebView loaded from a URL in the reply and, for users of level "1", profit. init sends the
 * statistics request and the shop-list request, and loadDatas builds both lists and sends the
 * brand request. Every reply comes back through onSuccess and is sorted by request code (11 for
 * statistics, 12 for brands, 3322 for shops). Each reply refills its shared list in place and
 * redraws its adapter. Picking a month, a shop or a brand changes time, the shop ids or brand_id,
 * then sends the statistics request again with the current values of the other two.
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

@ModuleAnnotation("APP")
public class SalesStatisticsActivity extends BaseActivity {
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
    @Bind(R.id.tv_lirun)
    TextView tvLirun;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.ll_lirun)
    LinearLayout llLirun;
    @Bind(R.id.rv_pinpai)
    RecyclerView rvPinpai;
    /**
     * The activity passes itself as the listener, and onSuccess tells the replies apart by the
     * code given as the first argument.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    private CommonAdapter<StatisticsEntity.DataBean.ListBean> commonAdapter;
    private Gson gson;
    /**
     * This is the list that commonAdapter holds. onSuccess clears and refills it in place, so the
     * adapter never needs a new list.
     */
    private List<StatisticsEntity.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * These two lists run in parallel: index i in the name list and index i in the id list
     * describe the same shop. ChooseType depends on that pairing.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();
    /**
     * The starting shop is read from the stored user info when the activity object is created,
     * before init runs.
     */
    private String chooseName = SPEngine.getSPEngine().getUserInfo().getnow_shop_name();
    private String merchant_id = SPEngine.getSPEngine().getUserInfo().getnow_shop_id();
    private String new_shop_id=SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id();
    /**
     * These are the request codes that onSuccess switches on. The shop list uses the literal 3322
     * instead.
     */
    private static final int requestStatistics = 11;
    private static final int requestStatisticsBbrand = 12;
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * These are the brand chips. Loading marks the first entry as chosen, and a click marks every
     * entry whose id equals the clicked id.
     */
    private List<HahA> mBardList = new ArrayList<>();
    private AdapterBrand adapterBrand;
    /**
     * Holds the selected month as Unix seconds, sent as a string. It starts at the current time.
     */
    private long time;
    /**
     * This brand filter is sent with every statistics request. It stays 0, the Java default, until
     * a brand is clicked.
     */
    private int brand_id;

    @Override
    protected void init() {
        showNetProgessDialog("", true);
        // The value is in seconds, not milliseconds; for example, 90500 ms becomes 90.
        time = System.currentTimeMillis() / 1000;
        // Sends the statistics request (code 11) for the current month and shop with brand 0,
        // together with the shop-list request (code 3322). Both replies arrive in onSuccess.
        requestData.requestStatistics(requestStatistics, this, 0, time + "", merchant_id, merchant_id, brand_id);
        new CrmRequestDataMp().requestGetShopList(3322, this);
        tvChooseName.setText(chooseName);
        tvTitleName.setText(Utils.getYearMonth(time + ""));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_yue_xiala);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The profit block is shown only for level "1". The row adapter in setData repeats the
        // same check for each row.
        if(SPEngine.getSPEngine().getUserInfo().getLevel().equals("1")){
            //设置毛利润visible
            llLirun.setVisibility(View.VISIBLE);
        }
        tvTitleName.setCompoundDrawables(null, null, drawable, null);//只放右边
        tvTitleName.setCompoundDrawablePadding(10);
        selectedDate = Calendar.getInstance();//系统当前时间
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months start at 0, so month 0 is January. The range runs from 1 January 2019 to
        // today. set(year, month, day) leaves the time-of-day fields unchanged, so both bounds
        // keep the current time of day.
        startDate.set(2019, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void loadDatas() {
        // gson has to exist before a statistics reply is parsed, and the two adapters created here
        // are the ones onSuccess redraws.
        gson = new Gson();
        setData();
        // Brand request (code 12). Its reply fills mBardList and marks the first brand as chosen.
        requestData.requestStatisticsBbrand(requestStatisticsBbrand, this);
        setBardData();
    }

    /**
     * Builds the horizontal brand strip. Every tap sends the statistics request again for the
     * tapped brand, even when that brand is already selected.
     */
    private void setBardData() {
        rvPinpai.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//线性布局
        adapterBrand = new AdapterBrand(this, mBardList);
        rvPinpai.setAdapter(adapterBrand);
        adapterBrand.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HahA brandItem = mBardList.get(position);
                brand_id = brandItem.getId();
                // When the tapped item is already chosen, the re-marking is skipped, but the
                // request below still goes out.
                if (!brandItem.isChoose()) {
                    // Marks only the entries whose id equals the tapped one. With unique ids,
                    // exactly one chip ends up chosen.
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
                requestData.requestStatistics(requestStatistics, SalesStatisticsActivity.this, 0, time + "", merchant_id, merchant_id, brand_id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Builds the category rows from mData. The rows use CustomLinearLayoutManager with
     * setScrollEnabled(false).
     */
    private void setData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rvData.setLayoutManager(manager);
        commonAdapter = new CommonAdapter<StatisticsEntity.DataBean.ListBean>(this, R.layout.adapter_statistic_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, StatisticsEntity.DataBean.ListBean listBean, int position) {
                holder.setText(R.id.tvTitle, listBean.getTitle());
                // For level "1" users, each row gets the profit label and value. For other users,
                // the ll_all block inside the row is hidden.
                if(SPEngine.getSPEngine().getUserInfo().getLevel().equals("1")){
                    holder.setText(R.id.tv_2, "毛利润(元)");
                    holder.setText(R.id.tv_prize, listBean.getProfit_money() + "");
                }else{
                    holder.getView(R.id.ll_all).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_number, listBean.getCount() + "");
                holder.setText(R.id.tv_zhong, listBean.getWeight() + "");
                holder.setText(R.id.tv_money, listBean.getPrice());
                //设置TextView的单位
                String title=listBean.getTitle();
                TextView tv= (TextView) holder.getView(R.id.tv_type);
                // The unit label depends on the category title: grams of gold, total carats, or
                // total grams for the other three categories. Any other title leaves tv_type as it
                // was inflated or last bound.
                switch (title){
                    case "素金类":
                        tv.setText("金重(g)");
                        break;
                    case "裸钻类":
                        tv.setText("总克拉重(ct)");
                        break;
                    case "玉石类":
                    case "其它类":
                    case "镶嵌类":
                        tv.setText("总重(g)");
                        break;

                }
            }
        };
        rvData.setAdapter(commonAdapter);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Any exception inside this try ends handling with a short message and a redraw of the
        // lists, after the dialog has already been dismissed.
        try {
            // The progress dialog is dismissed for every request code before any parsing starts.
            loadDismiss();
            switch (requestCode) {
                case requestStatistics:
                    // The list is cleared before parsing. So a non-200 code, or a parse failure
                    // caught below, leaves the rows empty.
                    mData.clear();
                    StatisticsEntity entity = gson.fromJson(response, StatisticsEntity.class);
                    // With code 200, this branch fills the totals, the rows, the web page and the
                    // profit, and shows ll_all. Any other code hides ll_all and shows the no-data
                    // layout instead.
                    if (entity.getCode() == 200) {
                        mData.addAll(entity.getData().getList());
                        StatisticsEntity.DataBean.MathBean mathBean = entity.getData().getMath();
                        tvMoneyCount.setText(mathBean.getTotal_money());
                        tvNum.setText(mathBean.getCount() + "");
                        initWedView(wedView, entity.getData().getUrl());
                        commonAdapter.notifyDataSetChanged();
                        llAll.setVisibility(View.VISIBLE);
                        rlNoDataMyRent.setVisibility(View.GONE);
                        tvLirun.setText(mathBean.getProfit_money());
                    } else {
                        llAll.setVisibility(View.GONE);
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3322:
                    //门店列表
                    mMerchant_idList.clear();
                    mMerchant_nameList.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                mMerchant_nameList.add(jsonObject1.getString("merchant_name"));
                                mMerchant_idList.add(jsonObject1.getString("merchant_id"));
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestStatisticsBbrand:
                    // In this branch a JSON error goes to the outer catch, which redraws both
                    // lists.
                    JSONObject jsonObject = new JSONObject(response);
                    mBardList.clear();
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // This local brand_id shadows the field. Marking the first brand as
                            // chosen therefore does not change the filter used by later statistics
                            // requests.
                            int brand_id = object.getInt("brand_id");
                            String name = object.getString("name");
                            HahA item = new HahA();
                            item.setId(brand_id);
                            item.setName(name);
                            if (i == 0) {
                                item.setChoose(true);
                            }
                            mBardList.add(item);
                        }
                        adapterBrand.notifyDataSetChanged();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            commonAdapter.notifyDataSetChanged();
            adapterBrand.notifyDataSetChanged();
            showString("数据加载失败");
        }

    }

    /**
     * Sets up the WebView with JavaScript, zoom without on-screen controls and page-width layout,
     * then loads the url taken from the statistics reply. This runs again on each successful
     * statistics reply.
     */
    private void initWedView(WebView wedView, String url) {
        WebSettings webSettings = wedView.getSettings();
        //支持Js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放(适配到当前屏幕)
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件,若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        wedView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        wedView.getSettings().setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        wedView.loadUrl(url);
        wedView.setWebViewClient(new WebViewClient() {
            @Override
            //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismisses the progress dialog again when a page finishes loading. onSuccess has
                // already dismissed it once.
                loadDismiss();
                super.onPageFinished(view, url);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated SalesStatisticsActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        // This is the layout this screen uses. It must contain every id bound above, or binding
        // fails.
        return R.layout.activity_sales_statistics_layout;
    }

    @OnClick({R.id.tv_back, R.id.tv_title_name, R.id.tv_chooseName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_chooseName:
                ChooseType();
                break;
            case R.id.tv_title_name:
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvTitleName.setText(Utils.getYearMonth(date.getTime() / 1000 + ""));
                        // The chosen date is converted to seconds and saved. Statistics are then
                        // requested again with the current shop ids and brand_id.
                        time = date.getTime() / 1000;
                        showNetProgessDialog("", false);
                        requestData.requestStatistics(requestStatistics, SalesStatisticsActivity.this, 0, time + "", merchant_id, new_shop_id, brand_id);
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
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

        }
    }

    /**
     * 门店选择
     */
    private void ChooseType() {
        // Opens a picker over the shop names. A pick updates the shown name and sets both
        // merchant_id and new_shop_id to the chosen id before statistics are requested again.
        OptionsPickerView pvBottomDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stops when the index lies past the name list. For example, with an empty list of
                // size 0, options1 0 returns without sending a request.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }
                chooseName = mMerchant_nameList.get(options1);
                merchant_id = mMerchant_idList.get(options1);
                tvChooseName.setText(chooseName);
                showNetProgessDialog("", false);
                new_shop_id = merchant_id;
                requestData.requestStatistics(requestStatistics, SalesStatisticsActivity.this, 0, time + "", merchant_id, new_shop_id, brand_id);
            }
        })
                .build();
        pvBottomDialog.setPicker(mMerchant_nameList);//添加数据源
        pvBottomDialog.show();
        // Preselects the entry whose name matches the current shop. The loop does not break, so if
        // names repeat, the last match wins.
        for (int i = 0; i < mMerchant_nameList.size(); i++) {
            if (chooseName.equals(mMerchant_nameList.get(i))) {
                pvBottomDialog.setSelectOptions(i);
            }
        }
    }
}
