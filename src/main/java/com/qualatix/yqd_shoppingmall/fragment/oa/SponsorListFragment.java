/*
 * Lists approval-setting entries for a type read from the Bundle passed to getData, and lets each
 * entry be cancelled. getData builds the adapter once over mdata. onResume sends the list request
 * (code 99) each time the fragment resumes, so the list reloads whenever the fragment comes back.
 * Tapping a row sends a cancel request (code 998). Both replies arrive in onSuccess, which
 * refreshes mdata in place, and a successful cancel triggers another list request.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_SponsorAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.SponsorEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起人列表
 */
public class SponsorListFragment extends BaseFragment {

    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    //设置接口
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Shared with the adapter by reference, so clearing or refilling it and then calling
     * notifyDataSetChanged updates the list.
     */
    private List<SponsorEntity.BodyEntity> mdata = new ArrayList<>();
    private Oa_SponsorAdapter adapter;
    private Gson gson;
    private int type;
    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_cardreissue;
    }


    /**
     * These codes tell onSuccess which reply it is handling, so they must stay distinct.
     */
    private static final int requestMyApprovalSettings = 99;
    private static final int requestApprovalCancel = 998;



    @Override
    protected void getData(Bundle savedInstanceState) {
        type = savedInstanceState.getInt("type",0);
        showNetProgessDialog("数据加载中", true);
        gson=new Gson();
        // The adapter must exist before any reply arrives, because onSuccess calls
        // notifyDataSetChanged on it; the first request is sent only later, in onResume.
        setData();

    }

    @Override
    public void onResume() {
        super.onResume();
        engine.requestMyApprovalSettings(requestMyApprovalSettings, this,type);
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Oa_SponsorAdapter(activity,R.layout.oa_sponsor_layout,mdata,type);
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new Oa_SponsorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showNetProgessDialog("",false);
                // position indexes mdata directly, so the approval log id comes from the tapped
                // row.
                engine.requestApprovalCancel(requestApprovalCancel, SponsorListFragment.this,mdata.get(position).getApprovalSettingsLog_id());
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            loadDismiss();
            switch (requestCode) {
                case requestMyApprovalSettings:
                    SponsorEntity entity= gson.fromJson(response,SponsorEntity.class);
                    // Cleared before the code check, so a non-200 reply leaves an empty list
                    // behind the empty-state view.
                    mdata.clear();
                    if (entity.getCode() == 200){
                        mdata.addAll(entity.getBody());
                        rl_noDataMyRent.setVisibility(View.GONE);
                    }else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case requestApprovalCancel:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") ==200){
                            MyToast.makeText(activity,"操作成功",Toast.LENGTH_SHORT).show();
                            // Reloads the list after a successful cancel; no progress dialog is
                            // opened for this reload.
                            engine.requestMyApprovalSettings(requestMyApprovalSettings, SponsorListFragment.this,type);
                        }else {
                            // A reply missing code or msg throws JSONException, which is printed
                            // and otherwise ignored.
                            MyToast.makeText(activity,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only a failed list reply resets the screen to empty; a failure while handling a
            // cancel reply leaves the list as it was.
            if (requestCode == requestMyApprovalSettings && rl_noDataMyRent != null) {
                mdata.clear();
                rl_noDataMyRent.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }

    }

}
