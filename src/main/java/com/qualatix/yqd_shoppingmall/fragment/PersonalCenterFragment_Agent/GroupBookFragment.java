/*
 * Shows a list of group-buying activities of one kind, chosen by the "type" int in the fragment's
 * arguments. Each onResume asks the engine for the list with request code 1. onSuccess parses the
 * reply with Gson into mData and refreshes the adapter. The adapter draws each activity with its
 * dates, counters, a day/hour/minute countdown and a horizontal strip of its goods. A row's button
 * opens a confirm dialog that sends a close or delete request (codes 2 and 3) and remembers the
 * row's position, so a successful reply removes that row from mData.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.AddGroupBookingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.GroupBookEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团
 */
@ModuleAnnotation("APP")
public class GroupBookFragment extends BaseFragment {

    /**
     * Created in getData and used by onSuccess to parse the list reply for request code 1.
     */
    private Gson gson;
    /**
     * The fragment passes itself to each engine call, and onSuccess tells the replies apart by the
     * request codes 1, 2 and 3.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();


    @Override
    protected int getContentId() {
        return R.layout.tiny_leaflets_fragment;
    }

    @Bind(R.id.rv_tinyLeaflets)
    public RecyclerView rv_tinyLeaflets;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    /**
     * Wraps mData itself, so edits to mData appear only after notifyDataSetChanged.
     */
    private CommonAdapter mAdapter;
    private List<GroupBookEntity.DataEntity> mData = new ArrayList<>();
    /**
     * Adapter position of the row whose close or delete was confirmed. onSuccess removes that
     * index, which assumes mData keeps the same order between the confirm and the reply.
     */
    private int closeGroupPosition;
    private int delGroupPosition;
    /**
     * Request codes for close and delete. The list request uses the literal 1, so all three must
     * stay distinct for the switch in onSuccess.
     */
    private static final int requestCloseGroup = 2;
    private static final int requestDelGroup = 3;
    /**
     * Read from the arguments. Value 1 draws rows as not yet started and 3 as ended. It is also
     * sent with the list request and handed on to AddGroupBookingActivity.
     */
    private int type;

    @Override
    protected void init(View view) {
        rl_playProgressLogin.setVisibility(View.GONE);
        // The loading dialog stays up until onSuccess calls loadDismiss.
        showNetProgessDialog("数据加载中", true);
    }

    @Override
    protected void getData(Bundle bundle) {
        // Bundle.getInt gives 0 when the key is absent, and 0 matches neither of the row styles
        // below.
        type = bundle.getInt("type");
        gson = new Gson();
        // Attaches mAdapter, which onSuccess later calls notifyDataSetChanged on.
        setBookData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list also refreshes after returning from a detail
        // screen.
        engine.requestGetGroupList(1, this, type);
    }


