/*
 * Displays a store's statistics dashboard. It requests summary data for a chosen time range and
 * store, then fills in a web chart, two sales categories, income and expense, and up to five
 * ranked items. Ten entries lead to detail screens. A separate request decides whether the
 * withdrawal entry is shown; its response is recognised by request code 1336, while 133 carries
 * the dashboard data. `time_type`, `shop_id` and `Erp_new_shop_id` are shared state: the time
 * picker, pull-to-refresh and a broadcast update them, and each new request reads them.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmOderListActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.activity.DepositListActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.FinancialStatisticsActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.OAActivity;
import com.qualatix.yqd_shoppingmall.mine.bean.FragmentOneBean;
import com.qualatix.yqd_shoppingmall.mine.bean.FragmentOneBean.DataBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.RecyclingStatisticalActivity;
import com.qualatix.yqd_shoppingmall.yjs.ReturnofStatisticsActivity;
import com.qualatix.yqd_shoppingmall.yjs.SalesStatisticsActivity;
import com.qualatix.yqd_shoppingmall.yjs.StatisticsActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits its lifecycle from `BaseFragment`, which supplies `init`, `loadDatas`, the `onSuccess`
 * callback, `activity` and the progress dialog helpers used here.
 */
public class NewStatisticsFragment extends BaseFragment {

