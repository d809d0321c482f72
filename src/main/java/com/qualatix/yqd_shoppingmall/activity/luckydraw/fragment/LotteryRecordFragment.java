/*
 * Shows a paged, searchable list of prize-winner records with pull-to-refresh and load-more. Each
 * request goes through the shared request engine with request code 12 and the current id, type,
 * search text, page size 20 and page. The response arrives in onSuccess, which parses it into
 * mDataList, the list the adapter renders. Refresh and the search button reset page to 1 so the
 * next response replaces the list, while load-more increments page so responses append. The type
 * field both selects the record kind sent to the server and decides whether each row shows the
 * verification time.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.bean.LotteryBean;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.LuckyDrawRequestEnginelmp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * content:中奖记录
 */
@ModuleAnnotation("APP")
public class LotteryRecordFragment extends BaseFragment {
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
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.tv_seach)
    TextView tvSeach;

    /**
     * Request code passed with every call so onSuccess can pick out these responses.
     */
    private static final int request_upstatus = 12;
    /**
     * page is 1-based: on page 1 a response replaces the list, and on higher pages it appends.
     */
    private int type, page = 1;
    /**
     * Holds the pending delayed load-more so refresh can cancel it before resetting page.
     */
    private Runnable loadMoreTask;
    private String id;
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    private ArrayList<LotteryBean> mDataList = new ArrayList<>();
    /**
     * Sent with each request; it changes only when refresh or the search button reads the edit
     * box, so load-more keeps the last committed search.
     */
    private String search = "";

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // type is 0 when the bundle lacks it; loadDatas flips it before the first request.
        type = bundle.getInt("type", 0);
        id = bundle.getString("id");
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Each call toggles type: a bundle value of 0 becomes 1 and anything else becomes 0, and
        // the flipped value is both what is sent and what convert later tests.
        if (type == 0) {
            type = 1;
        } else {
            type = 0;
        }
        drawRequestEnginelmp.prizeLrizeuser(request_upstatus, this, id, type + "", search, "20", page + "");
    }

    @Override
    public void onSuccess(int requestCode, String jsonStr) {
        super.onSuccess(requestCode, jsonStr);
        loadDismiss();
        if (requestCode == request_upstatus) {
            // Old rows are cleared before parsing, so a failed or empty first page leaves an empty
            // list and shows the no-data view.
            if (page == 1) {
                if (!mDataList.isEmpty()) {
                    mDataList.clear();
                }
                rvAllYc.getAdapter().notifyDataSetChanged();
            }

            try {
                JSONObject obj = new JSONObject(jsonStr);
                int resultCode = obj.getInt("code");
                if (200 == resultCode) {
                    JSONArray data = obj.getJSONArray("data");
                    if (data != null && data.length() > 0) {
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            LotteryBean bean = new Gson().fromJson(jsonObject.toString(), LotteryBean.class);
                            mDataList.add(bean);
                        }
                        // A non-empty page means more may follow, so load-more stays enabled; an
                        // empty page or a non-200 code ends paging.
                        rvAllYc.loadMoreFinish(false, true);
                        rvAllYc.getAdapter().notifyDataSetChanged();
                    } else {
                        rvAllYc.loadMoreFinish(true, false);
                    }
                } else {
                    rvAllYc.loadMoreFinish(true, false);
                    ToastUtils.showShortToast(obj.getString("message"));
                }
                // The no-data view reflects the whole list, so an empty later page keeps the
                // earlier rows on screen.
                if (mDataList.isEmpty()) {
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                } else {
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // On malformed JSON, paging stops and the list is redrawn with whatever rows
                // remain.
                e.printStackTrace();
                rvAllYc.loadMoreFinish(true, false);
                rvAllYc.getAdapter().notifyDataSetChanged();
                rlTxNoDataMyRent.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
            }

        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        ivAddActivities.setVisibility(View.GONE);
        //设置上拉加载步骤2：把底部加载试图设置给Recycler，第一个参数为SwipeMenuRecyclerView本身
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());//底部加载视图，自己也可以定制
        rvAllYc.setLoadMoreView(loadMoreView);
        rvAllYc.addFooterView(loadMoreView);

        rvAllYc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds mDataList itself, so onSuccess edits that list in place and only needs
        // notifyDataSetChanged.
        rvAllYc.setAdapter(new CommonAdapter<LotteryBean>(getActivity(), R.layout.lottery_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, LotteryBean bean, int position) {
                CircleImageView avatar = holder.getView(R.id.iv_pic);
                // Glide loads a non-empty URL; otherwise the image is cleared.
                if (bean.getUser_pic() != null && !"".equals(bean.getUser_pic())) {
                    Glide.with(getActivity())
                            .load(bean.getUser_pic())
                            .into(avatar);
                } else {
                    // Clearing matters because rows are recycled: without it a row could keep the
                    // previous user's avatar.
                    Glide.with(getActivity()).load((String) null).into(avatar);
                }
                holder.setText(R.id.tv_name, bean.getRealname());
                holder.setText(R.id.tv_tellPhone, bean.getTel());
                holder.setText(R.id.tv_prize_name, bean.getPrize_name());
                holder.setText(R.id.tv_create_time, "中奖:" + Utils.timedate(bean.getCreate_time() + ""));
                // The verification time is shown only when type is 1; INVISIBLE rather than GONE
                // keeps the space the field takes in the row.
                if (type == 1) {
                    holder.setText(R.id.tv_prize_time, "核销:" + Utils.timedate(bean.getPrize_time() + ""));
                    holder.getView(R.id.tv_prize_time).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_prize_time).setVisibility(View.INVISIBLE);
                }
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancelling the pending load-more stops it from incrementing page after the reset
                // and appending to the refreshed list.
                rvAllYc.removeCallbacks(loadMoreTask);
                page = 1;
                search = etSeach.getText().toString();
                //页面刷新的时候加载数据
                drawRequestEnginelmp.prizeLrizeuser(request_upstatus, LotteryRecordFragment.this, id, type + "", search, "20", page + "");
                // The spinner is stopped on a 500 ms timer, whether or not the response has
                // arrived.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);//关闭刷新动画
                    }
                }, 500);
            }
        });
        //设置上拉加载步骤3：设置加载监听器
        rvAllYc.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {

            @Override
            public void onLoadMore() {
                //加载更多
                rvAllYc.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        drawRequestEnginelmp.prizeLrizeuser(request_upstatus, LotteryRecordFragment.this, id, type + "", search, "20", page + "");
                    }
                }, 500);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are looked up in the view that the base class returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing_v2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields once the view tree is gone.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_seach)
    public void onViewClicked() {
        // Only non-empty text starts a search; pull-to-refresh reads the box even when it is
        // empty, and page is sent as a literal 1 to match the reset.
        if (etSeach.getText().length() > 0) {
            page = 1;
            search = etSeach.getText().toString();
            drawRequestEnginelmp.prizeLrizeuser(request_upstatus, LotteryRecordFragment.this, id, type + "", search, "20", "1");
        } else {
            ToastUtils.showShortToast("请输入搜索内容");
        }
    }

}
