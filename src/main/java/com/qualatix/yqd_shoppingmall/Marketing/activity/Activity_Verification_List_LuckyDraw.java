/*
 * Lists lucky-draw prize records awaiting verification, paged from the drawn-record endpoint with
 * a limit of 10. Refresh and onResume reset to page 1 and raise requestGen. Load-more fires one
 * second after the scroll and only while that generation is still current. Each successful
 * response appends drawRecord rows to listData, which the adapter renders directly. Tapping a row
 * opens the verification screen with the record's verification code.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.drawRecord;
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

public class Activity_Verification_List_LuckyDraw extends BaseActivity {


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
    /**
     * Starts at 0, but onResume sets it to 1 before the first request is sent.
     */
    private int page;
    /**
     * Raised whenever the list restarts from page 1, so older delayed tasks and responses are dropped.
     */
    private int requestGen;
    /**
     * Shared by reference with the adapter; the callback appends to it and then notifies.
     */
    private ArrayList<drawRecord> listData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__verification__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("核销");

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Reuses the bargain item layout: shows the user, a status badge and the prize, and hides
        // the block under ll_1.
        CommonAdapter<drawRecord> adapter = new CommonAdapter<drawRecord>(this, R.layout.item_verification, listData) {
            @Override
            protected void convert(ViewHolder holder, final drawRecord verificationPestore, int position) {
                Glide.with(mContext).load(verificationPestore.getHead_img()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_1));
                holder.setText(R.id.tv_1, verificationPestore.getUsername());

                // Here "10" means not yet verified; every other value shows the written-off icon.
                // This is the reverse test of the bargain list.
                if ("10".equals(verificationPestore.getIs_verif())) {
                    Glide.with(mContext).load(R.mipmap.icon_not_written_off).into((ImageView) holder.getView(R.id.tv_2));
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_written_off).into((ImageView) holder.getView(R.id.tv_2));
                }
                Glide.with(mContext).load(verificationPestore.getPrize_json().getPrize_pic()).apply(new RequestOptions()
                        .error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_2));
                holder.setText(R.id.tv_3, verificationPestore.getPrize_json().getPrize_name());
                holder.getView(R.id.ll_1).setVisibility(View.GONE);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record's verification code, not its id, to the verification
                        // screen.
                        Intent intent = new Intent(Activity_Verification_List_LuckyDraw.this, Activity_Verification.class);
                        intent.putExtra("code", verificationPestore.getVerif_code());
                        startActivity(intent);
                    }
                });

            }
        };
        mRecycler.setAdapter(adapter);

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                page = 1;
                // Makes any delayed load-more task or outstanding response from before the refresh
                // give up.
                requestGen++;
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }

                getDataList();

                // The refresh indicator is turned off after a fixed second, independent of the
                // request.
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
                // Remembered so a refresh or resume during the one-second wait stops this task
                // from raising page.
                final int gen = requestGen;
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != requestGen) {
                            return;
                        }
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
        // Called on every resume, so returning from the verification screen reloads the list from
        // page 1.
        page = 1;
        requestGen++;
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }

        getDataList();

    }

    private void getDataList() {
        final int gen = requestGen;
        Map<String, String> mapParms = new HashMap<>();
        mapParms.put("page", "" + page);

        // The server is asked for 10 records per page.
        mapParms.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/Activity.Activity/getDrawnRecord", mapParms, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                // The dialog is dismissed first, then stale responses from a restarted list are
                // ignored.
                if (gen != requestGen) {
                    return;
                }
                Log.d("getDataList", response);
                try {
                    JSONObject json = new JSONObject(response);
                    String code = json.optString("code");
                    if ("1".equals(code)) {
                        JSONArray jsonArray = json.getJSONObject("data").getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObject = jsonArray.getJSONObject(i);
                                drawRecord bean = new Gson().fromJson(jObject.toString(), drawRecord.class);
                                listData.add(bean);
                            }
                            // Any non-empty page reports more data, so the end is only found when
                            // a following request returns no rows.
                            mRecycler.loadMoreFinish(false, true);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            // Stops further loading. The toast shows only past page 1; an empty
                            // first page is shown by the no-data view below.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The empty state follows the whole accumulated list, not just this
                        // response.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else {
                        // Code "3" is silent; other failure codes show the server's msg.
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
                // Undoes the page increment so a retry asks for the same page. For example, a
                // failed page 2 sets page back to 1 and re-enables load-more.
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
