/*
 * Shows a paged, searchable list of bargain orders with pull-to-refresh and load-more. getData
 * reads status, ID and type from the argument bundle, and init wires the list, swipe refresh,
 * load-more and the search key. loadDatas, refresh, search and load-more all send the same orlist
 * request with request code 8888 and page size 20. A type of 0 sends it through
 * bargainRequestDataMp and any other type through DistrbutionRequestDataMp. onSuccess parses the
 * reply into mDataList, which the adapter displays. The state they share is page and search: a
 * reply for page 1 replaces the list and a reply for a later page appends to it.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.BargainOrder;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.bargainRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class OrderFragment extends BaseFragment {

    /**
     * Holds the tab index from the bundle until getData rewrites it to the request status 2 or 1.
     */
    int status;

    /** slt_type sent with each request and mode handed to the adapter: 1 orders, 2 verification. */
    int sltType = 1;

    private BargainAdapter adapter;

    private bargainRequestDataMp requestDataMp=new bargainRequestDataMp();
    private ArrayList<BargainOrder> mDataList=new ArrayList<>();
    DistrbutionRequestDataMp distrbutionRequestDataMp=new DistrbutionRequestDataMp();
    /**
     * One-based page number sent with each request. Refresh and search reset it to 1 and load-more
     * increments it. onSuccess reads it to decide between replacing and appending.
     */
    private int page = 1;
    private String ID;
    /**
     * Filter text sent with each request. Refresh and search copy it from etSearch, and load-more
     * reuses the stored value so later pages keep the same filter.
     */
    private String search="";
    @Bind(R.id.et_seach)
    EditText etSearch;
    @Bind(R.id.ll_search)
    FrameLayout llSearch;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Selects the request object (0 selects bargainRequestDataMp, anything else
     * DistrbutionRequestDataMp) and is also passed to the adapter.
     */
    private int type = 0;

    /**
     * Kept in a field so a refresh can cancel a load-more that is still waiting to run.
     */
    private Runnable loadMoreRunnable;




    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // Each value falls back to its default (0 for the ints) when the bundle lacks the key.
        status=bundle.getInt("status",0);
        ID=bundle.getString("ID");
        type=bundle.getInt("type",0);

        // Tab index 0 maps to request status 2, any other to 1
        if(status == 0){
         status = 2;
        } else {
          status = 1;
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_marketing_v3;
    }


    @Override
    protected void init(View view) {
        super.init(view);
        rlTxNoDataMyRent.setVisibility(View.GONE);

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives mDataList. onSuccess edits that list and then notifies the adapter.
        adapter = new BargainAdapter(getActivity(),R.layout.item_bargin_orider,mDataList,sltType,type);
        myRecycler.setAdapter(adapter);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // The pending load-more must be cancelled before page is reset. Otherwise it would
                // run 500 ms later and raise page to 2. When the refresh reply then arrived,
                // onSuccess would see page 2 and append the rows instead of replacing the list.
                myRecycler.removeCallbacks(loadMoreRunnable);
                page=1;
                search=etSearch.getText().toString();
                if(type==0){
                    // The order type, status, filter, page size 20 and page number are all sent as
                    // strings.
                    requestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);
                }else{
                    distrbutionRequestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);

                }
                // The spinner is hidden after a fixed 500 ms, whether or not the reply has
                // arrived.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 500);
            }
        });
        myRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page increment happens inside the delayed runnable, so page changes only if
                // the runnable actually runs.
                loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        if(type==0){
                            requestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);
                        }else{
                            distrbutionRequestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);

                        }
                    }
                };
                myRecycler.postDelayed(loadMoreRunnable,500);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves the key event to default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    page=1;
                    search=etSearch.getText().toString();
                    if(type==0){
                        requestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);
                    }else{
                        distrbutionRequestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);

                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // On the first load, page is still 1 and search is empty, so the first page is fetched
        // without a filter.
        if(type==0){
            requestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);
        }else{
            distrbutionRequestDataMp.orlist(8888,OrderFragment.this,ID,sltType+"",status+"","",search,"",20+"",page+"",0);

        }
    }

    @Override
    public void onSuccess(int request, String result) {
        super.onSuccess(request, result);

        Log.d("orlist",result);
        if(request==8888){
            // The list is emptied and the adapter notified before parsing. Refresh and search
            // therefore replace the rows, and the old rows disappear even when the reply fails to
            // parse.
            if(page==1){
                if(!mDataList.isEmpty()){
                    mDataList.clear();
                }
                myRecycler.getAdapter().notifyDataSetChanged();
            }
            try {
                JSONObject jsonObject=new JSONObject(result);
                // Only a code of 200 counts as success. Each element of data is turned into a
                // BargainOrder by Gson.
                if (jsonObject.getInt("code")==200){
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    if(jsonArray.length()>0){
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json= jsonArray.getJSONObject(i);
                            BargainOrder order=new Gson().fromJson(json.toString(),BargainOrder.class);
                            mDataList.add(order);
                        }
                        // A non-empty page tells the footer that more may follow, even when it
                        // holds fewer than 20 rows. With 45 orders, pages 1 to 3 return 20, 20 and
                        // 5 rows, and only the empty page 4 ends load-more through the else
                        // branch.
                        myRecycler.loadMoreFinish(false, true);
                        myRecycler.getAdapter().notifyDataSetChanged();
                    }else{
                        myRecycler.loadMoreFinish(true, false);
                    }
                }else{
                    myRecycler.loadMoreFinish(true, false);
                    ToastUtils.showShortToast(jsonObject.getString("message"));
                }
                // The no-data view follows the list after every reply, so an empty later page
                // leaves earlier rows visible.
                if(mDataList.isEmpty()){
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                }else {
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // On a parse error, load-more stops and the no-data view follows the list.
                e.printStackTrace();
                myRecycler.loadMoreFinish(true, false);
                if(mDataList.isEmpty()){
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The six @Bind fields are filled here, on the view returned by the superclass.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are cleared when the view is destroyed.
        ButterKnife.unbind(this);
    }



}
