/*
 * Shows the agent's goods in a two-column pull-to-refresh grid and lets the user select goods to
 * list for sale or delete. loadDatas fires the first page request, registers a receiver for
 * "NAMES" broadcasts and builds the adapter over the shared dataEntities list; onDestroy
 * unregisters that receiver. Server replies come back to onSuccess or onFailure keyed by request
 * id: 1 for the list, 2 for requestAgentGoodsDel, 3 for requestDelGoods and 4 for
 * requestAgentGoodsAdd. A successful edit broadcasts ORDER "6", so the receiver reloads page 1,
 * and the page and Refresh fields decide whether a list reply appends or replaces.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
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
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SoldOutFragment extends BaseFragment implements PullToRefreshListener {
    @Bind(R.id.rv_sold)
    public PullToRefreshRecyclerView rv_onoffer;
    @Bind(R.id.linear_layouts)
    public LinearLayout linear_layouts;
    @Bind(R.id.linear_layout)
    public LinearLayout linear_layout;
    @Bind(R.id.btn_add_cat)
    public  Button btn_add_cat;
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
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout relativeLayout;
    @Bind(R.id.tv_checks)
    public TextView tv_checks;
    private Gson gson;
    /**
     * Page number sent with each list request. onLoadMore raises it, while refreshes and
     * broadcasts reset it to 1. onFailure rolls back a failed load-more.
     */
    private int page=1;                            //上拉翻页
    private WeartogetherEngine engine=new WeartogetherEngineImp();  //代理商引擎
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();//代理商ID
    private AgencyGoodsEntity agencyGoodsEntity;                    //商品实体类
    /**
     * Request id for the goods list, matched in onSuccess and onFailure; the other actions use the
     * literal ids 2, 3 and 4.
     */
    private final int DATAID = 1;                     //代理商商品列表Id
    private CommodityMaAdapter adapter;                             //适配器
    /**
     * The single list instance handed to the adapter in setAgencyGoodData. Later code changes it
     * in place and calls notifyDataSetChanged rather than assigning a new list.
     */
    private List<AgencyGoodsEntity.DataEntity.GoodsEntity> dataEntities = new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.fragment_sold_out;
    }

    @Override
    protected void init(View view) {
        btn_add_cat.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_sold_out.setOnClickListener(this);
    }
    /**
     * A value of 1 makes the next list reply replace dataEntities instead of appending. onSuccess
     * resets it to 0 only after a 2000 reply, so after a 4001 reply or a failure it stays 1 and
     * the following reply also replaces.
     */
    private int  Refresh=0;               //判断是否刷新

    @Override
    protected void loadDatas() {
        // gson and the adapter are created in this same call, and onSuccess reads both when the
        // list reply comes back.
        engine.requestAgentGoodsList(DATAID,this,"3",user_id,""+page);//加载商品列表
        gson = new Gson();
        registerBoradcastReceiver();
        setAgencyGoodData(dataEntities);
    }
    /**
     * Reacts to the ORDER extra of "NAMES" broadcasts, including the ones this fragment sends
     * itself after a successful edit.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String Nstr=intent.getStringExtra("ORDER");
            // Order "5" leaves edit mode: it shows linear_layouts, hides the linear_layout bar,
            // re-enables both pull gestures and clears every item's editing flag.
            if (Nstr.equals("5")){   //隐藏/显示底部主布局
                linear_layouts.setVisibility(View.VISIBLE);
                linear_layout.setVisibility(View.GONE);
                rv_onoffer.setPullRefreshEnabled(true);
                rv_onoffer.setLoadingMoreEnabled(true);
                // Editing flags are reset whenever the list has items.
                if (dataEntities.size()>0) {
                    for (int i=0;i<dataEntities.size();i++){
                        dataEntities.get(i).setEditing(false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }else if (Nstr.equals("6")) {  //刷新界面
                    // Orders "6" and "88" do the same thing: they set Refresh so the reply
                    // replaces the list, then request page 1.
                    Refresh=1;
                    page=1;
                    engine.requestAgentGoodsList(DATAID, SoldOutFragment.this, "3", user_id, ""+page);//加载商品列表

            }else if (Nstr.equals("88")) {  //刷新界面
                Refresh=1;
                page=1;
                engine.requestAgentGoodsList(DATAID, SoldOutFragment.this, "3", user_id, ""+page);//加载商品列表
            }
        }
    };
    private void registerBoradcastReceiver() {     //动态注册广播
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("NAMES");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    @Override
    public void onSuccess(int requestId, String result) {
        try {
        switch (requestId) {
            case DATAID:      //加载商品列表
                try {
                    relativeLayout.setVisibility(View.GONE);
                    agencyGoodsEntity = gson.fromJson(result, AgencyGoodsEntity.class);
                    // On a refresh, the list is cleared as soon as the reply parses, so even a
                    // 4001 reply leaves it empty.
                    if (Refresh==1){
                        dataEntities.clear();
                    }
                    // A 2000 reply carries goods. With Refresh 0 and 10 items shown, a page of 10
                    // makes 20; with Refresh 1 the list becomes just the 10 new items.
                    if (agencyGoodsEntity.getCode()==2000){
                        iv_kongbai.setVisibility(View.GONE);
                        btn_bulkmanage.setEnabled(true);
                        if (Refresh==0) {
                            dataEntities.addAll(agencyGoodsEntity.getData().getGoods());
                        }
                        if (Refresh==1){
                            dataEntities.clear();
                            dataEntities.addAll(agencyGoodsEntity.getData().getGoods());
                            Refresh=0;
                        }
                        // While the edit bar linear_layout is open, newly loaded items are marked
                        // as editing too, so the whole grid stays in selection mode.
                        if (linear_layout.getVisibility()==View.VISIBLE){
                            for (int i=0;i<dataEntities.size();i++){
                                dataEntities.get(i).setEditing(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }else if(agencyGoodsEntity.getCode()==4001)  {
                        if (dataEntities.size()==0){
                            iv_kongbai.setVisibility(View.VISIBLE);
                            cb_all.setChecked(false);
                            btn_bulkmanage.setEnabled(false);
                        }else{
                            btn_bulkmanage.setEnabled(true);
                        }
                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                      }
                }catch (Exception e){
                    Log.e("print","onSuccess: 发生异常了");
                }
                break;
            // Reply to requestAgentGoodsDel, sent by deleteaData with flags 1. On 2000 it closes
            // edit mode and broadcasts ORDER "6" to reload page 1.
            case 2:   //代理商下架商品
                try {
                    relativeLayout.setVisibility(View.GONE);
                    JSONObject obj = new JSONObject(result);
                    int code = obj.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(activity, "商品下架成功", Toast.LENGTH_LONG).show();
                         linear_layouts.setVisibility(View.VISIBLE);
                         linear_layout.setVisibility(View.GONE);
                        Intent intent = new Intent("NAMES");
                        intent.putExtra("ORDER", "6");
                        getActivity().sendBroadcast(intent);
                        cb_all.setChecked(false);
                    } else {
                        // Any other code shows the server's messages field; a JSON parse error is
                        // swallowed after the overlay is already hidden.
                        String error = obj.getString("messages");
                        MyToast.makeText(activity, error, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                }
                break;
            // Reply to requestDelGoods, sent from the confirmation dialog. Success also restores
            // the pull gestures and the bulk-manage button.
            case 3:   //代理商删除商品
                try {
                    relativeLayout.setVisibility(View.GONE);
                    JSONObject obj = new JSONObject(result);
                    int code = obj.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(activity, "商品删除成功", Toast.LENGTH_LONG).show();
                        linear_layouts.setVisibility(View.VISIBLE);
                        linear_layout.setVisibility(View.GONE);
                        cb_all.setChecked(false);
                        Intent intent = new Intent("NAMES");
                        intent.putExtra("ORDER", "6");
                        getActivity().sendBroadcast(intent);
                        rv_onoffer.setPullRefreshEnabled(true);
                        rv_onoffer.setLoadingMoreEnabled(true);
                        btn_bulkmanage.setEnabled(true);
                    } else {
                        String error = obj.getString("messages");
                        MyToast.makeText(activity, error, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                }
                break;
            // Reply to requestAgentGoodsAdd, sent from ShangJia. The list is emptied and redrawn
            // before the ORDER "6" broadcast refills it.
            case 4://代理商商品上架
                try {
                    relativeLayout.setVisibility(View.GONE);
                    JSONObject obj = new JSONObject(result);
                    int code = obj.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(activity,"商品上架成功",Toast.LENGTH_LONG).show();
                        linear_layouts.setVisibility(View.VISIBLE);
                        linear_layout.setVisibility(View.GONE);
                        dataEntities.clear();
                        adapter.notifyDataSetChanged();
                        cb_all.setChecked(false);
                        // Broadcasts "6", whose receiver requests page 1.
                        Intent intent = new Intent("NAMES");
                        intent.putExtra("ORDER", "6");
                        getActivity().sendBroadcast(intent);
                        rv_onoffer.setPullRefreshEnabled(true);
                        rv_onoffer.setLoadingMoreEnabled(true);
                        btn_bulkmanage.setEnabled(true);
                    } else {
                        // Unlike the other actions, failure here shows a fixed toast rather than
                        // the server's messages field.
                        MyToast.makeText(activity, "商品上架失败", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                }
                break;
        }}catch (Exception e){
            Log.e("print","onSuccess: 发生异常了");

        }
    }
    /**
     * Lays the grid out in two columns and hands the adapter the list plus the checkbox, both
     * bars, the bulk button, the grid, tv_checks and the overlay, so the adapter can change them
     * while the user selects. It also registers this fragment as the pull listener.
     */
    private void setAgencyGoodData(List<AgencyGoodsEntity.DataEntity.GoodsEntity> data) {
        rv_onoffer.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new CommodityMaAdapter(activity, data,cb_all,linear_layout,linear_layouts,btn_bulkmanage,rv_onoffer,tv_checks,relativeLayout);
        rv_onoffer.setAdapter(adapter);
        rv_onoffer.setPullRefreshEnabled(true);
        rv_onoffer.setLoadingMoreEnabled(true);
        rv_onoffer.setPullToRefreshListener(this);
    }
    @Override
    public void onFailure(int requestId, String result) {
        super.onFailure(requestId, result);
        relativeLayout.setVisibility(View.GONE);
        if (requestId==DATAID&&Refresh==0&&page>1){
            page--;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_cat:    //添加
                startActivity(new Intent(activity,AddNewsGoodsActivity.class));
                break;
            case R.id.tv_sold_out://上架
                ShangJia();
                break;
            case R.id.tv_delete: //删除
                deleteaData(0);
                break;
        }
    }
    /**
     * Proceeds only if the adapter reports a selection. The string from isChoose loses its last
     * character before it goes to requestAgentGoodsAdd with request id 4.
     */
    private void ShangJia() {       //上架
        if (adapter.isSelects()) {
            relativeLayout.setVisibility(View.VISIBLE);
            String isChooses = adapter.isChoose();
            engine.requestAgentGoodsAdd(4, this, user_id, isChooses.substring(0, isChooses.length() - 1));
        } else {
            MyToast.makeText(activity, "请选择要上架的商品", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * With flags 0 it asks for confirmation before deleting through request id 3. With flags 1 it
     * sends requestAgentGoodsDel with id 2 and passes the flag as text. onClick only ever calls it
     * with 0.
     */
    private void deleteaData(int flags) {   //下架或删除
        if (adapter.isSelects()) { //有选中商品
            String isChoose = adapter.isChoose();
            if (flags == 1) {
                relativeLayout.setVisibility(View.VISIBLE);
                engine.requestAgentGoodsDel(2, this, user_id, isChoose.substring(0, isChoose.length() - 1), "" + flags);
            }
            if (flags == 0) {  //删除
                Quedialog(isChoose);
            }
        } else {
            if (flags == 1) {
                MyToast.makeText(activity, "请选择要下架的商品", Toast.LENGTH_LONG).show();
            } else if (flags == 0) {
                MyToast.makeText(activity, "请选择要删除的商品", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Holds the selection string until the user confirms. The positive button sends it trimmed the
     * same way as the other actions, and either button dismisses the dialog afterwards.
     */
    protected void Quedialog(final String choose) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage("确定删除该商品吗？");
        builder.setTitle("");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        engine.requestDelGoods(3,SoldOutFragment.this,user_id,choose.substring(0,choose.length()-1));
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unregisterReceiver(mBroadcastReceiver);
    }
    @Override
    public void onRefresh() {
        rv_onoffer.postDelayed(new Runnable() {
            @Override
            public void run() {
                btn_bulkmanage.setEnabled(false);
                rv_onoffer.setRefreshComplete();
                Refresh=1;
                page=1;
                engine.requestAgentGoodsList(DATAID,SoldOutFragment.this,"3",user_id,""+page);//加载商品列表
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }
    @Override
    public void onLoadMore() {
        rv_onoffer.postDelayed(new Runnable() {
            @Override
            public void run() {
                btn_bulkmanage.setEnabled(false);
                rv_onoffer.setLoadMoreComplete();
                ++page;
                engine.requestAgentGoodsList(DATAID,SoldOutFragment.this,"3",user_id,""+page);//加载商品列表
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

}