    @Bind(R.id.tv_time_select)
    TextView tvTimeSelect;
    @Bind(R.id.wb_statistics)
    WebView wbStatistics;
    @Bind(R.id.tv_statistics_tixian)
    TextView tvStatisticsTiXian;
    @Bind(R.id.tv_statistics_thtj)
    TextView tvStatisticsThtj;
    @Bind(R.id.tv_statistics_cwtj)
    TextView tvStatisticsCwtj;
    @Bind(R.id.tv_statistics_rktj)
    TextView tvStatisticsRktj;
    @Bind(R.id.tv_statistics_kctj)
    TextView tvStatisticsKctj;
    @Bind(R.id.tv_statistics_hstj)
    TextView tvStatisticsHstj;
    @Bind(R.id.tv_statistics_xfph)
    TextView tvStatisticsXfph;
    @Bind(R.id.tv_statistics_oa)
    TextView tvStatisticsOa;
    @Bind(R.id.tv_statistics_ddlb)
    TextView tvStatisticsDdlb;
    /**
     * Count, amount and share for the category tagged 素金类 in the market list.
     */
    @Bind(R.id.tv_sjjs)
    TextView tvSjjs;
    @Bind(R.id.tv_sjje)
    TextView tvSjje;
    @Bind(R.id.tv_sjzb)
    TextView tvSjzb;
    /**
     * The same three values for the category tagged 非素金类.
     */
    @Bind(R.id.tv_fsjjs)
    TextView tvFsjjs;
    @Bind(R.id.tv_fsjje)
    TextView tvFsjje;
    @Bind(R.id.tv_fsjzb)
    TextView tvFsjzb;
    /**
     * Income amount, expense amount and expense share from the income block.
     */
    @Bind(R.id.tv_srje)
    TextView tvSrje;
    @Bind(R.id.tv_zcje)
    TextView tvZcje;
    @Bind(R.id.tv_zczb)
    TextView tvZczb;
    /**
     * Ranked slots 1–5: each has a progress bar, a percentage text and a count text, filled from
     * `sort.list` in order.
     */
    @Bind(R.id.progress_circular1)
    ProgressBar progressCircular1;
    @Bind(R.id.tv_bfb1)
    TextView tvBfb1;
    @Bind(R.id.tv_js1)
    TextView tvJs1;
    @Bind(R.id.progress_circular2)
    ProgressBar progressCircular2;
    @Bind(R.id.tv_bfb2)
    TextView tvBfb2;
    @Bind(R.id.tv_js2)
    TextView tvJs2;
    @Bind(R.id.progress_circular3)
    ProgressBar progressCircular3;
    @Bind(R.id.tv_bfb3)
    TextView tvBfb3;
    @Bind(R.id.tv_js3)
    TextView tvJs3;
    @Bind(R.id.progress_circular4)
    ProgressBar progressCircular4;
    @Bind(R.id.tv_js4)
    TextView tvJs4;
    @Bind(R.id.tv_bfb4)
    TextView tvBfb4;
    @Bind(R.id.progress_circular5)
    ProgressBar progressCircular5;
    @Bind(R.id.tv_bfb5)
    TextView tvBfb5;
    @Bind(R.id.tv_js5)
    TextView tvJs5;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.swipe_fresh_statistics)
    SwipeRefreshLayout swipe_fresh_statistics;
    /**
     * Read once from stored user info when the fragment is constructed. The broadcast receiver may
     * replace it later, and every later request and the consumption-ranking screen use the
     * replaced value.
     */
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private String Erp_new_shop_id = SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id();

    /**
     * Index of the selected time range plus one, sent as text. The default "1" matches the first
     * picker option, so the first request covers that range.
     */
    private String time_type = "1";
    /**
     * Options list for the time picker. It is rebuilt on each opening, and the select callback
     * reads it by index.
     */
    ArrayList<String> timeDate = new ArrayList<>();

    @Override
    protected void init(View currentView) {
        // A user flag of 0 hides the OA entry. `INVISIBLE` keeps its space in the layout, so the
        // other entries do not shift.
        if (SPEngine.getSPEngine().getUserInfo().getflag() == 0) {
            tvStatisticsOa.setVisibility(View.INVISIBLE);
        } else {
            tvStatisticsOa.setVisibility(View.VISIBLE);
        }
        swipe_fresh_statistics.setColorSchemeResources(R.color.chuchai);
        swipe_fresh_statistics.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns both requests with the current time range and store.
                loadDatas();
                // The spinner is stopped right away rather than on response, so it does not
                // reflect whether data has arrived; `onSuccess` only dismisses the progress
                // dialog.
                swipe_fresh_statistics.setRefreshing(false);
            }
        });
        //得到WebSettings对象
        WebSettings webSettings = wbStatistics.getSettings();
        //开启javascript支持
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持变焦
        webSettings.setSupportZoom(false);
        // Wide viewport plus overview mode make the page lay out at its own width and then scale
        // to fit the view, since zoom is turned off.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        wbStatistics.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked in the chart page load in this same `WebView`. Returning `true`
                // tells the platform the URL was handled here, so no external browser opens.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Registered on the hosting activity so the fragment learns of a store change;
        // `onDestroyView` unregisters the same receiver.
        registerBoradcastReceiver();
    }

    @Override
    protected void loadDatas() {
        // Starts two independent requests, 133 for dashboard data and 1336 for withdrawal
        // permission. Both report to this fragment's `onSuccess`, which routes them by code, so
        // their responses can arrive in any order.
        new WeartogetherEngineImp().requestStatisticsPrice(133, this, time_type, shop_id, Erp_new_shop_id);
        // 提现接口
        new CrmRequestDataMp().requestExtractJurisdiction(1336, this);
    }

    @Override
    protected int getContentId() {
        // Layout resource holding every view that the binder looks up, so any ID it requires must
        // exist here.
        return R.layout.new_statistics_fragment;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Dismissed on every response, including the one that only decides withdrawal visibility.
        loadDismiss();
        // The permission response is handled first and returns early, so it never reaches the
        // dashboard parsing below.
        if (requestCode == 1336) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                // Only a JSON `code` of 200 shows the withdrawal entry. Any other code hides it. A
                // body that is not JSON or lacks `code` is logged and leaves visibility unchanged.
                if (code == 200) {
                    tvStatisticsTiXian.setVisibility(View.VISIBLE);
                } else {
                    tvStatisticsTiXian.setVisibility(View.INVISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        // Every other request code is treated as the dashboard response and parsed into
        // `FragmentOneBean`.
        if (result != null) {
            Gson gson = new Gson();
            FragmentOneBean fragmentOneBean = gson.fromJson(result, FragmentOneBean.class);
            // A response code other than 200 leaves every view showing its previous values.
            if (200 == fragmentOneBean.getCode()) {
                DataBean data = fragmentOneBean.getData();
                String url = data.getUrl();
                // The chart is a server-rendered page; its URL comes with the data, so each new
                // time range or store loads a fresh page.
                wbStatistics.loadUrl(url);
                List<DataBean.MarketBean> market = data.getMarket();
                // Matches entries by exact tag text. Entries with other tags are ignored, and if a
                // tag appears twice, the later entry's values win.
                for (int i = 0; i < market.size(); i++) {
                    String tag = market.get(i).getTag();
                    if (tag.equals("素金类")) {
                        // Appending "" turns the value into a `String` whatever `getCount`
                        // returns, so `setText` never takes its int overload, which would read the
                        // number as a resource ID.
                        tvSjjs.setText(market.get(i).getCount() + "");
                        tvSjje.setText(market.get(i).getMoney() + "");
                        tvSjzb.setText(market.get(i).getPercentage() + "%");
                    }
                    if (tag.equals("非素金类")) {
                        tvFsjjs.setText(market.get(i).getCount() + "");
                        tvFsjje.setText(market.get(i).getMoney() + "");
                        tvFsjzb.setText(market.get(i).getPercentage() + "%");
                    }
                }
                DataBean.IncomeBean incomeBean = data.getIncome();
                tvSrje.setText(incomeBean.getIncome());
                tvZcje.setText(incomeBean.getExpend());
                // Only the expense share gets a "%" suffix; the two amounts are shown as the
                // server sends them.
                tvZczb.setText(incomeBean.getExpend_percentage() + "%");
                DataBean.SortBean sort = data.getSort();
                List<DataBean.SortBean.ListBean> incomeBeanList = sort.getList();
                // Total count from `sort.math`, parsed as int. Slots for lists of one to four
                // items divide by it to get their own percentages.
                int dataCount = Integer.parseInt(sort.getMath().getCount());
                NumberFormat numberFormat = NumberFormat.getInstance();
                // Percentages are rounded to whole numbers with the format's default half-even
                // rounding: a count of 1 against a total of 3 gives 33.33…, shown as "33%".
                numberFormat.setMaximumFractionDigits(0);//保留整数
                numberFormat.setMinimumIntegerDigits(0);
                // The branch is chosen by list size alone, and within a branch fixed indices are
                // read rather than `j`. A list of n items fills slots 1..n; lists longer than five
                // match no branch and leave every slot as it was.
                for (int j = 0; j < incomeBeanList.size(); j++) {
                    // For one to four items, only the text views are set, from counts and the
                    // total. Their progress bars are not touched.
                    if (incomeBeanList.size() == 1) {
                        int i = Integer.parseInt(incomeBeanList.get(0).getCount());
                        // Converts to `float` before dividing so the result is not truncated by
                        // integer division: 2 of 8 gives 0.25 × 100 = 25, shown as "25%".
                        String bfb = numberFormat.format((float) i / (float) dataCount * 100);
                        tvBfb1.setText(bfb + "%");
                        tvJs1.setText(incomeBeanList.get(0).getCount());
                        tv1.setText(incomeBeanList.get(0).getTitle() + "");
                    } else if (incomeBeanList.size() == 2) {
                        int i = Integer.parseInt(incomeBeanList.get(0).getCount());
                        int i1 = Integer.parseInt(incomeBeanList.get(1).getCount());
                        String bfb = numberFormat.format((float) i / (float) dataCount * 100);
                        String bfb1 = numberFormat.format((float) i1 / (float) dataCount * 100);
                        tvBfb1.setText(bfb + "%");
                        tvJs1.setText(incomeBeanList.get(0).getCount());
                        tvBfb2.setText(bfb1 + "%");
                        tvJs2.setText(incomeBeanList.get(1).getCount());
                        tv1.setText(incomeBeanList.get(0).getTitle() + "");
                        tv2.setText(incomeBeanList.get(1).getTitle() + "");
                    } else if (incomeBeanList.size() == 3) {
                        int i = Integer.parseInt(incomeBeanList.get(0).getCount());
                        int i1 = Integer.parseInt(incomeBeanList.get(1).getCount());
                        int i2 = Integer.parseInt(incomeBeanList.get(2).getCount());
                        String bfb = numberFormat.format((float) i / (float) dataCount * 100);
                        String bfb1 = numberFormat.format((float) i1 / (float) dataCount * 100);
                        String bfb2 = numberFormat.format((float) i2 / (float) dataCount * 100);
                        tvBfb1.setText(bfb + "%");
                        tvJs1.setText(incomeBeanList.get(0).getCount());
                        tvBfb2.setText(bfb1 + "%");
                        tvJs2.setText(incomeBeanList.get(1).getCount());
                        tvBfb3.setText(bfb2 + "%");
                        tvJs3.setText(incomeBeanList.get(2).getCount());
                        tv1.setText(incomeBeanList.get(0).getTitle() + "");
                        tv2.setText(incomeBeanList.get(1).getTitle() + "");
                        tv3.setText(incomeBeanList.get(2).getTitle() + "");
                    } else if (incomeBeanList.size() == 4) {
                        int i = Integer.parseInt(incomeBeanList.get(0).getCount());
                        int i1 = Integer.parseInt(incomeBeanList.get(1).getCount());
                        int i2 = Integer.parseInt(incomeBeanList.get(2).getCount());
                        int i3 = Integer.parseInt(incomeBeanList.get(3).getCount());
                        String bfb = numberFormat.format((float) i / (float) dataCount * 100);
                        String bfb1 = numberFormat.format((float) i1 / (float) dataCount * 100);
                        String bfb2 = numberFormat.format((float) i2 / (float) dataCount * 100);
                        String bfb3 = numberFormat.format((float) i3 / (float) dataCount * 100);
                        tvBfb1.setText(bfb + "%");
                        tvJs1.setText(incomeBeanList.get(0).getCount());
                        tvBfb2.setText(bfb1 + "%");
                        tvJs2.setText(incomeBeanList.get(1).getCount());
                        tvBfb3.setText(bfb2 + "%");
                        tvJs3.setText(incomeBeanList.get(2).getCount());
                        tvBfb4.setText(bfb3 + "%");
                        tvJs4.setText(incomeBeanList.get(3).getCount());
                        tv1.setText(incomeBeanList.get(0).getTitle() + "");
                        tv2.setText(incomeBeanList.get(1).getTitle() + "");
                        tv3.setText(incomeBeanList.get(2).getTitle() + "");
                        tv4.setText(incomeBeanList.get(3).getTitle() + "");
                    } else if (incomeBeanList.size() == 5) {
                        // With five items, the server-supplied percentage is used instead of
                        // computing one. The bar gets its whole part, so "42.7" draws 42 of 100.
                        float i = Float.parseFloat(incomeBeanList.get(0).getCount_percentage());
                        progressCircular1.setMax(100);
                        progressCircular1.setProgress((int) i);
                        float i1 = Float.parseFloat(incomeBeanList.get(1).getCount_percentage());
                        progressCircular2.setMax(100);
                        progressCircular2.setProgress((int) i1);
                        float i2 = Float.parseFloat(incomeBeanList.get(2).getCount_percentage());
                        progressCircular3.setMax(100);
                        progressCircular3.setProgress((int) i2);
                        float i3 = Float.parseFloat(incomeBeanList.get(3).getCount_percentage());
                        progressCircular4.setMax(100);
                        progressCircular4.setProgress((int) i3);
                        float i4 = Float.parseFloat(incomeBeanList.get(4).getCount_percentage());
                        progressCircular5.setMax(100);
                        progressCircular5.setProgress((int) i4);
                        // The percentage text is built from the float itself, so it keeps one
                        // decimal: "50" shows as "50.0%", "42.7" as "42.7%".
                        tvBfb1.setText(i + "%");
                        // Only this five-item branch adds the 件 unit to counts; the shorter
                        // branches show the bare count.
                        tvJs1.setText(incomeBeanList.get(0).getCount() + "件");
                        tvBfb2.setText(i1 + "%");
                        tvJs2.setText(incomeBeanList.get(1).getCount() + "件");
                        tvBfb3.setText(i2 + "%");
                        tvJs3.setText(incomeBeanList.get(2).getCount() + "件");
                        tvBfb4.setText(i3 + "%");
                        tvJs4.setText(incomeBeanList.get(3).getCount() + "件");
                        tvBfb5.setText(i4 + "%");
                        tvJs5.setText(incomeBeanList.get(4).getCount() + "件");
                        tv1.setText(incomeBeanList.get(0).getTitle() + "");
                        tv2.setText(incomeBeanList.get(1).getTitle() + "");
                        tv3.setText(incomeBeanList.get(2).getTitle() + "");
                        tv4.setText(incomeBeanList.get(3).getTitle() + "");
                        tv5.setText(incomeBeanList.get(4).getTitle() + "");
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views from the view returned by the base class, which inflates the layout
        // named by `getContentId`.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is destroyed. The receiver is unregistered on the
        // next line, so a later broadcast does not start a request for this view.
        ButterKnife.unbind(this);
        // Must pair with the registration in `init` on the same `activity`.
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    @OnClick({R.id.tv_time_select, R.id.tv_statistics_tixian, R.id.tv_statistics_thtj,
            R.id.tv_statistics_cwtj, R.id.tv_statistics_rktj, R.id.tv_statistics_kctj,
            R.id.tv_statistics_hstj, R.id.tv_statistics_xfph, R.id.tv_statistics_oa,
            R.id.tv_statistics_ddlb})
    public void onViewClicked(View view) {
        Intent intent;
        // All ten clickable IDs arrive here. The time selector opens a picker; every other ID
        // opens a detail screen.
        switch (view.getId()) {
            case R.id.tv_time_select://时间选择
                ChooseType();
                break;
            case R.id.tv_statistics_tixian://提现
                startActivity(new Intent(activity, DepositListActivity.class));
                break;
            case R.id.tv_statistics_thtj://退货统计
                startActivity(new Intent(activity, ReturnofStatisticsActivity.class));
                break;
            case R.id.tv_statistics_cwtj://财务统计
                startActivity(new Intent(activity, FinancialStatisticsActivity.class));
                break;
            case R.id.tv_statistics_rktj://入库统计
                intent = new Intent(activity, StatisticsActivity.class);
                // Stock-in and stock statistics share one screen, told apart by `type`: 0 for
                // stock-in, 1 for stock.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_statistics_kctj://库存统计
                intent = new Intent(activity, StatisticsActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_statistics_hstj://回收统计
                startActivity(new Intent(activity, RecyclingStatisticalActivity.class));
                break;
            case R.id.tv_statistics_xfph://消费排行
                intent = new Intent(activity, SalesStatisticsActivity.class);
                // Passes the store IDs held now, so after a broadcast the ranking screen shows the
                // newly selected store.
                intent.putExtra("erp", Erp_new_shop_id);
                intent.putExtra("Shop_id", shop_id);
                startActivity(intent);
                break;
            case R.id.tv_statistics_oa://OA头条
                startActivity(new Intent(activity, OAActivity.class));
                break;
            case R.id.tv_statistics_ddlb://订单列表
                startActivity(new Intent(activity, CrmOderListActivity.class));
                break;
        }
    }

    /**
     * Builds a single-column picker of four time ranges. Choosing one updates the label, stores
     * the new range and requests dashboard data for it.
     */
    private void ChooseType() {
        // Cleared before refilling so that opening the picker again does not append a second set
        // of four options.
        timeDate.clear();
        timeDate.add("今天");
        timeDate.add("本周");
        timeDate.add("本月");
        timeDate.add("本年");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvTimeSelect.setText(timeDate.get(options1).toString());
                // Shows the progress dialog; `onSuccess` dismisses it when the response arrives.
                showNetProgessDialog("", true);
                // Maps the picked index to the range code: index 0 gives "1" and the fourth option
                // gives "4". The refresh and broadcast paths reuse this value later.
                time_type = options1 + 1 + "";
                // Only request 133 is sent here. Withdrawal permission does not depend on the time
                // range, so it is not requested again.
                new WeartogetherEngineImp().requestStatisticsPrice(133, NewStatisticsFragment.this, time_type, shop_id, Erp_new_shop_id);
            }
        }).build();
        // One list is passed, so the picker shows one column. `options1` is that column's index,
        // and the other two indices are unused.
        pvOptions.setPicker(timeDate);//一级选择器
        pvOptions.show();
    }

    /**
     * description: 注册广播
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // Listens only for the `home_merchant_id` action; the broadcast that uses it must carry
        // the two store ID extras read in `onReceive`.
        myIntentFilter.addAction("home_merchant_id");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Created with the fragment, so the same instance is registered in `init` and unregistered in
     * `onDestroyView`.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            //更新UI
            showNetProgessDialog("数据加载中", true);
            // Both IDs are replaced from the broadcast extras. An extra that is absent yields
            // null, and later requests send that null.
            shop_id = intent.getStringExtra("Shop_id");
            Erp_new_shop_id = intent.getStringExtra("Erp_new_shop_id");
            // Reloads only the dashboard data, for the current time range and the new store.
            new WeartogetherEngineImp().requestStatisticsPrice(133, NewStatisticsFragment.this, time_type, shop_id, Erp_new_shop_id);
        }
    };
}
