/*
 * Shows a paged list of GoldEarmedEntity items with pull-to-refresh, delayed load-more and an
 * empty-state layout. Each load goes through requestActivityList with request code 11 and the
 * current page, and onSuccess parses the JSON reply into items added to mData, which the adapter
 * shows directly. Page 1 replaces the list while later pages append to it, so each path that
 * starts over (refresh, resume, status-0 event) sets page to 1 first. The fragment listens on the
 * default EventBus from getData until onDestroy.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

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
public class FragmentAudit extends BaseFragment {

    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Request code sent with each list request and checked in onSuccess, so replies to other
     * requests skip the list handling.
     */
    private static final int requestActivityList = 11;
    /**
     * Page of the latest list request, starting at 1; load-more raises it before requesting, and a
     * parse failure lowers it back.
     */
    private int page = 1;
    /**
     * Holds the pending load-more runnable so onRefresh can cancel it before it raises page.
     */
    private Runnable loadMoreTask;
    private MarketingRequesMp requesMp = new MarketingRequesMp();
    private GoldEarmedAdapter goldEarmedAdapter;
    /**
     * The same list instance is handed to the adapter in setAdapterData, so clearing or adding
     * here changes what is shown after the next notify call.
     */
    private List<GoldEarmedEntity> mData = new ArrayList<>();
    private int type;


    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A status-0 message clears the list and reloads. It resets the page to 1 before reloading.
     */
    public void onEventMainThread(EventBusAddMarkMsg message) {
        if (message != null) {
            if (message.getStatus() == 0) {
                showNetProgessDialog("", false);
                // The adapter is null before init runs; the request is still sent, and onSuccess
                // clears mData for page 1 anyway.
                if (goldEarmedAdapter != null) {
                    mData.clear();
                    goldEarmedAdapter.notifyDataSetChanged();
                }
                page = 1;
                requesMp.requestActivityList(requestActivityList, this, 0, 0, 10, page, "");
            }
        }
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        requesMp.requestActivityList(requestActivityList, this, 0, 0, 10, page, "");
    }

    protected void init(View view) {
        super.init(view);
        setAdapterData();
        ivAddActivities.setVisibility(View.GONE);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        rvAllYc.setLoadMoreView(loadMoreView);
        rvAllYc.addFooterView(loadMoreView);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancelling the pending load-more first keeps a queued page++ from running after
                // the reset and asking for page 2 ahead of page 1's reply.
                rvAllYc.removeCallbacks(loadMoreTask);
                page = 1;
                if (goldEarmedAdapter != null) {
                    mData.clear();
                    goldEarmedAdapter.notifyDataSetChanged();
                }
                requesMp.requestActivityList(requestActivityList, FragmentAudit.this, 0, 0, 10, page, "");
                // The spinner stops after one second whatever the reply does; it is not tied to
                // onSuccess.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        rvAllYc.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The one-second wait comes before page is raised; the runnable is kept in
                // loadMoreTask so a refresh within that second can cancel it.
                rvAllYc.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        requesMp.requestActivityList(requestActivityList, FragmentAudit.this, 0, 0, 10, page, "");
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from the first page, and onSuccess then replaces
        // mData instead of appending.
        page = 1;
        requesMp.requestActivityList(requestActivityList, this, 0, 0, 10, page, "");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        loadDismiss();
        if (requestCode == requestActivityList) {
            // For page 1 the old rows are dropped before the new ones are added.
            if (page == 1) {
                mData.clear();
            }
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            GoldEarmedEntity marketingDetails = gson.fromJson(item.toString(), GoldEarmedEntity.class);
                            mData.add(marketingDetails);
                        }
                        // loadMoreFinish(false, true) reports that data came back and more may
                        // follow, which keeps load-more active.
                        rvAllYc.loadMoreFinish(false, true);
                        rvAllYc.getAdapter().notifyDataSetChanged();
                    } else {
                        // An empty page ends load-more; the toast shows only past page 1, so an
                        // empty first load shows just the empty-state layout.
                        rvAllYc.loadMoreFinish(true, false);
                        if (page > 1) {
                            ToastUtils.showShortToast("暂无更多数据");
                        }
                    }
                }
                // The empty layout follows mData after the reply, e.g. page 1 with an empty data
                // array leaves mData cleared and shows it.
                if (mData.isEmpty()) {
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                } else {
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Undoing the increment lets the next load-more ask for the same page again: a bad
                // reply for page 3 sets page to 2, and the next onLoadMore raises it back to 3.
                if (page > 1) {
                    page--;
                }
                rvAllYc.loadMoreFinish(false, true);
                rlTxNoDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void setAdapterData() {
        rvAllYc.setLayoutManager(new LinearLayoutManager(activity));
        // mData is passed as the same list object, so later changes to it show up after
        // notifyDataSetChanged.
        goldEarmedAdapter = new GoldEarmedAdapter(activity, R.layout.adapter_gold_marketing_home_layout, mData, 0, -1);
        rvAllYc.setAdapter(goldEarmedAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from this view; init and the listeners use them, and
        // onDestroyView clears them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

}
