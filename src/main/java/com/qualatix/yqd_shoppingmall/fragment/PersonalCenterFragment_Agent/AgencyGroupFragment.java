/*
 * Lists the user's group-buy orders of one state and, for open groups, counts down each group's
 * remaining time. getData reads the state as type, builds the adapter over mData and requests the
 * list. onSuccess refills mData and toggles the no-data view. Rows bind according to type: 2 shows
 * a ticking countdown through a myHander attached to the time text, while 1 and 3 show success or
 * failure badges. onDestroyView nulls activity for type 2, so running countdowns stop on their
 * next tick.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.subject.GroupDetailsActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyGroupEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的拼团 collage
 *
 */
@ModuleAnnotation("APP")
public class AgencyGroupFragment extends BaseFragment {

    /**
     * Request code for the group list, matched in onSuccess.
     */
    private static final int requestMyGroupList = 0x21;

    @Bind(R.id.rv_tinyLeaflets)
    public RecyclerView rv_tinyLeaflets;

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    private List<AgencyGroupEntity.DataEntity> mData = new ArrayList<>();
    private Gson gson;

    private CommonAdapter<AgencyGroupEntity.DataEntity> adapter;

    @SuppressLint("HandlerLeak")
    private Handler handler;

    /**
     * Group state taken from the arguments. It is also sent with the request and forwarded to
     * GroupDetailsActivity as a string.
     */
    private int type;

    private boolean isFirst = true;

    private WeartogetherEngine engine = new WeartogetherEngineImp();


    @Override
    protected int getContentId() {
        return R.layout.tiny_leaflets_fragment;
    }

    @Override
    protected void init(View view) {
        // The layout's own overlay is hidden and a progress dialog is shown instead; onSuccess
        // dismisses it.
        rl_playProgressLogin.setVisibility(View.GONE);
        showNetProgessDialog("数据加载中", true);
    }

