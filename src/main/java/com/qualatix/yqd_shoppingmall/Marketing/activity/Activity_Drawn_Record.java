/*
 * Shows a searchable, paged list of prize-draw records for one activity. initView wires the list
 * adapter, pull-to-refresh, load-more and a keyboard search action, and getList posts the activity
 * id, page, page size and search text, then appends the parsed records to listData. getData starts
 * over from page one, while load-more raises page and calls getList. requestSeq ties these paths
 * together: each delayed load-more task and each response remembers its value at the start and is
 * ignored once getData has moved it on.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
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

/**
 * 抽奖记录
 */
public class Activity_Drawn_Record extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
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
     * 1-based page number sent with each request; load-more raises it and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Backs the adapter directly, so every change must be followed by notifyDataSetChanged on the
     * recycler's adapter.
     */
    private ArrayList<drawRecord> listData = new ArrayList<>();
    /**
     * Bumped by getData so that pending load-more tasks and responses from earlier requests are
     * ignored.
     */
    private int requestSeq;
    private String id;
    private InputMethodManager inputMethodManager;
    private String type;

    @Override
    protected int getContentId() {
        return R.layout.activity__order__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("抽奖记录");
        Intent intent = getIntent();
        // id is sent as store_activity_id; getStringExtra gives null when the extra is absent.
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        initView();
        getList();
    }

    private void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<drawRecord>(this, R.layout.item_drawn_record, listData) {
            @Override
            protected void convert(ViewHolder holder, drawRecord item, int position) {
                Glide.with(mContext).load(item.getHead_img()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_user_pic));
                holder.setText(R.id.tv_name,item.getUsername());
                holder.setText(R.id.tv_phone,""+item.getMobile());
                holder.setText(R.id.tv_p_name,item.getPrize_json().getPrize_name());
                holder.setText(R.id.tv_p_time,item.getCreate_time());
                holder.setText(R.id.tv_v_time,item.getVeriff_time());
            }
        });
        // Pull-to-refresh restarts from page one through getData; the spinner is turned off after
        // a fixed 1000 ms, not when the response arrives.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 自定义的开启刷新。
                mSwipe.setRefreshing(true);
                getData();
            mSwipe.postDelayed(new Runnable() {
                @Override
                public void run() {// 自定义的关闭刷新。
                    mSwipe.setRefreshing(false);
                }
            },1000);
        }
    });

        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Captured now so that a search or refresh during the 1000 ms delay cancels this step:
            // with 2 captured and getData moving requestSeq to 3, the task returns and page stays
            // 1.
            final int seq = requestSeq;
            mRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (seq != requestSeq) {
                        return;
                    }
                    page++;
                    getList();
                }
            }, 1000);

        }
    });
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action starts a new query; returning false lets the
            // editor still apply its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    getData();
            }
            return false;
        }
    });
}

    /**
     * Restarts the list: page goes back to 1, requestSeq advances so older tasks and responses are
     * dropped, and shown rows are cleared before the first page is fetched.
     */
    private void getData() {
        page=1;
        requestSeq++;
        if (!listData.isEmpty()){
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("store_activity_id",id);
        map.put("page",page+"");
        // Pages hold 10 rows; mobile filters by the search box text, which may be empty.
        map.put("limit","10");
        map.put("mobile",etSeach.getText().toString());
        final int seq = requestSeq;

        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/Activity.Activity/getDrawnRecord", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String response) {
                // Dismissed before the staleness check, so a dropped response still closes the
                // loading dialog.
                loadDismiss();
                if (seq != requestSeq) {
                    return;
                }
                inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                JSONObject jsonObject1;
                try {
                    jsonObject1 = new JSONObject(response);
                    String code = jsonObject1.optString("code");
                    // Only code 1 carries rows: a non-empty list is appended, an empty one ends
                    // load-more, and the no-data view then follows the whole of listData.
                    if ("1".equals(code)){
                        JSONObject data = jsonObject1.getJSONObject("data");
                        JSONArray array = data.getJSONArray("list");
                        if (array!=null&&array.length()>0){
                            for (int i=0;i<array.length();i++){
                                JSONObject object = array.getJSONObject(i);
                                drawRecord record = new Gson().fromJson(object.toString(), drawRecord.class);
                                listData.add(record);
                            }
                            // Rows arrived, so load-more stays enabled even if this page held
                            // fewer than 10.
                            mRecycler.loadMoreFinish(false, true);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        }else {
                            // An empty page stops load-more; the toast appears only past page 1,
                            // so an empty first search shows the no-data view instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page>1){
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        if (listData.isEmpty()){
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        }else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    }else if ("3".equals(code)){

                    } else {
                        // Codes other than 1 and 3 show the server's msg text.
                        ToastUtils.showShortToast(jsonObject1.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String msg) {
                loadDismiss();
                ToastUtils.showShortToast(msg);
                // A current load-more failure undoes its page++ so the next attempt asks for the
                // same page: page 3 fails, page returns to 2, and the next load-more requests 3
                // again. The toast shows even for stale requests.
                if (seq == requestSeq && page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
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
