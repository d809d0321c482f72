/*
 * Shows a list of greeting campaigns for one status value, filling a RecyclerView from a list
 * request and offering join, view, edit, close and delete actions on each row. The status arrives
 * in the argument bundle and decides which timestamp the countdown uses and which buttons a row
 * shows. List responses (request 33) replace the contents of the shared mData list and refresh the
 * adapter. Close or delete results (request 55) trigger a fresh list request on success. Both
 * engine requests report back through onSuccess on this fragment.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Common.CommonThreadPool;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.AddPayNewYearsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.JionNewYearActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.PayYearEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class PayNewYearFrgament extends BaseFragment {

    //小传单
    @Bind(R.id.rv_tinyLeaflets)
    public RecyclerView rv_tinyLeaflets;

    /**
     * 进度条加载页面
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Empty-state layout, shown when the list response code is not 200, or when parsing fails and
     * no rows are held.
     */
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * Issues the network calls; each request passes this fragment as the callback and a request
     * code that onSuccess switches on.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same list reference.
     */
    private List<PayYearEntity.DataEntity> mData = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Created in init; onSuccess uses it to parse list responses.
     */
    private Gson gson;

    //0进行时 1未开始 2已结束
    private int type;

    @Override
    protected int getContentId() {
        return
                R.layout.tiny_leaflets_fragment;
    }

    @Override
    protected void init(View inflateView) {
        // Hides the progress layout and shows the network progress dialog instead; loadDismiss in
        // onSuccess closes it.
        rl_playProgressLogin.setVisibility(View.GONE);
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();

        // The adapter must exist before any list response arrives, because onSuccess calls
        // notifyDataSetChanged on it.
        setData();
        instance = MyApplication.getInstance();
        // Runs MyApplication.initialise on a pooled thread; instance is assigned just before, so
        // the runnable reads a set value.
        CommonThreadPool.getThreadPool().addFixedTask(initialiseThread);




    }


    @Override
    protected void getData(Bundle bundle) {
        // Stores the status before requesting, because both the request and the row binding read
        // type.
        type = bundle.getInt("type");
        engine.requestGetCongratsList(33, this, type);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Requests the list again on every resume, so rows are reloaded after returning from the
        // screens this fragment starts.
        engine.requestGetCongratsList(33, this, type);


    }


    private MyApplication instance;
    //在线程池中执行初始化
    private Runnable initialiseThread = new Runnable() {
        @Override
        public void run() {
            instance.initialise();
        }
    };


    /**
     * Attaches a vertical linear layout and a CommonAdapter over mData; convert fills each row
     * from its entity, computes a day/hour/minute countdown and sets button visibility and click
     * handlers by status and user role.
     */
    private void setData() {

        rv_tinyLeaflets.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<PayYearEntity.DataEntity>(activity, R.layout.adapter_pay_new_years, mData) {
            @Override
            protected void convert(ViewHolder holder, final PayYearEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_title_name, dataEntity.getTimedesc());

                holder.setText(R.id.tv_text, dataEntity.getGift_content());
                Button btn_cancel = holder.getView(R.id.btn_cancel);
                Button btn_check = holder.getView(R.id.btn_check);
                Button btn_look = holder.getView(R.id.btn_look);

                Long now = System.currentTimeMillis();
                Long last;
                if (type == 1) {

                    // The timestamp is treated as seconds and scaled by 1000 before the current
                    // time in milliseconds is subtracted, so a time already past gives a negative
                    // remainder.
                    last = Long.parseLong("" + dataEntity.getStart_time()) * 1000 - now;
                } else {
                    last = Long.parseLong("" + dataEntity.getEnd_time()) * 1000 - now;
                }
                //倒计时
                long day = last / (1000 * 60 * 60 * 24);
                // Example: last = 90,061,000 ms gives day 1; the remainder 3,661,000 gives hour 1;
                // last % 3,600,000 = 61,000 gives minute 1. Seconds are dropped, and a negative
                // last yields zero or negative parts because Java integer division truncates
                // toward zero.
                long hour_temp = last % (1000 * 60 * 60 * 24);
                long hour = hour_temp / (1000 * 60 * 60);
                long minute_temp = last % (1000 * 60 * 60);
                long minute = minute_temp / (1000 * 60);

                holder.setText(R.id.tv_day, "" + day);
                holder.setText(R.id.tv_hour, "" + hour);
                holder.setText(R.id.tv_minute, "" + minute);
                holder.setText(R.id.tv_count, "" + dataEntity.getLook_times());
                holder.setText(R.id.tv_Qucount, "" + dataEntity.getYuyue());


                // Status 0 keeps all buttons and relabels the check button. Status 1 hides the
                // look and check buttons. Status 2 hides the check button, shows the finished
                // marker in place of the countdown block and relabels the cancel button as delete.
                if (type == 0) {
                    holder.setText(R.id.tv_startTime, "距拜年结束");
                    btn_check.setText("参与");

                } else if (type == 1) {
                    btn_look.setVisibility(View.GONE);
                    holder.setText(R.id.tv_startTime, "距拜年开始");
                    btn_look.setVisibility(View.GONE);
                    btn_check.setVisibility(View.GONE);
                } else if (type == 2) {
                    btn_check.setVisibility(View.GONE);
                    holder.getView(R.id.tv_finish).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_data).setVisibility(View.GONE);
                    btn_cancel.setText("删除");

                }

                // A boss_id of "1" hides the look and cancel buttons and the tv_qq and tv_Qucount
                // views, leaving at most the check button, depending on status.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {   //判断是否可以编辑
                    btn_look.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.GONE);
                    holder.getView(R.id.tv_qq).setVisibility(View.GONE);
                    holder.getView(R.id.tv_Qucount).setVisibility(View.GONE);
                }

                // Tapping the row opens AddPayNewYearsActivity only for boss_id "0", passing the
                // campaign id, a fixed type of 1 and the current status as deleteType.
                holder.getView(R.id.ll_year).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {   //判断是否可以编辑
                            Intent intent = new Intent(activity, AddPayNewYearsActivity.class);
                            intent.putExtra("congrats_id", dataEntity.getCongrats_id());
                            intent.putExtra("type", 1);
                            intent.putExtra("deleteType", type);
                            startActivity(intent);
                        }
                    }
                });
                // Passes the adapter position captured when this row was bound; deleteData uses it
                // to index mData.
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteData(position);
                    }
                });

                //参与拜年
                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, JionNewYearActivity.class);
                        intent.putExtra("congrats_id", dataEntity.getCongrats_id());
                        startActivity(intent);
                    }
                });
                //查看拜年
                btn_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, InitiateNumActivity.class);
                        // The campaign id is sent as a string under the bargain_id key, together
                        // with type 3.
                        intent.putExtra("bargain_id", dataEntity.getCongrats_id() + "");
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    }
                });
            }


        };
        rv_tinyLeaflets.setAdapter(adapter);
    }


    /**
     * Dismisses the loading dialog first, then handles the response by request code; codes other
     * than 33 and 55 fall through the switch without effect.
     */
    @Override
    public void onSuccess(int whichRequest, String result) {
        try {
            loadDismiss();
            switch (whichRequest) {
                case 33:
                    PayYearEntity entity = gson.fromJson(result, PayYearEntity.class);
                    // Rows are cleared before the code is checked, so a non-200 response leaves
                    // the list empty with the empty view shown.
                    mData.clear();
                    if (entity.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        mData.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    break;

                // Close or delete result: on code 200 the list is requested again with the current
                // status and a toast confirms; otherwise the server's message field is shown.
                case 55:
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        final int code = jsonObject.getInt("code");
                        if (code == 200) {
                            engine.requestGetCongratsList(33, this, type);
                            MyToast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show();
                        } else {
                            MyToast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;


            }
        } catch (Exception e) {
            // When handling a list response throws, for example on malformed JSON or a null data
            // list, the empty view follows whatever rows remain and the adapter is refreshed.
            e.printStackTrace();
            if (whichRequest == 33) {
                rl_noDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onFailure(int whichRequest, String result) {
        super.onFailure(whichRequest, result);
    }

    /**
     * Asks for confirmation. For status 2 it then sends a delete request, and for any other status
     * a close request, both under code 55 with the id of the row at position; the cancel button
     * only closes the dialog.
     */
    private void deleteData(final int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        if (type == 2) {
            builder.setMessage("确定删除该活动吗？");
        } else {
            builder.setMessage("确定关闭该活动吗？");

        }

        builder.setTitle("");
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                // The progress dialog stays up until onSuccess calls loadDismiss.
                showNetProgessDialog("", false);
                if (type == 2) {   //删除
                    engine.requestDeleteCongrats(55, PayNewYearFrgament.this, mData.get(position).getCongrats_id());
                } else {
                    engine.requestCloseCongrats(55, PayNewYearFrgament.this, mData.get(position).getCongrats_id());
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.create().show();

    }

}
