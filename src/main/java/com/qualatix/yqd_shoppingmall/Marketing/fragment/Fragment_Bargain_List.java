/*
 * Shows one status tab of store bargain types as a paged list and lets the user change or delete
 * each entry. Once the view exists, the fragment registers for EventBus events, sets up
 * pull-to-refresh and load-more listeners, and builds the adapter over listData. fetchData, a
 * pull, or a refresh event resets page to 1 and calls getList, while load-more increments page
 * first. getList posts status, page and a limit of 10, appends the parsed beans, and tells the
 * recycler whether more pages may exist. A confirmed row action goes through setStatus, and on
 * success it broadcasts a refresh event that makes this list reload.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.bargainBean;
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

public class Fragment_Bargain_List extends BasePagerFragment {
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Status tab shown; it is sent as the status request field and also decides which action
     * button each row shows. It stays 0 without arguments.
     */
    private int status;
    /**
     * 1-based page of the latest request. Load-more raises it before requesting, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    /**
     * Last scheduled load-more runnable, kept so a pull-to-refresh can cancel a pending page load.
     */
    private Runnable loadMoreTask;
    /**
     * Rows shown by the adapter; created in initView and afterwards only cleared and appended to.
     */
    private ArrayList<bargainBean> listData;

    public static Fragment_Bargain_List newInstance(int status) {
        Fragment_Bargain_List fragment_bargain_list = new Fragment_Bargain_List();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment_bargain_list.setArguments(args);
        return fragment_bargain_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView; refresh events posted by setStatus arrive in
        // onEventMainThread.
        EventBus.getDefault().register(this);
        // The listeners installed here read listData and the adapter only when they fire, by which
        // time initView below has created both.
        refreshData();
        loadMoreData();
        initView();
    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        // The same view serves as the load-more indicator and the footer, so the loadMoreFinish
        // calls in getList drive what it shows.
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(new CommonAdapter<bargainBean>(getActivity(), R.layout.item_bargain, listData) {
            @Override
            protected void convert(ViewHolder holder, final bargainBean bean, int position) {
                Glide.with(mContext).load(bean.getGoods_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into(((ImageView) holder.getView(R.id.iv_pic)));
                holder.setText(R.id.tv_name, bean.getGoods_name());
                holder.setText(R.id.tv_original_price, "原价：" + bean.getOriginal_price());
                holder.setText(R.id.tv_bargain_price, "￥" + bean.getFloor_price());
                holder.setText(R.id.tv_acivity_number, "参与活动数量  " + bean.getBrargain_num());
                TextView viewById = holder.getView(R.id.tv_status);
                // On the status 10 tab each row's button requests code "20"; on every other tab it
                // shows an icon and requests "10". Delete always requests "999". The ids become
                // strings by concatenation.
                if (status == 10) {
                    viewById.setText("禁用");
                    viewById.setTextColor(getResources().getColor(R.color.color_e7));
                    viewById.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(bean.getStore_bargain_id() + "", bean.getHierarchy_id() + "", "20");
                        }
                    });
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_enable);
                    viewById.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    viewById.setText("启用");
                    viewById.setTextColor(getResources().getColor(R.color.color_2a));
                    viewById.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(bean.getStore_bargain_id() + "", bean.getHierarchy_id() + "", "10");
                        }
                    });
                }
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog1(bean.getStore_bargain_id() + "", bean.getHierarchy_id() + "", "999");
                    }
                });
            }
        });
    }

    /**
     * The status parameter here is the action code chosen by the row, not the tab's status field
     * it shadows. It selects the prompt ("20" disable, "10" enable, anything else delete) and is
     * passed unchanged to setStatus.
     */
    private void showDialog1(final String store_bargain_id, final String hierarchy_id, final String status) {
        // Each call replaces the dialog field, so the button listeners below dismiss whichever
        // dialog was created last.
        dialog = new SelfDialog3(getActivity(), false);
        dialog.setTitle("提示");
        String msg = "";
        if ("20".equals(status)) {
            msg = "一旦禁用，这个砍价类型将不用使用，您确定要禁用？";
        } else if ("10".equals(status)) {
            msg = "启用该砍价类型？";
        } else {
            msg = "确定删除该砍价类型？";
        }
        dialog.setMessage(msg);
        // 取消
        dialog.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        // 确定
        dialog.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog closes before the request is sent, so the result appears only as a
                // toast and a refresh event.
                dialog.dismiss();
                setStatus(store_bargain_id, hierarchy_id, status);
            }
        });
        dialog.show();
    }
    /**
     * Most recent confirmation dialog, read by its own button listeners.
     */
    private SelfDialog3 dialog;

    private void refreshData() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels any pending load-more so it cannot advance page after the reset, empties
                // the list, then reloads page 1.
                mSwipe.setRefreshing(true);
                mRecycler.removeCallbacks(loadMoreTask);
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
                // The spinner is hidden after a fixed second whether or not getList has answered;
                // the null check covers views unbound during that second.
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

    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more waits one second, then advances page and fetches it. For example,
                // after page 1 returns 10 rows, reaching the end schedules page 2. Storing the
                // runnable in loadMoreTask lets a refresh remove it.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        if (mRecycler == null) {
                            return;
                        }
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void fetchData() {
        // The progress dialog is closed by loadDismiss in both getList callbacks; the reset that
        // follows matches a pull-to-refresh.
        showNetProgessDialog("", false);
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        page = 1;
        getList();
    }

    private void getList() {
        Map map = new HashMap<>();
        map.put("status", status + "");
        map.put("page", page + "");
        // The page size of 10 matches the check below: exactly 10 rows means another page may
        // exist.
        map.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "https://api.shop.example/store/ActivityTools.Bargain/getList", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // The progress dialog is closed first, even when the view is already gone.
                loadDismiss();
                if (mRecycler == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        // Rows are appended, so page 2 follows page 1. Exactly 10 rows calls
                        // loadMoreFinish(false, true) and keeps further pages requestable; fewer,
                        // e.g. 7, calls loadMoreFinish(true, false).
                        if (list != null && list.length() > 0) {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject item = list.getJSONObject(i);
                                // Each item is turned back into JSON text and mapped onto
                                // bargainBean by Gson.
                                Gson gson = new Gson();
                                bargainBean activitiesBean = gson.fromJson(item.toString(), bargainBean.class);
                                listData.add(activitiesBean);
                            }
                            if (list.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page also ends load-more. The toast appears only after the
                            // first page, so an empty first page shows just the empty-state
                            // layout.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // Empty-state visibility depends on the whole accumulated list, not just
                        // this page.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else {
                        // Code "3" passes silently; any other code except "1" shows the server's
                        // msg.
                        if (!"3".equals(code)) {
                            ToastUtils.showShortToast(jsonObject.optString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String errorMsg) {
                loadDismiss();
                ToastUtils.showShortToast(errorMsg);
                // A failed load-more rolls page back, e.g. from 3 to 2, and reopens load-more so
                // the next attempt asks for page 3 again. A failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                    if (mRecycler != null) {
                        mRecycler.loadMoreFinish(false, true);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void setStatus(String storeBargainId, String hierarchyId, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("store_bargain_id", storeBargainId);
        map.put("hierarchy_id", hierarchyId);
        map.put("status", status);
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "https://api.shop.example/store/ActivityTools.Bargain/handleData", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String message) {
                try {
                    JSONObject object = new JSONObject(message);
                    if ("1".equals(object.optString("code"))) {
                        // Success broadcasts refresh(true) rather than editing listData, and
                        // onEventMainThread then reloads from page 1. The msg toast is shown
                        // whatever the code is.
                        EventBus.getDefault().post(new refresh(true));
                    }
                    ToastUtils.showShortToast(object.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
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
        ButterKnife.unbind(this);
        // Matches the register in onViewCreated, so events stop once the views are unbound.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each refresh event. Null or false events are ignored; true
     * clears the list and reloads page 1 without the progress dialog.
     */
    public void onEventMainThread(refresh event) {
        if (event != null) {
            if (event.isRefresh()) {
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
            }
        }
    }
}
