/*
 * Shows a paged list of prestore verification records from the server, with pull-to-refresh,
 * load-more and a tap that opens Activity_Verification_1 with the row's verification code.
 * onResume and the refresh listener both set page to 1, raise requestGen, clear listData and call
 * getDataList. Load-more raises page after a one-second delay and calls getDataList again.
 * getDataList posts the page, parses the returned list into verificationPestore beans appended to
 * listData, and tells the recycler whether more pages may follow. Every delayed task and response
 * compares the requestGen it captured with the current value, so work started before a reset is
 * ignored.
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
import com.qualatix.yqd_shoppingmall.Marketing.bean.verificationPestore;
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

/**
 * function：预存核销
 */
public class Activity_Verification_List_Prestore extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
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
    /**
     * Page index sent as "page". onResume sets it to 1, and each load-more raises it by one.
     */
    private int page;
    /**
     * Raised whenever the list restarts from page 1, so older delayed tasks and responses are dropped.
     */
    private int requestGen;

    /**
     * Backing list shared by the adapter and getDataList; it is cleared on each reset and
     * otherwise only appended to, so rows keep arrival order across pages.
     */
    private ArrayList<verificationPestore> listData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__verification__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("核销");
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // One DefineLoadMoreView serves as both the load-more indicator and the footer, so it
        // shows below the last row.
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<verificationPestore>(this, R.layout.item_verification, listData) {
            @Override
            protected void convert(ViewHolder viewHolder, final verificationPestore item, int position) {
                // When the avatar fails to load, img_default is shown instead.
                Glide.with(mContext).load(item.getHead_img()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) viewHolder.getView(R.id.iv_1));
                viewHolder.setText(R.id.tv_1, item.getUsername());
                // Status 10 shows icon_not_written_off; any other status value shows
                // icon_written_off.
                if (item.getStatus() == 10) {
                    Glide.with(mContext).load(R.mipmap.icon_not_written_off).into((ImageView) viewHolder.getView(R.id.tv_2));
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_written_off).into((ImageView) viewHolder.getView(R.id.tv_2));
                }
                Glide.with(mContext).load(item.getPrestore_json().getPicture()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) viewHolder.getView(R.id.iv_2));
                viewHolder.setText(R.id.tv_3, item.getPrestore_json().getTitle());
                // Adding an empty string turns the numeric price into the String that setText
                // takes.
                viewHolder.setText(R.id.tv_4, item.getPrestore_json().getDown_price() + "");
                viewHolder.setText(R.id.tv_5, item.getPrestore_json().getExpand_price() + "");

                // The listener is set again on every bind, so a recycled row always opens the code
                // of the item it shows now.
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Activity_Verification_List_Prestore.this, Activity_Verification_1.class);
                        intent.putExtra("code", item.getVerif_code());
                        startActivity(intent);
                    }
                });
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // page and requestGen change before the list is cleared, so a pending load-more
                // task or a response still in flight for the old list fails its generation check
                // and is dropped.
                page = 1;
                requestGen++;
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                getDataList();
                // The spinner is turned off after a fixed second, whether or not the request has
                // finished.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000L);
            }
        });
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Captured now so that a refresh or onResume during the one-second delay cancels
                // this step: the task then returns without touching page.
                final int gen = requestGen;
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != requestGen) {
                            return;
                        }
                        // page goes up only inside the task, just before the request, so a dropped
                        // task leaves page unchanged.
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
        // Runs on first show and on every return to this screen, for example back from
        // Activity_Verification_1, so the list reloads from page 1 each time.
        page = 1;
        requestGen++;
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        getDataList();
    }

    private void getDataList() {
        // Both callbacks compare this snapshot with requestGen; for example, a page-2 request made
        // while requestGen was 3 is dropped if a refresh has since raised it to 4.
        final int gen = requestGen;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("tools_id", "");
        // The page size is 10; onSuccess compares the returned row count with the same number.
        map.put("page_num", "10");
        map.put("activity_id", "");
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.mall.example/store/Activity.Activity/preVerifList", map, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, int statusCode, String responseString) {
                        if (gen != requestGen) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(responseString);
                            // Only code "1" counts as success; for any other code the server's msg
                            // is shown and listData stays as it was.
                            if ("1".equals(object.getString("code"))) {
                                JSONArray array = object.getJSONObject("data").getJSONArray("list");
                                if (array != null && array.length() > 0) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject itemobj = array.getJSONObject(i);
                                        verificationPestore bean = new Gson().fromJson(itemobj.toString(), verificationPestore.class);
                                        listData.add(bean);
                                    }
                                    // A full page of 10 rows tells the recycler more may follow; a
                                    // shorter page, for example 7 rows, marks the end so load-more
                                    // stops firing.
                                    if (array.length() == 10) {
                                        mRecycler.loadMoreFinish(false, true);
                                        mRecycler.getAdapter().notifyDataSetChanged();
                                    } else {
                                        mRecycler.loadMoreFinish(true, false);
                                        mRecycler.getAdapter().notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty list ends paging; the toast shows only past page 1,
                                    // because an empty first page is covered by the no-data
                                    // layout.
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                            } else {
                                ToastUtils.showShortToast(object.getString("msg"));
                            }
                            // The no-data layout follows the whole accumulated list, not just this
                            // page.
                            if (listData.isEmpty()) {
                                rlNoDataMyRent.setVisibility(View.VISIBLE);
                            } else {
                                rlNoDataMyRent.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only logged; the empty view is not
                            // updated.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String errorMsg) {
                        if (gen != requestGen) {
                            return;
                        }
                        ToastUtils.showShortToast(errorMsg);
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // hasMore stays true so load-more can fire again and retry the failed
                        // page.
                        mRecycler.loadMoreFinish(listData.isEmpty(), true);
                    }
                });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