    private void setGroupData() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activity);
        rv_tinyLeaflets.setLayoutManager(customLinearLayoutManager);
        adapter = new CommonAdapter<AgencyGroupEntity.DataEntity>(activity, R.layout.adapter_agency_group_layout, mData) {

            @Override
            protected void convert(ViewHolder holder, final AgencyGroupEntity.DataEntity dataEntity, int position) {
                View view_line = holder.getView(R.id.view_line);
                // The divider line is shown only above the first row.
                if (position>0){
                    view_line.setVisibility(View.GONE);
                }else {
                    view_line.setVisibility(View.VISIBLE);
                }
                TextView tv_number = (TextView) holder.getView(R.id.tv_number);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_goodsPrice = (TextView) holder.getView(R.id.tv_goodsPrice);
                // The strike-through flag is set on the paint together with anti-aliasing,
                // replacing any flags the paint had.
                tv_goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 中间横线

                // The price string is parsed as a double and truncated, so "99.90" shows as ¥99.
                int prizePrice = (int) Double.parseDouble(dataEntity.getGoods_price());

                Glide.with(mContext).load(dataEntity.getGoods_thumb()).into((ImageView) holder.getView(R.id.iv_pic));
                // A failed avatar load falls back to img_default; the goods image has no fallback.
                Glide.with(mContext).load(dataEntity.getUser_avatar()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_goodsPrice, "¥" + prizePrice);
                holder.setText(R.id.tv_group_prize, dataEntity.getGroup_money());
                holder.setText(R.id.tv_goodName, dataEntity.getGoods_name());
                holder.setText(R.id.tv_good_size, dataEntity.getGoods_ext_name());

                if (type == 2) {
                    tv_number.setText("还差" + dataEntity.getVacancy() + "人满团");
                    // Both times are in seconds. If final_time is 1000 and now is 940, aLong is 60
                    // and the text reads 00:01:00.
                    Long time = System.currentTimeMillis() / 1000;
                    Long aLong = dataEntity.getFinal_time() - time;

                    tv_time.setText(secondToTime(aLong));

                    // Each bind starts a handler with its own copy of the remaining seconds,
                    // ticking into the given TextView; a handler left on a reused view is stopped.
                    if (tv_time.getTag() instanceof myHander) {
                        ((myHander) tv_time.getTag()).removeMessages(0);
                    }
                    myHander myHander = new myHander(aLong, tv_time);
                    tv_time.setTag(myHander);
                    myHander.sendEmptyMessageDelayed(0, 1000);

                } else if (type==1){
                    tv_number.setText(dataEntity.getVacancy() + "人已满团");
                    tv_time.setText("  拼团成功");
                    // Types 1 and 3 set fixed text and a badge background. Any other type leaves
                    // the time text as it was last bound.
                    tv_time.setBackground(getResources().getDrawable(R.mipmap.bg_success_collage));
                }else if (type==3){
                    tv_number.setText("差" + dataEntity.getVacancy() + "人未成团");
                    tv_time.setText("  拼团失败");
                    tv_time.setBackground(getResources().getDrawable(R.mipmap.bg_fail_collage));
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, GroupDetailsActivity.class);
                        intent.putExtra("group_id", dataEntity.getGroup_id());
                        intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                        intent.putExtra("group_sponsor_id", dataEntity.getGroup_sponsor_id() + "");
                        // State is passed as a string, and the group sponsor id is turned into a
                        // string by concatenation.
                        intent.putExtra("state", "" + type);
                        startActivity(intent);
                    }
                });
            }
        };
        rv_tinyLeaflets.setAdapter(adapter);
    }

    /**
     * Formats a timestamp in seconds as yyyy.MM.dd HH:mm:ss in the default time zone by scaling it
     * to milliseconds. The text must parse as an int, otherwise parseInt throws
     * NumberFormatException.
     */
    public static String times(String endTimeString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Long aLong = Long.valueOf(endTimeString);
        int i = Integer.parseInt(endTimeString);
        return simpleDateFormat.format(new Date(i * 1000L));
    }

    @ModuleAnnotation("APP")
    public class myHander extends Handler {

        private long time;
        private TextView tv_time;

        public myHander(long time, TextView tv_time) {
            this.time = time;
            this.tv_time = tv_time;
        }


        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Each tick subtracts one second before formatting, so a handler started with 60
                // shows 00:00:59 after its first tick.
                time = time - 1;
                tv_time.setText(secondToTime(time));
                removeMessages(0);
                sendEmptyMessageDelayed(0, 1000);

                // The tick is already queued here; it is cancelled when the count reaches 0 or
                // below, or once onDestroyView has nulled activity.
                if (time <= 0) {
                    removeMessages(0);
                }else if (activity==null){
                    removeMessages(0);
                }
            }

        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The dialog is dismissed first, for any request code.
        loadDismiss();
        if (requestCode == requestMyGroupList) {
            // gson and adapter come from getData, so this callback depends on getData having run
            // before the response arrives.
            AgencyGroupEntity agencyGroupEntity = gson.fromJson(result, AgencyGroupEntity.class);

            // mData is cleared before the code check, so a non-200 reply empties the list and
            // shows the no-data view.
            mData.clear();
            if (agencyGroupEntity.getCode() == 200) {
                mData.addAll(agencyGroupEntity.getData());
                adapter.notifyDataSetChanged();
                rl_noDataMyRent.setVisibility(View.GONE);
            } else {
                adapter.notifyDataSetChanged();
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    protected void getData(Bundle data) {

        // type must be set before setGroupData, because convert reads it for every row and the
        // request sends it.
        type = data.getInt("type");
        gson = new Gson();
        setGroupData();

        engine.requestMyGroupList(requestMyGroupList, this, type);
    }

    /**
     * 把秒数转化成时:分:秒的格式
     */
    private String secondToTime(long index) {
        long seconds, minutes, hours, days;
        // For 90061 seconds, days, hours, minutes and seconds are each 1. With days above 0 the
        // hours fold into 25, giving "  25:01:01", then a newline and 成团结束.
        days = index / (60 * 60 * 24);
        hours = (index % (60 * 60 * 24)) / (60 * 60);
        minutes = (index % (60 * 60)) / 60;
        seconds = index % 60;
        // Each field below 10 gets a leading zero, so 3725 seconds gives 01:02:05.
        if (0 < days) {
            return "  " + ((hours + (days * 24)) < 10 ? ("0" + (hours + (days * 24))) : (hours + (days * 24))) + ":" + (minutes < 10 ? ("0" + minutes) : minutes) + ":" + (seconds < 10 ? ("0" + seconds) : seconds) + "\n  成团结束";
        } else {
            return "  " + (hours < 10 ? ("0" + hours) : hours) + ":" + (minutes < 10 ? ("0" + minutes) : minutes) + ":" + (seconds < 10 ? ("0" + seconds) : seconds) + "\n 成团结束";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only type 2 has countdowns. Nulling activity is the signal handleMessage checks to stop
        // rescheduling.
        if (type==2){
            activity = null;
        }
    }
}
