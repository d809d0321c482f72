/*
 * Shows a paged list of vote items filtered by a status chosen at creation, fetched ten per page
 * from the server and rendered by an adapter over listData. Pull-to-refresh, the load-more
 * listener and the EventBus refresh event each reset or advance page and call getList, which
 * appends parsed items and tells the recycler whether more pages remain. Each row has a status
 * toggle and a delete button that confirm through a dialog and then post a status change with
 * setStatus. A successful change posts a refresh event that this fragment itself receives, which
 * reloads the list from page one. listData and the adapter are created in initView, run from
 * onViewCreated, and every load path relies on them.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.voteBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.SelfDialog3;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Vote_List extends BasePagerFragment {


    /**
     * Filled by the view binder and set to null on unbind, which is why the delayed and network
     * callbacks check mRecycler or mSwipe for null.
     */
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * One-based page index sent to the server; refreshes reset it to 1, load-more increments it
     * and a failed load-more decrements it.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is only changed in place, so the adapter sees every
     * change after notifyDataSetChanged.
     */
    private ArrayList<voteBean> listData;
    /**
     * Filter sent as the status parameter and also used to pick each row's toggle label; it stays
     * 0 when no arguments are set.
     */
    private int status;
    /**
     * Kept in a field so the button listeners can dismiss it; each showDialog1 call replaces it.
     */
    private SelfDialog3 dialog;
    /**
     * Last posted delayed load-more runnable, kept so pull-to-refresh and onDestroyView can cancel
     * it; it is null until the first load-more.
     */
    private Runnable loadMoreTask;

    /**
     * Stores status in the arguments bundle so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static Fragment_Vote_List newInstance(int status) {
        Fragment_Vote_List fragment = new Fragment_Vote_List();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    /**
     * Shows the progress dialog, which both request callbacks close through loadDismiss, and
     * requests page one.
     */
    @Override
    public void fetchData() {
        showNetProgessDialog("", false);
        page = 1;
        getList();
    }

    /**
     * refreshData and loadMoreData only install listeners, so initView can still create listData
     * before any of them can fire.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        refreshData();
        loadMoreData();
        initView();
    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(new CommonAdapter<voteBean>(getActivity(), R.layout.item_vote, listData) {
            @Override
            protected void convert(ViewHolder holder, final voteBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getTitle());
                TextView tvStatus = holder.getView(R.id.tv_status);
                holder.setText(R.id.tv_marketing, bean.getRemarks());
                holder.setText(R.id.tv_down_price, bean.getFalse_vote_num() + "");
                holder.setText(R.id.tv_expand_price, bean.getVote_num() + "");
                // Rows listed with status 10 get the disable label and send "20"; other rows get
                // the enable label with an icon and send "10". For example, a status-10 row tapped
                // confirms with the disable warning, then posts status "20".
                if (status == 10) {
                    tvStatus.setText("禁用");
                    tvStatus.setTextColor(Color.parseColor("#E7541E"));
                    tvStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(bean.getStore_vote_id() + "", bean.getHierarchy_id() + "", "20");

                        }
                    });
                } else {
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_enable), null, null, null);
                    tvStatus.setText("启用");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_2a));
                    tvStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(bean.getStore_vote_id() + "", bean.getHierarchy_id() + "", "10");

                        }
                    });
                }
                // The delete button sends "999", which showDialog1 maps to the delete prompt
                // because it is neither "20" nor "10".
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog1(bean.getStore_vote_id() + "", bean.getHierarchy_id() + "", "999");
                    }
                });
            }

        });

    }

    private void showDialog1(final String store_card_id, String hierarchyId, final String status) {
        dialog = new SelfDialog3(getActivity(), false);
        dialog.setTitle("提示");
        // "20" gives the disable warning, "10" gives the enable prompt, and any other value gives
        // the delete prompt.
        String message =
                "20".equals(status) ? "一旦禁用，这个投票类型将不用使用，您确定要禁用？" :
                        "10".equals(status) ? "启用该投票类型？" : "确定删除该投票类型？";
        dialog.setMessage(message);
        dialog.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        // Dismisses first and then sends the change; the list reloads only if the server answers
        // with code "1".
        dialog.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                setStatus(store_card_id, status);
            }
        });
        dialog.show();
    }


    private void refreshData() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels a pending load-more so it cannot advance page after the reset below and
                // append page two to a fresh list.
                mRecycler.removeCallbacks(loadMoreTask);
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
                // The spinner stops after a fixed 1000 ms whatever the request does; the null
                // check covers a view already unbound by then.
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
                // Waits 1000 ms before advancing the page; the runnable is stored so it can be
                // cancelled.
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

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("status", status + "");
        params.put("page", page + "");
        // The page size of 10 must match the full-page check in onSuccess.
        params.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(),
                "http://api.mall.example/store/ActivityTools.Vote/getList", params, new RawResponseHandler() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(int requestId, int httpCode, String response) {
                        // Closes the progress dialog before the unbound-view check so it never
                        // stays open after the view is gone.
                        loadDismiss();
                        if (mRecycler == null) {
                            return;
                        }
                        Log.d("EdbHttpClient", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String code = obj.optString("code");
                            if ("1".equals(code)) {
                                // A missing data or list key throws JSONException, which the catch
                                // handles by leaving load-more enabled.
                                JSONArray array = obj.getJSONObject("data").getJSONArray("list");

                                if (array != null && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object = array.getJSONObject(i);
                                        voteBean bean = new Gson().fromJson(object.toString(), voteBean.class);
                                        listData.add(bean);
                                    }
                                    // A full page of 10 means more may follow; 7 items means the
                                    // end. If the last page holds exactly 10, the next load
                                    // returns empty and takes the else branch, which marks the
                                    // list finished.
                                    if (array.length() == 10) {
                                        mRecycler.loadMoreFinish(false, true);
                                    } else {
                                        mRecycler.loadMoreFinish(false, false);
                                    }
                                    mRecycler.getAdapter().notifyDataSetChanged();
                                } else {
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        // The toast only appears for load-more, since an empty
                                        // first page is shown by the empty-state panel instead.
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                                // Empty-state visibility is updated after every code "1" response,
                                // from the whole list rather than the page just loaded.
                                if (listData.isEmpty()) {
                                    rlNoDataMyRent.setVisibility(View.VISIBLE);

                                } else {
                                    rlNoDataMyRent.setVisibility(View.GONE);
                                }

                            } else if ("3".equals(code)) {
                                // Code "3" only re-enables load-more and leaves the list and empty
                                // view untouched.
                                mRecycler.loadMoreFinish(false, true);
                            } else {
                                // For any other code only the server message is shown; the
                                // load-more state is not updated.
                                ToastUtils.showShortToast(obj.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRecycler.loadMoreFinish(false, true);
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int httpCode, String errorMsg) {
                        loadDismiss();
                        ToastUtils.showShortToast(errorMsg);
                        // Only load-more failures roll page back, so the next attempt asks for the
                        // same page: page 3 failing returns page to 2, and the next load-more
                        // raises it to 3 again.
                        if (page > 1) {
                            page--;
                            if (mRecycler != null) {
                                mRecycler.loadMoreFinish(false, true);
                            }
                        }
                    }
                });
    }

    /**
     * @param status 前端请求修改状态 禁用、启用、删除
     */

    private void setStatus(String id, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("store_vote_id", id);
        params.put("field", "status");
        params.put("status", status);
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(),
                "http://api.mall.example/store/ActivityTools.Vote/handleStatus", params, new RawResponseHandler() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(int requestId, int httpCode, String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String code = obj.optString("code");
                            if ("1".equals(code)) {
                                // The posted event reaches onEventMainThread here, which reloads
                                // from page one; the server message is shown whatever the code.
                                EventBus.getDefault().post(new refresh(true));

                            }
                            ToastUtils.showShortToast(obj.optString("msg"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int httpCode, String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);

                    }
                });

    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending load-more before unbinding so the runnable cannot run getList against a
        // cleared view, then unregisters so refresh events stop arriving.
        mRecycler.removeCallbacks(loadMoreTask);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers refresh events to this method on the main thread. The list is cleared and
     * reloaded from page one, but unlike pull-to-refresh a pending loadMoreTask is not cancelled.
     */
    public void onEventMainThread(refresh event) {
        if (event != null && event.isRefresh()) {

            if (!listData.isEmpty()) {
                listData.clear();
                mRecycler.getAdapter().notifyDataSetChanged();
            }
            page = 1;
            getList();
        }
    }
}
