/*
 * Shows a paged list of bargain orders for verification, loaded from the store order list endpoint
 * ten rows at a time. listData is shared between the adapter and the network callback: each
 * response appends parsed sellOrder rows and then notifies the adapter. Refresh and onResume
 * restart from page 1 and raise requestGen; load-more waits one second, then asks for the next
 * page. Responses and delayed tasks that carry an older generation are dropped, so rows from a
 * superseded load never mix into the new list. Tapping a row opens the detail screen with that
 * order's code.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.sellOrder;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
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

public class Activity_Verification_List_Bargain extends BaseActivity {

    /**
     * Next page to request, 1-based. It is reset to 1 on refresh and resume, raised by load-more,
     * and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Raised whenever the list restarts from page 1, so older delayed tasks and responses are dropped.
     */
    private int requestGen;
    /**
     * The adapter holds this same list, so rows are added or cleared here and then shown with
     * notifyDataSetChanged.
     */
    private ArrayList<sellOrder> listData = new ArrayList<>();
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.tv_back)
    ImageView tvBack;

    @Override
    protected int getContentId() {
        return R.layout.activity__verification__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("核销");

        // The same view acts as both the list footer and the load-more indicator that
        // loadMoreFinish updates.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the member, a verified or unverified badge, the first goods item and the
        // paid amount.
        CommonAdapter<sellOrder> adapter = new CommonAdapter<sellOrder>(this, R.layout.item_verification, listData) {
            @Override
            protected void convert(ViewHolder holder, final sellOrder verificationPestore, int position) {
                Glide.with(mContext).load(verificationPestore.getMember_avatar()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_1));
                holder.setText(R.id.tv_1, verificationPestore.getMember_name());

                // Order status "50" picks the written-off icon; any other value, null included,
                // picks the not-written-off icon.
                if ("50".equals(verificationPestore.getOrder_status())) {
                    Glide.with(mContext).load(R.mipmap.icon_written_off).into((ImageView) holder.getView(R.id.tv_2));
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_not_written_off).into((ImageView) holder.getView(R.id.tv_2));
                }
                // Only the first of the goods is shown. An order without goods shows its goods
                // fields empty.
                sellOrder.GoodsBean goods = verificationPestore.getGoods() != null && verificationPestore.getGoods().size() > 0 ? verificationPestore.getGoods().get(0) : new sellOrder.GoodsBean();
                Glide.with(mContext).load(goods.getGoods_pic()).apply(new RequestOptions()
                        .error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_2));
                holder.setText(R.id.tv_3, goods.getGoods_name());
                // These item slots are not used for bargain orders, so they are blanked or hidden
                // while keeping their space.
                holder.setText(R.id.tv_4, "");
                holder.getView(R.id.tv_6).setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_7, "定金 ￥");
                holder.setText(R.id.tv_5, "" + verificationPestore.getPaid_in_amount());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen gets only the order code. It loads the rest itself.
                        Intent intent = new Intent(Activity_Verification_List_Bargain.this, Activity_Verification_2.class);
                        intent.putExtra("code", verificationPestore.getCode());
                        startActivity(intent);
                    }
                });
            }
        };
        mRecycler.setAdapter(adapter);

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Raising requestGen here makes any pending load-more task or in-flight response
                // from the old list discard itself.
                mSwipe.setRefreshing(true);
                page = 1;
                requestGen++;
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }

                getDataList();

                // The spinner is hidden after one second whether or not the response has arrived.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The generation at scroll time is captured, so a refresh or resume during the
                // one-second delay cancels this page request.
                final int gen = requestGen;
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != requestGen) {
                            return;
                        }
                        // page is raised only when the delayed task actually runs, not when the
                        // scroll happens.
                        page++;
                        getDataList();
                    }
                }, 1000);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after the detail screen closes, so
        // the list is reloaded from page 1 each time.
        page = 1;
        requestGen++;
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }

        getDataList();

    }

    private void getDataList() {
        // Captured before the request, so its callbacks can tell whether the list has been
        // restarted since.
        final int gen = requestGen;
        Map<String, String> mapParms = new HashMap<>();
        mapParms.put("page", "" + page);
        mapParms.put("tools_type", "20");
        mapParms.put("channel_type", "30");
        mapParms.put("source", "app");
        // The progress dialog is dismissed in both onSuccess and onFailure before the generation
        // check, so a dropped response still closes it.
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/order.Order/list", mapParms, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                if (gen != requestGen) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    String code = json.optString("code");
                    if ("1".equals(code)) {
                        // A missing data or list key throws JSONException, which is only logged,
                        // so that response adds no rows.
                        JSONArray jsonArray = json.getJSONObject("data").getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObject = jsonArray.getJSONObject(i);
                                sellOrder bean = new Gson().fromJson(jObject.toString(), sellOrder.class);
                                listData.add(bean);
                            }
                            // A full page of 10 means more may follow. The first argument of
                            // loadMoreFinish marks the result empty and the second says more
                            // remain. For example, 10 rows give (false, true) and the footer stays
                            // ready, while 7 rows give (true, false) and loading stops.
                            if (jsonArray.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }

                        } else {
                            // An empty page ends paging. The toast appears only for later pages,
                            // because an empty first page is shown by the no-data view instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The no-data view depends on the whole accumulated list, not on this
                        // page, so an empty page 3 keeps the earlier rows visible.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else {
                        // Code "3" is handled without a message; any other non-"1" code shows the
                        // server's msg.
                        if (!"3".equals(code)) {
                            ToastUtils.showShortToast(json.optString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                if (gen != requestGen) {
                    return;
                }
                // A failed later page is rolled back so the next load-more asks for it again. For
                // example, page 3 fails, page becomes 2, and the next scroll requests 3 again.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
