/*
 * Shows staff invitations awaiting approval in a RecyclerView and lets the user approve or reject
 * each one. loadDatas sends the list request, then setData builds the adapter over mData.
 * onSuccess tells replies apart by request code: 99 for the list and 88 for an approval. A
 * successful approval requests the list again, and the list handler clears and refills mData, so
 * the rows and the empty-state view follow the newest list reply.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapterNewStaff;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.NewSraffEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OaNewStaffApprovalWaitFragment extends BaseFragment{
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private OaRequestData engine=new OaRequestDataMp();
    /**
     * Request codes passed to the engine and matched in onSuccess; they must differ, or approval
     * replies and list replies would go to the same branch.
     */
    private static final int requestApprovalStaff=88;
    private static final int requestGetStaffLists=99;
    private Gson gson;
    /**
     * Backing list given to the adapter; clicks read entities from it by position, so it must hold
     * the same rows the adapter draws.
     */
    private List<NewSraffEntity.BodyEntity> mData=new ArrayList<>();
    private OaAdapterNewStaff adapterNewStaff;
    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_cardreissue;
    }

    @Override
    protected void loadDatas() {
        // The request is sent before gson and the adapter exist, and onSuccess uses both, so it
        // depends on the reply arriving after loadDatas has returned.
        engine.requestGetStaffLists(requestGetStaffLists,this,0);
        showNetProgessDialog("数据加载中", true);
        gson=new Gson();
        setData();
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapterNewStaff=new OaAdapterNewStaff(activity, R.layout.oa_adapter_staff_approval_layout, mData,0);
        rv_data.setAdapter(adapterNewStaff);
        adapterNewStaff.setOnItemClickLitener(new OaAdapterNewStaff.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the adapter, so it indexes mData directly, and the invite id
                // of that entity is what the approval request carries.
                NewSraffEntity.BodyEntity entity=mData.get(position);
                Integer actionId=view.getId();
                // btn_post approves (0), btn_jujue rejects (1)
                switch (actionId){
                    case R.id.btn_post:
                        showNetProgessDialog("数据加载中", true);
                        // The id is made into a string by concatenating it with an empty string.
                        engine.requestApprovalStaff(requestApprovalStaff,OaNewStaffApprovalWaitFragment.this,""+entity.getStaff_invite_id(),0);
                        break;
                    case R.id.btn_jujue:
                        showNetProgessDialog("数据加载中", true);
                        engine.requestApprovalStaff(requestApprovalStaff,OaNewStaffApprovalWaitFragment.this,""+entity.getStaff_invite_id(),1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String content) {
        // Any exception here is caught and dropped. A null entity that Gson returns for empty
        // content, or a null body, is shown as an empty list with the no-data view.
        try {
            loadDismiss();
            switch (requestCode){
                case requestApprovalStaff:
                    try {
                        JSONObject jsonObject=new JSONObject(content);
                        if (jsonObject.getInt("code")==200){
                            // Reloading after a 200 reply refreshes the rows, and because the list
                            // handler clears mData first, an entry the server no longer returns
                            // drops out of the list.
                            engine.requestGetStaffLists(requestGetStaffLists,this,0);
                            MyToast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show();
                            // Sends an Intent with action GAME and extra game set to "0" to any
                            // receiver registered for that action.
                            Intent intent=new Intent("GAME");
                            intent.putExtra("game", "0");
                            activity.sendBroadcast(intent);
                        }else {
                            // For any code other than 200 the server's msg text is shown
                            // unchanged; a reply without code or msg throws JSONException, which
                            // is only printed.
                            MyToast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestGetStaffLists:
                    // Clearing before parsing means an unparsable or failed reply leaves an empty
                    // list rather than stale rows.
                    mData.clear();
                    NewSraffEntity entity= gson.fromJson(content, NewSraffEntity.class);
                    // Example: a 200 reply with three body entries gives three rows and hides the
                    // no-data view; a 500 reply, or a 200 reply with a null body, gives zero rows
                    // and shows it.
                    if (entity!=null && entity.getCode()==200 && entity.getBody()!=null){
                        mData.addAll(entity.getBody());
                        adapterNewStaff.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    }else {
                        adapterNewStaff.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        }catch (Exception e){

        }
    }
}
