/*
 * Screen listing the current user's bargaining items. init sets the title and the back button,
 * then sends one list request through WeartogetherEngine with the stored shop id and user id. The
 * reply comes back through onSuccess or onFailure with request code 1. onSuccess parses it with
 * Gson and either fills the RecyclerView through setMyBargainListDatas or shows the no-data panel.
 * loadDatas shows a loading dialog, which both callbacks dismiss if it is still showing.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MyBargainList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class MyBargainingActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_withdraw)
    public RecyclerView rv_withdraw;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    private List<Integer> data = new ArrayList<>();
    private CommonAdapter adapter;
    private Gson gson;
    private LoadingDailogs loadingDailogs;
    /**
     * The engine is given this activity, and the list reply arrives through the onSuccess and
     * onFailure overrides below.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code sent with the list request and matched in onSuccess.
     */
    private static final int requestMyBargainList = 1;

    @Override
    protected void init() {
        tv_title_name.setText("我的砍价");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gson = new Gson();
        engine.requestMyBargainList(requestMyBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(),
                SPEngine.getSPEngine().getUserInfo().getUser_id(), "0");
        // This dialog is created but not shown here. loadDatas stores and shows its own dialog,
        // and the callbacks dismiss whichever instance the field holds at that moment.
        loadingDailogs = new LoadingDailogs.Builder(this)
                .setMessage("数据加载中..")
                .setCancelable(true).create();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Dismissed before the request code is checked, so the dialog also closes for replies that
        // no case handles.
        if (null != loadingDailogs && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
        switch (requestCode) {
            case requestMyBargainList:
                try {
                    // Parse errors are printed and the no-data panel is then shown.
                    MyBargainList model = gson.fromJson(result, MyBargainList.class);
                    // Only code 200 fills the list. Any other code, or a null model from an empty
                    // body, leaves the no-data panel visible; the null case reaches it through the
                    // exception handler.
                    if (model.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        setMyBargainListDatas(model.getBody());
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // A failure only closes the dialog; the list and the no-data panel keep their current
        // state.
        if (null != loadingDailogs && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
    }

    private void setMyBargainListDatas(List<MyBargainList.BodyBean> bodyBeans) {
        // A new layout manager and adapter are built on each call, replacing any previous list.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rv_withdraw.setLayoutManager(manager);
        adapter = new CommonAdapter<MyBargainList.BodyBean>(this, R.layout.adapter_bargining, bodyBeans) {
            @Override
            protected void convert(ViewHolder holder, final MyBargainList.BodyBean bodyBean, int position) {
                TextView tv_state = holder.getView(R.id.tv_state);
                LinearLayout ll_time = holder.getView(R.id.ll_time);
                ImageView iv_bargining = holder.getView(R.id.iv_bargining);
                LinearLayout ll_gotoBargainirg = holder.getView(R.id.ll_gotoBargainirg);
                holder.setText(R.id.tv_goodName, bodyBean.getGoods_name());
                holder.setText(R.id.tv_good_size, bodyBean.getGuige());
                // Prices are shown as given, prefixed with the yuan sign, so a start price of 99
                // displays as ¥99.
                holder.setText(R.id.tv_startPrize, "¥" + bodyBean.getStart_price());
                holder.setText(R.id.tv_endPrize, "¥" + bodyBean.getEnd_price());
                // The state picks the row layout. 0 shows the day, hour and minute countdown,
                // while 1 to 3 hide it and show a status text (2 gives 活动已结束). Other values set
                // neither view, so a recycled row keeps the visibility from its previous item.
                if (bodyBean.getState() == 0) {
                    tv_state.setVisibility(View.GONE);
                    ll_time.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_day, "" + bodyBean.getDays());
                    holder.setText(R.id.tv_hour, "" + bodyBean.getHours());
                    holder.setText(R.id.tv_minute, "" + bodyBean.getMins());
                } else if (bodyBean.getState() == 1) {
                    tv_state.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    tv_state.setText("活动未开始");
                } else if (bodyBean.getState() == 2) {
                    tv_state.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    tv_state.setText("活动已结束");
                } else if (bodyBean.getState() == 3) {
                    tv_state.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    tv_state.setText("已购得该商品");
                }
                holder.setText(R.id.tv_barginCOUNT, "已有" + bodyBean.getMembers() + "人帮砍");
                holder.setText(R.id.tv_liulanCount, "已有" + bodyBean.getVisit_time() + "人浏览");
                View ll_all = holder.getView(R.id.ll_all);
                ll_all.setVisibility(View.VISIBLE);
                Button btn_yaoqing = holder.getView(R.id.btn_yaoqing);
                // The invite button is hidden on every row of this list.
                btn_yaoqing.setVisibility(View.GONE);
                ll_gotoBargainirg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyBargainingActivity.this, BargainirgParticularsActivity.class);
                        // The id is passed as a String extra, so bargain id 15 becomes "15".
                        intent.putExtra("bargain_id", "" + bodyBean.getBargain_id());
                        startActivity(intent);
                    }
                });
                // Loads the goods image into the row and shows img_default until it arrives.
                Glide.with(MyBargainingActivity.this)
                        .load(bodyBean.getGoods_img())
                        .apply(new RequestOptions().placeholder(R.mipmap.img_default))
                        .into(iv_bargining);
            }
        };
        rv_withdraw.setAdapter(adapter);
    }

    @Override
    protected void loadDatas() {
        // Creates Gson and the dialog itself, so the dialog shown here exists whether or not init
        // has run before.
        gson = new Gson();
        loadingDailogs = new LoadingDailogs.Builder(this)
                .setMessage("数据加载中..")
                .setCancelable(true).create();
        loadingDailogs.show();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_sp;
    }
}