    /*
     * 设置可拼团的活动页面
     * */
    private void setBookData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activity);
        rv_tinyLeaflets.setLayoutManager(manager);
        // convert runs each time a row is bound, and the listeners it sets capture that bind's
        // dataEntity and position.
        mAdapter = new CommonAdapter<GroupBookEntity.DataEntity>(activity, R.layout.adapter_groupbook_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, final GroupBookEntity.DataEntity dataEntity, final int position) {
                RecyclerView goodsRecycler = (RecyclerView) holder.getView(R.id.rv_pic);
                // Start and end times are seconds and are turned into strings before times parses
                // them. For example, 1000 and 2000 both fall on the epoch's first day.
                holder.setText(R.id.tv_time, times(dataEntity.getStart_time() + "") + "-" + times(dataEntity.getEnd_time() + "") + "拼团活动");
                holder.setText(R.id.tv_bookTime, dataEntity.getMember_desc() + "/" + dataEntity.getPeriod() + "小时内成团有效");
                holder.setText(R.id.tv_faqi, "参与   " + dataEntity.getCanyu());
                holder.setText(R.id.tv_canyu, "发起   " + dataEntity.getFaqi());
                holder.setText(R.id.tv_liulan, "浏览   " + dataEntity.getLiulan());
                final Button deleteButton = (Button) holder.getView(R.id.tv_delete);
                TextView finishView = (TextView) holder.getView(R.id.tv_finish);
                Long now = System.currentTimeMillis();
                // end_time is in seconds and currentTimeMillis in milliseconds, so end_time is
                // scaled by 1000 first. timeLeft is the time left in milliseconds and is negative once
                // the end has passed.
                long timeLeft = Long.parseLong(dataEntity.getEnd_time() + "") * 1000 - now;
                // Ended activities (type 3) hide the countdown block and turn the row button into
                // a delete button with its own background and white text.
                if (type == 3) {
                    finishView.setText("活动已结束");
                    finishView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_data).setVisibility(View.GONE);
                    deleteButton.setBackground(getResources().getDrawable(R.drawable.shape_bargain_delete));
                    deleteButton.setText("删除");
                    deleteButton.setTextColor(getResources().getColor(R.color.white));
                }
                // Not-yet-started activities (type 1) hide ll_huo and the countdown block. Other
                // types keep the countdown visible.
                if (type == 1) {
                    holder.getView(R.id.ll_huo).setVisibility(View.GONE);
                    finishView.setText("活动待开始");
                    finishView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_data).setVisibility(View.GONE);
                }
                // Splits timeLeft into whole days, the hours left after those days and the minutes left
                // after those hours. For example, timeLeft = 93,784,000 gives day 1, hour 2, minute 3.
                // Java division rounds toward zero, so a past end gives zero or negative values.
                long day = timeLeft / (24 * 60 * 60 * 1000);
                long hour = (timeLeft / (60 * 60 * 1000) - day * 24);
                long minute = ((timeLeft / (60 * 1000)) - day * 24 * 60 - hour * 60);
                holder.setText(R.id.tv_day, day + "");
                holder.setText(R.id.tv_hour, hour + "");
                holder.setText(R.id.tv_minute, minute + "");
                // Opens InitiateNumActivity with type 9 and passes the group guid under the
                // "bargain_id" key.
                holder.getView(R.id.btn_look).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, InitiateNumActivity.class);
                        intent.putExtra("type", 9);
                        intent.putExtra("bargain_id", dataEntity.getGroup_guid());
                        startActivity(intent);
                    }
                });
                // Tapping the row itself opens AddGroupBookingActivity for this group, with the
                // fragment's type.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, AddGroupBookingActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("group_id", dataEntity.getGroup_guid());
                        startActivity(intent);
                    }
                });
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Group state "3" leads to the delete dialog and any other state to the
                        // close dialog. In both, cancel only dismisses.
                        if (dataEntity.getGroup_state().equals("3")) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                            builder.setMessage("确定删除该活动吗？");
                            builder.setTitle("");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The request is sent first and the position stored next. The
                                    // reply is read later in onSuccess case requestDelGroup.
                                    engine.requestDelGroup(requestDelGroup, GroupBookFragment.this, dataEntity.getGroup_guid());
                                    delGroupPosition = position;
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else {
                            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                            builder.setMessage("确定关闭该活动吗？");
                            builder.setTitle("");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    engine.requestCloseGroup(requestCloseGroup, GroupBookFragment.this, dataEntity.getGroup_guid());
                                    closeGroupPosition = position;
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }
                });
                // Each bind builds a new horizontal layout manager and adapter over this
                // activity's own goods list.
                LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(activity);
                goodsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                goodsRecycler.setLayoutManager(goodsLayoutManager);
                goodsRecycler.setAdapter(new CommonAdapter<GroupBookEntity.DataEntity.GoodsEntity>(activity, R.layout.group_goods_item, dataEntity.getGoods()) {
                    @Override
                    protected void convert(ViewHolder holder, GroupBookEntity.DataEntity.GoodsEntity goodsEntity, int position) {
                        ImageView goodsImg = (ImageView) holder.getView(R.id.iv_goodsImg);
                        ImageView states = (ImageView) holder.getView(R.id.iv_states);
                        TextView residueTime = (TextView) holder.getView(R.id.tv_residueTime);
                        TextView statesText = (TextView) holder.getView(R.id.tv_states);
                        RelativeLayout statesLayout = (RelativeLayout) holder.getView(R.id.rl_states);
                        // Shows the group size and the item count for one goods entry.
                        statesText.setText(goodsEntity.getMember_total() + "人团，共" + goodsEntity.getCount() + "件商品");
                        // Loads the image from the goods value and shows img_default until it
                        // arrives.
                        Glide.with(activity).load(goodsEntity.getGoods()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(goodsImg);
                    }
                });
            }
        };
        rv_tinyLeaflets.setAdapter(mAdapter);
    }

    /**
     * Counts a TextView down once per second. Each message 0 lowers time by one, shows it through
     * secondToTime and queues the next message 0 one second later. Counting starts only after
     * something sends message 0.
     */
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
                time = time - 1;
                tv_time.setText(secondToTime(time));
                // Clearing pending ticks before queuing a new one keeps at most one tick waiting,
                // so extra sends do not speed up the count.
                removeMessages(0);
                sendEmptyMessageDelayed(0, 1000);
                // Runs after the next tick is queued and cancels it. This stops the count once
                // time reaches 0 or the fragment has lost its activity.
                if (time == 0 || activity == null) {
                    removeMessages(0);
                }
            }

        }
    }

    /**
     * Formats seconds as hh:mm:ss with each part padded to two digits. Whole days are folded into
     * the hours, so 90061 gives days 1, hours 1, minutes 1, seconds 1 and the result "25:01:01",
     * while 3725 gives "01:02:05".
     */
    private String secondToTime(long second) {
        long days = second / 86400;
        second = second % 86400;
        long hours = second / 3600;
        second = second % 3600;
        long minutes = second / 60;
        second %= 60;
        if (0 < days) {
            return new StringBuilder().append((days * 24) + hours < 10 ? "0" + ((days * 24) + hours) : ((days * 24) + hours)).append(":")
                    .append((minutes < 10 ? "0" + minutes : minutes)).append(":").append((second < 10 ? "0" + second : second))
                    .toString();
        } else {
            return new StringBuilder().append((hours < 10 ? "0" + hours : hours)).append(":")
                    .append((minutes < 10 ? "0" + minutes : minutes)).append(":").append((second < 10 ? "0" + second : second))
                    .toString();
        }
    }

    /**
     * Parses seconds since the epoch as an int and scales them by 1000L to milliseconds. It
     * formats the result as year.month.day in the default time zone. A string that is not a number
     * throws NumberFormatException.
     */
    public static String times(String seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Long.valueOf(seconds);
        int timstamp = Integer.parseInt(seconds);
        return sdf.format(new Date(timstamp * 1000L));
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            // Closes the loading dialog before any reply is handled, whatever its code.
            loadDismiss();
            switch (requestCode) {
                case 1:
                    GroupBookEntity e = gson.fromJson(result, GroupBookEntity.class);
                    // Clearing comes before the code check, so a reply other than 200 leaves an
                    // empty list with the empty view shown.
                    mData.clear();
                    if (e.getCode()==200) {
                        mData.addAll(e.getData());
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case requestCloseGroup:
                    try {
                        JSONObject o = new JSONObject(result);
                        if (o.getInt("code") == 200) {
                            MyToast.makeText(activity, "活动关闭成功", Toast.LENGTH_SHORT).show();
                            // Removes the row stored when the close was confirmed and redraws the
                            // whole list. A reply other than 200 shows the server's "messages"
                            // text instead.
                            mData.remove(closeGroupPosition);
                            mAdapter.notifyDataSetChanged();

                        } else {
                            MyToast.makeText(activity, o.getString("messages"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    break;
                case requestDelGroup:
                    try {
                        JSONObject o = new JSONObject(result);
                        if (o.getInt("code") == 200) {
                            MyToast.makeText(activity, "活动删除成功", Toast.LENGTH_SHORT).show();
                            // Same as for close, using the index stored by the delete dialog.
                            mData.remove(delGroupPosition);
                            mAdapter.notifyDataSetChanged();

                        } else {
                            MyToast.makeText(activity, o.getString("messages"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            if (requestCode == 1) {
                mData.clear();
                rl_noDataMyRent.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String strMsg) {
        // Only delegates to BaseFragment. mData, the empty view and the stored positions are left
        // as they were.
        super.onFailure(requestCode, strMsg);

    }




}
