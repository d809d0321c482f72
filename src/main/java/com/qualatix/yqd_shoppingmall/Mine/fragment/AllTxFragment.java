/*
 * Shows a paged list of extract-list records (name, phone, time, money, status) in a
 * pull-to-refresh recycler. onResume and onRefresh reset the page counter to 1 and request data,
 * while onLoadMore increments it first. onSuccess takes the reply tagged 6654 and clears or
 * appends to the shared body list that backs the adapter. It then toggles the empty-state layout.
 * Views are bound in onCreateView and unbound in onDestroyView, so the delayed and network
 * callbacks check rvTxAll for null before touching views.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.bean.AllTxBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部提现页面
 */
@ModuleAnnotation("APP")
public class AllTxFragment extends BaseFragment implements PullToRefreshListener {

    WeartogetherEngineImp weartogetherEngineImp = new WeartogetherEngineImp();
    @Bind(R.id.rv_tx_all)
    PullToRefreshRecyclerView rvTxAll;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;

    /**
     * The adapter keeps this exact list, so it must be mutated in place (clear/addAll) and never
     * reassigned, or the recycler would stop reflecting new data.
     */
    private  List<AllTxBean.BodyBean> body=new ArrayList<>();
    /**
     * One-based page index, sent to the request as a decimal string.
     */
    private  int  page=1;
    @Override
    protected int getContentId() {
        return R.layout.fragment_all_tx;
    }
    @Override
    protected void init(View v) {
        super.init(v);
        rvTxAll.setLayoutManager(new LinearLayoutManager(activity));
        rvTxAll.setPullToRefreshListener(this);
        rvTxAll.setAdapter(new CommonAdapter<AllTxBean.BodyBean>(activity,R.layout.item_all_tx,body) {
            @Override
            protected void convert(ViewHolder holder, AllTxBean.BodyBean bodyBean, int position) {
               holder.getView(R.id.iv_tx_head);
               TextView status= (TextView) holder.getConvertView().findViewById(R.id.tv_tx_status);
                // Only rows whose status equals this literal get the highlight colour; every other
                // status, null included, is drawn in grey #999999.
                if ("待提现".equals(bodyBean.getStatus())){
                    status.setTextColor(Color.parseColor("#FFC038"));
                }else{
                    status.setTextColor(Color.parseColor("#999999"));
                }
                // Null fields are replaced by an empty string so a recycled row never keeps text
                // from its previous item.
                holder.setText(R.id.tv_tx_name,bodyBean.getUsername()!=null?bodyBean.getUsername():"");
                holder.setText(R.id.tv_tx_phone,bodyBean.getTel()!=null?bodyBean.getTel():"");
                holder.setText(R.id.tv_tx_time,bodyBean.getCreate_time()!=null?bodyBean.getCreate_time():"");
                holder.setText(R.id.tv_tx_money,bodyBean.getMoney()!=null?bodyBean.getMoney():"");
                holder.setText(R.id.tv_tx_status,bodyBean.getStatus()!=null?bodyBean.getStatus():"");
            }
        });


    }
    @Override
    public void onSuccess(int requestCode, String result) {
        // The request code matches the one passed to every requestExtractList call here, so only
        // list replies are handled.
        if(requestCode==6654){
            loadDismiss();
            // A reply can arrive after onDestroyView has unbound the views, in which case nothing
            // is touched.
            if(rvTxAll==null){
                return;
            }
            // Clearing only on page 1 makes refresh and resume replace the list while load-more
            // appends. For example, a 10-row list stays intact and page 2's rows follow it.
            if(page==1){
                body.clear();
            }
            AllTxBean allTxBean = new Gson().fromJson(result, AllTxBean.class);
            if(allTxBean.getCode()==200){
                body.addAll(allTxBean.getBody());
                rvTxAll.getAdapter().notifyDataSetChanged();
                if (body.size()>0){
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                }else{
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                }
                rvTxAll.getAdapter().notifyDataSetChanged();
            }else{
                rvTxAll.getAdapter().notifyDataSetChanged();
                // A failed page is rolled back so the next load-more asks for it again. For
                // example, page 3 fails, page becomes 2, and the next onLoadMore increments it
                // back to 3.
                if(page>1){
                    page=page-1;
                }
                rlTxNoDataMyRent.setVisibility(body.size()>0?View.GONE:View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout, since the lookups need that
        // view tree.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    protected void loadDatas() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the null checks in onSuccess and the posted
        // runnables rely on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // The 500 ms delayed runnable may run after the view is gone, hence the null check inside
        // it.
        rvTxAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(rvTxAll!=null){
                    rvTxAll.setRefreshComplete();
                    // The counter is reset before the request so onSuccess sees page 1 and clears
                    // the old rows.
                    page=1;
                    showNetProgessDialog("数据加载中",true);
                    weartogetherEngineImp.requestExtractList(6654,AllTxFragment.this,"",""+page);               }
            }
        },500);
    }

    @Override
    public void onLoadMore() {
        // Same pattern as refresh but with a 1000 ms delay, and the counter is advanced before the
        // request.
        rvTxAll.postDelayed(new Runnable() {
            @Override
            public void run() {
              if(rvTxAll!=null){
                  rvTxAll.setLoadMoreComplete();
                  page++;
                  showNetProgessDialog("数据加载中",true);
                  weartogetherEngineImp.requestExtractList(6654,AllTxFragment.this,"",""+page);
              }
            }
        },1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads the first page from scratch, without the progress
        // dialog.
        page=1;
        weartogetherEngineImp.requestExtractList(6654,AllTxFragment.this,"",""+page);

    }
}
