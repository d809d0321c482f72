/*
 * Shows a paged, filtered list of prestore orders for one activity, with pull-to-refresh and
 * load-more. init reads the activity id and five filter values from the launching Intent, attaches
 * an adapter over the shared list field and registers this class as the refresh listener.
 * onResume, onRefresh and onLoadMore all send request 844 with the same filter map and the current
 * page. onSuccess merges each reply into list: page 1 replaces its contents and later pages
 * append. The page field is the shared cursor: load-more increments it before requesting, and a
 * failed later page decrements it again.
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
public class ShuaiXuanSuccessActivity extends BaseActivity implements PullToRefreshListener {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_goumai)
    PullToRefreshRecyclerView rvGoumai;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    /**
     * Page cursor, sent as a string (page 2 becomes "2"); onResume and onRefresh reset it to 1.
     */
    private int page = 1;
    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * Filter values copied from the Intent in init; a missing extra stays null and goes into the
     * request map as null.
     */
    private String activity_id,prestore_status,name,mobile,create_time,end_time;
    /**
     * Backing list of the adapter; only onSuccess changes it, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<GouMaiListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_goumai;
    }
    @Override
    protected void init() {
        activity_id =getIntent().getStringExtra("activity_id");
        prestore_status = getIntent().getStringExtra("prestore_status");
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        create_time = getIntent().getStringExtra("create_time");
        end_time = getIntent().getStringExtra("end_time");
        rvGoumai.setLayoutManager(new LinearLayoutManager(this));
        tvTitleName.setText("筛选列表");
        // Binds one row per entry of list: the user's nickname, phone and picture, the creation
        // time, the amount, an optional remark, a status label and the refund button.
        rvGoumai.setAdapter(new CommonAdapter<GouMaiListBean.DataBean.ListBean>(this, R.layout.item_goumai_list, list) {
            @Override
            protected void convert(ViewHolder holder, final GouMaiListBean.DataBean.ListBean listBean, int position) {
                ImageView ivGoumaiHead = (ImageView) holder.getView(R.id.iv_goumai_head);
                TextView tvGoumaiName = (TextView) holder.getView(R.id.tv_goumai_name);
                tvGoumaiName.setText(listBean.getUser().getNickname());
                holder.setText(R.id.tv_goumai_phone, listBean.getUser().getTel());
                holder.setText(R.id.tv_goumai_time, listBean.getCreate_time());
                holder.setText(R.id.tv_goumai_money, listBean.getPrepaid_amoun());
                holder.setText(R.id.tv_tk_beizhu, listBean.getContent());
                // The remark line is shown only when content is non-empty.
                holder.setVisible(R.id.tv_tk_beizhu,!TextUtils.isEmpty(listBean.getContent()));
                TextView tvGoumaiStatus =(TextView) holder.getView(R.id.tv_goumai_status);
                TextView tvGoumaiEnd =(TextView) holder.getView(R.id.tv_goumai_end);
                TextView tvButtonTuikuan =(TextView) holder.getView(R.id.tv_button_tuikuan);
                // The listener is set again on every bind and captures this row's listBean, so a
                // reused row opens the refund screen with the id of the item it currently shows,
                // passed as the "ID" extra.
                tvButtonTuikuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShuaiXuanSuccessActivity.this,YCTuiKuanActiviy.class);
                        intent.putExtra("ID",listBean.getId());
                        startActivity(intent);
                    }
                });
                // An empty picture URL still goes through Glide, with null, so the head image is
                // reset rather than left over from an earlier binding.
                if (!TextUtils.isEmpty(listBean.getUser().getUser_pic())) {
                    Glide.with(ShuaiXuanSuccessActivity.this).load(listBean.getUser().getUser_pic()).into(ivGoumaiHead);
                } else {
                    Glide.with(ShuaiXuanSuccessActivity.this).load((String) null).into(ivGoumaiHead);
                }
                // A status outside 1 to 5 keeps this default label and changes neither colour nor
                // visibility.
                String status = "未知";
                //预存(选购单)状态，1未核销，2已核销，3退款中，4已退款，5已拒绝)
                if (listBean.getPrestore_status()==5){
                    status = "已拒绝";
                    tvGoumaiEnd.setVisibility(View.GONE);
                    tvGoumaiStatus.setTextColor(Color.parseColor("#FF386B"));
                    tvGoumaiEnd.setTextColor(Color.parseColor("#FF386B"));
                    tvButtonTuikuan.setVisibility(View.GONE);
                }else if (listBean.getPrestore_status()==4){
                    status = "已退款";
                    tvGoumaiEnd.setVisibility(View.VISIBLE);
                    tvGoumaiStatus.setTextColor(Color.parseColor("#FF386B"));
                    tvGoumaiEnd.setTextColor(Color.parseColor("#FF386B"));
                    tvButtonTuikuan.setVisibility(View.GONE);
                }else if (listBean.getPrestore_status()==3){
                    status = "退款中";
                    tvButtonTuikuan.setVisibility(View.VISIBLE);
                    tvGoumaiEnd.setVisibility(View.GONE);
                    tvGoumaiStatus.setTextColor(Color.parseColor("#FFC038"));
                    tvGoumaiEnd.setTextColor(Color.parseColor("#FFC038"));
                }else if (listBean.getPrestore_status()==2){
                    status = "已核销";
                    tvGoumaiEnd.setVisibility(View.VISIBLE);
                    tvGoumaiStatus.setTextColor(Color.parseColor("#0080FF"));
                    tvGoumaiEnd.setTextColor(Color.parseColor("#0080FF"));
                    tvButtonTuikuan.setVisibility(View.GONE);
                }else if (listBean.getPrestore_status()==1){
                    status = "未核销";
                    tvGoumaiEnd.setVisibility(View.GONE);
                    tvGoumaiStatus.setTextColor(Color.parseColor("#000000"));
                    tvGoumaiEnd.setTextColor(Color.parseColor("#000000"));
                    tvButtonTuikuan.setVisibility(View.GONE);
                }
                tvGoumaiStatus.setText(status);
                tvGoumaiEnd.setText(listBean.getExchange_time());
            }

        });
        rvGoumai.setPullRefreshEnabled(true);//设置下拉刷新
        rvGoumai.setLoadingMoreEnabled(true);//设置加载更多
        rvGoumai.setPullToRefreshListener(this);//设置监听

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the foreground, so the list is
        // fetched again after the refund screen opened by a row is closed.
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("prestore_status",prestore_status);
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("create_time",create_time);
        params.put("end_time",end_time);
        showNetProgessDialog("", true);
        // 844 is the request code that onSuccess checks for; replies with any other code are
        // ignored there.
        crmRequestDataMp.requesLists(844, this,activity_id,params,page+"");

    }



    @Override
    public void onSuccess(int requestCode, String response) {
        // The progress dialog is dismissed for every reply, before the request code is checked.
        loadDismiss();
        if (requestCode == 844) {
            GouMaiListBean gouMaiListBean = new Gson().fromJson(response, GouMaiListBean.class);
            if (gouMaiListBean.getCode() == 200) {
                GouMaiListBean.DataBean data = gouMaiListBean.getData();
                // A 200 reply with null data changes neither the list nor the empty view.
                if (data != null) {
                    // Page 1 means a fresh load from onResume or onRefresh, so old rows are
                    // dropped first; later pages are appended after the existing rows.
                    if (page==1){
                        list.clear();
                    }
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                    list.addAll(data.getList());
                    rvGoumai.getAdapter().notifyDataSetChanged();
                    // Replaces the fixed heading set in init with one that includes
                    // data.getCount(); a count of 12 puts 12 inside the parentheses.
                    tvTitleName.setText("筛选记录("+data.getCount()+"人)");
                }
            }else {
                // A non-200 reply on the first page shows the empty-state layout. On a later page
                // it undoes the load-more increment: if page 3 fails, page returns to 2 and the
                // next load-more asks for 3 again.
                if (page<=1){
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The request runs 500 ms later on the view's handler; setRefreshComplete ends the pull
        // animation right away, while the progress dialog covers the wait for data.
        rvGoumai.postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind sets rvGoumai to null, so this check stops the delayed task from acting
                // once the views have been released.
                if (rvGoumai != null) {
                    rvGoumai.setRefreshComplete();
                    page = 1;
                    showNetProgessDialog("数据加载中", true);
                    Map<String, String> params = new HashMap<>();
                    params.put("prestore_status",prestore_status);
                    params.put("name",name);
                    params.put("mobile",mobile);
                    params.put("create_time",create_time);
                    params.put("end_time",end_time);
                    showNetProgessDialog("", true);
                    crmRequestDataMp.requesLists(844, ShuaiXuanSuccessActivity.this,activity_id,params,page+"");
                }
            }
        }, 500);

    }

    @Override
    public void onLoadMore() {
        // Same flow as onRefresh but after 1000 ms, and page is incremented first so that the
        // request asks for the next page, which onSuccess appends.
        rvGoumai.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvGoumai != null) {
                    rvGoumai.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    Map<String, String> params = new HashMap<>();
                    params.put("prestore_status",prestore_status);
                    params.put("name",name);
                    params.put("mobile",mobile);
                    params.put("create_time",create_time);
                    params.put("end_time",end_time);
                    showNetProgessDialog("", true);
                    crmRequestDataMp.requesLists(844, ShuaiXuanSuccessActivity.this,activity_id,params,page+"");
                }
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires onViewClicked through the generated ViewBinder.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.tv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        // Only the back icon has an action here: it closes this screen.
        switch (view.getId()) {
            case R.id.iv_right:
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
        }
    }

    }
