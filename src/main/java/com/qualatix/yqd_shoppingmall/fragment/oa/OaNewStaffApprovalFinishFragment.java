/*
 * Lists new-staff approval entries through OaAdapterNewStaff, fetching them from engine with
 * requestGetStaffLists and a fixed argument of 1. It reloads in loadDatas, on any hidden-state
 * change, and when a "GAME" broadcast whose "game" extra is "0" arrives. Each reply replaces mData
 * entirely, and the empty view shows when the server code is not 200. The receiver is registered
 * with the activity in loadDatas and unregistered in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapterNewStaff;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.NewSraffEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

/**
 * des:新员工批准
 */

public class OaNewStaffApprovalFinishFragment extends BaseFragment {
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private OaAdapterNewStaff adapterNewStaff;

    private Gson gson;
    private static final int requestGetStaffLists = 99;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Backing list shared with adapterNewStaff, so changes to it need notifyDataSetChanged.
     */
    private List<NewSraffEntity.BodyEntity> mData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_cardreissue;
    }

    @Override
    protected void loadDatas() {
       engine.requestGetStaffLists(requestGetStaffLists, this, 1);
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        setData();
        // Paired with the unregisterReceiver call in onDestroy.
        registerBoradcastReceiver();
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapterNewStaff = new OaAdapterNewStaff(activity, R.layout.oa_adapter_staff_approval_layout, mData, 1);
        rv_data.setAdapter(adapterNewStaff);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads on both hiding and showing, since hidden is not checked.
        super.onHiddenChanged(hidden);
        showNetProgessDialog("数据加载中", true);
      engine.requestGetStaffLists(requestGetStaffLists, this, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("print", "onPause: ");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            switch (requestCode) {
                case requestGetStaffLists: {
                    // Cleared before parsing, so a non-200 reply leaves the list empty with the
                    // empty view shown.
                    mData.clear();
                    adapterNewStaff.notifyDataSetChanged();
                    NewSraffEntity newSraffEntity = gson.fromJson(result, NewSraffEntity.class);
                    if (newSraffEntity.getCode() == 200) {
                        mData.addAll(newSraffEntity.getBody());
                        adapterNewStaff.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }

                }
                break;

            }
        } catch (Exception e) {
            // On any exception the adapter is refreshed and the empty view follows whether mData
            // is empty; the null check covers an unbound view.
            Log.e("print", "onSuccess: ", e);
            adapterNewStaff.notifyDataSetChanged();
            if (rl_noDataMyRent != null) {
                rl_noDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calling equals on the literal keeps a missing extra from throwing; only "0" triggers
            // a reload.
            if ("0".equals(intent.getStringExtra("game"))) {
                showNetProgessDialog("数据加载中", true);
                engine.requestGetStaffLists(requestGetStaffLists, OaNewStaffApprovalFinishFragment.this, 1);
            }
        }
    };
    /**
     * 注册广播
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("GAME");
        // From Android 13 an export flag can be passed; RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }
}
