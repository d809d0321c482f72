/*
 * Shows the gold buyback entries for one marketing activity as an expandable list of cards.
 * getData reads the activity id and type from the arguments, attaches the list adapter over the
 * shared mData list, shows a progress dialog and sends the request. onSuccess parses the JSON
 * reply, refills mData in place and either refreshes the list or shows the empty view. Each card
 * shows the buyback method, invoice flag and contact details, plus a grid of goods pictures and a
 * list of goods weights and prices built with nested adapters.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.GoldEarnedDeatailsEntity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.MarketingRequesData;
import com.qualatix.yqd_shoppingmall.engineimp.MarketingRequesMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情-黄金回购
 */
@ModuleAnnotation("APP")
public class GoldEarnedTreasureDetailsFragment extends BaseFragment {

    @Bind(R.id.rv_all_yc)
    PullToRefreshRecyclerView rvAllYc;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    /**
     * The adapter holds this same list instance, so onSuccess must change it with clear and addAll
     * rather than replace it, or the list would stop updating.
     */
    private List<GoldEarnedDeatailsEntity.DataBean> mData = new ArrayList<>();
    private MarketingRequesData requesData = new MarketingRequesMp();
    /**
     * The request is tagged with this code, and onSuccess only parses replies that carry it.
     */
    private static final int requestActivityDetails=12;
    private com.google.gson.Gson gson = new com.google.gson.Gson();
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;

    @Override
    protected void init(View inflate) {
        // The add button from the shared layout has no role on this screen, so it is hidden.
        ivAddActivities.setVisibility(View.GONE);
    }

    @Override
    protected void getData(Bundle arguments) {
        // Missing arguments fall back to 0 for both type and activity_id.
        int type = arguments.getInt("type", 0);
        int activity_id = arguments.getInt("activity_id", 0);
        Log.e("print",  "getData: "+activity_id);
        // The adapter is attached before the request goes out, because onSuccess calls
        // rvAllYc.getAdapter() and expects it to be set.
        setAdapterData();
        showNetProgessDialog("",false);
        requesData.requestActivityDetails(requestActivityDetails,this,activity_id,type);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // The progress dialog shown in getData is dismissed for every reply, even one with another
        // request code.
        loadDismiss();
        if (requestCode==requestActivityDetails){
            GoldEarnedDeatailsEntity bean = gson.fromJson(result, GoldEarnedDeatailsEntity.class);
            mData.clear();
            // Only code 200 with a non-empty data list fills the list; any other code, null data
            // or an empty list shows the empty-state layout and hides the list.
            if (bean.getCode()==200 && bean.getData()!=null && bean.getData().size()>0) {
                mData.addAll(bean.getData());
                rvAllYc.getAdapter().notifyDataSetChanged();
                rlTxNoDataMyRent.setVisibility(View.GONE);
            } else {
                rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                rvAllYc.setVisibility(View.GONE);
            }
        }
    }

