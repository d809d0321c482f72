/*
 * Shows a paged, two-column grid of course videos, either the user's favorites or the results of a
 * keyword search, chosen by the "type" extra. onCreate sets the title, builds the adapter over
 * listData and requests page 1. Each scroll to the bottom waits one second, increments page and
 * calls getList, which appends the parsed items and tells the recycler whether more pages exist.
 * Tapping a cell opens the details screen with that video's fields as extras.
 */
package com.qualatix.yqd_shoppingmall.College.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.College.bean.VideoBean;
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

public class Activity_Video_Result extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    /**
     * One-based page counter shared by getList and the load-more listener; onFailure rolls it
     * back.
     */
    private int page = 1;
    /**
     * 1 means favorites; any other value, including the default 0 when the extra is missing, means
     * search results.
     */
    private int type;
    private String search;
    /**
     * Backing list shared with the adapter; getList only ever appends to it, so pages accumulate
     * in order.
     */
    private ArrayList<VideoBean> listData;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;

    @Override
    protected int getContentId() {
        return R.layout.layout_list_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitleName.setText("我的收藏");
        } else {
            tvTitleName.setText("搜索结果");
            search = getIntent().getStringExtra("search");
        }
        //添加底部加载更多View
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();
        // Two columns per row, so ten items per page fill five rows.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.setAdapter(new CommonAdapter<VideoBean>(this, R.layout.item_synopsis, listData) {
            @Override
            protected void convert(ViewHolder holder, VideoBean videoBean, int position) {
                holder.setText(R.id.tv_title, videoBean.getTitle());
                Glide.with(mContext).load(videoBean.getCover()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                // Shows the history count followed by the "times watched" suffix.
                holder.setText(R.id.tv_see, videoBean.getHistory_count() + "次观看");
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, Activity_Video_Details.class);
                        intent.putExtra("video_url", videoBean.getVideo_url());
                        intent.putExtra("cover", videoBean.getCover());
                        // "0" keeps the details screen on its synopsis tab instead of the comments
                        // tab.
                        intent.putExtra("type", "0");
                        intent.putExtra("school_teacher_pic", videoBean.getSchool_teacher_pic());
                        intent.putExtra("school_teacher_name", videoBean.getSchool_teacher_name());
                        intent.putExtra("title", videoBean.getTitle());
                        intent.putExtra("desc", videoBean.getDesc());
                        // The numbers are turned into strings because the details screen reads
                        // every one of these extras with getStringExtra.
                        intent.putExtra("school_teacher_video_count", videoBean.getSchool_teacher_video_count() + "");
                        intent.putExtra("school_teacher_id", videoBean.getSchool_teacher_id() + "");
                        intent.putExtra("school_course_id", videoBean.getSchool_course_id() + "");
                        startActivity(intent);
                    }
                });
            }
        });
        loadMoreData();
        // The progress dialog is dismissed by loadDismiss in both onSuccess and onFailure of
        // getList.
        showNetProgessDialog("", false);
        getList();
    }

    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The one-second delay runs before page is incremented, so the next page is
                // requested only after the delay.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    private void getList() {
        Map<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("page", page + "");
        // Each request asks for at most ten items.
        objectObjectHashMap.put("limit", "10");
        String url;
        // Favorites use the collect_list endpoint with no keyword. Search sends keywords to the
        // list endpoint, and search may be null if the extra was missing.
        if (type == 1) {
            url = "http://api.shop.example/store/school.Course/collect_list";
        } else {
            objectObjectHashMap.put("keywords", search);
            url = "http://api.shop.example/store/school.Course/list";
        }
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, objectObjectHashMap, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a response whose code is "1" changes the list or the placeholder. Any
                    // other code leaves the screen as it was, apart from the dismissed dialog.
                    if ("1".equals(object.optString("code"))) {
                        // getJSONObject and getJSONArray throw if data or list is missing, which
                        // lands in the catch below and skips the placeholder update.
                        JSONArray array = object.getJSONObject("data").getJSONArray("list");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                VideoBean videoBean = new Gson().fromJson(obj.toString(), VideoBean.class);
                                listData.add(videoBean);
                            }
                            // loadMoreFinish(false, true) reports a non-empty page with more to
                            // come. An empty page calls loadMoreFinish(true, false), which stops
                            // further loading; for example, if page 4 returns [], the footer stops
                            // asking for page 5.
                            mRecycler.loadMoreFinish(false, true);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            mRecycler.loadMoreFinish(true, false);
                        }
                        // The placeholder is shown only when nothing has been loaded on any page,
                        // so an empty later page keeps the items already shown.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String message) {
                loadDismiss();
                // Rolling back page lets the next scroll retry the same page; for example, a
                // failed page 3 sets page to 2, and the next load-more increments it back to 3. A
                // failed first page leaves page at 1 and does not call loadMoreFinish.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(message);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
