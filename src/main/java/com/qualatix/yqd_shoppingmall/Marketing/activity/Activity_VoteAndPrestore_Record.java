/*
 * Shows one of two ranked lists for the activity ID passed in the launching intent: rakeback
 * records when the type extra is "1", otherwise vote rankings, each from its own endpoint. getList
 * posts the activity ID, page, page size and the phone number typed into etSeach, then appends the
 * parsed voteAndPrestoreBane rows to listData. getData starts over from page 1: it removes any
 * pending load-more task, clears the list and calls getList. Pull-to-refresh and the keyboard's
 * search action both go through getData. Load-more raises page after a one-second delay, and a
 * failed request lowers it again.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.voteAndPrestoreBane;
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
 * function：返佣记录 or 投票排名
 */

public class Activity_VoteAndPrestore_Record extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * Page sent to the server: raised by load-more, reset to 1 by getData, and lowered again when
     * a request past page 1 fails.
     */
    private int page = 1;
    /**
     * The most recent delayed load-more task, kept so getData can remove it before a restart; only
     * the latest one is held.
     */
    private Runnable loadMoreTask;
    private InputMethodManager inputMethodManager;
    private String order_keyword = "";
    private ArrayList<voteAndPrestoreBane> listData = new ArrayList<>();
    /**
     * Read from the launching intent; both are null when the extras are missing, and a null type
     * takes the vote branch at every check.
     */
    private String id;
    private String type;

    @Override
    protected int getContentId() {
        return R.layout.activity__order__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        etSeach.setHint("请输入电话号码");
        // Type "1" chooses the rakeback title here and the rakeback endpoint in getList; any other
        // value, null included, chooses the vote versions.
        if ("1".equals(type)) {
            tvTitleName.setText("返佣记录");
        } else {
            tvTitleName.setText("投票排名");
        }
        initView();
        // The first page 1 request is made here, after all listeners are in place.
        getList();
    }

    private void initView() {
        // Kept so the keyboard can be hidden once a response arrives.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<voteAndPrestoreBane>(this, R.layout.item_vote_prestore_record, listData) {
            @Override
            protected void convert(ViewHolder viewHolder, final voteAndPrestoreBane item, int position) {

                Glide.with(mContext).load(item.getHead_img()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) viewHolder.getView(R.id.iv_user_pic));
                viewHolder.setText(R.id.tv_name, item.getUsername());
                // Adding an empty string turns the mobile value into the String that setText
                // takes.
                viewHolder.setText(R.id.tv_phone, item.getMobile() + "");
                viewHolder.setText(R.id.tv_p_name, "￥" + item.getGet_price());
                // The price written above is replaced by the vote count, and the tv_type label
                // changed, only when type is exactly "2".
                if ("2".equals(type)) {
                    viewHolder.setText(R.id.tv_type, "投票数");
                    viewHolder.setText(R.id.tv_p_name, item.getVote_number());
                }
                // Rows are recycled, so both the text and the drawable are reset on each bind. The
                // first three positions show a medal drawable with no text, and every later row
                // clears the drawable and shows its 1-based rank, for example position 3 shows
                // "4". The rank follows adapter position, and so the order in which rows arrived
                // across pages.
                TextView tv_number = viewHolder.getView(R.id.tv_number);
                tv_number.setText("");
                if (position == 0) {
                    tv_number.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_one_v), null, null, null);
                } else if (position == 1) {
                    tv_number.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_two_v), null, null, null);
                } else if (position == 2) {
                    tv_number.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_three_v), null, null, null);
                } else {
                    tv_number.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv_number.setText((position + 1) + "");
                }
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes through getData, so it removes a pending load-more and starts over
                // at page 1; the spinner is hidden after a fixed second.
                mSwipe.setRefreshing(true);
                getData();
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
                // The task is stored in loadMoreTask as it is posted so getData can remove it;
                // page goes up only when it runs, a second later.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads the list; returning false leaves the event
                // unconsumed, so default handling of the action still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                return false;
            }
        });
    }

    private void getData() {
        // Removing the pending task first stops a delayed page++ from firing after the reset and
        // requesting page 2 of the new search.
        mRecycler.removeCallbacks(loadMoreTask);
        page = 1;
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("store_activity_id", id);
        map.put("page", page + "");
        map.put("limit", "10");
        // The search text is read on every call, so load-more pages filter by whatever the box
        // holds at that moment.
        map.put("mobile", etSeach.getText().toString());
        String url = "";
        // Same type rule as the title: "1" picks the rakeback endpoint, and anything else picks
        // the vote ranking one.
        if ("1".equals(type)) {
            url = "http://api.mall.example/store/Activity.Activity/getRakebackRecord";
        } else {
            url = "http://api.mall.example/store/Activity.Activity/sortVoteRecord";
        }
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                url, map, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, int statusCode, String responseString) {
                        // Both callbacks call loadDismiss first, whatever the outcome; on success
                        // the keyboard is hidden as well.
                        loadDismiss();
                        Log.d("EdbHttpClient", responseString);
                        inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        try {
                            final JSONObject object = new JSONObject(responseString);
                            // optString does not throw when code is missing, so such a body is
                            // handled as a non-success code.
                            String code = object.optString("code");
                            if ("1".equals(code)) {

                                JSONArray array = object.getJSONObject("data").getJSONArray("list");
                                if (array != null && array.length() > 0) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject itemobj = array.getJSONObject(i);
                                        voteAndPrestoreBane bean = new Gson().fromJson(itemobj.toString(), voteAndPrestoreBane.class);
                                        listData.add(bean);

                                    }
                                    // Any non-empty page keeps load-more enabled, even one shorter
                                    // than 10 rows; only an empty page ends paging.
                                    mRecycler.loadMoreFinish(false, true);
                                    mRecycler.getAdapter().notifyDataSetChanged();
                                } else {
                                    // An empty response ends paging; the toast shows only past
                                    // page 1, because an empty first page is covered by the
                                    // no-data layout.
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                                // Visibility follows the whole accumulated list, so a later empty
                                // page does not bring the no-data view back.
                                if (listData.isEmpty()) {
                                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                                } else {
                                    rlNoDataMyRent.setVisibility(View.GONE);
                                }
                            } else if (!"3".equals(code)) {
                                // code 3 is silently ignored
                                ToastUtils.showShortToast(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only logged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String errorMsg) {
                        loadDismiss();
                        // Undoes the load-more increment so the same page is requested next time;
                        // page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // hasMore stays true so load-more can fire again and retry.
                        mRecycler.loadMoreFinish(false, true);
                        ToastUtils.showShortToast(errorMsg);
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
