/*
 * Shows a paged list of coupon records for one store activity, filtered by a status passed in
 * through newInstance. onViewCreated registers the pull-to-refresh and load-more listeners, then
 * builds listData and the adapter that reads it. fetchData and pull-to-refresh reset page to 1
 * before calling getList. Load-more waits one second, then increments page and calls getList.
 * getList appends parsed records to the shared listData and refreshes the adapter. On any failure,
 * revertLoadMore steps page back so the next load-more asks for the same page again.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.couponRecord;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Coupon_Record extends BasePagerFragment {


    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * Sent to the server as "status", and chooses which fields each row shows: 10 versus anything
     * else.
     */
    private int status;
    private String store_activity_id;
    /**
     * Number of the next page to request. It starts at 1 and is only raised by load-more.
     */
    private int page = 1;
    /**
     * Holds the pending load-more runnable so pull-to-refresh can cancel it before it fires.
     */
    private Runnable loadMoreTask;
    private ArrayList<couponRecord> listData;

    /**
     * Puts both values in the arguments bundle rather than in fields, so they survive the
     * framework recreating the fragment.
     */
    public static Fragment_Coupon_Record newInstance(int status,String store_activity_id) {
        Bundle args = new Bundle();
        Fragment_Coupon_Record fragment = new Fragment_Coupon_Record();
        args.putInt("status", status);
        args.putString("store_activity_id",store_activity_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing "status" falls back to 0, and a missing id leaves store_activity_id null,
            // which is then sent as-is in getList.
            status = args.getInt("status", 0);
            store_activity_id = args.getString("store_activity_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void fetchData() {

        showNetProgessDialog("", false);
        // The old rows are cleared and the adapter notified before reloading, so page 1 is not
        // appended below stale records.
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }

        page = 1;
        getList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The listeners only read listData when they fire, so registering them before initView
        // creates the list is fine.
        refreshData();
        loadMoreData();

        initView();
    }

    private void initView() {


        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView); // 设置LoadMoreView更改样式。
        // The same view set as the load-more view is also added as the list footer.
        mRecycler.addFooterView(loadMoreView);
        // This is the exact list handed to the adapter below. getList mutates it in place, then
        // calls notifyDataSetChanged.
        listData = new ArrayList<>();


        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(new CommonAdapter<couponRecord>(getActivity(), R.layout.item_coupon_record,listData) {
            @Override
            protected void convert(ViewHolder holder, couponRecord couponRecord, int
                    position) {
                RequestOptions options = new RequestOptions();
                options.error(R.mipmap.img_default);
                // A failed or missing avatar falls back to the default image set in the options.
                Glide.with(mContext).load(couponRecord.getHead_img()).apply(options).into((ImageView) holder.getView(R.id.iv_user_pic));
                holder.setText(R.id.tv_steds,couponRecord.getDisc_range());
                holder.setText(R.id.tv_name,couponRecord.getUsername());
                // Status 10 puts the create time in the phone slot and an expiry text built from
                // end_days in the time slot. With end_days of 3, the text holds the number 3.
                if(status == 10){
                    holder.setText(R.id.tv_phone,couponRecord.getCreate_time());
                    holder.setText(R.id.tv_time,"还有"+couponRecord.getEnd_days()+"天过期");
                }else{
                    // Concatenating with "" turns the mobile value into text. A null mobile would
                    // display as "null".
                    holder.setText(R.id.tv_phone,""+couponRecord.getMobile());
                    holder.setText(R.id.tv_time,couponRecord.getOrder_create_time());
                }

            }
        });

    }

    private void refreshData()
    {
        // 下拉刷新。

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels a queued load-more. Without this, a page += 1 could fire after the reset
                // and fetch page 2 onto the fresh page 1.
                mRecycler.removeCallbacks(loadMoreTask);


                if (!listData.isEmpty())

                {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();

                // Hides the spinner after a fixed one second, whether or not getList has answered
                // yet.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // mSwipe is null once onDestroyView has unbound the views, and this
                        // delayed runnable can outlive the view.
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);                          //设置刷新状态
                        }
                    }
                }, 1 * 1000);
            }
        });

    }

    private void loadMoreData()         //加载更多item
    {
        // 设置加载更多监听。
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The runnable is stored in loadMoreTask as it is posted, so onRefresh can remove
                // it during the one-second delay.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        if (mRecycler == null) {
                            return;
                        }
                        // The page is raised before the request. If page 2 fails, revertLoadMore
                        // brings it back to 1, and the next load-more asks for 2 again.
                        page += 1;
                        getList();

                    }
                }, 1 * 1000);
            }
        });
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("status", status+"");
        params.put("store_activity_id",store_activity_id);
        params.put("page", page + "");
        // The server returns up to 10 records per page.
        params.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.shop.example/store/Activity.Activity/getCradRecord",
                params, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, int statusCode, String response) {
                        loadDismiss();
                        // After the view is destroyed the response is dropped without touching
                        // listData or any view.
                        if (mRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if ("1".equals(code)) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONArray list = data.getJSONArray("list");
                                // A non-empty page is appended, and loadMoreFinish reports data
                                // present with more pages possible, so load-more stays active.
                                if(null != list && list.length()>0){
                                    for(int i=0;i<list.length();i++){
                                        JSONObject obj = list.getJSONObject(i);
                                        // Each array element is re-serialized and parsed by Gson
                                        // into one couponRecord.
                                        couponRecord listDataBean = new Gson().fromJson(obj.toString(), couponRecord.class);
                                        listData.add(listDataBean);
                                    }

                                    mRecycler.loadMoreFinish(false, true);
                                    mRecycler.getAdapter().notifyDataSetChanged();

                                }else{
                                    // An empty page ends load-more. The toast only appears past
                                    // page 1, because an empty first page is shown through the
                                    // empty layout instead.
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                                // Visibility follows the whole accumulated list, not just this
                                // page.
                                if (listData.isEmpty()) {
                                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                                } else {
                                    rlNoDataMyRent.setVisibility(View.GONE);
                                }

                            } else if ("3".equals(code)) {
                                // code 3 shows no message
                                revertLoadMore();
                            } else {
                                ToastUtils.showShortToast(jsonObject.optString("msg"));
                                revertLoadMore();
                            }

                        } catch (JSONException e) {
                            // Thrown, for example, when "data" or "list" is missing, since
                            // getJSONObject and getJSONArray require the key.
                            e.printStackTrace();
                            revertLoadMore();
                        }
                    }
                    @Override
                    public void onFailure(int requestId, int statusCode, String content) {
                        loadDismiss();
                        // The failure content is shown to the user as-is.
                        ToastUtils.showShortToast(content);
                        revertLoadMore();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Only undoes a load-more increment. A failed first page leaves page at 1. loadMoreFinish is
     * called so the user can trigger loading again.
     */
    private void revertLoadMore() {
        if (page > 1) {
            page -= 1;
            if (mRecycler != null) {
                mRecycler.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that the delayed runnables and the response handlers
        // check before use.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

}
