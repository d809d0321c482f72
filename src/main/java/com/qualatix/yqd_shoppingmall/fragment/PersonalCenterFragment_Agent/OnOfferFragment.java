/*
 * Lists the agent's goods that are on offer in a two-column pull-to-refresh grid, and lets the
 * user take selected goods off sale or delete them. Every server answer arrives in onSuccess,
 * which branches on the request type passed with the call: DATAID (1) loads a page of goods, 2
 * takes goods off sale and 3 deletes them. The page counter and the Refresh flag are shared by
 * init, onRefresh, onLoadMore, the broadcast receiver and onSuccess, and decide whether a list
 * answer replaces or extends dataEntities. After a successful off-sale or delete, the fragment
 * broadcasts action NAMES with ORDER "6", which its own receiver answers by reloading page 1.
 * onSuccess relies on gson and, for code 2000, the adapter, both created in loadDatas.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.AddNewsGoodsActivity;
import com.qualatix.yqd_shoppingmall.adapter.CommodityMaAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyGoodsEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类是: 已上架Fragment
 */
@ModuleAnnotation("APP")
public class OnOfferFragment extends BaseFragment implements View.OnClickListener,OnRequestCallBack, PullToRefreshListener {
    @Bind(R.id.rv_onoffers)
    public PullToRefreshRecyclerView rv_onoffer;
    @Bind(R.id.linear_layouts)
    public LinearLayout linear_layouts;  //正常
    @Bind(R.id.linear_layout)
    public LinearLayout linear_layout;    //全选
    @Bind(R.id.btn_add_cat)
    public Button btn_add_cat;
    @Bind(R.id.btn_bulkmanage)
    public Button btn_bulkmanage;
    @Bind(R.id.cb_all)
    public CheckBox cb_all;
    @Bind(R.id.tv_sold_out)
    public TextView tv_sold_out;
    @Bind(R.id.tv_delete)
    public TextView tv_delete;
    @Bind(R.id.lins)
    public LinearLayout lins;
    @Bind(R.id.iv_kongbai)
    public ImageView iv_kongbai;
    /**
     * Built in setAgencyGoodData over dataEntities itself, so changing that list and calling
     * notifyDataSetChanged is how the grid updates.
     */
    private CommodityMaAdapter adapter;
    /**
     * One-based page number, sent as a string: reset to 1 on refresh and reload, raised on
     * load-more, lowered again when a load-more fails.
     */
    private int page = 1;
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout relativeLayout;
    @Bind(R.id.tv_checks)
    public TextView tv_checks;
    /**
     * Read once when the fragment is constructed; every request below sends this value.
     */
    private String user_id=SPEngine.getSPEngine().getUserInfo().getUser_id();
    private Gson gson;
    /**
     * Request type for the goods list; the off-sale and delete requests use the literal types 2
     * and 3.
     */
    private final int DATAID = 1;
    private AgencyGoodsEntity agencyGoodsEntity;
    /**
     * The same list object is handed to the adapter, so it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<AgencyGoodsEntity.DataEntity.GoodsEntity> dataEntities=new ArrayList<>();
    /**
     * 1 makes the next list answer replace dataEntities, 0 makes it append; onSuccess sets it back
     * to 0 after replacing.
     */
    private int Refresh=0;
    @Override
    protected void init(View view) {
        btn_add_cat.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_sold_out.setOnClickListener(this);
       // Requests page 1 right away; every list request passes "1" as its first string argument.
       engine.requestAgentGoodsList(DATAID,this,"1",user_id,page+"");
    }
    @Override
    protected void loadDatas() {
        // Paired with unregisterReceiver in onDestroy.
        registerBoradcastReceiver();
        gson=new Gson();
        // Passes the still-empty list; list answers fill it later.
        setAgencyGoodData(dataEntities);
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ORDER "5" leaves edit mode: it shows the normal bar, hides the select-all bar and
            // turns pull-refresh and load-more back on.
            if(intent.getStringExtra("ORDER").equals("5")){
                linear_layouts.setVisibility(View.VISIBLE);
                linear_layout.setVisibility(View.GONE);
                rv_onoffer.setPullRefreshEnabled(true);
                rv_onoffer.setLoadingMoreEnabled(true);
                // Editing flags are cleared on every loaded item.
                if(dataEntities!=null){
                    if(dataEntities.size()>0){
                        for (int i = 0; i < dataEntities.size(); i++) {
                            dataEntities.get(i).setEditing(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }else if(intent.getStringExtra("ORDER").equals("6")||intent.getStringExtra("ORDER").equals("88")){
               //添加商品成功以后  刷新数据
                page=1;
                // Without this flag the reloaded page 1 would be appended after the goods already
                // shown.
                Refresh=1;
                engine.requestAgentGoodsList(DATAID,OnOfferFragment.this,"1",user_id,page+"");
            }
        }
    };
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // The fragment sends this same action after off-sale or delete, so its own broadcasts
        // reach this receiver.
        myIntentFilter.addAction("NAMES");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    @Override
    protected int getContentId() {
        return R.layout.fragmemt_onoffer;
    }
    @Override
    public void onSuccess(int requestType, String response) {
        switch (requestType){
            case DATAID:
                relativeLayout.setVisibility(View.GONE);
                agencyGoodsEntity = gson.fromJson(response,AgencyGoodsEntity.class);
                // Clearing happens before the code check, so a refresh answered with 4001 leaves
                // the list empty: size 0 then shows iv_kongbai, unchecks cb_all and disables bulk
                // manage.
                if(Refresh==1){
                    dataEntities.clear();
                }
                 if(agencyGoodsEntity.getCode()==2000){
                     iv_kongbai.setVisibility(View.GONE);
                     btn_bulkmanage.setEnabled(true);
                     if(Refresh==0){
                         dataEntities.addAll(agencyGoodsEntity.getData().getGoods());
                     }
                     if(Refresh==1){
                         dataEntities.clear();
                         dataEntities.addAll(agencyGoodsEntity.getData().getGoods());
                         Refresh=0;
                     }
                     // When the select-all bar is showing, the user is in edit mode, so newly
                     // loaded goods get editing set as well and match the goods already on screen.
                     if(linear_layout.getVisibility()==View.VISIBLE){
                         for (int i = 0; i <dataEntities.size() ; i++) {
                             dataEntities.get(i).setEditing(true);
                         }
                     }
                     adapter.notifyDataSetChanged();
                 }else if(agencyGoodsEntity.getCode()==4001){
                     if(dataEntities.size()==0){
                         iv_kongbai.setVisibility(View.VISIBLE);
                         cb_all.setChecked(false);
                         btn_bulkmanage.setEnabled(false);
                     }else{
                         btn_bulkmanage.setEnabled(true);
                     }
                     if(adapter!=null){
                         adapter.notifyDataSetChanged();
                     }
                 }
                break;
            // Off-sale answer; on code 2000 it leaves edit mode and broadcasts ORDER "6" to
            // reload. Any other code only hides the progress overlay.
            case 2:
                relativeLayout.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if(jsonObject.getInt("code")==2000){
                        MyToast.makeText(activity,"商品下架成功",Toast.LENGTH_LONG).show();
                        linear_layouts.setVisibility(View.VISIBLE);
                        linear_layout.setVisibility(View.GONE);
                        Intent intent=new Intent("NAMES");
                        intent.putExtra("ORDER","6");
                        getActivity().sendBroadcast(intent);
                        cb_all.setChecked(false);
                        rv_onoffer.setPullRefreshEnabled(true);
                        rv_onoffer.setLoadingMoreEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Delete answer; same success path as off-sale, but another code shows the server's
            // "messages" text.
            case 3:
                relativeLayout.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject1=new JSONObject(response);
                    if(jsonObject1.getInt("code")==2000){
                        MyToast.makeText(activity, "商品删除成功",Toast.LENGTH_LONG).show();
                        linear_layouts.setVisibility(View.VISIBLE);
                        linear_layout.setVisibility(View.GONE);
                        cb_all.setChecked(false);
                        Intent intent=new Intent("NAMES");
                        intent.putExtra("ORDER","6");
                        getActivity().sendBroadcast(intent);
                        rv_onoffer.setPullRefreshEnabled(true);
                        rv_onoffer.setLoadingMoreEnabled(true);
                    }else{
                        MyToast.makeText(activity,jsonObject1.getString("messages"),Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * 代理商品
     */
    private void setAgencyGoodData(List<AgencyGoodsEntity.DataEntity.GoodsEntity> list) {
        // Two columns per row.
        rv_onoffer.setLayoutManager(new GridLayoutManager(activity, 2));
        // The adapter gets the shared list together with the select-all checkbox, both bars, the
        // bulk-manage button, the list view, tv_checks and the progress overlay.
        adapter = new CommodityMaAdapter(activity,list,cb_all,linear_layout,linear_layouts,btn_bulkmanage,rv_onoffer,tv_checks,
                relativeLayout);
        rv_onoffer.setAdapter(adapter);
        rv_onoffer.setPullRefreshEnabled(true);
        rv_onoffer.setLoadingMoreEnabled(true);
        rv_onoffer.setPullToRefreshListener(this);
    }
    @Override
    public void onFailure(int requestType, String exception) {
        super.onFailure(requestType, exception);
        relativeLayout.setVisibility(View.GONE);
        // Only a failed load-more rolls the page back: if page went from 2 to 3 and the request
        // failed, it returns to 2 so the next load-more asks for 3 again.
        if(requestType==DATAID&&Refresh==0&&page>1){
            page--;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_add_cat://添加商品
                startActivity(new Intent(activity, AddNewsGoodsActivity.class));
                break;
            case R.id.tv_delete://删除商品
               deleteaData(0);
                break;
            case R.id.tv_sold_out://下架商品
                deleteaData(1);
                break;
        }
    }

    /**
     * x is 1 for off-sale, which is sent at once as request type 2, and 0 for delete, which first
     * asks for confirmation; x is sent as a string flag.
     */
    private void deleteaData(int x) {
        if(adapter.isSelects()){
            // The adapter's selection string is sent with its final character dropped.
            String choose = adapter.isChoose();
            if(x==1){
                relativeLayout.setVisibility(View.VISIBLE);
                engine.requestAgentGoodsDel(2,this,user_id,choose.substring(0,choose.length()-1),x+"");
            }
            if(x==0){
                Quedialog(choose);
            }
        }else {
            // With nothing selected, no request is sent; the user only sees a prompt matching the
            // action.
            if(x==1){
                MyToast.makeText(activity,"请选择要下架的商品",Toast.LENGTH_LONG).show();
            }
            if(x==0){
                MyToast.makeText(activity,"请选择要删除的商品",Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * 删除
     */
    protected void Quedialog(final String choose) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage("确定删除该商品吗？");
        builder.setTitle("");
        builder.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                engine.requestAgentGoodsDel(3,OnOfferFragment.this,user_id,choose.substring(0,choose.length()-1),0+"");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in loadDatas through registerBoradcastReceiver.
        activity.unregisterReceiver(mBroadcastReceiver);
    }
    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        try{
            rv_onoffer.postDelayed(new Runnable()
            {
                public void run()
                {
                    // Bulk manage stays disabled until a list answer re-enables it, on code 2000
                    // or on 4001 with goods still loaded.
                    btn_bulkmanage.setEnabled(false);
                    rv_onoffer.setRefreshComplete();
                    Refresh=1;
                    page=1;
                    engine.requestAgentGoodsList(DATAID,OnOfferFragment.this,"1",user_id,page+"");
                    adapter.notifyDataSetChanged();
                }
            }, 3000);
        }catch(Exception e){

        }

    }
    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // Pull-up load: after 3 seconds it asks for the next page with Refresh cleared, so
        // onSuccess appends the goods; onFailure steps page back if the request fails.
        rv_onoffer.postDelayed(new Runnable()
        {
            public void run()
            {
                try {
                    btn_bulkmanage.setEnabled(false);
                rv_onoffer.setLoadMoreComplete();
                page++;
                Refresh=0;
                engine.requestAgentGoodsList(DATAID,OnOfferFragment.this,"1",user_id,page+"");
                }catch (Exception e){

                }
            }
        }, 3000);
    }
}
