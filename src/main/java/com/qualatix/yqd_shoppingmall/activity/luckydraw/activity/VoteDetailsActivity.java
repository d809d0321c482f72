/*
 * Shows a searchable, paged list of vote records for one entry named by the intent's ID and
 * orderID, with a placeholder when the list is empty. init sends the first request and installs
 * the adapter and the pull-to-refresh and load-more handlers. All of these, and the search button,
 * call prizeVotingdeta with the same request code and a page size of "20". Replies arrive in
 * onSuccess, which reads the shared page field to decide whether to replace or append rows. For
 * that reason, page and search must be set before each request whose reply they describe.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.qualatix.yqd_shoppingmall.activity.luckydraw.bean.VoteBean;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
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

@ModuleAnnotation("APP")
public class VoteDetailsActivity extends BaseActivity {
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    /**
     * Request code sent with every list request and matched in onSuccess.
     */
    private static final int requestActivityList = 11;
    private String ID;
    /**
     * Page of the request in flight. While it is 1, onSuccess replaces the list; for higher values
     * it appends.
     */
    private int page = 1;
    /**
     * Last load-more task posted, kept so a refresh can cancel it before it increments page.
     */
    private Runnable loadMoreTask;
    private int orderID;
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    private ArrayList<VoteBean> mDataList = new ArrayList<>();
    /**
     * Filter text sent with each request. It starts empty, so the first load is unfiltered.
     */
    private String search = "";

    @Override
    protected void init() {
        super.init();
        ID = getIntent().getStringExtra("ID");
        orderID = getIntent().getIntExtra("orderID", 0);
        tvTitleName.setText("投票信息");
        // Asks for page "1" with an empty filter, matching the initial values of page and search.
        drawRequestEnginelmp.prizeVotingdeta(requestActivityList, this, ID, orderID + "", "20", "1",search);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);
        // The adapter holds mDataList itself, so onSuccess changes rows by mutating that list and
        // calling notifyDataSetChanged.
        myRecycler.setAdapter(new CommonAdapter<VoteBean>(this, R.layout.vote_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, VoteBean item, int position) {
                CircleImageView headImage = holder.getView(R.id.iv_pic);
                // A missing or empty picture URL loads nothing, which clears what the view last
                // showed.
                if (item.getUser_pic() != null && !"".equals(item.getUser_pic())){
                    Glide.with(VoteDetailsActivity.this).load(item.getUser_pic()).into(headImage);
                } else {
                    Glide.with(VoteDetailsActivity.this).load((String) null).into(headImage);
                }
                holder.setText(R.id.tv_name, item.getUsername());
                holder.setText(R.id.tv_tellPhone, item.getTel());
                // create_time is turned into a string and formatted by Utils.timedate after a
                // fixed label.
                holder.setText(R.id.tv_create_time, "投票时间:" + Utils.timedate(item.getCreate_time() + ""));
            }
        });
//下拉刷新监听
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Removing the pending load-more task stops its page++ from firing after page is
                // reset to 1, which would make the next reply append instead of replace.
                mSwipe.setRefreshing(true);
                myRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                // The box is read even when empty, so refreshing with a cleared box drops a
                // previous filter. The search button instead rejects empty text.
                search=etSeach.getText().toString();
                drawRequestEnginelmp.prizeVotingdeta(requestActivityList, VoteDetailsActivity.this, ID, orderID + "", "20", "1",search);
                // The spinner is hidden after 500 ms whatever the reply is or when it comes.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 500);
            }

        });
//        加载更多需要
        myRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request is delayed 1 s, and page is incremented only when the task runs.
                // After page 1 loads, the first load-more sends "2", the next "3".
                myRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        drawRequestEnginelmp.prizeVotingdeta(requestActivityList, VoteDetailsActivity.this, ID, orderID + "", "20", page + "",search);
                    }
                }, 1000);
            }
        });
    }
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestActivityList:
                Log.d("requestActivityList", result);
                // Clearing happens before parsing, so any page-1 reply, including one with a
                // non-200 code or bad JSON, removes the old rows.
                if (page == 1) {
                    if (!mDataList.isEmpty()) {
                        mDataList.clear();
                    }
                }
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 200 is parsed. For any other code, the server's message is shown
                    // and loading more is stopped.
                    if (object.getInt("code") == 200) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // Each array element is turned back into text and parsed by Gson
                                // into a VoteBean.
                                VoteBean item = new Gson().fromJson(jsonObject1.toString(), VoteBean.class);
                                mDataList.add(item);
                            }
                            // A non-empty page tells the list that more may follow. An empty page,
                            // on the branch below, marks the end so no further load-more fires.
                            myRecycler.loadMoreFinish(false, true);
                            myRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            myRecycler.loadMoreFinish(true, false);
                        }
                    } else {
                        ToastUtils.showShortToast(object.getString("message"));
                        myRecycler.loadMoreFinish(true, false);
                    }
                    // Visibility depends on the whole list, not on this reply, so an empty later
                    // page after earlier data keeps the list shown.
                    if (mDataList.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }
                    myRecycler.getAdapter().notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("加载失败");
                    myRecycler.loadMoreFinish(true, false);
                }
                break;


        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the base onCreate and fills the @Bind fields through the
        // ViewBinder.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_back, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_seach:
                // A search needs non-empty text. It resets page to 1 so the filtered reply
                // replaces the current rows.
                if (etSeach.getText().length()>0){
                    page=1;
                    search=etSeach.getText().toString();
                    drawRequestEnginelmp.prizeVotingdeta(requestActivityList,VoteDetailsActivity.this,ID,orderID+"","20",page+"",search);
                }else{
                    ToastUtils.showShortToast("请输入搜索内容");
                }
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_vote_details;
    }
}
