/*
 * Shows the shop's withdrawal records in a list, topped by a header that shows their total amount.
 * init wires the back button and sends a single list request tagged 1. onSuccess hides the loading
 * view and parses the reply with Gson. When the reply code is 2000 it hands the records to
 * setData; otherwise it shows the empty-state layout. setData builds a row adapter that labels and
 * colors each status by tx_state, wraps it with a header, and installs it on the RecyclerView.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.res.ColorStateList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.TixianEntit;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

@ModuleAnnotation("APP")
public class PresentRecordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rl_tixian)
    public RecyclerView rl_tixian;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * Request tag passed to the engine and matched in onSuccess to route the reply.
     */
    private static final int requestWithdrawRecordLists = 1;


    @Override
    protected int getContentId() {
        return R.layout.presentrecord_activity;

    }
    @Override
    protected void init() {
        super.init();
        // gson must exist before the request is sent, because onSuccess parses the reply with it.
        gson = new Gson();
        ivTitleBack.setOnClickListener(this);
        // The activity passes itself as the callback, so the result arrives through onSuccess or
        // onFailure below.
        engine.requestShopWithdrawList(requestWithdrawRecordLists, this);
    }

    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);
        // On failure only the loading view is hidden; the empty-state layout is not shown.
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        try {
            // The loading view is hidden before parsing, so it disappears even when the reply
            // cannot be parsed.
            rl_playProgressLogin.setVisibility(View.GONE);
            switch (requestCode) {
                case requestWithdrawRecordLists:
                    Log.v("TAG", response);
                    try {
                        TixianEntit res = gson.fromJson(response, TixianEntit.class);
                        // Only code 2000 fills the list. Any other code shows the empty-state
                        // layout and leaves the RecyclerView without a new adapter. A parse error
                        // is printed and changes neither view.
                        if (res.getCode() == 2000) {
                            rl_noDataMyRent.setVisibility(View.GONE);
                            setData(res.getData());
                        } else {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }
    /**
     * Each call sets a fresh layout manager and a fresh header-wrapped adapter, replacing whatever
     * the list showed before.
     */
    private void setData(final List<TixianEntit.DataBean> sub) {
        rl_tixian.setLayoutManager(new LinearLayoutManager(this));//创建布局管理
        CommonAdapter adapter= new CommonAdapter<TixianEntit.DataBean>(this, R.layout.adapter_tixian, sub) {
            @Override
            protected void convert(ViewHolder viewHolder, TixianEntit.DataBean item, int position) {
                viewHolder.setText(R.id.tv_time, item.getCreate_time());
                viewHolder.setText(R.id.tv_monkey, "¥"+item.getMoney());
                TextView tvZt = viewHolder.getView(R.id.tv_zt);
                // The view's default text colors are saved as its tag on first binding. A recycled
                // row that was recolored for state 0 or 2 can then get its default colors back
                // when rebound for state 1.
                if (tvZt.getTag() == null) tvZt.setTag(tvZt.getTextColors());
                // States 1, 0 and 2 each set their own label and color. Any other value keeps the
                // label and color left over from the view's previous binding.
                if(item.getTx_state()==1){
                    viewHolder.setText(R.id.tv_zt, "提现成功");
                    tvZt.setTextColor((ColorStateList) tvZt.getTag());
                }
                if(item.getTx_state()==0){
                    viewHolder.setText(R.id.tv_zt, "提现申请中");
                    viewHolder.setTextColor(R.id.tv_zt,getResources().getColor(R.color.viewColor));

                }
                if(item.getTx_state()==2){
                    viewHolder.setText(R.id.tv_zt, "拒绝提现");
                    viewHolder.setTextColor(R.id.tv_zt,getResources().getColor(R.color.titleColor));

                }
            }
        };
        // The header is inflated without a parent and added to the wrapper as the list's first
        // row, above the records.
        View view = LayoutInflater.from(this).inflate(R.layout.head_shuju, null);
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        TextView mTvName = (TextView) view.findViewById(R.id.tv_all_monkey);
        TextView tv_lirun = (TextView) view.findViewById(R.id.tv_lirun);
        // The total adds each money string, parsed as a double, as a BigDecimal. For example,
        // "10.5" and "0.25" give 0.0 + 10.5 + 0.25 = 10.75, shown as "¥10.75". An empty list shows
        // "¥0.0". A money string that is not a number throws NumberFormatException.
        BigDecimal allmonkey = BigDecimal.valueOf(0.0);
        for (int i = 0; i < sub.size(); i++) {
            allmonkey = allmonkey.add(BigDecimal.valueOf(Double.parseDouble(sub.get(i).getMoney())));
        }

        mTvName.setText("已结算收入");
        tv_lirun.setText("¥"+allmonkey+"");
        headerAndFooterWrapper.addHeaderView(view);
        rl_tixian.setAdapter(headerAndFooterWrapper);
    }

    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long lcc = Long.valueOf(time);
        // The text is read as whole seconds since the epoch and scaled to milliseconds. For
        // example, "86400" becomes 86,400,000 ms, one day after the epoch, formatted in the
        // default time zone.
        int seconds = Integer.parseInt(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
        }
    }
}
