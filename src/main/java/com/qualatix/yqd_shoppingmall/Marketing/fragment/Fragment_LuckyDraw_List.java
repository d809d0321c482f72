/*
 * Shows the lucky-draw types for one status in a paged, pull-to-refresh list and lets the user
 * enable, disable or delete each one. fetchData, pull-to-refresh and the refresh event all clear
 * listData, reset page to 1 and call getList, while load-more raises page after a one-second
 * delay. getList posts status, page and a limit of 10, appends the parsed beans to listData for
 * the adapter built in initView, and tells the recycler whether more pages may follow. Each row's
 * buttons open a confirmation dialog whose yes button calls setStatus, and a successful change
 * posts a refresh event that onEventMainThread turns into a reload.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.luckyDrawBean;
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

public class Fragment_LuckyDraw_List extends BasePagerFragment {
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * status comes from the arguments; it is sent as the list filter and also decides which row
     * button convert shows. page is the 1-based page last requested and is stepped back after a
     * failed load-more.
     */
    private int status, page = 1;
    /**
     * Holds the last pending load-more runnable so pull-to-refresh can remove it before it
     * increments page.
     */
    private Runnable loadMoreTask;
    /**
     * The list handed to the adapter; getList appends to it and every reset path clears it, each
     * followed by notifyDataSetChanged.
     */
    private ArrayList<luckyDrawBean> listData;
    private SelfDialog3 dialog;
    /**
     * Labels for the five rows of each item. convert pairs them by position with the five values
     * it builds, so this order must match the order of listValue.
     */
    ArrayList<String> listKey = new ArrayList<>();

    /**
     * status is stored in the arguments so onCreate can read it back, with 0 when no arguments are
     * present.
     */
    public static Fragment_LuckyDraw_List newInstance(int status) {
        Fragment_LuckyDraw_List fragment = new Fragment_LuckyDraw_List();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("status", 0);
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
        // The event handler touches mRecycler, so registration here is paired with unregistering
        // in onDestroyView to keep events within the view's lifetime.
        EventBus.getDefault().register(this);
        // refreshData and loadMoreData only install listeners; no request is made here.
        refreshData();
        loadMoreData();
        // listKey is filled after the adapter is set; this works because convert reads it only
        // when rows are bound.
        initView();
        listKey.clear();
        listKey.add("抽奖次数");
        listKey.add("额外获取抽奖次数");
        listKey.add("奖品数量");
        listKey.add("谢谢参与数");
        listKey.add("奖品概率总和");
    }

    private void initView() {
        // The same view acts both as the load-more indicator and as the list footer.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        CommonAdapter<luckyDrawBean> adapter = new CommonAdapter<luckyDrawBean>(getActivity(), R.layout.item_luckydraw,
                listData) {
            @Override
            protected void convert(ViewHolder holder, luckyDrawBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
                final luckyDrawBean bean = item;
                ImageView select = (ImageView) holder.getView(R.id.iv_select);
                select.setVisibility(View.GONE);
                TextView statusView = (TextView) holder.getView(R.id.tv_status);
                LinearLayout keyLayout = (LinearLayout) holder.getView(R.id.ll_key);
                LinearLayout valueLayout = (LinearLayout) holder.getView(R.id.ll_value);
                valueLayout.removeAllViews();
                keyLayout.removeAllViews();
                initKey(listKey, keyLayout);
                ArrayList<String> listValue = new ArrayList<>();
                listValue.clear();
                // A lottery_num_set of 10 selects the per-day wording and any other value the
                // plain count. For example, lottery_num 3 gives 每天可抽奖3次 in the first case and
                // 可抽奖3次 in the second.
                if (bean.getLottery_num_set() == 10) {
                    //每天
                    listValue.add("每天可抽奖" + bean.getLottery_num() + "次");
                } else {
                    listValue.add("可抽奖" + bean.getLottery_num() + "次");
                }
                // An exce_num_set of 10 shows the no-extra text; otherwise the share count is
                // shown, e.g. share_num 2 gives 分享可获得2次.
                if (bean.getExce_num_set() == 10) {
                    //额外获取抽奖次数
                    listValue.add("无任何额外");
                } else {
                    //获赠
                    listValue.add("分享可获得" + bean.getShare_num() + "次");
                }
                listValue.add(bean.getPrize_num() + "");
                listValue.add(bean.getThank_prize_num() + "");
                // The sum of odds is shown as received with a percent sign appended, e.g. 100
                // becomes 100%.
                listValue.add(bean.getSum_odds() + "%");
                initValue(listValue, valueLayout);
                // The button follows the fragment's status, not the item's. Status 10 shows a
                // disable action that requests "20", and any other status shows an enable action
                // that requests "10".
                if (status == 10) {
                    statusView.setText("禁用");
                    statusView.setTextColor(Color.parseColor("#E7541E"));
                    statusView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(bean.getStore_lottery_id() + "", bean.getHierarchy_id() + "", "20");
                        }
                    });

                } else {
                    statusView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_enable), null, null, null);
                    statusView.setText("启用");
                    statusView.setTextColor(getResources().getColor(R.color.color_2a));
                    statusView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(bean.getStore_lottery_id() + "", bean.getHierarchy_id() + "", "10");

                        }
                    });
                }

                // Delete goes through the same dialog and setStatus path with the requested status
                // "999".
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog1(bean.getStore_lottery_id() + "", bean.getHierarchy_id() + "", "999");
                    }
                });
            }
        };
        mRecycler.setAdapter(adapter);

    }

    /**
     * Appends one single-line TextView per label. Each is ellipsized at the end when too long and
     * gets pixel margins of 60, 30, 30 and 10.
     */
    public void initKey(ArrayList<String> listKey, LinearLayout llKey) {
        for (int i = 0; i < listKey.size(); i++) {
            final TextView textView = new TextView(getActivity());
            textView.setTextColor(getResources().getColor(R.color.color_80));
            textView.setTextSize(14);
            textView.setSingleLine(true);//这两个一起使用是为了保证文本长度不够后 ，显示省略号
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(listKey.get(i));
            LinearLayout.LayoutParams newlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //参数依次为左、上、右、下。
            newlayoutParams.setMargins(60, 30, 30, 10);
            llKey.addView(textView, newlayoutParams);
        }
    }

    /**
     * Builds the value column the same way as initKey, but with a different text color and a right
     * margin of 60 instead of 30.
     */
    public void initValue(ArrayList<String> listValue, LinearLayout llValue) {
        for (int i = 0; i < listValue.size(); i++) {
            final TextView textView = new TextView(getActivity());
            textView.setTextColor(getResources().getColor(R.color.color_33));
            textView.setTextSize(14);
            textView.setSingleLine(true);//这两个一起使用是为了保证文本长度不够后 ，显示省略号
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(listValue.get(i));
            LinearLayout.LayoutParams newlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //参数依次为左、上、右、下。
            newlayoutParams.setMargins(60, 30, 60, 10);
            llValue.addView(textView, newlayoutParams);
        }
    }

    /**
     * The message is chosen from the requested status: "20" gives the disable warning, "10" the
     * enable prompt, and anything else (e.g. "999") the delete prompt. The dialog is kept in a
     * field so both listeners can dismiss it, and yes dismisses before calling setStatus with the
     * same three arguments.
     */
    private void showDialog1(final String storeCardId, final String hierarchyId, final String status) {
        dialog = new SelfDialog3(getActivity(), false);
        dialog.setTitle("提示");
        String content;
        if ("20".equals(status)) {
            content = "一旦禁用，这个抽奖类型将不用使用，您确定要禁用？";
        } else if ("10".equals(status)) {
            content = "启用该抽奖类型？";
        } else {
            content = "确定删除该抽奖类型？";
        }
        dialog.setMessage(content);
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
                setStatus(storeCardId, hierarchyId, status);
            }
        });
        dialog.show();
    }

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
                // The spinner is stopped after one second whether or not getList has answered. The
                // null check covers the view being unbound by then.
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
                // The increment of page sits inside the delayed runnable. That way a
                // pull-to-refresh that removes this callback within the second also prevents the
                // page bump.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        getList();
                    }
                }, 1000);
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
    public void fetchData() {
        // The progress dialog is dismissed by getList's callbacks through loadDismiss.
        showNetProgessDialog("", false);
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        page = 1;
        getList();
    }


    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("status", status + "");
        map.put("page", page + "");
        map.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/ActivityTools.PrizeDraw/getList", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String result) {
                loadDismiss();
                // A response can arrive after onDestroyView has unbound the views; a null
                // mRecycler means there is nothing left to update.
                if (mRecycler == null) {
                    return;
                }
                Log.d("EdbHttpClient", result);
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // Code "1" fills the list, code "3" is ignored without a message, and any
                    // other code toasts the server's msg.
                    if ("1".equals(code)) {
                        JSONObject dataObject = object.getJSONObject("data");
                        JSONArray jsonArray = dataObject.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dataObject1 = jsonArray.getJSONObject(i);
                                luckyDrawBean itemBean = new Gson().fromJson(dataObject1.toString(), luckyDrawBean.class);
                                listData.add(itemBean);
                            }
                            // A page of exactly the limit of 10 leaves load-more open, and a
                            // shorter page closes it. For example, 10 rows allow another request
                            // while 7 rows end paging.
                            if (jsonArray.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page also ends paging. Only pages after the first show the
                            // no-more toast; on page 1 the empty-state layout appears instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The empty-state layout depends on the whole accumulated list, not on
                        // this page, so an empty later page keeps earlier rows visible.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }


                    } else if ("3".equals(code)) {
                        //不提示
                    } else {
                        //其它msg错误信息
                        ToastUtils.showShortToast(object.optString("msg"));
                    }

                } catch (JSONException e) {
                    // A body that fails to parse re-opens load-more and steps page back, so the
                    // next attempt asks for the same page. For example, a failed page 3 leaves
                    // page at 2 and the retry requests 3.
                    e.printStackTrace();
                    mRecycler.loadMoreFinish(false, true);
                    if (page > 1) {
                        page -= 1;
                    }
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String error) {
                loadDismiss();
                ToastUtils.showShortToast(error);
                if (mRecycler != null) {
                    mRecycler.loadMoreFinish(false, true);
                }
                // Network failure rolls back the same way; mRecycler is checked because the view
                // may already be unbound.
                if (page > 1) {
                    page -= 1;
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Posts the lottery id and target status. On code "1" it posts a refresh event, which this
     * fragment handles by reloading page 1. The server's msg is toasted on every parsed response,
     * whatever the code.
     */
    private void setStatus(String storeCardId, final String hierarchyId, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("store_lottery_id", storeCardId);
        map.put("status", status);
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/ActivityTools.PrizeDraw/handleData", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if ("1".equals(code)) {
                        EventBus.getDefault().post(new refresh(true));
                    }
                    ToastUtils.showShortToast(object.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String error) {
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the view fields here is what the null checks in the network callbacks rely on.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread while registered. A true flag clears the list and reloads from
     * page 1, as pull-to-refresh does.
     */
    public void onEventMainThread(refresh msg) {
        if (msg != null) {
            // 需要做更新操作
            if (msg.isRefresh()) {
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
