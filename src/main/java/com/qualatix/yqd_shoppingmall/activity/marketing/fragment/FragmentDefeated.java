/*
 * Shows a paged list of marketing activities fetched from the server, with pull-to-refresh,
 * delayed load-more and an empty-state panel. Requests go out from loadDatas, onResume, the
 * refresh listener, the load-more listener and an EventBus message, all tagged with the same
 * request code. onSuccess receives each reply, parses the JSON and appends entities to mData. The
 * shared page counter decides whether a reply replaces the list (page 1) or extends it, and mData
 * is the list the adapter renders, so notifying the adapter is enough to redraw.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.marketing.adapter.GoldEarmedAdapter;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.GoldEarmedEntity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.MarketingRequesMp;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusAddMarkMsg;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class FragmentDefeated extends BaseFragment {

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;

    private GoldEarmedAdapter goldEarmedAdapter;
    /**
     * Backing list handed to the adapter in setAdapterData; it is cleared and filled in place,
     * never reassigned, so the adapter keeps seeing the same list.
     */
    private List<GoldEarmedEntity> mData = new ArrayList<>();
    private MarketingRequesMp requesMp = new MarketingRequesMp();
    /**
     * Page sent with each request: reset to 1 on refresh, resume and the EventBus message, and
     * advanced only inside loadMoreTask; onSuccess reads it to decide whether to clear the list
     * first.
     */
    private int page = 1;
    /**
     * Last scheduled load-more runnable, kept so a pull-to-refresh can cancel it before it
     * advances the page.
     */
    private Runnable loadMoreTask;
    private final static int requestActivityList = 11;       //活动列表

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        // Pairs with the unregister in onDestroy; without this registration onEventMainThread is
        // never called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by EventBus on the main thread. Only messages with status 2 trigger a reload: the
     * list is emptied at once and page 1 is requested again behind a progress dialog that
     * onSuccess dismisses.
     */
    public void onEventMainThread(EventBusAddMarkMsg msg) {
        if (msg != null && msg.getStatus() == 2) {
            showNetProgessDialog("", false);
            page = 1;
            if (goldEarmedAdapter != null) {
                mData.clear();
                goldEarmedAdapter.notifyDataSetChanged();
            }
            requesMp.requestActivityList(requestActivityList, this, 2, 0, 10, page, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // The literal 11 equals requestActivityList, so this reply takes the same branch in
        // onSuccess; old rows stay visible until it arrives and is cleared there because page is
        // 1.
        requesMp.requestActivityList(11, this, 2, 0, 10, page, "");
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        showNetProgessDialog("", false);
        requesMp.requestActivityList(requestActivityList, this, 2, 0, 10, page, "");
        ivAddActivities.setVisibility(View.GONE);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Installs the adapter that onSuccess later reaches through rvAllYc.getAdapter().
        setAdapterData();
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        rvAllYc.setLoadMoreView(loadMoreView);
        rvAllYc.addFooterView(loadMoreView);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels a pending load-more so it cannot move page past 1 after the reset below.
                rvAllYc.removeCallbacks(loadMoreTask);
                page = 1;
                if (goldEarmedAdapter != null) {
                    mData.clear();
                    goldEarmedAdapter.notifyDataSetChanged();
                }
                requesMp.requestActivityList(requestActivityList, FragmentDefeated.this, 2, 0, 10, page, "");
                // The spinner stops after a fixed 500 ms, not when the reply arrives.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 500);
            }
        });

        rvAllYc.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request waits 500 ms and the runnable is kept in loadMoreTask so onRefresh
                // can cancel it. Example: with page at 1, reaching the end requests page 2.
                rvAllYc.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        requesMp.requestActivityList(requestActivityList, FragmentDefeated.this, 2, 0, 10, page, "");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String providerText) {
        super.onSuccess(requestCode, providerText);
        loadDismiss();

        switch (requestCode) {
            case requestActivityList:
                // A page-1 reply replaces the list, so rows from an earlier load are dropped
                // before new ones are appended.
                if (page == 1) {
                    mData.clear();
                    rvAllYc.getAdapter().notifyDataSetChanged();
                }
                try {
                    JSONObject json = new JSONObject(providerText);
                    // Any other code leaves the list unchanged and skips loadMoreFinish; only the
                    // empty-state panel below is updated.
                    if (json.getInt("code") == 200) {
                        JSONArray activityMembers = json.getJSONArray("data");
                        // A non-empty page reports (false, true) to the load-more footer; an empty
                        // array reports (true, false) and, from page 2 on, a short toast. Example:
                        // page 3 returns [] so the footer gets (true, false) and the toast shows.
                        if (activityMembers != null && activityMembers.length() > 0) {
                            for (int i = 0; i < activityMembers.length(); i++) {
                                JSONObject activityMember = activityMembers.getJSONObject(i);
                                // Each element is turned back into a JSON string and mapped onto
                                // GoldEarmedEntity by a new Gson instance.
                                GoldEarmedEntity goldEarmedEntity = new Gson().fromJson(activityMember.toString(), GoldEarmedEntity.class);
                                mData.add(goldEarmedEntity);
                            }
                            rvAllYc.getAdapter().notifyDataSetChanged();
                            rvAllYc.loadMoreFinish(false, true);
                        } else {
                            rvAllYc.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                    }
                    if (mData.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On unparsable JSON the footer is told whether any rows exist and that more
                    // may follow, and the empty-state panel follows the current list.
                    rvAllYc.loadMoreFinish(mData.isEmpty(), true);
                    rlTxNoDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    private void setAdapterData() {
        rvAllYc.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives mData itself, so changes made to mData show once
        // notifyDataSetChanged is called.
        goldEarmedAdapter = new GoldEarmedAdapter(activity, R.layout.adapter_gold_marketing_home_layout, mData,2,-1);
        rvAllYc.setAdapter(goldEarmedAdapter);
    }
}
