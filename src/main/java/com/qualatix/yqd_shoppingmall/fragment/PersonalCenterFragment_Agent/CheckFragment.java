/*
 * Lists check records in a RecyclerView, fetched through WeartogetherEngine under request code 1
 * and parsed with Gson. loadDatas builds the adapter over the shared data list, sends the request,
 * registers a receiver for "invite" broadcasts that repeats the request, and shows a loading
 * dialog. onSuccess refills the list and switches between the records and the no-data panel;
 * onFailure closes the dialog after the base handling. onDestroy unregisters the receiver.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.InviteAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.CheckRecordEntitiy;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")public class CheckFragment extends BaseFragment{

    @Bind(R.id.rv_check)
    public RecyclerView rv_check;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.tv_years)
    public TextView tv_years;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    @Bind(R.id.cb_all)
    public CheckBox cb_all;
    @Bind(R.id.btn_delete)
    public Button btn_delete;
    @Bind(R.id.btn_suer)
    public Button btn_suer;
    /**
     * The results of requests sent through this engine come back to this fragment's onSuccess or
     * onFailure.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * The same list object is handed to InviteAdapter, so onSuccess must change it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<CheckRecordEntitiy.DataEntity> data = new ArrayList<>();
    private InviteAdapter adapter;
    private LoadingDailogs dailogs;

    @Override
    protected int getContentId() {
        return R.layout.fragment_check;
    }

    @Override
    protected void loadDatas() {
        // setData runs first so the adapter exists before any response calls notifyDataSetChanged
        // on it.
        setData();
        // Request code 1 is the what value that onSuccess checks.
        engine.requestShopCheckList(1, CheckFragment.this,"1");
        gson = new Gson();
        registerBoradcastReceiver();
        // The dialog can be cancelled by the user and is otherwise dismissed by onSuccess for code
        // 1 or by onFailure.
        dailogs = new LoadingDailogs.Builder(activity).setMessage("数据加载中").setCancelable(true).create();
        dailogs.show();
        rl_playProgressLogin.setVisibility(View.GONE);
    }






    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregisters the receiver that loadDatas registered.
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    private void registerBoradcastReceiver(){
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with the action "invite" reach the receiver below.
        filter.addAction("invite");
        activity.registerReceiver(mBroadcastReceiver, filter);
    }
    //广播接收器，收到后重新请求列表
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            // Only type "0" or "1" triggers a reload; any other value is ignored.
            if(type.equals("0") || type.equals("1")) {
                // This repeats the initial request, so its result goes through the same onSuccess
                // path and replaces the list.
                engine.requestShopCheckList(1, CheckFragment.this,"1");
            }
        }
    };



    @Override
    public void onSuccess(int what, String result) {
        // Responses with any other what value are ignored here.
        if (what == 1) {
            if (dailogs!=null&&dailogs.isShowing()){
                dailogs.dismiss();
            }
            CheckRecordEntitiy entitiy = gson.fromJson(result, CheckRecordEntitiy.class);
            // Clearing first means the list holds only the latest result. For example, 3 records
            // followed by a reload that returns 2 leaves 2.
            data.clear();
            // Records show only when the code is 200 and the data is non-empty. A different code
            // or an empty list leaves data empty, hides the select-all row and shows the no-data
            // panel.
            if (entitiy.getCode()==200&&entitiy.getData().size()>0){
                data.addAll(entitiy.getData());
                adapter.notifyDataSetChanged();
                rl_noDataMyRent.setVisibility(View.GONE);
            }else {
                adapter.notifyDataSetChanged();
                ll_all.setVisibility(View.GONE);
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(int what, String error) {
        super.onFailure(what, error);
        // The dialog is dismissed on failure as well, so it does not stay on screen.
        if (dailogs!=null&&dailogs.isShowing()){
            dailogs.dismiss();
        }
    }
    private void setData() {
        rv_check.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the shared data list and the cb_all checkbox, so it can reach the
        // select-all control directly.
        adapter = new InviteAdapter(activity, data,cb_all,0);
        rv_check.setAdapter(adapter);
    }
}
