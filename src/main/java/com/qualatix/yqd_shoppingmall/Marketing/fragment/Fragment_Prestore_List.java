/*
 * Shows a paged, pull-to-refresh list of prestore items filtered by the status given to
 * newInstance, and lets the user enable, disable or delete an item after a confirm dialog. getList
 * posts the status, the shared page counter and a limit of 10, then appends the parsed beans to
 * listData. Pull-to-refresh, fetchData and a refresh event each clear listData and reload from
 * page 1, while load-more bumps page after a one-second delay. A successful status change posts a
 * refresh event on the default EventBus, which this fragment receives between onViewCreated and
 * onDestroyView.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.pestoreBean;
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

public class Fragment_Prestore_List extends BasePagerFragment {
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    /**
     * Fixed for the fragment's life and sent as the filter in getList, so every row in one list
     * shows the same button.
     */
    private int status;//10预存启用列表,其余显示启用按钮
    /**
     * The last requested 1-based page: load-more increments it, onFailure rolls it back and every
     * reload resets it to 1.
     */
    private int page = 1;
    /**
     * Held so pull-to-refresh can cancel a load-more still waiting out its delay.
     */
    private Runnable loadMoreTask;
    /**
     * Created in initView and shared with the adapter, so each change needs notifyDataSetChanged
     * to appear.
     */
    private ArrayList<pestoreBean> listData;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it; each showDialog1 call
     * replaces it.
     */
    private SelfDialog3 dialog;

    public static Fragment_Prestore_List newInstance(int tabType) {
        Fragment_Prestore_List fragment = new Fragment_Prestore_List();
        Bundle bundle = new Bundle();
        // Stored under the key onCreate reads; if the fragment has no arguments, status stays 0.
        bundle.putInt("status", tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);//注册后接收刷新事件
        // These two only attach listeners; listData, which the listeners use, is created in
        // initView just after.
        refreshData();
        loadMoreData();
        initView();
    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);//加载更多布局，一定要addFooterView
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(new CommonAdapter<pestoreBean>(getActivity(), R.layout.item_prestore, listData) {
            @Override
            protected void convert(ViewHolder viewHolder, final pestoreBean bean, int position) {
                // If the picture fails to load, the default image is shown instead.
                Glide.with(mContext).load(bean.getPicture()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) viewHolder.getView(R.id.iv_pic));
                viewHolder.setText(R.id.tv_name, bean.getTitle());
                TextView tv_status = viewHolder.getView(R.id.tv_status);
                viewHolder.setText(R.id.tv_original_price, "原价￥" + bean.getOriginal_price());
                viewHolder.setText(R.id.tv_down_price, "￥" + bean.getDown_price());
                viewHolder.setText(R.id.tv_expand_price, "￥" + bean.getExpand_price());
                if (status == 10) {//启用的时候显示禁用
                    tv_status.setText("禁用");
                    tv_status.setTextColor(Color.parseColor("#E7541E"));
                    tv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rows in the enabled list offer disabling, sent as status 20.
                            showDialog1("" + bean.getStore_prestore_id(), "" + bean.getHierarchy_id(), "20");
                        }
                    });
                } else {//待启用及已禁用时显示启用
                    // The enable icon is set only in this branch; since status never changes, a
                    // recycled row never carries it into the disable branch.
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_enable), null, null, null);
                    tv_status.setText("启用");
                    tv_status.setTextColor(getResources().getColor(R.color.color_2a));
                    tv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Any other list offers enabling, sent as status 10.
                            showDialog1("" + bean.getStore_prestore_id(), "" + bean.getHierarchy_id(), "10");
                        }
                    });
                }
                viewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete is offered in every list and sends 999, which showDialog1 handles
                        // with its delete prompt.
                        showDialog1("" + bean.getStore_prestore_id(), "" + bean.getHierarchy_id(), "999");
                    }
                });
            }
        });
    }

    /**
     * Picks the prompt from status (20 disable, 10 enable, anything else delete), and only Yes
     * sends the request. store_card_id receives the item's store_prestore_id.
     */
    private void showDialog1(final String store_card_id, final String hierarchy_id, final String status) {
        dialog = new SelfDialog3(getActivity(), false);
        dialog.setTitle("提示");
        String message;
        if ("20".equals(status)) {
            message = "一旦禁用，这个抵用券类型将不用使用，您确定要禁用？";
        } else if ("10".equals(status)) {
            message = "启用该抵用券类型？";
        } else {
            message = "确定删除该抵用券类型？";
        }
        dialog.setMessage(message);
        dialog.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();

            }
        });
        dialog.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                // The list changes only if the server accepts the request, through the refresh
                // event that setStatus posts.
                setStatus(store_card_id, hierarchy_id, status);
            }
        });
        dialog.show();
    }

    private void refreshData() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels a pending load-more so it cannot bump page after the reset below and
                // fetch page 2 into a fresh list.
                mRecycler.removeCallbacks(loadMoreTask);
                // Clears and notifies only when there is something to remove; fetchData and
                // onEventMainThread reset the list the same way.
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
                // The spinner stops after one second whatever the request does; the null check
                // covers a view destroyed meanwhile, since unbind nulls mSwipe.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipe == null) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);// 1秒后停止刷新动画
            }
        });
    }

    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The runnable is stored in loadMoreTask as it is posted, so onRefresh can remove
                // it during the delay.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request; onFailure undoes this so the same page
                        // is requested again.
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void fetchData() {
        // loadDismiss runs in both getList callbacks, whatever the outcome.
        showNetProgessDialog("", false);
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        page = 1;
        getList();
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("status", status + "");
        params.put("page", page + "");
        // This limit must match the 10 tested when a page arrives, or the has-more check goes
        // wrong.
        params.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "https://api.shop.example/store/ActivityTools.Prestore/getList", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int taskId, int statusCode, String responseBody) {
                loadDismiss();
                Log.d("EdbHttpClient", responseBody);
                // ButterKnife.unbind in onDestroyView nulls the views, so a response that arrives
                // after that stops here.
                if (mRecycler == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String code = jsonObject.optString("code");
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray array = data.getJSONArray("list");
                        // An empty page ends load-more; the toast appears only past page 1,
                        // because an empty first page is shown by the empty-state view instead.
                        if (array == null || array.length() <= 0) {
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        } else {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                pestoreBean bean = new Gson().fromJson(item.toString(), pestoreBean.class);
                                listData.add(bean);
                            }
                            // A full page of 10 means more may follow; fewer means this was the
                            // last page, so 7 items on page 3 stop further loading. A last page of
                            // exactly 10 takes one more, empty request to end.
                            if (array.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        }
                        // Tested against the whole list, not just this page, so an empty page 4
                        // after earlier data keeps the list visible.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if ("3".equals(code)) {// code 3 不提示
                    } else {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int taskId, int statusCode, String responseBody) {
                loadDismiss();
                // Rolls back load-more's increment, so a failed page 3 leaves page at 2, and
                // re-enables load-more; a failure on page 1 leaves page alone.
                if (page > 1) {
                    page--;
                    if (mRecycler != null) {
                        mRecycler.loadMoreFinish(false, true);
                    }
                }
                ToastUtils.showShortToast(responseBody);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * Sends the chosen status for one item; on code 1 it posts refresh(true) so each registered
     * instance reloads from page 1. The server's msg is shown whatever the code.
     */
    private void setStatus(String store_prestore_id, String hierarchy_id, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("store_prestore_id", store_prestore_id);
        params.put("status", status);

        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "https://api.shop.example/store/ActivityTools.Prestore/handleData", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int taskId, int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String code = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    if ("1".equals(code)) {
                        EventBus.getDefault().post(new refresh(true));
                    }
                    ToastUtils.showShortToast(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int taskId, int statusCode, String responseBody) {
                ToastUtils.showShortToast(responseBody);
            }

            @Override
            public void onCancel() {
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
        // Unbinding nulls the bound views, which the null checks in the request and spinner
        // callbacks rely on.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each refresh event; events whose isRefresh is
     * false are ignored, and the rest reload the list from page 1.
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
