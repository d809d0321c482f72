/*
 * Shows a store dashboard whose sections, data source and actions depend on the signed-in user's
 * level, read from SPEngine. After ButterKnife binds the views in onCreateView, init chooses
 * between two layouts: level "3" gets a staff section fed by the salesman report, and any other
 * level gets order, analysis and sales-rank sections fed by the shopkeeper report. loadDatas
 * requests the shop list. Every request goes through CrmRequestDataMp with this fragment as
 * callback and a numeric code, and onSuccess routes each response by that code to the views it
 * fills. The dates shown in tvStartTime and tvEndTime are the shared state: every report request
 * sends both texts, and the date picker, shop picker and pull-to-refresh each reuse or change them
 * before requesting again.
 */
package com.qualatix.yqd_shoppingmall.FragmentV2.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.ShopKeeper;
import com.qualatix.yqd_shoppingmall.been.salesman;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmOderListActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.activity.DepositListActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.MessageCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.OAActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.RecyclingStatisticalActivity;
import com.qualatix.yqd_shoppingmall.yjs.ReturnofStatisticsActivity;
import com.qualatix.yqd_shoppingmall.yjs.StatisticsActivity;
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

/**
 * The hooks overridden here (getContentId, init, loadDatas, onSuccess) and the progress-dialog
 * helpers come from BaseFragment.
 */
