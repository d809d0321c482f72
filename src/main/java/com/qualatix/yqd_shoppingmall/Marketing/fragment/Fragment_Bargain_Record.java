/*
 * Shows a paged list of bargain records for one store activity in a list that supports
 * pull-to-refresh and load-more. newInstance puts the status and activity id in the arguments, and
 * every request sends both. fetchData and a pull-to-refresh both empty the list and ask for page
 * 1, while load-more raises page after a one-second delay. getList posts the request, appends the
 * parsed records to listData and tells the list whether more pages may follow. The page counter,
 * listData and the pending load-more task are shared between these paths, and callbacks check the
 * bound views for null because they may run after onDestroyView.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.bargainRecord;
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

public class Fragment_Bargain_Record extends BasePagerFragment {


    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Sent as is_fulfil; it is 0 when the argument is missing.
     */
    private int status;
    private String store_activity_id;

    /**
     * Backing list handed to the adapter itself, so every clear or add here must be followed by
     * notifyDataSetChanged before it shows up.
     */
    private ArrayList<bargainRecord> listData;
    /**
     * Last requested page, starting at 1: load-more raises it, a failure rolls it back, and
     * refresh and fetchData reset it.
     */
    private int page = 1;
    /**
     * Kept so a pull-to-refresh can cancel a load-more that is still waiting out its delay;
     * otherwise that task would still raise page and fire a second request alongside the page-1
     * reload.
     */
    private Runnable loadMoreTask;

    public Fragment_Bargain_Record() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments Bundle, which Android restores when it recreates the
     * fragment, instead of into fields.
     */
    public static Fragment_Bargain_Record newInstance(int status, String store_activity_id) {
        Fragment_Bargain_Record fragment = new Fragment_Bargain_Record();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("store_activity_id", store_activity_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
            store_activity_id = arguments.getString("store_activity_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listeners touch listData only when they are triggered, and that happens after
        // initView below has created it.
        refreshData();
        loadMoreData();
        initView();
    }

    private void initView() {
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(defineLoadMoreView);
        mRecycler.addFooterView(defineLoadMoreView);
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(new CommonAdapter<bargainRecord>(getActivity(), R.layout.item_bargain_record, listData) {
            @Override
            protected void convert(ViewHolder holder, bargainRecord record, int position) {
                // Loads the avatar by URL and falls back to the default image when loading fails.
                Glide.with(mContext).load(record.getHead_img()).
                        apply(new RequestOptions().error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_user_pic));
                holder.setText(R.id.tv_price, "￥" + record.getFloor_price());
                holder.setText(R.id.tv_name, record.getUsername());
                // Launch count followed by the unit for times, e.g. 3 is shown as "3次".
                holder.setText(R.id.tv_hlpe, record.getLaunch_num() + "次");
                holder.setText(R.id.tv_phone, record.getMobile() + "");
                holder.setText(R.id.tv_time, record.getCreate_time());
            }

        });
    }

    /**
     * 刷新
     */
    private void refreshData() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                mRecycler.removeCallbacks(loadMoreTask);
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
                // The spinner is hidden after one second whatever the request's outcome, and the
                // null check covers the view being unbound in the meantime.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipe == null) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised only when this delayed task runs one second later, and the task
                // is kept in loadMoreTask so a refresh can cancel it.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void fetchData() {
        // This reloads into an empty list from page 1.
        showNetProgessDialog("",false);
        // Clearing and notifying before the request removes the old rows at once instead of when
        // the response arrives.
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        page = 1;
        getList();
    }

    /**
     * Parameters are is_fulfil from status, the activity id, the current page and a fixed page
     * size of 10.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("is_fulfil", "" + status);
        map.put("store_activity_id", store_activity_id);
        map.put("page", "" + page);
        map.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(),
                "http://api.shop.example/store/Activity.Activity/getBargainRecord",
                map, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, String response) {
                        loadDismiss();
                        // After onDestroyView the bound fields are null, so a late response is
                        // dropped here.
                        if (mRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // Code 1 carries data.list; a missing data or list key throws
                            // JSONException, which is caught below and leaves listData unchanged.
                            if ("1".equals(code)) {
                                JSONObject testobj = jsonObject.getJSONObject("data");
                                JSONArray jsonArray = testobj.getJSONArray("list");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject json = jsonArray.getJSONObject(i);
                                        Gson gson = new Gson();
                                        bargainRecord info= gson.fromJson(json.toString(),
                                                bargainRecord.class);
                                        listData.add(info);
                                    }
                                    // Any non-empty page reports that more may follow, even a
                                    // short one: with 23 records, pages 1, 2 and 3 return 10, 10
                                    // and 3 rows, and only the empty page 4 ends loading.
                                    mRecycler.loadMoreFinish(false, true);
                                    mRecycler.getAdapter().notifyDataSetChanged();
                                } else {
                                    // An empty page marks the end of the data; the toast is
                                    // skipped on page 1, so an empty first load stays silent.
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }

                                }
                            } else if ("3".equals(code)) {
                                // code 3: no message shown
                            } else {
                                String msg = jsonObject.optString("msg");
                                ToastUtils.showShortToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String content) {
                        loadDismiss();
                        // Rolls back the load-more increment so the next load-more asks for the
                        // same page again; a failed page 3 leaves page at 2, and the retry
                        // requests 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (mRecycler != null) {
                            // Re-enables load-more so the user can retry.
                            mRecycler.loadMoreFinish(false, true);
                        }
                        ToastUtils.showShortToast(content);
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the delayed runnable and the response callbacks test
        // before they touch any view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onPageStart() {

    }
}
