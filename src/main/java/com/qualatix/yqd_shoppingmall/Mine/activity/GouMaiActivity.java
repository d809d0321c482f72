/*
 * Shows the paged purchase records of one activity, with pull-to-refresh and load-more. init
 * attaches an adapter that draws the shared list field; onResume and onRefresh ask for page 1 and
 * onLoadMore asks for the page after the last one loaded, each with request code 844 and empty
 * filter values. The network layer answers through onSuccess, which replaces the rows for page 1
 * or appends them otherwise, and puts the total count in the title. page and loadingPage are
 * shared by the request methods and onSuccess: a request sets loadingPage, and only an accepted
 * answer copies it into page.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.GouMaiListBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ModuleAnnotation("APP")
public class GouMaiActivity extends BaseActivity implements PullToRefreshListener {

    /**
     * These views are filled by ButterKnife.bind in onCreate through the view binder and are null
     * until then.
     */
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rv_goumai)
    PullToRefreshRecyclerView rvGoumai;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    /**
     * Read from the launching intent in init, sent with every list request and passed on to the
     * filter screen; it is null if the extra is missing.
     */
    private String activity_id;
    /**
     * Last page loaded. At 1 the rows are replaced; above 1 they are appended. For example,
     * after two load-mores it is 3, and onResume or a refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Page of the request in flight. It becomes page only when that answer is accepted.
     */
    private int loadingPage = 1;
    /**
     * Helper for every list request here; its answers come back in onSuccess under code 844.
     */
    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * Rows the adapter draws; onSuccess clears it for page 1 and appends to it, then notifies the
     * adapter.
     */
    private List<GouMaiListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_goumai;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        // The right icon is shown here because it opens the filter screen in onViewClicked.
        ivRight.setVisibility(View.VISIBLE);
        //获取传递过来的活动ID
        activity_id = getIntent().getStringExtra("activity_id");
        rvGoumai.setLayoutManager(new LinearLayoutManager(this));
        tvTitleName.setText("购买记录");
        rvGoumai.setPullRefreshEnabled(true);
        rvGoumai.setLoadingMoreEnabled(true);
        rvGoumai.setPullToRefreshListener(this);
        // The adapter keeps a reference to list, so onSuccess changes the rows by mutating that
        // list instead of replacing it.
        rvGoumai.setAdapter(new CommonAdapter<GouMaiListBean.DataBean.ListBean>(this, R.layout.item_goumai_list, list) {
            @Override
            protected void convert(ViewHolder viewHolder, GouMaiListBean.DataBean.ListBean listBean, int i) {

                ImageView headView = viewHolder.getView(R.id.iv_goumai_head);
                TextView nameView = viewHolder.getView(R.id.tv_goumai_name);
                nameView.setText(listBean.getUser().getNickname());
                viewHolder.setText(R.id.tv_goumai_phone, listBean.getUser().getTel());
                viewHolder.setText(R.id.tv_goumai_time, listBean.getCreate_time());
                viewHolder.setText(R.id.tv_goumai_money, listBean.getPrepaid_amoun() + "元");
                viewHolder.setText(R.id.tv_tk_beizhu, "退款备注：" + listBean.getContent());
                TextView viewById = viewHolder.getView(R.id.tv_goumai_status);
                TextView endView = viewHolder.getView(R.id.tv_goumai_end);
                TextView refundView = viewHolder.getView(R.id.tv_button_tuikuan);
                TextView remarkView = viewHolder.getView(R.id.tv_tk_beizhu);

                // The refund button opens the refund screen with this row's id; the "" + turns it
                // into a String extra whatever the id's type.
                refundView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GouMaiActivity.this, YcTkActivity.class);
                        intent.putExtra("ID", "" + listBean.getId());
                        startActivity(intent);

                    }
                });
                // An empty picture loads null so that a reused row does not keep the previous
                // user's image.
                if (!TextUtils.isEmpty(listBean.getUser().getUser_pic())) {
                    Glide.with(GouMaiActivity.this).load(listBean.getUser().getUser_pic()).into(headView);
                } else {
                    Glide.with(GouMaiActivity.this).load((String) null).into(headView);
                }
                // Maps the status to a label, colour and visible views: 1 not verified, 2 verified
                // with the exchange time, 3 refunding with the refund button and remark, 4
                // refunded with the refund time, 5 refund refused with the remark. Any other value
                // keeps the default label.
                String str = "未知";
                if (listBean.getPrestore_status() == 5) {
                    str = "退款已拒绝";
                    endView.setVisibility(View.GONE);
                    endView.setText(listBean.getRefund_time());
                    viewById.setTextColor(Color.parseColor("#990000"));
                    refundView.setVisibility(View.GONE);
                    remarkView.setVisibility(View.VISIBLE);
                } else if (listBean.getPrestore_status() == 4) {
                    str = "已退款";
                    endView.setText(listBean.getRefund_time());
                    endView.setVisibility(View.VISIBLE);
                    viewById.setTextColor(Color.parseColor("#FF386B"));
                    refundView.setVisibility(View.GONE);
                    remarkView.setVisibility(View.VISIBLE);
                } else if (listBean.getPrestore_status() == 3) {
                    str = "退款中";
                    refundView.setVisibility(View.VISIBLE);
                    remarkView.setVisibility(View.VISIBLE);
                    endView.setVisibility(View.GONE);
                    viewById.setTextColor(Color.parseColor("#FFC038"));
                } else if (listBean.getPrestore_status() == 2) {
                    str = "已核销";
                    endView.setVisibility(View.VISIBLE);
                    endView.setText(listBean.getExchange_time());
                    viewById.setTextColor(Color.parseColor("#0080FF"));
                    refundView.setVisibility(View.GONE);
                    remarkView.setVisibility(View.GONE);
                } else if (listBean.getPrestore_status() == 1) {
                    str = "未核销";
                    endView.setVisibility(View.GONE);
                    viewById.setTextColor(Color.parseColor("#000000"));
                    refundView.setVisibility(View.GONE);
                    remarkView.setVisibility(View.GONE);
                }
                viewById.setText(str);
            }
        });

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting both counters makes returning from the refund or filter screen reload from
        // page 1, which onSuccess then uses to clear the old rows.
        page = 1;
        loadingPage = 1;
        // Every filter key is sent with an empty value.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("prestore_status", "");
        stringStringMap.put("name", "");
        stringStringMap.put("mobile", "");
        stringStringMap.put("create_time", "");
        stringStringMap.put("end_time", "");
        showNetProgessDialog("", true);
        crmRequestDataMp.requesLists(844, this, activity_id, stringStringMap, page + "");

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // The dialog and the pull indicator are ended for every answer, before the request code or
        // result is checked.
        loadDismiss();
        rvGoumai.setRefreshFail();
        if (requestCode == 844) {
            Gson gson = new Gson();
            GouMaiListBean bean = gson.fromJson(response, GouMaiListBean.class);
            if (bean.getCode() == 200) {
                GouMaiListBean.DataBean data = bean.getData();
                if (data != null) {
                    // Accepting the answer commits the page that was asked for. For example, with
                    // page 2 loaded a load-more sets loadingPage to 3; a 200 answer makes page 3
                    // and the rows are appended, while any other code leaves page at 2, so the
                    // next load-more asks for 3 again.
                    page = loadingPage;
                    if (page == 1) {
                        list.clear();
                    }
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                    int count = data.getCount();
                    // The title shows the server's total count, not the number of rows loaded so
                    // far.
                    tvTitleName.setText("购买记录(" + count + "人)");
                    List<GouMaiListBean.DataBean.ListBean> list1 = data.getList();
                    list.addAll(list1);
                    rvGoumai.getAdapter().notifyDataSetChanged();
                }
            } else if (loadingPage <= 1) {
                rlTxNoDataMyRent.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onRefresh() {
        // The request runs after 500 ms, and the null check guards against the field having been
        // cleared during that delay.
        rvGoumai.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvGoumai != null) {
                    // The pull indicator is closed before the request is sent; the progress dialog
                    // covers the wait instead.
                    rvGoumai.setRefreshComplete();
                    page = 1;
                    loadingPage = 1;

                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("prestore_status", "");
                    stringStringMap.put("name", "");
                    stringStringMap.put("mobile", "");
                    stringStringMap.put("create_time", "");
                    stringStringMap.put("end_time", "");
                    showNetProgessDialog("", true);
                    crmRequestDataMp.requesLists(844, GouMaiActivity.this, activity_id, stringStringMap, page + "");

                }
            }
        }, 500);

    }

    @Override
    public void onLoadMore() {
        // Load-more waits 1000 ms, twice the refresh delay, and also checks that the list view is
        // still bound.
        rvGoumai.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvGoumai != null) {
                    rvGoumai.setLoadMoreComplete();
                    // The next page is requested; the counter advances only when that answer is
                    // accepted.
                    loadingPage = page + 1;
                    showNetProgessDialog("数据加载中", true);
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("prestore_status", "");
                    stringStringMap.put("name", "");
                    stringStringMap.put("mobile", "");
                    stringStringMap.put("create_time", "");
                    stringStringMap.put("end_time", "");
                    showNetProgessDialog("", true);
                    // loadingPage is sent instead of page, so a request that fails does not move
                    // the page counter.
                    crmRequestDataMp.requesLists(844, GouMaiActivity.this, activity_id, stringStringMap, loadingPage + "");
                }
            }
        }, 1000);
    }

    /**
     * Reached through the binder's listeners for the back and right icons.
     */
    @OnClick({R.id.tv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // The filter screen gets the same activity id this list was loaded with.
                Intent intent = new Intent(this,ShuaiXuanSuccesActivity.class);
                intent.putExtra("activity_id",activity_id);
                startActivity(intent);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