@ModuleAnnotation("APP")
public class NewHomeFragmentV2 extends BaseFragment {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_title)
    ImageView ivTitle;
    @Bind(R.id.iv_scanning)
    ImageView ivScanning;
    @Bind(R.id.iv_mas)
    BGABadgeImageView ivMas;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.tv_order_sell_price)
    TextView tvOrderSellPrice;
    @Bind(R.id.tv_order_sell_price_rate)
    TextView tvOrderSellPriceRate;
    @Bind(R.id.tv_order_harvest_price)
    TextView tvOrderHarvestPrice;
    @Bind(R.id.tv_order_harvest_price_rate)
    TextView tvOrderHarvestPriceRate;
    /**
     * llBoss1, llBoss2 and llStaffBtn are set visible in this class only in init's non-"3" branch;
     * otherwise the layout decides their visibility.
     */
    @Bind(R.id.ll_boss_1)
    LinearLayout llBoss1;
    @Bind(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @Bind(R.id.tv_new_add_user)
    TextView tvNewAddUser;
    @Bind(R.id.ll_boss_2)
    LinearLayout llBoss2;
    @Bind(R.id.tv_statistics_xfph)
    TextView tvStatisticsXfph;
    @Bind(R.id.tv_statistics_ddlb)
    TextView tvStatisticsDdlb;
    @Bind(R.id.tv_statistics_kctj)
    TextView tvStatisticsKctj;
    @Bind(R.id.tv_statistics_rktj)
    TextView tvStatisticsRktj;
    @Bind(R.id.tv_statistics_thtj)
    TextView tvStatisticsThtj;
    @Bind(R.id.tv_statistics_hstj)
    TextView tvStatisticsHstj;
    @Bind(R.id.tv_statistics_tixian)
    TextView tvStatisticsTixian;
    @Bind(R.id.tv_statistics_oa)
    TextView tvStatisticsOa;
    @Bind(R.id.tv_associated_rate)
    TextView tvAssociatedRate;
    @Bind(R.id.tv_user_number)
    TextView tvUserNumber;
    @Bind(R.id.tv_stock_sales_ratio)
    TextView tvStockSalesRatio;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @Bind(R.id.tv_sjjs)
    TextView tvSjjs;
    @Bind(R.id.tv_sjje)
    TextView tvSjje;
    @Bind(R.id.tv_sjzb)
    TextView tvSjzb;
    @Bind(R.id.tv_fsjjs)
    TextView tvFsjjs;
    @Bind(R.id.tv_fsjje)
    TextView tvFsjje;
    @Bind(R.id.tv_fsjzb)
    TextView tvFsjzb;
    @Bind(R.id.ll_statistics_hot)
    LinearLayout llStatisticsHot;
    @Bind(R.id.tv_total_number)
    TextView tvTotalNumber;
    @Bind(R.id.tv_after_purchasing)
    TextView tvAfterPurchasing;
    @Bind(R.id.tv_new_add_number)
    TextView tvNewAddNumber;
    @Bind(R.id.tv_user_rote)
    TextView tvUserRote;
    @Bind(R.id.tv_sleep)
    TextView tvSleep;
    @Bind(R.id.tv_live)
    TextView tvLive;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_commemoration)
    TextView tvCommemoration;
    @Bind(R.id.tv_staff_order_sell_price)
    TextView tvStaffOrderSellPrice;
    @Bind(R.id.tv_staff_order_sell_price_rate)
    TextView tvStaffOrderSellPriceRate;
    /**
     * Made visible only for level "3" users, whose report fills tvStaffOrderSellPrice and its
     * rate.
     */
    @Bind(R.id.ll_staff)
    LinearLayout llStaff;
    @Bind(R.id.ll_staff_btn)
    LinearLayout llStaffBtn;
    @Bind(R.id.my_recycler)
    MySwipeMenuRecyclerView myRecycler;
    @Bind(R.id.iv_order_sell_price_rate)
    ImageView ivOrderSellPriceRate;
    @Bind(R.id.iv_order_harvest_price_rate)
    ImageView ivOrderHarvestPriceRate;
    @Bind(R.id.iv_staff_order_sell_price_rate)
    ImageView ivStaffOrderSellPriceRate;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Rebuilt on every showTiem call, so it holds only the last picker shown.
     */
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;//开始时间
    private Calendar endDate;//终止时间
    /**
     * Parallel lists: index i in the name list and index i in the id list describe the same shop,
     * because onSuccess appends both in one loop step. ChooseType relies on that pairing to map
     * the picked name back to an id.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();

    /**
     * Shared client for the report requests (codes 6666 and 8888); loadDatas uses a separate
     * instance for the shop list.
     */
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * Passed to requestPermissions when the camera or storage permission has not been granted.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 99;
    /**
     * Backing list handed to the sales-rank adapter. onSuccess replaces its contents in place and
     * notifies the adapter, so swapping in a new list object would leave the adapter showing the
     * old one.
     */
    private ArrayList<ShopKeeper.SaleRankBean> mSaleRankList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.new_home_fragment_v2;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Appending "" makes a null shop name appear as the text "null".
        tvTitleName.setText(SPEngine.getSPEngine().getUserInfo().getnow_shop_name() + "");
        // Both date strings are sent exactly as displayed with every report request.
        tvStartTime.setText(Utils.getTimesMonthmorningV2());
        tvEndTime.setText(Utils.getTime4());
        // onSuccess calls loadDismiss first for every response code.
        showNetProgessDialog("", false);
        // Level "3" selects the staff view; every other value gets the shopkeeper view. The
        // refresh listener and showTiem repeat the same test, so the request code always matches
        // the sections that are visible.
        if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {
            llStaff.setVisibility(View.VISIBLE);
            llAnalysis.setVisibility(View.GONE);
            llStatisticsHot.setVisibility(View.GONE);
            ivTitle.setVisibility(View.GONE);
            // Clearing both title listeners stops staff users from opening the shop picker.
            // ChooseType always requests the shopkeeper report, and that handler needs the
            // recycler adapter that only the other branch creates.
            tvTitleName.setOnClickListener(null);
            ivTitle.setOnClickListener(null);
            // Code 6666 routes the reply to the salesman branch of onSuccess; 8888 below routes it
            // to the shopkeeper branch.
            crmRequestDataMp.salesman(6666, this, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        } else {
            llBoss1.setVisibility(View.VISIBLE);
            llBoss2.setVisibility(View.VISIBLE);
            llStaffBtn.setVisibility(View.VISIBLE);
            // The adapter is set only in this branch. Every 8888 request comes from a path
            // reachable only for non-"3" users, so the handler can call getAdapter() without a
            // null check.
            myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            myRecycler.setAdapter(new CommonAdapter<ShopKeeper.SaleRankBean>(getActivity(), R.layout.keeper_item, mSaleRankList) {
                @Override
                protected void convert(ViewHolder holder, ShopKeeper.SaleRankBean saleRankBean, int position) {
                    holder.setText(R.id.tv_name, saleRankBean.getCategory_name());
                    holder.setText(R.id.tv_bfb, saleRankBean.getCategory_rate() + "%");
                    holder.setText(R.id.tv_number, saleRankBean.getCount() + "件");

                    ProgressBar progressBar1 = holder.getView(R.id.progress_circular1);
                    progressBar1.setMax(100);
                    // The rate is parsed as a double and truncated by the int cast, so "45.8"
                    // fills 45 of the bar's 100 steps. A rate that is not a number makes
                    // parseDouble throw while the row is drawn.
                    double parseDouble = Double.parseDouble(saleRankBean.getCategory_rate());
                    progressBar1.setProgress((int) parseDouble);
                }
            });
            crmRequestDataMp.shopkeeper(8888, this, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }
        //下拉刷新
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reissues the current level's report for the displayed dates,
                // without the progress dialog.
                mSwipe.setRefreshing(true);
                if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {
                    crmRequestDataMp.salesman(6666, NewHomeFragmentV2.this, tvStartTime.getText().toString(), tvEndTime.getText().toString());
                } else {
                    crmRequestDataMp.shopkeeper(8888, NewHomeFragmentV2.this, tvStartTime.getText().toString(), tvEndTime.getText().toString());
                }
                // The spinner is cleared after a fixed 1000 ms, whether or not the response has
                // arrived.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);

            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The shop list uses its own instance and code 3322, and its reply fills the merchant
        // lists the shop picker reads. Until it arrives, ChooseType's bounds check rejects any
        // selection.
        CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
        crmRequestDataMp.requestGetShopList(3322, this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, which returns the root view the binder
        // searches. It fills every @Bind field and attaches the click listeners for the @OnClick
        // ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all bound fields, so code that runs after this point must not read them.
        ButterKnife.unbind(this);
    }

    /**
     * The id list must match the ids the binder attaches listeners to. Each tap arrives here with
     * the tapped view; an id the switch does not handle does nothing.
     */
    @OnClick({R.id.iv_mas, R.id.iv_scanning, R.id.iv_title, R.id.tv_title_name, R.id.tv_endTime, R.id.tv_startTime, R.id.tv_statistics_xfph, R.id.tv_statistics_ddlb, R.id.tv_statistics_kctj, R.id.tv_statistics_rktj, R.id.tv_statistics_thtj, R.id.tv_statistics_hstj, R.id.tv_statistics_tixian, R.id.tv_statistics_oa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mas:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.iv_scanning:
                // Scanning opens only if both camera and external-storage read permissions are
                // already granted. Otherwise both are requested together under code 99 and no
                // screen opens on this tap.
                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(activity, CaptureActivity.class));
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA);
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, CAMERA_PERMISSIONS_REQUEST_CODE);
                }
                break;
            // For level "3" users, init removed both listeners, so this case is reached only by
            // other users.
            case R.id.iv_title:
            case R.id.tv_title_name:
                ChooseType();
                break;
            // The argument picks which end of the range the chosen date replaces: 1 for start, any
            // other value for end.
            case R.id.tv_endTime:
                showTiem(2);
                break;
            case R.id.tv_startTime:
                showTiem(1);
                break;
            case R.id.tv_statistics_ddlb:
                startActivity(new Intent(activity, CrmOderListActivity.class));
                break;
            case R.id.tv_statistics_hstj:
                startActivity(new Intent(activity, RecyclingStatisticalActivity.class));
                break;
            case R.id.tv_statistics_kctj:
                // StatisticsActivity serves two reports; the "type" extra is 1 here and 0 for
                // tv_statistics_rktj.
                Intent intent = new Intent(activity, StatisticsActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_statistics_rktj:
                Intent intent1 = new Intent(activity, StatisticsActivity.class);
                intent1.putExtra("type", 0);
                startActivity(intent1);
                break;
            case R.id.tv_statistics_thtj:
                startActivity(new Intent(activity, ReturnofStatisticsActivity.class));
                break;
            case R.id.tv_statistics_tixian:
                startActivity(new Intent(activity, DepositListActivity.class));
                break;
            case R.id.tv_statistics_oa:
                startActivity(new Intent(activity, OAActivity.class));
                break;
            case R.id.tv_statistics_xfph:
                // The query parameters are read from the stored user info at tap time, so a shop
                // picked in ChooseType is reflected in merchant_id and new_shop_id.
                Intent intent2 = new Intent(getActivity(), YuLanActivity.class);
                intent2.putExtra("type", 1);
                intent2.putExtra("URL", "http://mall.example/eStore/salesStatistics/index?company_id="
                        + SPEngine.getSPEngine().getUserInfo().getcompany() + "&user_id="
                        + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&merchant_id="
                        + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&new_shop_id="
                        + SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());

                startActivity(intent2);
                break;
        }
    }

    /**
     * Builds and shows a new date-only picker (year, month, day) on each call. Choosing a date
     * rewrites one end of the range and immediately reloads the current level's report with the
     * new pair.
     */
    private void showTiem(final int timeType) {
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Date.getTime is in milliseconds, so dividing by 1000 gives seconds; for example
                // 86,400,000 ms becomes "86400" before Utils.getDtime formats it.
                long timestamp = date.getTime() / 1000;
                if (timeType == 1) {
                    tvStartTime.setText(Utils.getDtime(timestamp + ""));
                } else {
                    tvEndTime.setText(Utils.getDtime(timestamp + ""));
                }
                showNetProgessDialog("", false);
                // Both texts are read after the update, so the request uses the pair now
                // displayed.
                if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {
                    crmRequestDataMp.salesman(6666, NewHomeFragmentV2.this, tvStartTime.getText().toString(), tvEndTime.getText().toString());
                } else {
                    crmRequestDataMp.shopkeeper(8888, NewHomeFragmentV2.this, tvStartTime.getText().toString(), tvEndTime.getText().toString());
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    //选择店铺
    private void ChooseType() {

        // Shows the merchant names in a single-column picker; the listener maps the picked index
        // back to the parallel id list.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The check covers an empty shop list and a list pair of unequal length. If a JSON
                // error left 3 names but 2 ids, index 2 is rejected here instead of throwing from
                // get.
                if (options1 < 0 || options1 >= mMerchant_nameList.size() || options1 >= mMerchant_idList.size()) {
                    return;
                }
                String merchantName = mMerchant_nameList.get(options1);
                tvTitleName.setText(merchantName);
                // The same id is stored as both shop_id and erp_new_shop_id, and the name replaces
                // now_shop_name, which init shows as the title the next time it runs.
                SPEngine.getSPEngine().getUserInfo().setShop_id(mMerchant_idList.get(options1));
                SPEngine.getSPEngine().getUserInfo().setErp_new_shop_id(mMerchant_idList.get(options1));
                SPEngine.getSPEngine().getUserInfo().setnow_shop_name(mMerchant_nameList.get(options1));
                showNetProgessDialog("", false);
                // Only the shopkeeper report is reloaded, because this picker is reachable only
                // for non-"3" users; the dates stay as displayed.
                crmRequestDataMp.shopkeeper(8888, NewHomeFragmentV2.this, tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }
        })
                .build();
        pvOptions.setPicker(mMerchant_nameList);
        pvOptions.show();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // loadDismiss is called for every response code before any parsing, so it runs even when
        // the body fails to parse.
        super.onSuccess(requestCode, result);
        loadDismiss();
        if (requestCode == 3322) {
            // Both lists are cleared first, so a reply whose code is not 200, or an unparsable
            // body, leaves the picker empty rather than showing the previous shops.
            mMerchant_idList.clear();
            mMerchant_nameList.clear();
            try {
                JSONObject jsonObj = new JSONObject(result);
                int code = jsonObj.getInt("code");
                if (code == 200) {
                    JSONArray jsonArray = jsonObj.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Name and id are appended in the same step to keep the lists
                        // index-aligned. If getString throws for the id, the name is already in
                        // and the lists end one apart.
                        mMerchant_nameList.add(jsonObject.getString("merchant_name"));
                        mMerchant_idList.add(jsonObject.getString("merchant_id"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 8888) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 200) {
                    JSONObject body = jsonObject.getJSONObject("body");
                    // The body is re-serialized and mapped onto ShopKeeper by Gson. Its index,
                    // analysis, sale_rate and census parts feed the views below, and sale_rank
                    // feeds the recycler.
                    ShopKeeper shopKeeper = new Gson().fromJson(body.toString(), ShopKeeper.class);

                    tvOrderSellPrice.setText(shopKeeper.getIndex().getOrder_money_count() + "");
                    tvOrderSellPriceRate.setText(shopKeeper.getIndex().getOrder_add_rate() + "%");
                    // A positive rate uses the up_rote colour and the red triangle; zero or
                    // negative uses bt_rote and the blue triangle. For example "12.5" goes up,
                    // while "0" and "-3" go down.
                    if (Double.parseDouble(shopKeeper.getIndex().getOrder_add_rate()) > 0) {
                        tvOrderSellPriceRate.setTextColor(getResources().getColor(R.color.up_rote));
                        ivOrderSellPriceRate.setImageResource(R.mipmap.new_home_icon_trianglered);
                    } else {
                        tvOrderSellPriceRate.setTextColor(getResources().getColor(R.color.bt_rote));
                        ivOrderSellPriceRate.setImageResource(R.mipmap.new_home_icon_triangleblue);
                    }

                    tvOrderHarvestPriceRate.setText(shopKeeper.getIndex().getOrder_pay_rate() + "%");

                    if (Double.parseDouble(shopKeeper.getIndex().getOrder_pay_rate()) > 0) {
                        tvOrderHarvestPriceRate.setTextColor(getResources().getColor(R.color.up_rote));
                        ivOrderHarvestPriceRate.setImageResource(R.mipmap.new_home_icon_trianglered);
                    } else {
                        tvOrderHarvestPriceRate.setTextColor(getResources().getColor(R.color.bt_rote));
                        ivOrderHarvestPriceRate.setImageResource(R.mipmap.new_home_icon_triangleblue);
                    }

                    tvOrderHarvestPrice.setText(shopKeeper.getIndex().getOrder_pay_money_count() + "");
                    tvRefundPrice.setText(shopKeeper.getIndex().getRma_money_count() + "");
                    tvNewAddUser.setText(shopKeeper.getIndex().getNew_add_customer() + "");

                    // From here on, the sale_rate and census views are the same ones the 6666
                    // branch fills, so whichever report arrives last sets them.
                    tvAssociatedRate.setText(shopKeeper.getAnalysis().getAPR());
                    tvUserNumber.setText(shopKeeper.getAnalysis().getProductivity());
                    tvStockSalesRatio.setText(shopKeeper.getAnalysis().getDR());
                    tvDiscount.setText(shopKeeper.getAnalysis().getDiscount());

                    tvSjjs.setText(shopKeeper.getSale_rate().getGlod_count());
                    tvSjje.setText(shopKeeper.getSale_rate().getGlod_money());
                    tvSjzb.setText(shopKeeper.getSale_rate().getGlod_rate());

                    tvFsjjs.setText(shopKeeper.getSale_rate().getNo_glod_count());
                    tvFsjje.setText(shopKeeper.getSale_rate().getNo_glod_money());
                    tvFsjzb.setText(shopKeeper.getSale_rate().getNo_glod_rate());

                    tvTotalNumber.setText(shopKeeper.getCensus().getCustomer_count());
                    tvAfterPurchasing.setText(shopKeeper.getCensus().getCustomer_recover_count());
                    tvNewAddNumber.setText(shopKeeper.getCensus().getNew_add_customer());
                    tvUserRote.setText(shopKeeper.getCensus().getCustomer_add_rate());

                    tvSleep.setText(shopKeeper.getCensus().getSleep_customer());
                    tvLive.setText(shopKeeper.getCensus().getActivity_customer());
                    tvBirthday.setText(shopKeeper.getCensus().getBirthday_customer());
                    tvCommemoration.setText(shopKeeper.getCensus().getAnniversary_customer());

                    // Emptying first makes the new ranking replace the previous one instead of
                    // appending to it; a null or empty sale_rank leaves the list empty.
                    if (!mSaleRankList.isEmpty()){
                        mSaleRankList.clear();
                    }
                    if ((shopKeeper.getSale_rank() != null) && (!shopKeeper.getSale_rank().isEmpty())) {
                        mSaleRankList.addAll(shopKeeper.getSale_rank());
                    }
                    // Redraws the recycler from the refilled list; the adapter was set in init's
                    // non-"3" branch, the only kind of user that gets an 8888 reply.
                    myRecycler.getAdapter().notifyDataSetChanged();

                } else {
                    // A reply whose code is not 200 shows the server's msg; the 6666 branch shows
                    // nothing in that case.
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 6666) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 200) {
                    JSONObject body = jsonObject.getJSONObject("body");
                    // Same body-to-bean mapping as the shopkeeper branch, onto the salesman type.
                    // Its index part fills the staff figures, and its sale_rate and census parts
                    // fill the shared views.
                    salesman salesman = new Gson().fromJson(body.toString(), salesman.class);
                    tvStaffOrderSellPrice.setText(salesman.getIndex().getSale_count() + "");
                    tvStaffOrderSellPriceRate.setText(salesman.getIndex().getSale_rate() + "%");
                    // Colouring follows the shopkeeper rule: above zero counts as up, anything
                    // else as down.
                    if (Double.parseDouble(salesman.getIndex().getSale_rate()) > 0) {
                        tvStaffOrderSellPriceRate.setTextColor(getResources().getColor(R.color.up_rote));
                        ivStaffOrderSellPriceRate.setImageResource(R.mipmap.new_home_icon_trianglered);
                    } else {
                        tvStaffOrderSellPriceRate.setTextColor(getResources().getColor(R.color.bt_rote));
                        ivStaffOrderSellPriceRate.setImageResource(R.mipmap.new_home_icon_triangleblue);
                    }

                    tvSjjs.setText(salesman.getSale_rate().getGlod_count());
                    tvSjje.setText(salesman.getSale_rate().getGlod_money());
                    tvSjzb.setText(salesman.getSale_rate().getGlod_rate());
                    tvFsjjs.setText(salesman.getSale_rate().getNo_glod_count());
                    tvFsjje.setText(salesman.getSale_rate().getNo_glod_money());
                    tvFsjzb.setText(salesman.getSale_rate().getNo_glod_rate());

                    // The census keys differ from the shopkeeper bean (my_customer_count,
                    // add_new_customer, add_rate), but the target views are the same.
                    tvTotalNumber.setText(salesman.getCensus().getMy_customer_count());
                    tvAfterPurchasing.setText(salesman.getCensus().getCustomer_recover_count());
                    tvNewAddNumber.setText(salesman.getCensus().getAdd_new_customer());
                    tvUserRote.setText(salesman.getCensus().getAdd_rate());
                    tvSleep.setText(salesman.getCensus().getSleep_customer());
                    tvLive.setText(salesman.getCensus().getActivity_customer());
                    tvBirthday.setText(salesman.getCensus().getBirthday_customer());
                    tvCommemoration.setText(salesman.getCensus().getAnniversary_customer());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