    private void setAdapterData() {
        rvAllYc.setLayoutManager(new LinearLayoutManager(activity));
        rvAllYc.setAdapter(new CommonAdapter<GoldEarnedDeatailsEntity.DataBean>(activity, R.layout.adapter_gold_marketing_layout,
                mData) {
            @Override
            protected void convert(ViewHolder holder, final GoldEarnedDeatailsEntity.DataBean data, int position) {
                // The convert method runs for each bind of a recycled row, so every view is set on
                // each pass in both branches to overwrite the previous entry's content.
                Glide.with(mContext).load(data.getUser_pic()).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, data.getNickname());
                holder.setText(R.id.tv_time, Utils.getUserTime(data.getCreate_time()));
                TextView tv_fangshi = (TextView) holder.getView(R.id.tv_fangshi);
                TextView tv_fapiao = (TextView) holder.getView(R.id.tv_fapiao);
                TextView tv_user_name = (TextView) holder.getView(R.id.tv_user_name);
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
                TextView tv_address = (TextView) holder.getView(R.id.tv_address);
                RecyclerView rvPic = (RecyclerView) holder.getView(R.id.rv_pic);
                RecyclerView rv_data = (RecyclerView) holder.getView(R.id.rv_data);
                ImageView iv_more = (ImageView) holder.getView(R.id.iv_more);
                // Any buyback type other than 1 is shown as home collection.
                if (data.getBuyback_type() == 1) {
                    setTextColor(tv_fangshi, "回购方式：自行到店", "自行到店", "#3e8bff");
                } else {
                    setTextColor(tv_fangshi, "回购方式：上门回购", "上门回购", "#3e8bff");
                }
                if (data.getIs_invoice() == 0) {
                    setTextColor(tv_fapiao, "有无发票：无", "无", "#333333");
                } else {
                    setTextColor(tv_fapiao, "有无发票：有", "有", "#333333");
                }
                setTextColor(tv_phone, "联系方式：" + data.getPhone(), data.getPhone(), "#333333");
                setTextColor(tv_address, "联系地址：" + data.getAddress(), data.getAddress(), "#333333");
                setTextColor(tv_user_name, "真实姓名：" + data.getNickname(), data.getNickname(), "#333333");
                tv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(data.getPhone());
                    }
                });
                LinearLayout ll_all = (LinearLayout) holder.getView(R.id.ll_all);
                // The expanded state lives on the data bean, not the view, so it survives
                // recycling; true means the details block ll_all is collapsed.
                if (data.isClick()) {
                    ll_all.setVisibility(View.GONE);
                    iv_more.setImageResource(R.mipmap.icon_shangla);
                } else {
                    ll_all.setVisibility(View.VISIBLE);
                    iv_more.setImageResource(R.mipmap.icon_xiala);
                }
                holder.getView(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flipping the flag and calling notifyItemChanged rebinds only this row,
                        // and convert then applies the new visibility and arrow icon.
                        data.setClick(!data.isClick());
                        int layoutPosition = holder.getLayoutPosition();
                        notifyItemChanged(layoutPosition);
                    }
                });
                // Nested adapters are rebuilt on each bind, with four pictures per grid row.
                // Clearing the adapter when there are no pictures stops a recycled row from
                // showing the previous entry's images.
                if (data.getGoods_pics() != null && data.getGoods_pics().size() > 0) {
                    rvPic.setLayoutManager(new GridLayoutManager(mContext, 4));
                    rvPic.setAdapter(new Oa_adapter_pic(mContext, R.layout.oa_pic_adapter_layout, data.getGoods_pics(), 1));
                } else {
                    rvPic.setAdapter(null);
                }
                if (data.getGoodsinfo() != null && data.getGoodsinfo().size() > 0) {
                    rv_data.setLayoutManager(new LinearLayoutManager(mContext));
                    rv_data.setAdapter(new CommonAdapter<GoldEarnedDeatailsEntity.DataBean.GoodsinfoBean>(mContext, R.layout.item_adapter_gold_layout,
                            data.getGoodsinfo()) {
                        @Override
                        protected void convert(ViewHolder holder, GoldEarnedDeatailsEntity.DataBean.GoodsinfoBean bean, int position) {
                            TextView tv_shiWeight = (TextView) holder.getView(R.id.tv_shiWeight);
                            TextView tv_goldWeight = (TextView) holder.getView(R.id.tv_goldWeight);
                            TextView tv_goldMoney = (TextView) holder.getView(R.id.tv_goldMoney);
                            holder.setText(R.id.tv_title, bean.getCategory_name());
                            // A sign of 0 hides the gold bar weight line, leaving only the jewelry
                            // weight and the estimated amount.
                            if (bean.getSign() == 0) {
                                tv_goldWeight.setVisibility(View.GONE);
                            } else {
                                tv_goldWeight.setVisibility(View.VISIBLE);
                            }
                            setTextColor(tv_shiWeight, "饰品克重：" + bean.getGoods_weight() + "克", bean.getGoods_weight() + "克", "#333333");
                            setTextColor(tv_goldWeight, "金条克重：" + bean.getGold_weight() + "克", bean.getGold_weight() + "克", "#333333");
                            setTextColor(tv_goldMoney, "预计金额：" + bean.getTotal_price() + "元", bean.getTotal_price() + "元", "#333333");
                        }
                    });
                } else {
                    rv_data.setAdapter(null);
                }
            }
        });
        rvAllYc.setPullRefreshEnabled(false);
        rvAllYc.setLoadingMoreEnabled(false);
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. NEW_TASK
        // lets the dialer start as its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yc_all;
    }

    /**
     * The method colors the first occurrence of color inside allText with fontColor. For example,
     * with allText "回购方式：自行到店" and color "自行到店", start is 5 and end is 9, so only the last four
     * characters take the color. EXCLUSIVE_INCLUSIVE lets text inserted at the end of the span
     * pick up the color.
     */
    private void setTextColor(TextView tv, String allText, String color, String fontColor) {
        int start = allText.indexOf("" + color);
        int end = start + String.valueOf(color).length();
        SpannableStringBuilder style = new SpannableStringBuilder(allText);
        style.setSpan(new ForegroundColorSpan(Color.parseColor(fontColor)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(style);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here nulls the bound view fields through the generated ViewBinder.unbind once
        // the view hierarchy is gone.
        ButterKnife.unbind(this);
    }
}
