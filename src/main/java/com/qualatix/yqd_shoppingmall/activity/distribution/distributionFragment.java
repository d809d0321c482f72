/*
 * Shows one status tab of distribution campaigns as a paged list with pull-to-refresh and
 * load-more. getData reads the tab from the arguments, init builds the list and its listeners, and
 * loadDatas requests the current page. onSuccess then adds the parsed rows to mDataList, which the
 * adapter reads. A refresh resets page to 1 so that the next reply replaces the list, while
 * load-more raises page so that the reply is appended.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.Bargaining;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 分销活动 of one status tab ("type" 0 to 2, sent as status type+1), 20 a page. 统计 opens the
 * campaign's summary (DsumActivityV2).
 */
@ModuleAnnotation("APP")
public class distributionFragment extends BaseFragment {
    /**
     * Tab index from the arguments, 0 by default; the request sends it plus one, so tab 0 asks for
     * status 1.
     */
    private int type;
    /**
     * Page number starting at 1; page 1 also tells onSuccess to clear the list first.
     */
    private int page = 1;
    /**
     * Rows drawn by the adapter; each one is a Bargaining parsed from one element of the reply's
     * data array.
     */
    private ArrayList<Bargaining> mDataList = new ArrayList<>();
    private DistrbutionRequestDataMp requestDataMp = new DistrbutionRequestDataMp();
    private SwipeMenuRecyclerView myRecycler;
    private View rlNoData;

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        type = bundle.getInt("type", 0);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        myRecycler = (SwipeMenuRecyclerView) view.findViewById(R.id.my_recycler);
        rlNoData = view.findViewById(R.id.rl_txNoDataMyRent);
        final SwipeRefreshLayout mSwipe = (SwipeRefreshLayout) view.findViewById(R.id.m_swipe);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(new CommonAdapter<Bargaining>(getActivity(), R.layout.bargain_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, final Bargaining bean, int position) {
                holder.setText(R.id.tv_title_name, bean.getTitle());
                holder.setText(R.id.tv_time, Utils.timedate2(bean.getStart_time() + "") + "--" + Utils.timedate3(bean.getEnd_time() + ""));
                // Loading null when there is no thumb clears the image view, so a recycled row
                // does not keep the previous campaign's picture.
                if (bean.getThumb() != null)
                    Glide.with(getActivity()).load(bean.getThumb()).into((ImageView) holder.getView(R.id.iv_pic));
                else
                    Glide.with(getActivity()).load((String) null).into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_data, "统计");
                holder.setOnClickListener(R.id.tv_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), DsumActivityV2.class);
                        // The campaign's rotate_id goes to the summary screen under the key ID.
                        intent.putExtra("ID", bean.getRotate_id());
                        startActivity(intent);
                    }
                });
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once instead of waiting for the reply.
                mSwipe.setRefreshing(false);
                page = 1;
                loadDatas();
            }
        });
        myRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadDatas();
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Request code 8888 marks this list call for onSuccess, and the page size is fixed at
        // "20".
        requestDataMp.list(8888, this, String.valueOf(type + 1), page + "", "20");
    }

    @Override
    public void onSuccess(int request, String result) {
        super.onSuccess(request, result);
        // Ignores replies to any other request that the base class forwards here.
        if (request != 8888) {
            return;
        }
        // Clearing only on page 1 keeps the earlier pages when more are loaded.
        if (page == 1) {
            mDataList.clear();
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    mDataList.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), Bargaining.class));
                }
                // loadMoreFinish(dataEmpty, hasMore): a page with rows keeps load-more on and an
                // empty page stops it. For example, 45 campaigns give pages of 20, 20 and 5, and
                // only the fourth request, which comes back empty, ends loading.
                myRecycler.loadMoreFinish(jsonArray.length() == 0, jsonArray.length() > 0);
            } else {
                // A code other than 200 stops load-more and shows the server's message.
                myRecycler.loadMoreFinish(true, false);
                ToastUtils.showShortToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply also stops load-more, so further scrolling sends no more requests.
            myRecycler.loadMoreFinish(true, false);
        }
        myRecycler.getAdapter().notifyDataSetChanged();
        // The no-data view appears only when the list is still empty after this reply.
        rlNoData.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
